/*
 * Holds one mutable global debug flag, false until code sets it.
 */
package com.lorrevik.velrovo.fruits.persistence;

/**
 * 判断应用是否在调试模式中
 */
public class Debug {

    public static boolean isDebug = false;

}

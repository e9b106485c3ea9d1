/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.lorrevik.velrovo.fruits.utils;

public class HiSettingsHelper {

}

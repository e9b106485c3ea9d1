/*
 * Holds the order-state codes the experience-money adapter compares to choose claim or use.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

/**
 * 体验金领取或使用操作
 */
public class ExperienceType {
    public final static String USE = "3";
    public final static String RECEIVE = "4";
}

/*
 * Two-value enum marking where due-in data comes from.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

public enum DueinType {
    INTENT_DATA,//上页传值
    INTERNET_DATA;//网络数据
}

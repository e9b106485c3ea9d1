/*
 * Collects the string keys under which values are stored and looked up, so the code that writes a
 * value and the code that reads it use the same name.
 */
package com.lorrevik.velrovo.fruits.persistence;

/**
 * 存储key集合
 */
public interface NosqlConstant {
    String USN = "usn";
    String NICKNAME = "nickname";
    String REMARK = "remark";
    String ISFIRST = "is_first";
    String CODE = "code";

    String PLATFORM_JSON = "platform_json";
    String PLATFORM_FILTER_STRING = "platform_filter_string";
    String PLATFORM_TRADE_FILTER_STRING = "platform_trade_filter_string";
    String FILTER_DATA= "filter_data";
    /**
     * Main.onResume reads this as a boolean preference to decide whether to open the lock screen.
     */
    String CHECK_APP_RUNNING = "check_app_running";
    String LAST_TIME = "last_time";
    /**
     * The stored key is timestamp, which differs from the constant's name, so match on the value
     * when reading raw storage.
     */
    String THIS_TIME = "timestamp";
    String SIGNALCODE= "signalcode";  //信号码

}

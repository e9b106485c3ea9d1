/*
 * String keys for passing product, platform and diary data into intents, plus a lock-mode key and
 * a fixed diary type value.
 */
package com.lorrevik.velrovo.fruits.persistence;

/**
 * description:获取缓存信息后直接传递到意图中需要的数据常量
 */
public class IntentConstant {

    /********************************************* 常量KEY ***********************************************/
    public static final String PRODUCT = "product";
    public static final String SOURCE = "source";//产品来源
    /**
     * This key's string is "proatformId", which differs from platformId's "platformId", so writer
     * and reader must use the same constant.
     */
    public static final String PLATORMID = "proatformId";//平台ID
    public static final String TIME = "time";
    public static final String productid = "productId";
    public static final String productExplain = "productExplain";
    public static final String productComment = "productComment";
    public static final String productCollect = "productCollect";

    public static final String platformName = "platformName";
    public static final String platformCode = "platformCode";
    public static final String platformId = "platformId";

    public static final String platformLogo = "platformLogo";

    /********************************************* 固定KEY ***********************************************/

    public static final String LOCK_MODE = "lock_mode";

    /**
     * Holds a value rather than a key: "1", the same as Constant.CALENDAR_TYPE_DUI_IN.
     */
    public static final String DIARY_TYPE = "1";//交易记录的类型，1:兑现日历，2：投资日历
    public static final String DIARY_DATA = "diaryData";

}

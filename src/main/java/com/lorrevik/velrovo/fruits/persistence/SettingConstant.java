/*
 * Interface whose fields are implicitly public static final Strings. Most are preference keys for
 * version checks, device identity, user name and login token, cached banners, crash records and
 * product filters. TOKEN is the key HttpRequestIntercepter passes to UserHelper to fetch the login
 * token.
 */
package com.lorrevik.velrovo.fruits.persistence;

/**
 * description:配置文件常量
 */
public interface SettingConstant {
    String LAST_TIME = "last_time";//上次查看版本更新时间
    String HOST = "host";
    String CODE = "code";//我的：应用版本
    String REMARK = "remark";//来源
    String UUID = "uuid";//UUID
    String TD_CHANNEL_ID = "TD_CHANNEL_ID";//推广渠道
    /**
     * "usn" matches the literal Settings key that HttpRequestIntercepter reads.
     */
    String USN = "usn";//用户名
    String TOKEN = "token";//登陆密钥
    String SIGNALCODE = "signalcode";//使用推送的平台ID

    String FBB_STATUS = "fbb_status";//是否领取宝宝奖励：未领取：null,已领取：0
    String BANNERCACHE = "bannercache";
    String REDPACKETBANNERCACHE = "redpacketbannercache";
    String CRASH_ID = "CRASH_ID";
    String CRASH_TIME = "CRASH_TIME";
    String ADD_DIARY_FLAG = "add_diary_flag";

    /**
     * 闪屏时间戳弹窗
     */
    String THIS_TIME = "timestamp";

    String PLATFORM_JSON = "platform_json";

    /**
     * Filters 0–3 each have a type, a content and a content_h key. Each _h key is its content key
     * plus "_h", for example product_filter_content_2_h.
     */
    String PRODUCT_FILTER_TYPE_0 = "product_filter_type_0";
    String PRODUCT_FILTER_CONTENT_0 = "product_filter_content_0";
    String PRODUCT_FILTER_CONTENT_0_H = "product_filter_content_0"+"_h";
    String PRODUCT_FILTER_TYPE_1 = "product_filter_type_1";
    String PRODUCT_FILTER_CONTENT_1 = "product_filter_content_1";
    String PRODUCT_FILTER_CONTENT_1_H = "product_filter_content_1"+"_h";
    String PRODUCT_FILTER_TYPE_2 = "product_filter_type_2";
    String PRODUCT_FILTER_CONTENT_2 = "product_filter_content_2";
    String PRODUCT_FILTER_CONTENT_2_H = "product_filter_content_2"+"_h";
    String PRODUCT_FILTER_TYPE_3 = "product_filter_type_3";
    String PRODUCT_FILTER_CONTENT_3 = "product_filter_content_3";
    String PRODUCT_FILTER_CONTENT_3_H = "product_filter_content_3"+"_h";
    String PRODUCT_FILTER_PLATFORMS = "product_filter_platforms";
    /**
     * A fixed value, "3", rather than a key name.
     */
    String PHP_VERSION = "3";
    String PLATFORM_TRADE_FILTER_STRING = "platform_trade_filter_string";
    /**
     * 默认登录密码
     */
    String DEFAULT_PASSWORDD = "@*#*#*#*#*#*#*#@";
    //是否隐藏：投资金额、预期收益、回款信息
    String IS_TOTALASSETS_HIDE = "isTotalAssetsHide";
}

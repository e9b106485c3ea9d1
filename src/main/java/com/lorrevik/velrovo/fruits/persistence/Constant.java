/*
 * Gathers app-wide constants as public static fields. These are numeric result codes grouped in
 * bands of thousands, short codes for business types, repayment methods and period and rate units,
 * sync-state and data-source flags, Chinese menu labels, and string keys. Nothing is computed. The
 * final primitive and String fields are compile-time constants, so they are inlined into the
 * classes that read them, and those classes must be recompiled when a value changes.
 */
package com.lorrevik.velrovo.fruits.persistence;

/**
 * description:实体常量类
 */
public class Constant {

    /**
     * Batch size of 50: a list of 120 cached items split by it goes in chunks of 50, 50 and 20.
     */
    public static final int RETRIVE_SERVICE_COUNT = 50;//批量保存缓存数据的处理个数

    /**
     * Token results use 1 for success, and the 30001–30006 band for parameter, binding,
     * registration, authorisation and network cases.
     */
    public static final int TOKEN_STATUS_OK = 1;//正常
    public static final int TOKEN_STATUS_CANSHU_NULL = 30001;//参数错误null
    public static final int TOKEN_STATUS_NO_BIND = 30002;
    public static final int TOKEN_STATUS_NO_REGISTER = 30003;
    public static final int TOKEN_STATUS_NO_AUTH = 30004;
    public static final int TOKEN_STATUS_DUIDENGWANGLUO = 30005;//本wifi网络已注册其他手机号

    public static final int TOKEN_STATUS_BINDED = 30006;//已绑定

    /**
     * 40000–40003 mark lookup, token fetch, user registration and token refresh failures.
     */
    public static final int TOKEN_STATUS_QUERY_ERROR = 40000;//查询表异常
    public static final int TOKEN_STATUS_GET_TOKEN_ERROR = 40001;//获取token异常
    public static final int TOKEN_STATUS_REGISTER_USER_ERROR = 40002;//注册用户异常
    public static final int TOKEN_STATUS_REFRESH_TOKEN_ERROR = 40003;//刷新Token异常

    /**
     * 50001–50010 run consecutively with no gaps, so each value in that range maps to exactly one
     * field here.
     */
    public static final int EXPERIENCEMONEY_NULL = 50001;//体验金无法查询到
    public static final int COLLECT_UNIQUE_ERROR = 50002;//collect_id唯一
    public static final int COLLECT_BINDINGED_ERROR = 50003;//已经存在该平台的绑定用户
    public static final int COLLECT_SAVE_ERROR = 50004;//帐号密码不正确

    public static final int P2P_TOKEN_ERROR = 50005;//token校验异常

    public static final int EXPERIENCE_ORDER_NULL = 50006;//佣金卡不存在

    public static final int USER_NO_BINDING = 50007;//用户未登录

    public static final int ILLEGAL_PARAM = 50008;//非法参数

    public static final int P2P_EXPERIENCE_PUSH_ERROR = 50009;//体验金插入失败

    public static final int EXPERIENCE_ORDER_USERD = 50010;//已使用过的佣金卡

    /**
     * Calendar types are Strings, not ints, so compare them with equals; IntentConstant.DIARY_TYPE
     * holds the same "1".
     */
    public static final String CALENDAR_TYPE_DUI_IN = "1";//兑格日历

    public static final String CALENDAR_TYPE_INVESTMENT = "2";//投资日历

    /**
     * Success here is 0, unlike TOKEN_STATUS_OK, which is 1, so one shared success check would
     * misread one of them.
     */
    public static final int NOUCAMP_STATUS_OK = 0;//同步数据


    /**
     * Business types are shorts numbered 0 to 15 with no gaps, sixteen values in all, so a value
     * can index an array of length 16.
     */
    public static final short BUSINESS_TYPE_RECHARGE = 0; // 充值
    public static final short BUSINESS_TYPE_WITHDRAW = 1; // 提现
    public static final short BUSINESS_TYPE_INVESTMEN_PRODUCT = 2; // 投资产品
    public static final short BUSINESS_TYPE_INVESTMENT_CREDITOR = 3; // 债权投资
    public static final short BUSINESS_TYPE_INCOME = 4; // 收益
    public static final short BUSINESS_TYPE_ENVELOPE = 5; // 红包
    public static final short BUSINESS_TYPE_OTHER = 6; // 其他
    public static final short BUSINESS_TYPE_ZHUANRANG = 7; // 转让
    public static final short BUSINESS_TYPE_YUE_2_BAOBAO = 8; // 余额转宝宝
    public static final short BUSINESS_TYPE_BAOBAO_2YUE = 9; // 宝宝转余额
    public static final short BUSINESS_TYPE_SHOUXUFEI = 10;//手续费
    public static final short BUSINESS_TYPE_DONGJIE = 11;//冻结
    public static final short BUSINESS_TYPE_JIECHUDONGJIE = 12;//解除冻结
    public static final short BUSINESS_TYPE_HUODONG = 13;//活动
    public static final short BUSINESS_TYPE_ZHICHU = 14;//支出
    public static final short BUSINESS_TYPE_SHOURU = 15;//收入

    /**
     * Sync flags 0, 1 and 2 describe a record's state. The data-source codes below continue at 3
     * and 4, so the two sets never share a value.
     */
    public static final int DATA_NEED_SYNC = 0; //数据需要同步
    public static final int DATA_SYNCED = 1; //数据已经同步
    public static final int DATA_SYC_FLAG_DEL = 2;//保存数据状态为已删除

    public static final int DATA_SOURCE_PARTNER = 3;//数据来源-合作方
    public static final int DATA_SOURCE_CRAWLER = 4;//数据来源-爬虫

    /**
     * Period and rate units both use 1 and 2, with 2 meaning day in each, so the field a value
     * came from decides how to read it.
     */
    public static final short PERIOD_MONTH = 1;//单位月
    public static final short PERIOD_DAY = 2; //单位天

    public static final short RATE_YEAR = 1;//单位年
    public static final short RATE_DAY = 2;//单位天

    /**
     * Repayment method codes run from 1 to 9. YHXDQHB, YHXAJDEBJ, ARJXAYJXDQHB and BMFXDQHB have
     * no label here.
     */
    public static final short YHXDQHB = 1;

    public static final short YCXHBFX = 2;//一次性还本付息

    public static final short DEBX = 3;//等额本息

    public static final short DEBJ = 4;//等额本金

    public static final short DBDX = 5;//等本等息

    public static final short YHXAJDEBJ = 6;

    public static final short ARJXAYJXDQHB = 7;
    public static final short BMFXDQHB = 8;

    public static final short LXFT = 9;//利息复投

    /**
     * Both fields equal 10000, so a check against either one accepts the same response code.
     */
    public static final int ACTIVE_COUPON_SUCCESS = 10000;
    public static final int CODE_SUCCESS = 10000;




    public static final int GUIDE_HOME = 20;

    /**
     * Simple class names held as plain strings in a non-final array. Renaming those activity
     * classes does not update these entries.
     */
    public static String[] ACTIVITY_ADDED_ARR = new String[]{"DueinDetailsByPlatformActivity",
             "DueinDetailsByTimeActivity", "FortunePlatformActivity", "InvestmentsFromRemoteActivity",  };
    /**
     * The key's value is its own name.
     */
    public static final String WORD_SORT = "WORD_SORT";

    /**
     * Chinese display labels for menu entries. Any text comparison against them must match these
     * exact characters.
     */
    public static final String MY_INVITE = "邀请";
    public static final String MY_NOTICE = "通知";
    public static final String MY_RECHARGE = "充值";
    public static final String MY_DRAWAL = "提现";
    public static final String MY_PLATFORM_INFO = "平台信息";
    public static final String YAO_QING_HAO_YOU = "邀请好友";
    public static final String HAO_YOU_FAN_LI = "返利明细";
    public static final String YAO_QING_XIANG_QING = "详情";
    public static final String MY_ACCOUNT = "金交所账户";
    public static final String MY_FAVORITE = "收藏";
    public static final String MY_RED_PACKET = "红包";
    public static final String MY_CALPUTER = "计算器";
    public static final String MY_FABANGBANG = "法律援助";
    public static final String XIN_SHOU_YIN_DAO = "新手引导";
    public static final String MY_FEEDBACK = "意见反馈";
    public static final String MY_ABOUT_US = "关于我们";

    public static final String PHP_GET_PREFIX_URL = "http://phpapi.company.example/f_manager/html/url.html";

    public static final String SHARE_IMAGE_URL = "http://www.company.example/ll/app/logo/logo_new_120.png";


    public static final String CHANNEL_KEY = "CHANNEL_KEY_PLACEHOLDER";

    public static final String CHANNEL_DEFAULT = "dev";

    /**
     * Action names as lower camelCase strings. String equality is case-sensitive, so any match
     * must use the exact case.
     */
    public static final String KINGP2P_MYACCOUNT = "myAccount";
    public static final String KINGP2P_CURRENTPRODUCT = "currentProduct";
    public static final String KINGP2P_TODAYREPAYMENT = "todayRepayment";

    public static final String KINGP2P_BUYPLATFORM = "buyPlatform";
    public static final String KINGP2P_PLATFORMDETAILINFO = "platformDetailInfo";
    public static final String KINGP2P_PLATFORMTRADINGCREATEVIEW = "platformTradingCreateView";
    public static final String KINGP2P_BINDAPLATFORM = "bindAPlatform";
    public static final String KINGP2P_NEWREDPACK = "newRedpack";
    @Deprecated
    public static final String KINGP2P_BANNERINFO = "bannerInfo";
    public static final String KINGP2P_RECHAGE = "rechage";
    public static final String KINGP2P_PRODUCTINFO = "productInfo";
    public static final String KINGP2P_MYFAVORITE = "myFavorite";
    public static final String KINGP2P_ACCOUNT = "account";
    public static final String KINGP2P_PLATFORMTRADING = "platformTrading";
    public static final String KINGP2P_PLATFORM_INFO = "platformInfo";
    public static final String KINGP2P_PRODUCTWITHTYPE = "productWithType";
    public static final String KINGP2P_PRODUCTLIST = "productList";
    public static final String KINGP2P_BUY = "buy";
    public static final String KINGP2P_SHARE_APP = "shareApp";
    public static final String KINGP2P_SPLASH = "splash";
    public static final String KINGP2P_PUSHLOGIN = "pushLogin";

    public static final String KINGP2P_RECOMMEND = "recommend";
    public static final String KINGP2P_CLOSE = "close";
    public static final String KINGP2P_REGISTER = "register";
    public static final String KINGP2P_WEBTOOLS = "webTools";
    public static final String KINGP2P_SHARE = "share";
    @Deprecated
    public static final String KINGP2P_EXPERIENCE = "experience";

}

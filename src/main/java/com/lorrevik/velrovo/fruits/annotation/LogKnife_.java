/*
 * Holds one public oncreate method per activity simple name, each reporting that screen's page
 * view through LogKnife.i.onCreate with a fixed tag and LogType.NOMARL. LogKnife.bindCreate finds
 * these methods by building "oncreate" + getSimpleName() and invokes them reflectively on an
 * instance it creates with newInstance, so the names here must match class names exactly. The
 * layout is the one LogKnifeProcessor prints, including the singleton and the empty bind methods.
 */
package com.lorrevik.velrovo.fruits.annotation;

import android.app.Activity;

import com.velrovo.model.entities.LogType;

public class LogKnife_ implements LogKnife.LogBinder<String> {
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully built
     * object; bindCreate does not use this getter and builds its own instance.
     */
    private volatile static LogKnife_ instance;

    /**
     * Returns the shared instance, creating it under the class lock only when both checks find
     * none.
     */
    public static LogKnife_ getInstance() {
        if (instance == null) {
            synchronized (LogKnife_.class) {
                if (instance == null) {
                    instance = new LogKnife_();
                }
            }
        }
        return instance;
    }

    /**
     * Left empty; bind and unbind exist only to fulfil LogKnife.LogBinder.
     */
    public void bind(String target) {
    }

    public void unbind(String target) {
    }


    /**
     * Called reflectively, never by name in source, so renaming GenerateCombinationActivity
     * without renaming this method makes bindCreate record the name as failed and log nothing for
     * that screen.
     */
    public void oncreateGenerateCombinationActivity(Activity target) {
        LogKnife.i.onCreate(target, "zuhetuijian", LogType.NOMARL);
    }

    public void oncreateMyAccountActivity(Activity target) {
        LogKnife.i.onCreate(target, "wodezhanghu", LogType.NOMARL);
    }

    public void oncreateTradeRecordsActivity(Activity target) {
        LogKnife.i.onCreate(target, "pingtaiyueliebiao", LogType.NOMARL);
    }

    /**
     * Method names follow class names exactly, including class names that start with Activity,
     * such as ActivityModifyPwd.
     */
    public void oncreateActivityModifyPwd(Activity target) {
        LogKnife.i.onCreate(target, "xiugaimima", LogType.NOMARL);
    }

    public void oncreateActivitySiwtchUser(Activity target) {
        LogKnife.i.onCreate(target, "zhanghaoqiehuan", LogType.NOMARL);
    }

    public void oncreateProductGroupActivity(Activity target) {
        LogKnife.i.onCreate(target, "licaichaoshi", LogType.NOMARL);
    }

    public void oncreateThridLoginActivity(Activity target) {
        LogKnife.i.onCreate(target, "bianjigenggaizhanghuxinxi", LogType.NOMARL);
    }

    public void oncreateSeachRelatPlatActivity(Activity target) {
        LogKnife.i.onCreate(target, "zhinengjizhangsousuo", LogType.NOMARL);
    }

    public void oncreateActivityCreatePwd(Activity target) {
        LogKnife.i.onCreate(target, "shezhimima", LogType.NOMARL);
    }

    /**
     * shouye is one of the three tags NodeFinder maps to level_s; every other tag in this class
     * lands in level_a.
     */
    public void oncreateMainPageActivity(Activity target) {
        LogKnife.i.onCreate(target, "shouye", LogType.NOMARL);
    }

    public void oncreateMyAccountFlowActivity(Activity target) {
        LogKnife.i.onCreate(target, "zhanghuzijinliushui", LogType.NOMARL);
    }

    /**
     * This tag is shared with oncreateActivityLoginWithSMS, so events from both screens carry the
     * same level_a value.
     */
    public void oncreateActivityLoginWithPwd(Activity target) {
        LogKnife.i.onCreate(target, "mimadenglushuang", LogType.NOMARL);
    }

    public void oncreateCollectionListActivity(Activity target) {
        LogKnife.i.onCreate(target, "shoucang", LogType.NOMARL);
    }

    /**
     * Same tag as oncreateActivityRegistByPwd and oncreateActivityRegistBySms, so the level field
     * cannot tell these three screens apart.
     */
    public void oncreateActivityRegister(Activity target) {
        LogKnife.i.onCreate(target, "mimadengludan", LogType.NOMARL);
    }

    public void oncreateInvestmentDetailActivity(Activity target) {
        LogKnife.i.onCreate(target, "touzijilu", LogType.NOMARL);
    }

    public void oncreateActivityResetPwd(Activity target) {
        LogKnife.i.onCreate(target, "chongshemima", LogType.NOMARL);
    }

    public void oncreateActivityDataSync(Activity target) {
        LogKnife.i.onCreate(target, "tongbu", LogType.NOMARL);
    }

    public void oncreateCashFlowActivity(Activity target) {
        LogKnife.i.onCreate(target, "zijinliushui", LogType.NOMARL);
    }

    public void oncreateCurrentAccountTotalIncomeActivity(Activity target) {
        LogKnife.i.onCreate(target, "huoqileijizongshouyi", LogType.NOMARL);
    }

    public void oncreateDaishouActivity(Activity target) {
        LogKnife.i.onCreate(target, "daishou", LogType.NOMARL);
    }

    /**
     * Shares its tag with oncreateCurrentAccountActivity.
     */
    public void oncreateCurrentProductActivity(Activity target) {
        LogKnife.i.onCreate(target, "huoqizhanghu", LogType.NOMARL);
    }

    public void oncreateTotalAssetsActivity(Activity target) {
        LogKnife.i.onCreate(target, "zongzichan", LogType.NOMARL);
    }

    public void oncreateNewRedBagActivity(Activity target) {
        LogKnife.i.onCreate(target, "hongbao", LogType.NOMARL);
    }

    public void oncreateTotalIncomeListActivity(Activity target) {
        LogKnife.i.onCreate(target, "leijishouyi", LogType.NOMARL);
    }

    public void oncreateActivityRegistByPwd(Activity target) {
        LogKnife.i.onCreate(target, "mimadengludan", LogType.NOMARL);
    }

    public void oncreateCurrentAccountActivity(Activity target) {
        LogKnife.i.onCreate(target, "huoqizhanghu", LogType.NOMARL);
    }

    public void oncreateSelectRelatPlatActivity(Activity target) {
        LogKnife.i.onCreate(target, "xuanzetouzipingtai", LogType.NOMARL);
    }

    public void oncreateMessageListActivity(Activity target) {
        LogKnife.i.onCreate(target, "tongzhi", LogType.NOMARL);
    }

    public void oncreateAvailableBalanceActivity(Activity target) {
        LogKnife.i.onCreate(target, "keyongyue", LogType.NOMARL);
    }

    public void oncreateActivityLoginWithSMS(Activity target) {
        LogKnife.i.onCreate(target, "mimadenglushuang", LogType.NOMARL);
    }

    public void oncreateProductDetailActivity(Activity target) {
        LogKnife.i.onCreate(target, "hezuochanpinxiangqing", LogType.NOMARL);
    }

    public void oncreateTodayDueinActivity(Activity target) {
        LogKnife.i.onCreate(target, "jinrihuikuan", LogType.NOMARL);
    }

    public void oncreateDiaryEditActivity(Activity target) {
        LogKnife.i.onCreate(target, "shougongjizhangbianji", LogType.NOMARL);
    }

    public void oncreateActivityRegistBySms(Activity target) {
        LogKnife.i.onCreate(target, "mimadengludan", LogType.NOMARL);
    }
}

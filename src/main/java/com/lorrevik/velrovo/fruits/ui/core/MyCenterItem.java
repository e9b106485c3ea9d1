/*
 * Defines a fixed set of entries for a personal center menu, each pairing a display label with a
 * drawable resource id. The constructor is private, so only the eleven static constants exist, and
 * callers share them by reference.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import com.lorrevik.velrovo.fruits.R;

public class MyCenterItem {

    public static final MyCenterItem MY_ACCOUNT = new MyCenterItem("金交所账户", R.drawable.ic_account);
    public static final MyCenterItem MY_RED_PACKET = new MyCenterItem("红包", R.drawable.ic_red_packet);
    public static final MyCenterItem MY_RECHARGE = new MyCenterItem("充值", R.drawable.ic_recharge);
    public static final MyCenterItem MY_DRAWAL = new MyCenterItem("提现", R.drawable.ic_drawal);
    public static final MyCenterItem MY_NOTICE = new MyCenterItem("通知", R.drawable.ic_notice);
    public static final MyCenterItem MY_PLATFORM_INFO = new MyCenterItem("平台信息", R.drawable.ic_platform_info);
    public static final MyCenterItem MY_FAVORITE = new MyCenterItem("收藏", R.drawable.ic_favorite);
    public static final MyCenterItem MY_CALPUTER = new MyCenterItem("计算器", R.drawable.ic_calputer);
    public static final MyCenterItem MY_FABANGBANG = new MyCenterItem("法律援助", R.drawable.ic_fabangbang);
    public static final MyCenterItem MY_FEEDBACK = new MyCenterItem("意见反馈", R.drawable.ic_platform_dyna);
    public static final MyCenterItem MY_ABOUT_US = new MyCenterItem("关于我们", R.drawable.ic_about_us);


    private String itemName;
    private int itemIconId;

    public String getItemName() {
        return itemName;
    }

    /**
     * This setter and setItemIconId change the shared constant itself, so every user of that entry
     * sees the change.
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemIconId() {
        return itemIconId;
    }

    public void setItemIconId(int itemIconId) {
        this.itemIconId = itemIconId;
    }

    private MyCenterItem(String itemName, int itemIconId) {
        this.itemName = itemName;
        this.itemIconId = itemIconId;
    }

}

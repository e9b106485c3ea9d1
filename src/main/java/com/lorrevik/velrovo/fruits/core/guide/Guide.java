package com.lorrevik.velrovo.fruits.core.guide;

/**
 * 新手向导
 */
public interface Guide {
    /**
     * 清除应用所有新手引导设置数据
     */
    void cleanData();

    /**
     * 清除首页新手引导数据
     */
    void cleanHomeData();

    /**
     * 清除财富页面新手引导数据
     */
    void cleanFortuneData();

    /**
     * 查询是否是第一次进app
     * @return
     */
    boolean checkHomeButtonClick();

    /**
     * 查询是否是第一次进app财富页面
     * @return
     */
    boolean checkFortuneButtonClick();
}

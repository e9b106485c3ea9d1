/*
 * Wraps one list of PlatformBean records. The setter stores the caller's list reference and the
 * getter returns that same reference, which is null until set.
 */
package com.velrovo.event.data;

import com.velrovo.model.dbmodel.PlatformBean;

import java.util.List;

/**
 * Description:已绑定平台表的事件
 */

public class PlatformListEvent {
    private List<PlatformBean> platformList;

    public List<PlatformBean> getPlatformList() {
        return platformList;
    }

    public void setPlatformList(List<PlatformBean> platformList) {
        this.platformList = platformList;
    }
}

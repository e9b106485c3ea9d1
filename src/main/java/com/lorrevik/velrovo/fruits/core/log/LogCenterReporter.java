/*
 * Forms a chain of log reporters: a bundle handed to any link climbs through the leaders set with
 * setLeader until it reaches a link with no leader. Only that topmost link calls its own reporter,
 * so lower links never report anything themselves. Bundles whose event name is null are logged as
 * an error and dropped at whichever link first sees them.
 */
package com.lorrevik.velrovo.fruits.core.log;

import com.jr360.timber.log.Timber;
import com.velrovo.model.entities.LogBundle;
import com.velrovo.model.entities.LogType;

public abstract class LogCenterReporter {
    // 领导

    private LogCenterReporter mSuperiorLeader;
    private LogType type;

    public LogCenterReporter(LogType type) {
        this.type = type;
    }

    public void handleRequest(LogBundle bundle) {
        if (null == bundle.getEventName()) {
            // 我处理不了
            Timber.e("can not dispatcher this log event...");
        } else if (mSuperiorLeader != null) {
            // 我不能处理，交给领导处理
            Timber.e("i can not dispatcher this log event,transfer to others...");
            mSuperiorLeader.handleRequest(bundle);
        } else {
            // 我自己去处理请求
            Timber.e("start dispatcher this log event......");
            reporter(bundle);
        }
    }

    protected abstract void reporter(LogBundle bundle);

    /**
     * 设置领导类
     */
    public void setLeader(LogCenterReporter superiorLeader) {
        mSuperiorLeader = superiorLeader;
    }

}

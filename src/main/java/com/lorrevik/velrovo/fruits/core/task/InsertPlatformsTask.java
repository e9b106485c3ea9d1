package com.lorrevik.velrovo.fruits.core.task;

import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.List;

/**
 * Stores the platforms the server listed for the current user under flag ("1" recharge, "2"
 * withdraw), where PlatformDBHelper.queryByWhere2 reads them back.
 */
public class InsertPlatformsTask implements Runnable {
    private PlatformDBHelper mPlatformDBHelper;
    private List<PlatformBean> mLists;
    private String mFlag;

    public InsertPlatformsTask(PlatformDBHelper platformDBHelper, List<PlatformBean> lists, String flag) {
        mPlatformDBHelper = platformDBHelper;
        mLists = lists;
        mFlag = flag;
    }

    @Override
    public void run() {
        String usn = Settings.get("usn");
        for (PlatformBean bean : mLists) {
            bean.setFlag(mFlag);
            bean.setUsn(usn);
        }
        mPlatformDBHelper.insertPlatforms(mLists);
    }
}

/*
 * Posts the current user's usn, a platform code and the upper-cased flag to addUserPlatformOften.
 * The server's reply is ignored and only errors are logged.
 */
package com.lorrevik.velrovo.fruits.core.task;

import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.jr360.timber.log.Timber;
import com.velrovo.model.request.PostRechargeDrawRecordBean;

import java.util.Locale;

/**
 * Adds the platform to the user's recharge or withdraw platforms (fromFlag "recharge" or
 * "withdraw").
 */
public class AddRechargeDrawalPlatTask implements Runnable {
    private BusinessLogApi mBusinessApi;
    private String mFromFlag;
    private String mPlatformCode;

    public AddRechargeDrawalPlatTask(BusinessLogApi businessApi, String fromFlag, String platformCode) {
        mBusinessApi = businessApi;
        mFromFlag = fromFlag;
        mPlatformCode = platformCode;
    }

    @Override
    public void run() {
        PostRechargeDrawRecordBean bean = new PostRechargeDrawRecordBean();
        // The usn is read when run executes, not when the task is built.
        bean.setUsn(Settings.get("usn"));
        bean.setPlatformCode(mPlatformCode);
        // Locale.US keeps the casing stable: "withdraw" gives "WITHDRAW", whereas a Turkish
        // default locale would give a dotted capital I.
        bean.setType(mFromFlag.toUpperCase(Locale.US));
        mBusinessApi.addUserPlatformOften(bean).subscribe(response -> { },
                e -> Timber.e("AddRechargeDrawalPlatTask -> " + e));
    }
}

/*
 * Keeps a local copy of the user's per-platform sync states in step with the server and announces
 * when syncing has finished. After init supplies a context, resolver and API, getSyncStates
 * fetches the list for the stored usn. On code 10000 it inserts or updates each entry, deletes
 * local rows whose binding id the server no longer lists, and then checks completion. Completion
 * is reached only while the shared "sync_state" setting reads "loading" and every row for the user
 * has left PROCESS. At that point it clears isSyncOpen, stores "completed", broadcasts and posts a
 * notification.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.SyncApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.SyncTables;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.velrovo.model.request.PostSyncStates;
import com.velrovo.model.request.RequestSyncStates;
import com.velrovo.model.response.SyncStates;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SyncManager {

    private static final String Tag = "SyncManager";
    /**
     * Created lazily by getInstance; all other fields stay null until init runs.
     */
    private static SyncManager instance;
    private ContentResolver mContentResolver;
    private SyncApi mApi;
    private Context mContext;
    /**
     * Starts true and is turned off only by checkCompleted.
     */
    private boolean isSyncOpen = true;

    /**
     * Double-checked creation under the class lock, so callers share one instance for the process.
     */
    public static SyncManager getInstance() {
        if (instance == null) {
            synchronized (SyncManager.class) {
                if (instance == null) {
                    instance = new SyncManager();
                }
            }
        }

        return instance;
    }

    private SyncManager() {

    }

    public boolean isSyncOpen() {
        return isSyncOpen;
    }

    public void setSyncOpen(boolean syncOpen) {
        isSyncOpen = syncOpen;
    }

    //启动同步服务
    public void startSyncService(Context context) {
        // Starts SyncService with the caller's context; it does not depend on init.
        Intent syncIntent = new Intent(context, SyncService.class);
        context.startService(syncIntent);
    }

    /**
     * Must run before getSyncStates, which otherwise returns without doing anything; a later call
     * replaces the context, resolver and API.
     */
    public void init(Context context) {
        mContext = context;
        mContentResolver = context.getContentResolver();
        mApi = ApiFactory.createApi(context, SyncApi.class);

    }

    //获取同步相关状态，并插入到本地数据库
    public void getSyncStates() {
        final String usn = Settings.get("usn");
        // Quietly skips the request when init has not run or no user is stored.
        if (mContentResolver == null || mApi == null || mContext == null || TextUtils.isEmpty(usn)) {
            return;
        }
        PostSyncStates mPostSyncStates = new PostSyncStates();
        mPostSyncStates.setUsn(usn);
        mApi.getSyncStates(mPostSyncStates, new Callback<RequestSyncStates>() {
            @Override
            public void success(RequestSyncStates requestSyncStates, Response response) {
                Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                try {
                    // Any other code, or a null data list, leaves the table untouched and skips
                    // checkCompleted, so "sync_state" keeps its current value.
                    if ("10000".equals(requestSyncStates.getCode())) {
                        List<SyncStates> data = requestSyncStates.getData();
                        if (data != null) {
                            for (SyncStates m : data) {
                                // Items are written one at a time in list order; cleanData and
                                // checkCompleted then read the table these writes produced.
                                insertOrupdateData(mContentResolver, m);
                            }
                            //清理本地垃圾数据
                            cleanData(data);
                            //判断是否同步完成
                            checkCompleted();
                        }
                    }
                } catch (Exception e) {
                    // An exception, including one from a null response body, aborts the remaining
                    // items, the cleanup and the completion check, and only the log location is
                    // recorded.
                    Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
            }
        });

    }

    /**
     * Matches local rows on binding id, platform code and usn together. A new entry is inserted
     * and announced; a known one is overwritten with all the server fields.
     */
    private void insertOrupdateData(final ContentResolver mContentResolver, final SyncStates datum) {
        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
        final ContentValues values = new ContentValues();
        values.put("bindingId", datum.getBindingId());
        values.put("usn", datum.getUsn());
        values.put("platformCode", datum.getPlatformCode());
        values.put("platformName", datum.getPlatformName());
        values.put("platformRoundLogoImg", datum.getPlatformRoundLogoImg());
        values.put("lastSuccessTime", datum.getLastSuccessTime());
        values.put("lastTriggerTime", datum.getLastTriggerTime());
        values.put("refreshCoolingTime", datum.getRefreshCoolingTime());
        values.put("lastTaskId", datum.getLastTaskId());
        values.put("syncStateType", datum.getSyncStateType());
        values.put("rateProgress", datum.getRateProgress());
        values.put("time", datum.getTime());
        Cursor mCursor = mContentResolver.query(SyncTables.SyncData.CONTENT_URI, new String[]{"_id", "bindingId", "syncStateType"}, "bindingId=? and platformCode=? AND usn=?", new String[]{datum.getBindingId(), datum.getPlatformCode(), datum.getUsn()}, null);
        //更新本地数据库，如果本地没有数据，则插入到数据库，否则更新
        if (mCursor == null || mCursor.getCount() == 0) {
            // The insert completes before this method returns, so cleanData and checkCompleted see the row.
            mContentResolver.insert(SyncTables.SyncData.CONTENT_URI, values);
            //发送广播
            postSyncOverTips(datum.getPlatformName(), datum.getSyncStateType());
        } else {
            // Each returned row whose binding id equals the server's is overwritten by _id. A
            // broadcast goes out when the stored state differs from the new one and the new one is
            // not PROCESS: stored PROCESS with server SUCCESS is announced, while stored SUCCESS
            // with server PROCESS stays silent.
            try {
            while (mCursor.moveToNext()) {
                Log.e(Tag, Tools.getFileName() + Tools.getFileName());
                String mId = mCursor.getString(mCursor.getColumnIndex("_id"));
                String mBindingId = mCursor.getString(mCursor.getColumnIndex("bindingId"));
                String mState = mCursor.getString(mCursor.getColumnIndex("syncStateType"));
                if (mBindingId.equals(datum.getBindingId())) {
                    Log.e(Tag, Tools.getFileName() + Tools.getFileName());
                    mContentResolver.update(SyncTables.SyncData.CONTENT_URI, values, "_id=?", new String[]{"" + mId});
                }
                //状态改变发送广播
                if (!mState.equals(datum.getSyncStateType()) && !datum.getSyncStateType().equals("PROCESS")) {
                    postSyncOverTips(datum.getPlatformName(), datum.getSyncStateType());
                }
            }
            } finally {
                mCursor.close();
            }
        }
        // Closes the cursor left open by the insert branch when the query returned an empty,
        // non-null cursor; the update branch has already closed it in finally.
        if (mCursor != null && !mCursor.isClosed()) {
            mCursor.close();
        }

    }

    /**
     * Receivers must hold the permission to get this broadcast; nothing is sent before init has
     * set the context.
     */
    private void postSyncOverTips(String platformName, String syncState) {
        // Uses the same action as the completion broadcast in checkCompleted, which carries no
        // platform extras.
        final Intent mIntent = new Intent("com.bjs.sync.action.SYNC_COMPLETED");
        mIntent.putExtra("iPlatformName", platformName);
        mIntent.putExtra("iSyncState", syncState);
        if (mContext != null) {
            mContext.sendOrderedBroadcast(mIntent, "velrovo.permission.BILL_REPORT");
        }
    }

    //服务器没有。本地存在。则清除丶
    private void cleanData(List<SyncStates> states) {
        // Reads the usn from Settings again, so it covers whichever user is stored at callback
        // time, not necessarily the usn the request was made for.
        Cursor mCursor = mContentResolver.query(SyncTables.SyncData.CONTENT_URI, new String[]{"_id", "bindingId", "platformName"}, "usn=?", new String[]{Settings.get("usn")}, null);
        if (mCursor != null && mCursor.getCount() != 0) {
            Set<String> ids = new HashSet<String>();
            while (mCursor.moveToNext()) {
                Log.e(Tag, Tools.getFileName() + Tools.getFileName());
                String mId = mCursor.getString(mCursor.getColumnIndex("_id"));
                String mBindingId = mCursor.getString(mCursor.getColumnIndex("bindingId"));
                mCursor.getString(mCursor.getColumnIndex("platformName"));
                // Matches on binding id alone, ignoring the platform code. With local rows A, B, C
                // and server entries A, C, only B is deleted; an empty server list deletes every
                // row for the user.
                int count = 0;
                for (SyncStates m : states) {
                    if (mBindingId.equals(m.getBindingId())) {
                        count++;
                    }
                }
                if (count == 0) {
                    ids.add(mId);
                }
            }
            // Ids are gathered first and deleted only after the cursor is closed, so rows are not
            // removed while the cursor is still being iterated.
            mCursor.close();
            for (String id : ids) {
                Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
                mContentResolver.delete(SyncTables.SyncData.CONTENT_URI, "_id=?", new String[]{id});
            }
        } else {
            // With no local rows there is nothing to delete.
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
            if (mCursor != null && !mCursor.isClosed()) {
                mCursor.close();
            }
            return;
        }
    }

    //判断同步任务是否完成
    private void checkCompleted() {
        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
        // The "loading" value is written by the adapter's sync click; any other value is taken to
        // mean syncing already finished.
        String state = Settings.get("sync_state");
        String usn = Settings.get("usn");
        if (TextUtils.isEmpty(usn)) {
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo() + "用户信息为null");
            return;
        }
        if (state.equals("loading")) {
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
            Cursor cursor = mContentResolver.query(SyncTables.SyncData.CONTENT_URI, new String[]{"syncStateType"}, "usn=?", new String[]{Settings.get("usn")}, null);
            // A null state counts as unfinished, just like PROCESS. Rows SUCCESS, FAIL, PROCESS
            // give 2 of 3, so polling continues; once the third leaves PROCESS, 3 equals 3 and
            // completion fires.
            if (cursor != null && cursor.getCount() > 0) {
                int iCursorCount = cursor.getCount();
                int tmpCount = 0;
                while (cursor.moveToNext()) {
                    String tmpState = cursor.getString(0);
                    if (tmpState != null && !tmpState.equals("PROCESS"))
                        tmpCount++;
                }
                cursor.close();

                if (iCursorCount == tmpCount) {
                    Log.e(Tag, Tools.getFileName() + Tools.getLineInfo() + "终于完成了");
                    // Goes through getInstance, which returns this same object.
                    SyncManager.getInstance().setSyncOpen(false);
                    Settings.set("sync_state", "completed");
                    //发送广播
                    Intent mIntent = new Intent("com.bjs.sync.action.SYNC_COMPLETED");
                    // mContext is dereferenced without a check here; getSyncStates has already
                    // returned early unless init set it.
                    mContext.sendOrderedBroadcast(mIntent, "velrovo.permission.BILL_REPORT");
                    //发送通知栏通知
                    sendNotify(mContext);
                } else {
                    Log.e(Tag, Tools.getFileName() + Tools.getLineInfo() + "继续轮询");
                }
            } else if (cursor != null) {
                cursor.close();
            }

        } else {
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo() + "应该已经同步完成了");
            // Stops syncing without a broadcast or a notification.
            getInstance().setSyncOpen(false);
        }
    }

    private void sendNotify(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("自动记账已完成同步").setAutoCancel(true);
        NotificationManagerCompat mCompat = NotificationManagerCompat.from(context);
        // A fixed id of 0 means a later completion replaces the earlier notification instead of
        // adding another.
        mCompat.notify(0, builder.build());

    }
}

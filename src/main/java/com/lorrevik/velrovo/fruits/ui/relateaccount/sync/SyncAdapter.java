/*
 * Pulls the current user's per-binding sync states from the server and mirrors them into the
 * SyncData content provider table. onPerformSync stores the framework's SyncResult in a field and
 * calls getSyncStates. getSyncStates posts the stored usn through the Retrofit API and blocks on a
 * latch until the callback has run. On success each returned record goes through
 * insertOrupdateData, then cleanData deletes local rows whose bindingId is no longer returned, and
 * state changes are announced as an ordered broadcast. Errors land in the shared SyncResult: an
 * exception while applying data sets databaseError, and a network failure counts an I/O exception.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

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
import java.util.concurrent.CountDownLatch;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Runs on the sync framework's worker thread; mSyncResult is the state shared between that thread
 * and the Retrofit callback.
 */
class SyncAdapter extends AbstractThreadedSyncAdapter {

    public static final String TAG = "SyncAdapter";
    private static final int NET_CONNECT_TIMEOUT_MILLIS = 15000;  // 15 seconds
    private static final int NET_READ_TIMEOUT_MILLIS = 10000;  // 10 seconds

    private final ContentResolver mContentResolver;
    private SyncApi mApi;

    /**
     * Both constructors keep the Context so postSyncOverTips can broadcast, and build the SyncApi
     * client once per adapter instance.
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        mContext = context;
        mContentResolver = context.getContentResolver();
        mApi = ApiFactory.createApi(SyncApi.class);
    }

    public SyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        mContext = context;
        mContentResolver = context.getContentResolver();
        mApi = ApiFactory.createApi(SyncApi.class);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
            ContentProviderClient provider, SyncResult syncResult) {
        Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
        // The request is asynchronous, so this waits for the callback to apply the results and
        // record any error into syncResult before the sync framework sees the sync as done.
        mSyncResult = syncResult;
        // getSyncStates blocks, so onPerformSync returns only after the callback has released the
        // latch or the thread is interrupted.
        getSyncStates();
    }
    private Context mContext;
    /**
     * Overwritten at the start of every sync, so the callback always reports into the result of
     * the sync that issued the request.
     */
    private SyncResult mSyncResult;

    private void getSyncStates(){
        PostSyncStates mPostSyncStates=new PostSyncStates();
        // The same "usn" setting also scopes the rows that cleanData scans, so only the logged-in
        // user's rows are compared and deleted.
        mPostSyncStates.setUsn(Settings.get("usn"));

        // A count of one suffices because success (in its finally block) and failure each count
        // down exactly once.
        final CountDownLatch latch = new CountDownLatch(1);
        mApi.getSyncStates(mPostSyncStates, new Callback<RequestSyncStates>() {
            @Override
            public void success(RequestSyncStates requestSyncStates, Response response) {
                Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
                try {
                    // Only a response whose code equals "10000" is applied; any other code leaves
                    // the table untouched and records no error.
                    if("10000".equals(requestSyncStates.getCode())){
                        List<SyncStates> data = requestSyncStates.getData();
                        if(data!=null) {
                            for (SyncStates m : data) {
                                insertOrupdateData(mContentResolver,m);
                            }
                            // Runs after every upsert, so rows inserted above are already in the
                            // table; because their bindingIds are in data, they are kept.
                            cleanData(data);
                        }
                    }

                }catch(Exception e){
                    Log.e(TAG, Tools.getFileName() + Tools.getLineInfo(), e);
                    // Any exception while applying the data, including one thrown by the provider,
                    // is reported as a database error, and the finally block still releases the
                    // latch.
                    mSyncResult.databaseError = true;
                }finally{
                    latch.countDown();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Log.e(TAG, Tools.getFileName() + Tools.getLineInfo(), error);
                // A counted I/O exception makes the framework treat the sync as a soft error.
                mSyncResult.stats.numIoExceptions++;
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns without waiting, so the callback may still
            // write to mSyncResult afterwards.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Matches rows by bindingId, platformCode and usn, updating each match by _id or inserting
     * when none exist. Example: the stored state is PROCESS and the server sends another state, so
     * the row is updated and a broadcast is sent; if the server sends PROCESS, the row is updated
     * silently.
     */
    private void insertOrupdateData(ContentResolver mContentResolver,SyncStates datum) {
        Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
        ContentValues values = new ContentValues();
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

        Cursor mCursor=mContentResolver.query(SyncTables.SyncData.CONTENT_URI, new String[]{"_id","bindingId","syncStateType"},"bindingId=? and platformCode=? AND usn=?", new String[]{datum.getBindingId(),datum.getPlatformCode(),datum.getUsn()},null);
        if(mCursor!=null && mCursor.getCount()!=0){
            try{
            while(mCursor.moveToNext()){
                Log.e(TAG, Tools.getFileName() + Tools.getFileName());
                String mId=mCursor.getString(mCursor.getColumnIndex("_id"));
                String mBindingId=mCursor.getString(mCursor.getColumnIndex("bindingId"));
                String mState=mCursor.getString(mCursor.getColumnIndex("syncStateType"));
                // The selection already filters on bindingId, so this check passes for each
                // returned row and every match gets updated.
                if(mBindingId.equals(datum.getBindingId())) {
                    Log.e(TAG, Tools.getFileName() + Tools.getFileName());
                    mContentResolver.update(SyncTables.SyncData.CONTENT_URI,values, "_id=?",new String[]{mId});
                }

                // mState was read from the cursor before the update took effect in this loop, so
                // this compares the old stored state with the incoming one.
                if(!mState.equals(datum.getSyncStateType()) && !datum.getSyncStateType().equals("PROCESS")){
                    postSyncOverTips(datum.getPlatformName(), datum.getSyncStateType());
                }
            }
            }finally{
                mCursor.close();
            }
        }else{
            if(mCursor!=null)
            mCursor.close();
            Log.e(TAG, Tools.getFileName() + Tools.getFileName());
            mContentResolver.insert(SyncTables.SyncData.CONTENT_URI, values);
            // A newly inserted row always triggers a broadcast, even when its state is PROCESS.
            postSyncOverTips(datum.getPlatformName(),datum.getSyncStateType());
        }
    }

    private void postSyncOverTips(String platformName,String syncState){
        // The ordered broadcast is delivered only to receivers holding the named permission; the
        // extras carry the platform name and new state.
        Intent mIntent=new Intent("com.bjs.sync.action.SYNC_COMPLETED");
        mIntent.putExtra("iPlatformName",platformName);
        mIntent.putExtra("iSyncState",syncState);
        if(mContext!=null)
        mContext.sendOrderedBroadcast(mIntent, "velrovo.permission.BILL_REPORT");
    }

    /**
     * Deletes rows for the stored usn whose bindingId matches none of the server list, comparing
     * by bindingId only. Example: local bindingIds A, B and C with server data A and C delete only
     * B's row.
     */
    private void cleanData(List<SyncStates> datum) {
        Cursor mCursor=mContentResolver.query(SyncTables.SyncData.CONTENT_URI, new String[]{"_id","bindingId","platformName"},"usn=?", new String[]{Settings.get("usn")},null);
        if(mCursor!=null && mCursor.getCount()!=0){
            Set<String> ids= new HashSet<String>();
            int i;
            while(mCursor.moveToNext()){
                // i counts how many server entries share this row's bindingId; zero marks the row
                // as stale.
                i=0;
                Log.e(TAG, Tools.getFileName() + Tools.getFileName());
                String mId=mCursor.getString(mCursor.getColumnIndex("_id"));
                String mBindingId=mCursor.getString(mCursor.getColumnIndex("bindingId"));
                mCursor.getString(mCursor.getColumnIndex("platformName"));
                for (SyncStates m : datum) {
                    if(mBindingId.equals(m.getBindingId())){
                        i=i+1;
                    }
                }
                if(i==0){
                    ids.add(mId);
                }

            }
            // Ids are collected first and deleted after the cursor is closed, so no rows are
            // deleted while the cursor is still open.
            mCursor.close();
            for (String id : ids) {
                Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
                mContentResolver.delete(SyncTables.SyncData.CONTENT_URI,"_id=?",new String[]{id});
            }

        }else{
            if(mCursor!=null)
            mCursor.close();
            Log.e(TAG, Tools.getFileName() + Tools.getLineInfo());
        }
    }
}

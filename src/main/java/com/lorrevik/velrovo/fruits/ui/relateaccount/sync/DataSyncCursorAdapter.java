/*
 * Renders each row of the local sync-state table as a list item with a platform icon, a name, a
 * round progress view and a last-sync line, and lets the user start a refresh for one platform.
 * bindView copies the current cursor row into a SyncStates, draws it, and attaches a click
 * listener to the progress view. A click sets the global "sync_state" to loading, writes PROCESS
 * with zero progress into that row, and then calls updateItemDataOnline. The refresh callback
 * records the outcome through updateContent. For any code but 10000, or for a network failure, it
 * also posts SHOW_ITEM_CONTENT to the handler passed to the constructor.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.SyncTables;
import com.lorrevik.velrovo.fruits.view.RoundProgressView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.AccRefreshInnerBean;
import com.velrovo.model.entities.AccRefreshOutBean;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.request.PostUnbindingData;
import com.velrovo.model.response.SyncStates;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DataSyncCursorAdapter extends CursorAdapter {

    private ContentResolver mContentResolver;
    /**
     * Used only for trigger times more than a day old; nearer times are shown as minutes or hours
     * ago.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Receives the SHOW_ITEM_CONTENT messages sent from the refresh callbacks.
     */
    private Handler mHandler;
    private Context context;
    private AccountApi mApi;
    private Cursor c;


    public DataSyncCursorAdapter(Context context, Handler mHandler, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.context = context;
        this.mHandler = mHandler;
        mContentResolver = context.getContentResolver();
        // One API proxy per adapter, reused for every refresh click.
        mApi = ApiFactory.createApi(context, AccountApi.class);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_data_sync, null);
        ViewHolder holder = new ViewHolder();
        holder.iconIv = (ImageView) view.findViewById(R.id.data_sync_platform_icon);
        holder.nameTv = (TextView) view.findViewById(R.id.data_sync_platform_name);
        holder.updateTimeTv = (TextView) view.findViewById(R.id.data_sync_update_time);
        holder.progressView = (RoundProgressView) view.findViewById(R.id.data_sync_progress);
        // The holder travels with the view as its tag, so bindView reaches the four children
        // without looking them up again.
        view.setTag(holder);
        return view;
    }


    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // A fresh snapshot is made on each bind, and the click listener below captures it, so a
        // click uses the _id, binding and platform values the row had when it was last bound.
        final SyncStates mSyncStates = singleCursor2SyncStates(cursor);
        final ViewHolder holder = (ViewHolder) view.getTag();
        ImageLoader.getInstance().displayImage(mSyncStates.getPlatformRoundLogoImg(), holder.iconIv);
        holder.nameTv.setText(mSyncStates.getPlatformName());
        // With a null state none of the progress or time views are touched here, so they keep what
        // this view showed before.
        if (mSyncStates.getSyncStateType() != null) {
            if (mSyncStates.getSyncStateType().equals("PROCESS")) {
                //设置进度
                holder.progressView.setContent(mSyncStates.getRateProgress() + "%");
                // The same rateProgress value drives both the label and the ring; the view is
                // disabled so it cannot be clicked again while the row is in progress.
                holder.progressView.setProgress(mSyncStates.getRateProgress());
                holder.progressView.setTextColor(Color.parseColor("#333333"));
                holder.progressView.setEnabled(false);

            } else {
                //设置同步图标
                holder.progressView.setEnabled(true);
                holder.progressView.setProgress(0);
                holder.progressView.setContent("同步");
                // A nonzero cooling time only greys the label; the button stays enabled and
                // clickable.
                if (mSyncStates.getRefreshCoolingTime() != 0) {
                    holder.progressView.setTextColor(Color.parseColor("#DDDDDD"));
                } else {
                    holder.progressView.setTextColor(Color.parseColor("#24aff2"));
                }
            }
            //设置上次同步时间
            long iCurrentTime = System.currentTimeMillis();
            long iLastTriggerTime = mSyncStates.getLastTriggerTime();
            // Elapsed seconds since the last trigger. Triggered 90 minutes ago gives 5400, and
            // 5400 / 3600 = 1, so the label shows one hour ago. Triggered 30 minutes ago gives
            // 1800, which is under an hour, so 1800 / 60 = 30 minutes.
            long offset = (iCurrentTime - iLastTriggerTime) / 1000;
            String timeStr;
            // Beyond 86400 seconds the absolute trigger time is printed instead of a relative one;
            // a stored trigger time of 0 also falls here.
            if (offset > 24 * 60 * 60) {
                timeStr = sf.format(new Date(iLastTriggerTime));
            } else {
                if (offset / 60 / 60 < 1) {
                    timeStr = offset / 60 + "分钟前";
                    // Within the last hour the label is greyed whatever colour the state branch
                    // above chose, including the blue of an idle button and the dark text of a
                    // PROCESS row.
                    holder.progressView.setTextColor(Color.parseColor("#DDDDDD"));
                } else {
                    timeStr = offset / 60 / 60 + "小时前";
                }
            }

            // FAIL rows get a red line with the failure prefix; every other state uses the grey
            // last-sync prefix with the same time text.
            if (mSyncStates.getSyncStateType().equals("FAIL")) {
                holder.updateTimeTv.setText("同步失败:" + timeStr);
                holder.updateTimeTv.setTextColor(Color.RED);
            } else {
                holder.updateTimeTv.setText("上次同步时间:" + timeStr);
                holder.updateTimeTv.setTextColor(Color.parseColor("#868686"));
            }

        }
        // A new listener replaces the old one on each bind, so a recycled view always acts on the
        // row it currently shows.
        holder.progressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                //同步数据
                LogKnife.i.onClick((Activity) context, mSyncStates.getPlatformCode(), "pingtaidulitongbu", LogType.NOMARL);
                // Sets the global flag that SyncManager.checkCompleted checks for; it turns to
                // completed only once every row for the user has left PROCESS.
                Settings.set("sync_state", "loading");
                // Disables the clicked progress view; this same view is handed to
                // updateItemDataOnline as itemView and is re-enabled in both callback paths.
                view.setEnabled(false);
                holder.progressView.setTextColor(Color.parseColor("#DDDDDD"));
                // Writing PROCESS and zero progress before the request lets the row read as in
                // progress while the call is pending, and makes it count as unfinished in
                // SyncManager.checkCompleted.
                ContentValues values = new ContentValues();
                values.put("syncStateType", "PROCESS");
                values.put("rateProgress", "0");
                mContentResolver.update(SyncTables.SyncData.CONTENT_URI, values, "_id=?", new String[]{mSyncStates.get_id()});
                updateItemDataOnline(view, mSyncStates);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * Sends the stored usn, the binding id (an empty string when null) and the platform code to
     * the refresh endpoint. The outer catch covers only building and sending the request, not work
     * done inside the callbacks.
     */
    private void updateItemDataOnline(final View itemView, final SyncStates mSyncStates) {
        try {
            PostUnbindingData postData = new PostUnbindingData();
            postData.setUsn(Settings.get("usn"));
            postData.setBindingId(mSyncStates.getBindingId() == null ? "" : mSyncStates.getBindingId());
            postData.setPlatformCode(mSyncStates.getPlatformCode());
            final String platformName = mSyncStates.getPlatformName();
            mApi.refresh(postData, new Callback<AccRefreshOutBean>() {
                @Override
                public void success(AccRefreshOutBean bean, Response response) {
                    // A null body leaves the row in the PROCESS state written at click time and
                    // only re-enables the button.
                    if (bean != null) {
                        try {
                            // Defaults to the current time in milliseconds when the response has
                            // no data block, so a nonzero cooling time is stored either way and
                            // the button is drawn grey afterwards.
                            String refreshCoolTime = String.valueOf(System.currentTimeMillis());
                            String refreshCode = bean.getCode();
                            AccRefreshInnerBean ariBean = bean.getData();
                            if (ariBean != null) {
                                refreshCoolTime = ariBean.getRefreshCoolingTime();
                            }
                            // A null code is treated like any other code that is not 10000; the
                            // button is still re-enabled after it.
                            if ("10000".equals(bean.getCode())) {
                                // Code 10000 keeps the row in PROCESS and sends no message to the
                                // handler.
                                updateContent("10000", mSyncStates, refreshCoolTime);
                            } else {
                                // Every other code, including null, is stored as SUCCESS by
                                // updateContent. The handler gets the platform name, the cooling
                                // time and the raw code in the bundle.
                                updateContent(bean.getCode(), mSyncStates, refreshCoolTime);
                                Message msg = mHandler.obtainMessage(ActivityDataSync.SHOW_ITEM_CONTENT);
                                Bundle bundle = new Bundle();
                                bundle.putString("platformName", platformName);
                                bundle.putString("refreshCoolTime", refreshCoolTime);
                                bundle.putString("refreshCode", refreshCode);
                                msg.setData(bundle);
                                msg.sendToTarget();
                            }
                        } catch (Exception e) {
                            // A failure while reading the response is only printed; the button is
                            // still re-enabled below.
                            e.printStackTrace();
                        }
                    }
                    itemView.setEnabled(true);
                }

                @Override
                public void failure(RetrofitError error) {
                    itemView.setEnabled(true);
                    // Stores FAIL without touching the cooling time. The message carries no
                    // bundle, so the receiver's getData() yields an empty Bundle and must cope
                    // with missing keys.
                    updateContent("failure", mSyncStates, null);
                    Message msg = mHandler.obtainMessage(ActivityDataSync.SHOW_ITEM_CONTENT);
                    msg.setData(null);
                    msg.sendToTarget();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a response code to row values. "10000" keeps PROCESS and stamps lastSuccessTime and the
     * cooling time. "failure", passed only by the network-error path, sets FAIL. Anything else
     * sets SUCCESS with the cooling time. Each case resets progress to 0.0 and stamps
     * lastTriggerTime, which bindView turns into the relative time text.
     */
    private void updateContent(String code, SyncStates mSyncStates, String refreshCoolTime) {
        ContentValues values = new ContentValues();
        if ("10000".equals(code)) {
            values.put("syncStateType", "PROCESS");
            values.put("rateProgress", "0.0");
            values.put("lastSuccessTime", System.currentTimeMillis());
            values.put("refreshCoolingTime", refreshCoolTime);
        } else if (!"failure".equals(code)) {
            values.put("syncStateType", "SUCCESS");
            values.put("rateProgress", "0.0");
            values.put("refreshCoolingTime", refreshCoolTime);
        } else {
            values.put("syncStateType", "FAIL");
            values.put("rateProgress", "0.0");
        }
        values.put("lastTriggerTime", System.currentTimeMillis());
        mContentResolver.update(SyncTables.SyncData.CONTENT_URI, values, "_id=?", new String[]{mSyncStates.get_id()});
    }


    /**
     * Reads thirteen columns by name, so the adapter's cursor must project all of them.
     */
    private SyncStates singleCursor2SyncStates(Cursor cursor) {
        SyncStates mSyncStates = new SyncStates();
        mSyncStates.set_id(cursor.getString(cursor.getColumnIndex("_id")));
        mSyncStates.setBindingId(cursor.getString(cursor.getColumnIndex("bindingId")));
        mSyncStates.setUsn(cursor.getString(cursor.getColumnIndex("usn")));
        mSyncStates.setPlatformCode(cursor.getString(cursor.getColumnIndex("platformCode")));
        mSyncStates.setPlatformName(cursor.getString(cursor.getColumnIndex("platformName")));
        mSyncStates.setPlatformRoundLogoImg(cursor.getString(cursor.getColumnIndex("platformRoundLogoImg")));
        mSyncStates.setLastSuccessTime(cursor.getLong(cursor.getColumnIndex("lastSuccessTime")));
        mSyncStates.setLastTriggerTime(cursor.getLong(cursor.getColumnIndex("lastTriggerTime")));
        mSyncStates.setRefreshCoolingTime(cursor.getLong(cursor.getColumnIndex("refreshCoolingTime")));
        mSyncStates.setLastTaskId(cursor.getString(cursor.getColumnIndex("lastTaskId")));
        mSyncStates.setSyncStateType(cursor.getString(cursor.getColumnIndex("syncStateType")));
        mSyncStates.setRateProgress(cursor.getFloat(cursor.getColumnIndex("rateProgress")));
        mSyncStates.setTime(cursor.getLong(cursor.getColumnIndex("time")));
        return mSyncStates;
    }

    /**
     * Caches the four child views found in newView.
     */
    private static class ViewHolder {
        ImageView iconIv;
        TextView nameTv;
        TextView updateTimeTv;
        RoundProgressView progressView;
    }
}

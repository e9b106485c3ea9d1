/*
 * Polls local sync progress each time the sync alarm fires. With a usn present and sync_state
 * equal to "loading", it re-arms the alarm, then checks the user's SyncData rows. If every row has
 * a non-null state other than PROCESS, it marks sync_state "completed", sends the completion
 * broadcast and posts a notification. Otherwise, or when there are no rows, it requests another
 * immediate sync. The alarm armed before marking completion fires once more, sees the new state
 * and stops the polling.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.SyncTables;
import com.lorrevik.velrovo.fruits.utils.Tools;

public class SyncAlarmReceiver extends BroadcastReceiver {
    private String Tag="SyncAlarmReceiver";
    private ContentResolver mContentResolver;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
        mContentResolver=context.getContentResolver();

        String state=Settings.get("sync_state");
        String usn= Settings.get("usn");
        if(TextUtils.isEmpty(usn)){
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo()+"用户信息为null");
        }else if(state.equals("loading")){
            // Re-armed before the rows are checked, so polling continues every few seconds for as
            // long as the state stays "loading".
            SyncUtils.triggerSyncAlarm(context);
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo());
            Cursor cursor=mContentResolver.query(SyncTables.SyncData.CONTENT_URI, new String[]{"syncStateType"},"usn=?", new String[]{Settings.get("usn")},null);
            if(cursor!=null && cursor.getCount()>0){
                int iCursorCount=cursor.getCount();
                int tmpCount=0;
                String tmpState;
                while(cursor.moveToNext()){
                    tmpState=cursor.getString(0);
                    if(tmpState!=null && !tmpState.equals("PROCESS")){
                        tmpCount++;
                    }
                }
                cursor.close();
                // Example: three rows, two finished and one PROCESS, give 2 against 3, so another
                // refresh is requested; a null state counts as unfinished.
                if(iCursorCount==tmpCount){
                    Log.e(Tag, Tools.getFileName() + Tools.getLineInfo()+"终于完成了");
                    Settings.set("sync_state","completed");
                    Intent mIntent=new Intent("com.bjs.sync.action.SYNC_COMPLETED");
                    // Sent without extras, unlike the per-platform broadcast the sync adapter
                    // sends.
                    context.sendOrderedBroadcast(mIntent, "velrovo.permission.BILL_REPORT");

                    sendNotify(context);
                }else{
                    Log.e(Tag, Tools.getFileName() + Tools.getLineInfo()+"继续轮询");
                    SyncUtils.TriggerRefresh();
                }
            }else{
                if(cursor!=null)
                cursor.close();
                SyncUtils.TriggerRefresh();
            }
        }else{
            Log.e(Tag, Tools.getFileName() + Tools.getLineInfo()+"应该已经同步完成了");
        }
    }

    //发送一个通知
    private void sendNotify(Context context) {
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("自动记账已完成同步")
                .setContentText("点击查看")
                .setAutoCancel(true);

        Intent mintent=new Intent(context, ActivityDataSync.class);
        PendingIntent sender=PendingIntent.getActivity(context, 0, mintent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(sender);

        NotificationManagerCompat mNotificationManagerCompat=NotificationManagerCompat.from(context);
        mNotificationManagerCompat.notify(0 ,builder.build());
    }


}

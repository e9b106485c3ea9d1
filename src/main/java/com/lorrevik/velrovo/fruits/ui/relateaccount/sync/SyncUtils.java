/*
 * Configures and drives the sync framework for one content authority. CreateSyncAccount registers
 * the account from GenericAccountService, marks it syncable with automatic and hourly periodic
 * sync, and requests an immediate sync on first setup. TriggerRefresh requests a manual, expedited
 * sync for that same account. triggerSyncAlarm schedules a wake-up broadcast carrying the sync
 * alarm action five seconds ahead.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.lorrevik.velrovo.fruits.ui.relateaccount.sync.accounts.GenericAccountService;

import java.util.Calendar;

/**
 * Static helper methods for working with the {@link android.accounts.AccountManager} framework.
 */
public class SyncUtils {
    /**
     * addPeriodicSync takes seconds, so 60 * 60 = 3600 gives an hourly poll.
     */
    private static final long SYNC_FREQUENCY = 60 * 60;  // 1 hour (in seconds)
    private static final String PREF_SETUP_COMPLETE = "setup_complete";
    private static final String CONTENT_AUTHORITY = "com.lorrevik.android.velrovo.sync.data";

    /**
     * Create a new dummy account for the sync adapter
     *
     * @param context The application context
     */
    public static void CreateSyncAccount(Context context) {
        // Create account, if it's missing. (Either first run, or user has deleted account.)
        boolean newAccount = false;
        boolean setupComplete = PreferenceManager
                .getDefaultSharedPreferences(context).getBoolean(PREF_SETUP_COMPLETE, false);

        Account account = GenericAccountService.GetAccount();
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);

        // addAccountExplicitly returns false when the account already exists, so the sync settings
        // are applied only when it is first added.
        if (accountManager.addAccountExplicitly(account, null, null)) {
            ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);
            ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, true);
            ContentResolver.addPeriodicSync(account, CONTENT_AUTHORITY, new Bundle(), SYNC_FREQUENCY);
            newAccount = true;
        }

        // The flag is written after the refresh, so later calls request no refresh while the
        // account still exists and the flag is set.
        if (newAccount || !setupComplete) {
            TriggerRefresh();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_SETUP_COMPLETE, true).commit();
        }
    }

    /**
     * Helper method to trigger an immediate sync ("refresh")
     */
    public static void TriggerRefresh() {
        Bundle b = new Bundle();
        // A manual sync ignores the user's auto-sync settings and backoff; expedited puts the
        // request ahead of queued syncs.
        b.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        b.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(
                GenericAccountService.GetAccount(), // Get account
                CONTENT_AUTHORITY,
                b
        );
    }

    public static void triggerSyncAlarm(Context mContext) {
        Intent intent=new Intent();
        intent.setAction("com.lorrevik.android.velrovo.sync.alarm");
        // Request code 0 with no flags yields the same PendingIntent each time, so setting a new
        // alarm replaces any one still pending.
        PendingIntent sender=PendingIntent.getBroadcast(mContext, 0, intent, 0);

        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Example: called at 12:00:00 it fires at 12:00:05.
        calendar.add(Calendar.SECOND,5);

        AlarmManager alarm=(AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device if it is asleep when the alarm time arrives.
        alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),sender);
    }


}

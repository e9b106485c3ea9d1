/*
 * Declares the contract for a separate content provider authority, under which rows with
 * per-platform sync progress and timing columns are addressed. Its authority differs from
 * BillTables.AUTHORITY, so BillProvider's matcher recognises none of these URIs.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.database;

import android.net.Uri;
import android.provider.BaseColumns;

public class SyncTables {
    public static final String CONTENT_AUTHORITY = "com.lorrevik.android.velrovo.sync.data";
    /**
     * Built once from the authority. Entry URIs extend it with a path.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
    private static final String PATH_ENTRIES = "entries";

    private SyncTables() {

    }

    public static class SyncData implements BaseColumns {
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.sync.datum";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.sync.data";
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_ENTRIES).build();

        public static final String TABLE_NAME = "sync";

        public static final String COLUMN_NAME_USN = "usn";
        public static final String COLUMN_NAME_TIME = "time";
        public static final String COLUMN_NAME_PLATFORM_ROUND_LOGOIMG = "platformRoundLogoImg";
        public static final String COLUMN_NAME_PLATFORM_CODE = "platformCode";
        public static final String COLUMN_NAME_PLATFORM_NAME = "platformName";
        public static final String COLUMN_NAME_SYNC_STATE_TYPE = "syncStateType";
        public static final String COLUMN_NAME_RATE_PROGRESS = "rateProgress";
        public static final String COLUMN_NAME_LAST_TASK_ID = "lastTaskId";
        public static final String COLUMN_NAME_LAST_SUCCESS_TIME = "lastSuccessTime";
        /**
         * Spelled "bindingId", unlike the "bingdingId" column in BillPlatformCache.
         */
        public static final String COLUMN_NAME_BINDING_ID = "bindingId";
        public static final String COLUMN_NAME_LAST_TRIGGER_TIME = "lastTriggerTime";
        public static final String COLUMN_NAME_REFRESH_COOLING_TIME = "refreshCoolingTime";
    }
}

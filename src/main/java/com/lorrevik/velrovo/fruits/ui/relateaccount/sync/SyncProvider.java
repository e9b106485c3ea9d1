/*
 * Serves one SQLite table through a ContentProvider. onCreate makes the open helper, and query,
 * insert, update and delete all go straight to that table without looking at the incoming Uri.
 * Each write that reaches the database calls notifyChange on CONTENT_URI. Each cursor from query
 * is registered for that same URI, so a loader holding such a cursor re-queries after a change.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.lorrevik.velrovo.fruits.ui.relateaccount.database.SyncTables.SyncData;

/**
 * 同步状态表 sync 的ContentProvider（SyncTables.SyncData.CONTENT_URI）。
 * 每次改动都通知该URI，列表（CursorLoader）随之刷新。
 */
public class SyncProvider extends ContentProvider {
    /**
     * Created in onCreate. SQLiteOpenHelper opens the database file only on the first
     * getReadableDatabase or getWritableDatabase call, not here.
     */
    private SyncDBHelper mHelper;

    @Override
    public boolean onCreate() {
        mHelper = new SyncDBHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // The same MIME type is returned for any uri, whether it names the table or a single row.
        return SyncData.CONTENT_TYPE;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = mHelper.getReadableDatabase().query(SyncData.TABLE_NAME, projection, selection,
                selectionArgs, null, null, sortOrder);
        // Without this, notifyChange in the write methods would not reach cursors already handed
        // out.
        cursor.setNotificationUri(getContext().getContentResolver(), SyncData.CONTENT_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mHelper.getWritableDatabase().insert(SyncData.TABLE_NAME, null, values);
        // SQLiteDatabase.insert returns -1 when the row cannot be inserted. In that case no change
        // is announced and the caller gets null.
        if (id < 0) {
            return null;
        }
        notifyChange();
        // For example, a new row id of 7 gives CONTENT_URI with /7 appended.
        return ContentUris.withAppendedId(SyncData.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().update(SyncData.TABLE_NAME, values, selection, selectionArgs);
        // Notifies even when count is 0, so observers re-query after every update call.
        notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().delete(SyncData.TABLE_NAME, selection, selectionArgs);
        notifyChange();
        return count;
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(SyncData.CONTENT_URI, null);
    }

    private static class SyncDBHelper extends SQLiteOpenHelper {
        SyncDBHelper(Context context) {
            // Version 1 of file sync.db; onCreate below runs only when that file does not yet
            // exist.
            super(context, "sync.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _ID is INTEGER PRIMARY KEY AUTOINCREMENT, so ids only grow and a deleted row's id is
            // not reused, which keeps the URIs returned by insert distinct.
            db.execSQL("CREATE TABLE " + SyncData.TABLE_NAME + " ("
                    + SyncData._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + SyncData.COLUMN_NAME_BINDING_ID + " TEXT,"
                    + SyncData.COLUMN_NAME_USN + " TEXT,"
                    + SyncData.COLUMN_NAME_PLATFORM_CODE + " TEXT,"
                    + SyncData.COLUMN_NAME_PLATFORM_NAME + " TEXT,"
                    + SyncData.COLUMN_NAME_PLATFORM_ROUND_LOGOIMG + " TEXT,"
                    + SyncData.COLUMN_NAME_LAST_SUCCESS_TIME + " INTEGER,"
                    + SyncData.COLUMN_NAME_LAST_TRIGGER_TIME + " INTEGER,"
                    + SyncData.COLUMN_NAME_REFRESH_COOLING_TIME + " INTEGER,"
                    + SyncData.COLUMN_NAME_LAST_TASK_ID + " TEXT,"
                    + SyncData.COLUMN_NAME_SYNC_STATE_TYPE + " TEXT,"
                    + SyncData.COLUMN_NAME_RATE_PROGRESS + " REAL,"
                    + SyncData.COLUMN_NAME_TIME + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

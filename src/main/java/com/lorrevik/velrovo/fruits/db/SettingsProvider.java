package com.lorrevik.velrovo.fruits.db;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

/**
 * 用来给多应用访问共同的Preference
 */
public class SettingsProvider  extends ContentProvider {

    public static final String Tag = "SettingsProvider";
    private static final String SCHEME = "content://";

    // Path parts for the URIs
    private static final String PATH_SUBJECTS = "/Settings";

    public static final String AUTHORITY = "com.bjs.settings";

    public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECTS);

    private SettingsDBHelper dbHelper;

    @Override
    @Nullable
    public String getType(Uri uri) {
        return null;
    }

    public SettingsProvider() {
        super();
    }

    @Override
    public boolean onCreate() {
        // Only the helper is built here; Android creates or opens the database file lazily on the
        // first getReadableDatabase or getWritableDatabase call.
        dbHelper = new SettingsDBHelper(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        // Throws SecurityException before any database access unless the permission below is held.
        checkWritePermissions();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // A non-null database always passes this instanceof test, so the call goes through
        // NBSSQLiteInstrumentation with the same arguments; the write methods follow the same
        // pattern.
        if(!(db instanceof SQLiteDatabase)) {
            cursor = db.query(SettingsDBHelper.TABLE_NAME ,projection, selection, selectionArgs, null, null, sortOrder);
        } else {
            cursor = NBSSQLiteInstrumentation.query(db,SettingsDBHelper.TABLE_NAME ,projection, selection, selectionArgs, null, null, sortOrder);
        }
        return cursor;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        long rowId=-1;
        try {
            if(!(db instanceof SQLiteDatabase)) {
                // CONFLICT_REPLACE makes this an upsert: inserting key "a" twice leaves one row
                // holding the second value.
                rowId = db.insertWithOnConflict(SettingsDBHelper.TABLE_NAME, null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE);
            } else {
                rowId = NBSSQLiteInstrumentation.insertWithOnConflict(db,SettingsDBHelper.TABLE_NAME, null, contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE);
            }

            db.setTransactionSuccessful();
        } catch (Throwable e) {
            // Ending without setTransactionSuccessful rolls the insert back, and the exception is
            // rethrown in both branches.
            db.endTransaction();
            if (rowId > 0) {
                getContext().getContentResolver().notifyChange(uri,  null);
                throw e;
            }
            throw e;
        }
        db.endTransaction();
        // insertWithOnConflict returns -1 on failure, so observers hear only of a real row id.
        if (rowId > 0) {
            getContext().getContentResolver().notifyChange(uri,  null);
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        int count;
        try {
            if(!(db instanceof SQLiteDatabase)) {
                count = db.delete(SettingsDBHelper.TABLE_NAME, selection, selectionArgs);
            } else {
                count =NBSSQLiteInstrumentation.delete(db,SettingsDBHelper.TABLE_NAME, selection, selectionArgs);
            }
            db.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, so the transaction always ends and observers are
            // notified whether or not rows were removed.
            db.endTransaction();
            getContext().getContentResolver().notifyChange(uri,  null);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        long rowId=-1;
        try {
            if(!(db instanceof SQLiteDatabase)) {
                rowId = db.update(SettingsDBHelper.TABLE_NAME, contentValues, selection, selectionArgs);
            } else {
                rowId = NBSSQLiteInstrumentation.update(db,SettingsDBHelper.TABLE_NAME, contentValues, selection, selectionArgs);
            }
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            db.endTransaction();
            if (rowId > 0) {
                getContext().getContentResolver().notifyChange(uri,  null);
                throw e;
            }
            throw e;
        }
        db.endTransaction();
        if (rowId > 0) {
            // The changed-row count becomes the result: matching 3 rows returns 3 and notifies,
            // while matching none returns 0 without notifying.
            count = (int)rowId;
            getContext().getContentResolver().notifyChange(uri,  null);
        }
        return count;
    }

    private void checkWritePermissions() {
        // checkCallingOrSelfPermission passes if either the calling process or this app holds the
        // permission.
        if (getContext().checkCallingOrSelfPermission("velrovo.permission.ACCESS_SETTINGS") != PackageManager.PERMISSION_GRANTED) {
            String message = String.format("Permission denial: writing to secure settings requires %1$s",
                Manifest.permission.WRITE_SECURE_SETTINGS);
            throw new SecurityException(message);
        }
    }
}

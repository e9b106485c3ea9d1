/*
 * Serves the two user tables to ContentResolver callers through content URIs under
 * UserTable.AUTHORITY. A static UriMatcher maps each URI, with or without a trailing numeric row
 * id, to a code. getTableInfo turns that code into a table name and base URI, and the id form adds
 * an _id condition to the caller's selection. Query, insert, update and delete each first require
 * the ACCESS_USER permission, and writes run in a transaction. Insert and update notify observers
 * only when a row changed, while delete notifies after every attempt.
 */
package com.lorrevik.velrovo.fruits.db.user;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.utils.Tools;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public class UserProvider extends ContentProvider {

    private static final String Tag = "UserProvider";
    /**
     * Created in onCreate and shared by every call; SQLiteOpenHelper opens and caches the database
     * on first use.
     */
    private UserDBHelper mHelper;
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * The *_ID codes are for URIs ending in a numeric row id, e.g. .../User/7.
     */
    private static final int USERS = 2002;
    private static final int USERS_ID = 2001;
    private static final int USERCACHES = 2004;
    private static final int USERCACHE_ID = 2003;

    static {
        // The "#" wildcard matches one numeric segment only, so User/abc gives NO_MATCH.
        uriMatcher.addURI(UserTable.AUTHORITY, UserTable.User.PATH_SUBJECTS, USERS);
        uriMatcher.addURI(UserTable.AUTHORITY, UserTable.User.PATH_SUBJECTS + "/#",
                USERS_ID);
        uriMatcher.addURI(UserTable.AUTHORITY, UserTable.UserCache.PATH_SUBJECTS,
                USERCACHES);
        uriMatcher.addURI(UserTable.AUTHORITY, UserTable.UserCache.PATH_SUBJECTS
                + "/#", USERCACHE_ID);
    }

    private static final String permission = "velrovo.permission.ACCESS_USER";

    @Override
    public boolean onCreate() {
        mHelper = new UserDBHelper(getContext());
        return false;
    }

    @Override
    public String getType(Uri uri) {
        // Unmatched URIs return null.
        String type = null;
        switch (uriMatcher.match(uri)) {
            case USERS_ID:
                type = UserTable.User.CONTENT_ITEM_TYPE;
                break;
            case USERS:
                type = UserTable.User.CONTENT_TYPE;
                break;
            case USERCACHE_ID:
                type = UserTable.UserCache.CONTENT_ITEM_TYPE;
                break;
            case USERCACHES:
                type = UserTable.UserCache.CONTENT_TYPE;
                break;
        }
        return type;
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        checkWritePermissions();
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        final TableInfo mti = getTableInfo(uri);
        switch (uriMatcher.match(uri)) {
            case USERS_ID:
            case USERCACHE_ID:
                // For .../User/7 the segments are [User, 7], so a where of "username=?" becomes
                // "_id = 7 AND (username=?)".
                String rowID = uri.getPathSegments().get(1);
                where = BaseColumns._ID + " = " + rowID
                        + (TextUtils.isEmpty(where) ? "" : " AND (" + where + ")");
                break;
            default:
                break;
        }
        int count;
        // With no selection the where becomes "1", which matches every row, so a plain collection
        // URI clears the whole table.
        if (where == null) where = "1";
        db.beginTransaction();
        try {
            String tableName = mti.getTableName();
            if (!(db instanceof SQLiteDatabase)) {
                count = db.delete(tableName, where, whereArgs);
            } else {
                count = NBSSQLiteInstrumentation.delete(db, tableName, where, whereArgs);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Runs from finally, so observers are notified even when the delete threw or removed
            // nothing.
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return count;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Tools.Log.e(Tag, "=>" + uri);
        checkWritePermissions();

        long rowId = -1;
        final TableInfo mti = getTableInfo(uri);

        final SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            String tableName = mti.getTableName();
            if (!(db instanceof SQLiteDatabase)) {
                rowId = db.insert(tableName, null, values);
            } else {
                rowId = NBSSQLiteInstrumentation.insert(db, tableName, null, values);
            }
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            // failures are not rethrown; the row id decides the result
        } finally {
            db.endTransaction();
        }

        final Uri newUri;
        // A failed insert returns -1, and rowId stays -1 when an exception was caught, so both
        // give a null Uri. Success gives, for example, .../User/12, built from the table's base
        // URI.
        if (rowId <= 0) {
            newUri = null;
        } else {
            newUri = ContentUris.withAppendedId(mti.getContentUri(), rowId);
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return newUri;
    }

    @Override
    public Cursor query(Uri uri, String[] select, String where, String[] whereArgs,
                        String sort) {
        // Reads go through the same permission check as writes.
        checkWritePermissions();
        final TableInfo mti = getTableInfo(uri);
        final SQLiteDatabase db = mHelper.getReadableDatabase();
        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(mti.getTableName());
        switch (uriMatcher.match(uri)) {
            case USERS_ID:
            case USERCACHE_ID:
                String rowID = uri.getPathSegments().get(1);
                // appendWhere is ANDed with the caller's where, so the id narrows the selection
                // rather than replacing it.
                queryBuilder.appendWhere(BaseColumns._ID + " = "
                        + rowID);
                break;
            default:
                break;
        }

        // The sort string is placed after ORDER BY verbatim, which lets UserHelper append a LIMIT
        // clause to it.
        return queryBuilder.query(db, select, where, whereArgs, null, null,
                sort);
    }

    @Override
    public int update(Uri uri, ContentValues initialValues, String where,
                      String[] whereArgs) {
        checkWritePermissions();
        final SQLiteDatabase db = mHelper.getWritableDatabase();
        final TableInfo mti = getTableInfo(uri);

        switch (uriMatcher.match(uri)) {
            case USERS_ID:
            case USERCACHE_ID:
                String rowID = uri.getPathSegments().get(1);
                where = BaseColumns._ID + " = " + rowID
                        + (TextUtils.isEmpty(where) ? "" : " AND (" + where + ")");
                break;
            default:
                break;
        }
        // Receives the number of rows changed, not a row id.
        int rowId = -1;
        db.beginTransaction();
        try {
            String tableName = mti.getTableName();
            if (!(db instanceof SQLiteDatabase)) {
                rowId = db.update(tableName, initialValues, where, whereArgs);
            } else {
                rowId = NBSSQLiteInstrumentation.update(db, tableName, initialValues, where, whereArgs);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            if (rowId > 0) {
                getContext().getContentResolver().notifyChange(uri, null);
            } else {
                // nothing updated: report 0, even when the update failed
                return 0;
            }
        }
        // Reached only when rowId > 0, because the finally block returns 0 otherwise.
        return rowId <= 0 ? 0 : rowId;
    }

    /**
     * Maps the URI code to a table name and base URI; an unmatched URI yields a TableInfo whose
     * fields are both null.
     */
    private TableInfo getTableInfo(Uri uri) {
        String tname = null;
        Uri uriContent = null;
        switch (uriMatcher.match(uri)) {
            case USERS_ID:
            case USERS:
                tname = UserTable.User.TABLE_NAME;
                uriContent = UserTable.User.CONTENT_URI;
                break;
            case USERCACHE_ID:
            case USERCACHES:
                tname = UserTable.UserCache.TABLE_NAME;
                uriContent = UserTable.UserCache.CONTENT_URI;
                break;
        }

        return new TableInfo(tname, uriContent);
    }


    /**
     * Pairs a table name with its base content URI, which insert uses to build result URIs.
     */
    private class TableInfo {
        private String tableName = null;
        private Uri contentUri = null;

        public TableInfo(String tableName, Uri contentUri) {
            super();
            this.tableName = tableName;
            this.contentUri = contentUri;
        }

        public String getTableName() {
            return tableName;
        }

        public Uri getContentUri() {
            return contentUri;
        }

    }

    /**
     * checkCallingOrSelfPermission checks the IPC caller, or this app itself for in-process calls,
     * so the app must hold the permission to use its own provider.
     */
    private void checkWritePermissions() {
        // Check if caller has write permission
        final int permission = getContext().checkCallingOrSelfPermission(UserProvider.permission);
        // Throws instead of returning, so no database work starts without the permission.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException(String.format(
                    "Permission denial: writing to secure settings requires %1$s",
                    UserProvider.permission));
        }
    }

}

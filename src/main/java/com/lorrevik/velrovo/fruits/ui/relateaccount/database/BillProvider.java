/*
 * Exposes the four bill tables through Android's content provider interface, so callers work with
 * URIs rather than SQL. Each call matches the URI to a code, maps that code to a table through
 * getTableInfo, and, for item URIs ending in a number, restricts the statement to that _id.
 * insert, update and delete then notify observers registered on the request URI. One BillDBHelper,
 * created in onCreate, is shared by all calls. It opens the database lazily on the first read or
 * write.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorrevik.velrovo.fruits.ui.relateaccount.database.BillTables.BillPlatformCache;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.BillTables.Cooperate;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.BillTables.Platform;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.BillTables.User;
import com.lorrevik.velrovo.fruits.utils.Tools;

public class BillProvider extends ContentProvider{

    private static final String Tag = "BillProvider";
    /**
     * Built once in the static block. It maps each table path to a collection code, and the same
     * path plus "/#" (a numeric segment) to an item code. URIs that match nothing give NO_MATCH
     * (-1).
     */
    private static final UriMatcher uriMatcher;
    private BillDBHelper mHelper;

    /**
     * Codes are arbitrary but must be distinct, since every method switches on them.
     */
    private static final int PLATFORMS_ID = 2001;
    private static final int PLATFORMS = 2002;
    private static final int USERS_ID = 2003;
    private static final int USERS = 2004;
    private static final int COOPERATE_ID = 2005;
    private static final int COOPERATES = 2006;
    private static final int BILLPLATFORMCACHE_ID = 2007;
    private static final int BILLPLATFORMCACHES = 2008;
    
    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(BillTables.AUTHORITY, "Platform", PLATFORMS);
        uriMatcher.addURI(BillTables.AUTHORITY, "Platform/#", PLATFORMS_ID);
        uriMatcher.addURI(BillTables.AUTHORITY, "User", USERS);
        uriMatcher.addURI(BillTables.AUTHORITY, "User/#", USERS_ID);
        uriMatcher.addURI(BillTables.AUTHORITY, "Cooperate", COOPERATES);
        uriMatcher.addURI(BillTables.AUTHORITY, "Cooperate/#", COOPERATE_ID);
        uriMatcher.addURI(BillTables.AUTHORITY, "BillPlatformCache", BILLPLATFORMCACHES);
        uriMatcher.addURI(BillTables.AUTHORITY, "BillPlatformCache/#", BILLPLATFORMCACHE_ID);
    }

    @Override
    public boolean onCreate() {
        mHelper = new BillDBHelper(getContext());
        return false;
    }

    @Override
    public String getType(Uri uri) {
        // Stays null for any URI the matcher does not recognise.
        String type = null;
        switch (uriMatcher.match(uri)) {
        case PLATFORMS:
            type = Platform.CONTENT_TYPE;
            break;
        case PLATFORMS_ID:
            type = Platform.CONTENT_ITEM_TYPE;
            break;
        case USERS:
            type = User.CONTENT_TYPE;
            break;
        case USERS_ID:
            type = User.CONTENT_ITEM_TYPE;
            break;
        case COOPERATES:
            type = Cooperate.CONTENT_TYPE;
            break;
        case COOPERATE_ID:
            type = Cooperate.CONTENT_ITEM_TYPE;
            break;
        case BILLPLATFORMCACHES:
            type = BillPlatformCache.CONTENT_TYPE;
            break;
        case BILLPLATFORMCACHE_ID:
            type = BillPlatformCache.CONTENT_ITEM_TYPE;
            break;
        }
        return type;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        String tableName = null;
        String where = selection;
        // The table is resolved before the switch, so collection and item URIs reach the same
        // table.
        TableInfo mti = getTableInfo(uri);
        switch (uriMatcher.match(uri)) {
        case PLATFORMS_ID:
        case USERS_ID:
        case COOPERATE_ID:
        case BILLPLATFORMCACHE_ID:
            String rowID = uri.getPathSegments().get(1);
            where = "_id = " + rowID
                    + (!TextUtils.isEmpty(selection) ? " AND (" + selection
                            + ')' : "");
        }
        // Without a where clause, "1" matches all rows.
        if (where == null) {
            where = "1";
        }
        tableName = mti.getTableName();
        // Returns the number of rows removed. Passing "1" instead of null makes SQLite report that
        // count when all rows are deleted.
        int count = db.delete(tableName, where, selectionArgs);
        Log.e(Tag, Tools.getFileName()+Tools.getLineInfo());
        // Observers of the exact request URI, and of URIs under it when they registered for
        // descendants, are told the data changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        TableInfo mti = getTableInfo(uri);
        SQLiteDatabase db = mHelper.getWritableDatabase();
        long id = 0;
        Uri returnUri = null;
        String tableName = mti.getTableName();
        // db.insert returns the new row id, or -1 if the insert failed.
        id = db.insert(tableName, null, initialValues);
        if (id > -1) {
            returnUri = ContentUris.withAppendedId(mti.getContentUri(), id);
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return returnUri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {

        TableInfo mti = getTableInfo(uri);
        SQLiteDatabase db = mHelper.getReadableDatabase();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();

        // The table name is set directly from the mapping, so projection column names go to SQLite
        // unchanged.
        builder.setTables(mti.getTableName());

        String rowID = null;
        switch (uriMatcher.match(uri)) {
        case PLATFORMS_ID:
        case USERS_ID:
        case COOPERATE_ID:
        case BILLPLATFORMCACHE_ID:
            rowID = uri.getPathSegments().get(1);
            // appendWhere is combined with the caller's selection by AND, so an item URI can only
            // narrow the result to that row.
            builder.appendWhere("_id = " + rowID);
        }
        // No GROUP BY or HAVING. The cursor is returned open and the caller must close it.
        return builder.query(db, projection, selection, selectionArgs, null,
                null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {

        SQLiteDatabase db = mHelper.getWritableDatabase();
        String tableName = null;
        String where = selection;
        TableInfo mti = getTableInfo(uri);

        int count = 0;
        switch (uriMatcher.match(uri)) {
        case PLATFORMS_ID:
        case USERS_ID:
        case COOPERATE_ID:
        case BILLPLATFORMCACHE_ID:
            String rowID = uri.getPathSegments().get(1);
            where = "_id = " + rowID
                    + (!TextUtils.isEmpty(selection) ? " AND (" + selection
                            + ')' : "");
        }

        tableName = mti.getTableName();
        // A null where, from a collection URI with no selection, updates every row in the table.
        // The returned count is the number of rows changed.
        count = db.update(tableName, values, where, selectionArgs);
  
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Collection and item codes for a table resolve to the same name and content URI. An unmatched
     * URI yields a TableInfo with both fields null.
     */
    private TableInfo getTableInfo(Uri uri) {
        String tableName = null;
        Uri contentUri = null;
        switch (uriMatcher.match(uri)) {
        case PLATFORMS:
        case PLATFORMS_ID:
            tableName = Platform.TABLE_NAME;
            contentUri = Platform.CONTENT_URI;
            break;
        case USERS:
        case USERS_ID:
            tableName = User.TABLE_NAME;
            contentUri = User.CONTENT_URI;
            break;
        case COOPERATES:
        case COOPERATE_ID:
            tableName = Cooperate.TABLE_NAME;
            contentUri = Cooperate.CONTENT_URI;
            break;
        case BILLPLATFORMCACHES:
        case BILLPLATFORMCACHE_ID:
            tableName = BillPlatformCache.TABLE_NAME;
            contentUri = BillPlatformCache.CONTENT_URI;
            break;
        }
        return new TableInfo(tableName, contentUri);
    }
    
    /**
     * Pairs a table name with its collection URI. The URI is used as the base for the row URI that
     * insert returns.
     */
    private class TableInfo {
        private String tableName = null;
        private Uri contentUri = null;
        
        public TableInfo(String tableName, Uri contentUri) {
            this.tableName = tableName;
            this.contentUri = contentUri;
        }
        
        public String getTableName() {
            return tableName;
        }

        public void setTableName(String tableName) {
            this.tableName = tableName;
        }

        public Uri getContentUri() {
            return contentUri;
        }

        public void setContentUri(Uri contentUri) {
            this.contentUri = contentUri;
        }
    }
}

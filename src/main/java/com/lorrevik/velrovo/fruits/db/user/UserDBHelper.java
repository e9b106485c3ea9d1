/*
 * Creates the SQLite file behind UserProvider, with a user table and a per-user name/value cache
 * table, using names from the UserTable constants. On a version change, onUpgrade only drops both
 * tables.
 */
package com.lorrevik.velrovo.fruits.db.user;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public class UserDBHelper extends SQLiteOpenHelper {

    public static final String Tag = "UserDBHelper";
    public static final String DBNAME = "user.db";
    public static final int VERSION = 1;

    public UserDBHelper(Context context) {
        super(context, DBNAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite fills _id when an insert omits it, and password falls back to '' when omitted.
        // Username and updateAt must always be supplied.
        String sql = "CREATE TABLE " + UserTable.User.TABLE_NAME + " ("
                + UserTable.User._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + UserTable.User.USERNAME + "  TEXT NOT NULL, "
                + UserTable.User.PASSWORD + " TEXT NOT NULL DEFAULT '', "
                + UserTable.User.UPDATEAT + "  TEXT NOT NULL);";
        // db is declared SQLiteDatabase, so any non-null db takes the else branch and the
        // statement runs through the instrumentation helper.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }

        // No constraint makes cache rows unique per username and name. UserHelper reads for an
        // existing row before it inserts one.
        sql = "CREATE TABLE " + UserTable.UserCache.TABLE_NAME + " ("
                + UserTable.UserCache._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + UserTable.UserCache.USERNAME + " TEXT NOT NULL, "
                + UserTable.UserCache.NAME + " TEXT NOT NULL, "
                + UserTable.UserCache.VALUE + " TEXT NOT NULL);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "DROP TABLE IF EXISTS " + UserTable.User.TABLE_NAME;
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }
        sql = "DROP TABLE IF EXISTS " + UserTable.UserCache.TABLE_NAME;
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }
    }


}

/*
 * Creates and versions the SQLite file behind the bill provider, holding four tables: user
 * credentials per platform, platform listings with a bound flag, cooperating platforms, and cached
 * per-platform account balances. The system calls onCreate the first time the file is opened, and
 * onUpgrade when the stored version is below VERSION. An upgrade here does not migrate anything:
 * it drops every table and rebuilds the schema, so all cached rows are lost on any version change.
 * Table and column names must stay in step with the constants in BillTables, because BillProvider
 * builds its SQL from those constants.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 生成SQLite类
 */
public class BillDBHelper extends SQLiteOpenHelper{
    /**
     * Raising this number makes onUpgrade run on the next open, which wipes and recreates every
     * table.
     */
    public static final int VERSION = 2;
    public static final String DATABASE_NAME = "online_bill.db";

    public static final String TAG = "DataBaseHelper";

    public BillDBHelper(Context context) {
        // A null cursor factory gives the default cursor. The file is only opened when a readable
        // or writable database is first requested.
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each _id is declared INTEGER PRIMARY KEY, so SQLite assigns it on insert when it is
        // omitted, and the provider can return that id. Text lengths such as TEXT(128) are not
        // enforced by SQLite.
        db.execSQL("CREATE TABLE user ("
                + "'_id' INTEGER NOT NULL,"
                + "'usn' TEXT(128) NOT NULL,"
                + "'platformCode' TEXT(128) NOT NULL,"
                + "'username' TEXT(32) NOT NULL,"
                + "'password' TEXT(32) NOT NULL," +
                " PRIMARY KEY ('_id')"
                + ");");
        db.execSQL("CREATE TABLE 'platform' ("
                + "'_id' INTEGER NOT NULL,"
                + "'usn' TEXT(128)  NULL,"
                + "'platformId' TEXT(128)  NULL,"
                + "'platformCode' TEXT(128) NOT NULL,"
                + "'platformName' TEXT(128)  NULL,"
                + "'platformLogoImg' TEXT(256),"
                + "'boundState' TEXT(10),"
                + "'isBound' INTEGER DEFAULT 0," +
                "PRIMARY KEY ('_id')"
                + ");");
        db.execSQL("CREATE TABLE Cooperate ("
                + "'_id' INTEGER NOT NULL,"
                + "'usn' TEXT(128) NOT NULL,"
                + "'platformId' TEXT(128)  NULL,"
                + "'platformCode' TEXT(128) NOT NULL," +
                "PRIMARY KEY ('_id')"
                + ");");
        // Every balance and amount column is TEXT, so numbers come back as strings and sort as
        // text.
        db.execSQL("CREATE TABLE BillPlatformCache ("
                + "'_id' INTEGER NOT NULL,"
                + "'usn' TEXT(128)  NULL,"
                + "'platformId' TEXT(128)  NULL,"
                + "'platformCode' TEXT(128) NOT NULL,"
                + "'platformName' TEXT(128)  NULL,"
                + "'platformLogoImg' TEXT(128)  NULL,"
                + "'platformAccountId' TEXT(128)  NULL,"
                + "'availableBalance' TEXT(128)  NULL,"
                + "'bingdingAccount' TEXT(128) NULL,"
                + "'bingdingId' TEXT(128)  NULL,"
                + "'bingdingUid' TEXT(128)  NULL,"
                + "'blockedBalance' TEXT(128)  NULL,"
                + "'dataSource' TEXT(128)  NULL,"
                + "'insertTime' TEXT(128)  NULL,"
                + "'qblockedBalance' TEXT(128)  NULL,"
                + "'rprodAmount' TEXT(128)  NULL,"
                + "'sts' TEXT(128)  NULL,"
                + "'sumIncome' TEXT(128)  NULL,"
                + "'tblockedBalance' TEXT(128)  NULL,"
                + "'tenderAmount' TEXT(128)  NULL,"
                + "'totalBalance' TEXT(128)  NULL,"
                + "'tprodAmount' TEXT(128)  NULL,"
                + "'yblockedBalance' TEXT(128)  NULL," +
                "PRIMARY KEY ('_id')"
                + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping before recreating is required because onCreate uses plain CREATE TABLE, which
        // fails if a table already exists.
        dropDb(db);
        onCreate(db);
    }

    private void dropDb(SQLiteDatabase db){
        // SQLite compares table names without regard to case, so "User" and "Platform" here drop
        // the tables created as user and 'platform'.
        db.execSQL("DROP TABLE IF EXISTS User");
        db.execSQL("DROP TABLE IF EXISTS Platform");
        db.execSQL("DROP TABLE IF EXISTS Cooperate");
        db.execSQL("DROP TABLE IF EXISTS BillPlatformCache");
    }

}

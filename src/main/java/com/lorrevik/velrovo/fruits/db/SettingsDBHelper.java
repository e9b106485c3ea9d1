/*
 * Creates and opens the local SQLite settings database, which holds one key/value table where each
 * key is a primary key of up to 40 characters and each value holds up to 4000, both defaulting to
 * empty strings. A static set of accepted table names backs isValidTable.
 */
package com.lorrevik.velrovo.fruits.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.HashSet;

public class SettingsDBHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "settings_1";
    public static final String Tag = "SettingsDBHelper";
    public static final int VERSION = 1;
    public static final String DATABASE_NAME = "settings.db";

    // Names of the tables this helper manages
    private static final HashSet<String> mValidTables = new HashSet<String>();

    static {
        // This is the same name as TABLE_NAME, so isValidTable returns true for that one table
        // alone.
        mValidTables.add("settings_1");
    }


    public SettingsDBHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Since key is the primary key, a second row with an existing key conflicts, which the
        // provider's insert resolves by replacing the row.
        String sql = "create table " + TABLE_NAME+ " (key varchar(40) not null primary key default '', value varchar(4000) not null default '')";
        if(!(sqLiteDatabase instanceof SQLiteDatabase)) {
            sqLiteDatabase.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL(sqLiteDatabase,sql);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
    
    public static boolean isValidTable(String table) {
        return mValidTables.contains(table);
    }

}

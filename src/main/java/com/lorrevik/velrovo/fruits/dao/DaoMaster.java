/*
 * Ties the four DAOs into one schema. The static helpers create or drop every table, and
 * DevOpenHelper calls them when SQLite reports a new or outdated database. The constructor
 * registers each DAO, so newSession can hand out DaoSessions that share one open database.
 */
package com.lorrevik.velrovo.fruits.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the schema (version 1): creates the tables and hands out DaoSessions over one database.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * Each table has its own create call; a DAO added to the schema needs a line here, in
     * dropAllTables and in the constructor.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        KeyValueDao.createTable(db, ifNotExists);
        PlatformBeanDao.createTable(db, ifNotExists);
        HaveBoundAccDao.createTable(db, ifNotExists);
        CustomServiceDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        KeyValueDao.dropTable(db, ifExists);
        PlatformBeanDao.dropTable(db, ifExists);
        HaveBoundAccDao.dropTable(db, ifExists);
        CustomServiceDao.dropTable(db, ifExists);
    }

    /**
     * Creates the tables on first open; an upgrade drops and recreates them (the data is a cache of
     * what the server holds).
     */
    public static class DevOpenHelper extends SQLiteOpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            // Passing SCHEMA_VERSION makes SQLiteOpenHelper call onUpgrade whenever the stored
            // version is lower, for example a database at 1 after the constant becomes 2.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A plain CREATE TABLE is enough, because onCreate runs only for a freshly created
            // database.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // IF EXISTS keeps the drop from failing on a table that the old schema never had.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(KeyValueDao.class);
        registerDaoClass(PlatformBeanDao.class);
        registerDaoClass(HaveBoundAccDao.class);
        registerDaoClass(CustomServiceDao.class);
    }

    public DaoSession newSession() {
        // Session scope means that, within one session, loading the same key returns the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}

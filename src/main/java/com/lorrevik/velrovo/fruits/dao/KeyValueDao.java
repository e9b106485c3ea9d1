/*
 * Maps KeyValue entities to a two-column SQLite table through greenDAO, with the entity's own
 * string as the primary key. bindValues writes an entity into an insert or update statement,
 * readEntity rebuilds one from a cursor row, and createTable and dropTable manage the schema.
 * Column order is the same in all of them: KEY is statement parameter 1 and cursor offset, and
 * VALUE is parameter 2 and offset plus one.
 */
package com.lorrevik.velrovo.fruits.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velrovo.model.dbmodel.KeyValue;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "KEY_VALUE": a value stored under a string key.
 */
public class KeyValueDao extends AbstractDao<KeyValue, String> {

    public static final String TABLENAME = "KEY_VALUE";

    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }

    public KeyValueDao(DaoConfig config) {
        super(config);
    }

    public KeyValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY is NOT NULL, so inserting an entity whose key is null fails with a constraint error,
        // because bind leaves that parameter unbound and SQLite treats it as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"KEY_VALUE\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL," +
                "\"VALUE\" TEXT );");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEY_VALUE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, KeyValue entity) {
        // Clearing first matters because bind skips null values; on a reused statement, an entity
        // with a null value would otherwise keep the previous entity's VALUE.
        stmt.clearBindings();
        bind(stmt, 1, entity.getKey());
        bind(stmt, 2, entity.getValue());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public KeyValue readEntity(Cursor cursor, int offset) {
        return new KeyValue(readKey(cursor, offset), read(cursor, offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, KeyValue entity, int offset) {
        entity.setKey(readKey(cursor, offset));
        entity.setValue(read(cursor, offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(KeyValue entity, long rowId) {
        // The key is the entity's own string, so the SQLite row id from the insert is not used.
        return entity.getKey();
    }

    @Override
    public String getKey(KeyValue entity) {
        return entity != null ? entity.getKey() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    private static void bind(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    private static String read(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}

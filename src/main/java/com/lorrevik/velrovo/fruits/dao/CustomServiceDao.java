/*
 * Maps CustomService objects to the CUSTOM_SERVICE table for greenDAO. Properties, createTable,
 * bindValues and both readEntity methods list the same columns in the same order, from the string
 * key at position 0 to openNum at 10. A column added to one of them must be added to all.
 */
package com.lorrevik.velrovo.fruits.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velrovo.model.dbmodel.CustomService;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CUSTOM_SERVICE": platform customer services per user; OPEN_NUM is an INTEGER column so open counts compare and sort as numbers.
 */
public class CustomServiceDao extends AbstractDao<CustomService, String> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CUSTOM_SERVICE";

    /**
     * Each Property's ordinal is the column's cursor offset, and one less than its bind index.
     */
    public static class Properties {
        public final static Property CustomServiceId = new Property(0, String.class, "customServiceId", true, "CUSTOM_SERVICE_ID");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property PlatformId = new Property(2, String.class, "platformId", false, "PLATFORM_ID");
        public final static Property PlatformLogoImg = new Property(3, String.class, "platformLogoImg", false, "PLATFORM_LOGO_IMG");
        public final static Property PlatformName = new Property(4, String.class, "platformName", false, "PLATFORM_NAME");
        public final static Property ServiceTime = new Property(5, String.class, "serviceTime", false, "SERVICE_TIME");
        public final static Property InsertTime = new Property(6, String.class, "insertTime", false, "INSERT_TIME");
        public final static Property UpdateTime = new Property(7, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Sts = new Property(8, String.class, "sts", false, "STS");
        public final static Property Usn = new Property(9, String.class, "usn", false, "USN");
        /**
         * Kept as a String in Java. With the INTEGER column, SQLite stores a bound "12" as the
         * number 12 and getString returns "12" again, while text such as "abc" stays text.
         */
        public final static Property OpenNum = new Property(10, String.class, "openNum", false, "OPEN_NUM");
    }

    public CustomServiceDao(DaoConfig config) {
        super(config);
    }

    public CustomServiceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, creating the table over an existing one throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_SERVICE\" (" +
                "\"CUSTOM_SERVICE_ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"PHONE\" TEXT," +
                "\"PLATFORM_ID\" TEXT," +
                "\"PLATFORM_LOGO_IMG\" TEXT," +
                "\"PLATFORM_NAME\" TEXT," +
                "\"SERVICE_TIME\" TEXT," +
                "\"INSERT_TIME\" TEXT," +
                "\"UPDATE_TIME\" TEXT," +
                "\"STS\" TEXT," +
                "\"USN\" TEXT," +
                "\"OPEN_NUM\" INTEGER );");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_SERVICE\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CustomService entity) {
        // Required because bind skips nulls: a reused statement would otherwise keep the previous
        // entity's value in that slot. A cleared, unbound slot is written as NULL.
        stmt.clearBindings();
        // Index 1 is the primary key; a null id is left unbound, so the NOT NULL constraint
        // rejects the insert.
        bind(stmt, 1, entity.getCustomServiceId());
        bind(stmt, 2, entity.getPhone());
        bind(stmt, 3, entity.getPlatformId());
        bind(stmt, 4, entity.getPlatformLogoImg());
        bind(stmt, 5, entity.getPlatformName());
        bind(stmt, 6, entity.getServiceTime());
        bind(stmt, 7, entity.getInsertTime());
        bind(stmt, 8, entity.getUpdateTime());
        bind(stmt, 9, entity.getSts());
        bind(stmt, 10, entity.getUsn());
        bind(stmt, 11, entity.getOpenNum());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than an empty string.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public CustomService readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the same code works when
        // they follow other columns. The arguments follow the Properties order.
        return new CustomService(readKey(cursor, offset), read(cursor, offset + 1),
                read(cursor, offset + 2), read(cursor, offset + 3), read(cursor, offset + 4),
                read(cursor, offset + 5), read(cursor, offset + 6), read(cursor, offset + 7),
                read(cursor, offset + 8), read(cursor, offset + 9), read(cursor, offset + 10));
    }

    @Override
    public void readEntity(Cursor cursor, CustomService entity, int offset) {
        // Refills an existing object field by field, reading the same offsets as the constructor
        // call above.
        entity.setCustomServiceId(readKey(cursor, offset));
        entity.setPhone(read(cursor, offset + 1));
        entity.setPlatformId(read(cursor, offset + 2));
        entity.setPlatformLogoImg(read(cursor, offset + 3));
        entity.setPlatformName(read(cursor, offset + 4));
        entity.setServiceTime(read(cursor, offset + 5));
        entity.setInsertTime(read(cursor, offset + 6));
        entity.setUpdateTime(read(cursor, offset + 7));
        entity.setSts(read(cursor, offset + 8));
        entity.setUsn(read(cursor, offset + 9));
        entity.setOpenNum(read(cursor, offset + 10));
    }

    @Override
    protected String updateKeyAfterInsert(CustomService entity, long rowId) {
        // The key is the string id the entity already carries, so the SQLite rowId is not used.
        return entity.getCustomServiceId();
    }

    @Override
    public String getKey(CustomService entity) {
        return entity != null ? entity.getCustomServiceId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true tells greenDAO these entities can be refilled in place by the readEntity overload
        // above.
        return true;
    }

    private static void bind(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    private static String read(Cursor cursor, int index) {
        // Mirrors bind: a NULL column becomes null, and anything else becomes its text form.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}

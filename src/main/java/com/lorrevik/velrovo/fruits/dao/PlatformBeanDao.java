/*
 * Maps PlatformBean entities to a 31-column SQLite table through greenDAO. Each column has one
 * position that is used everywhere: Property ordinal n, statement parameter n + 1 in bindValues,
 * and cursor column offset + n in both readEntity methods. Adding or moving a column therefore
 * means changing Properties, createTable, bindValues and both readEntity methods together. The _id
 * key is a Long that SQLite assigns on insert when the entity has none, and updateKeyAfterInsert
 * copies it back. Every other column is carried as a string, with null standing for SQL NULL in
 * both directions.
 */
package com.lorrevik.velrovo.fruits.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velrovo.model.dbmodel.PlatformBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PLATFORM_BEAN": platforms per user and flag; OPEN_NUM is an INTEGER column so open counts compare and sort as numbers.
 */
public class PlatformBeanDao extends AbstractDao<PlatformBean, Long> {

    public static final String TABLENAME = "PLATFORM_BEAN";

    /**
     * Each Property holds the column's ordinal, Java type, entity field name, primary-key flag and
     * column name; greenDAO query conditions are built from these, so the column names here have
     * to match createTable.
     */
    public static class Properties {
        /**
         * "_id" is the only primary key; createTable declares it INTEGER PRIMARY KEY, which makes
         * it SQLite's row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PlatformId = new Property(1, String.class, "platformId", false, "PLATFORM_ID");
        public final static Property PlatformName = new Property(2, String.class, "platformName", false, "PLATFORM_NAME");
        public final static Property LogoImg = new Property(3, String.class, "logoImg", false, "LOGO_IMG");
        public final static Property Intor = new Property(4, String.class, "intor", false, "INTOR");
        public final static Property PlatformCode = new Property(5, String.class, "platformCode", false, "PLATFORM_CODE");
        public final static Property Valid = new Property(6, String.class, "valid", false, "VALID");
        public final static Property Business = new Property(7, String.class, "business", false, "BUSINESS");
        public final static Property Purchase = new Property(8, String.class, "purchase", false, "PURCHASE");
        public final static Property IsCooperation = new Property(9, String.class, "isCooperation", false, "IS_COOPERATION");
        public final static Property IsCrawler = new Property(10, String.class, "isCrawler", false, "IS_CRAWLER");
        public final static Property IsScattered = new Property(11, String.class, "isScattered", false, "IS_SCATTERED");
        public final static Property IsPlans = new Property(12, String.class, "isPlans", false, "IS_PLANS");
        public final static Property IsWebpage = new Property(13, String.class, "isWebpage", false, "IS_WEBPAGE");
        public final static Property IsNoviceStandard = new Property(14, String.class, "isNoviceStandard", false, "IS_NOVICE_STANDARD");
        public final static Property WithdrawUrl = new Property(15, String.class, "withdrawUrl", false, "WITHDRAW_URL");
        public final static Property RechargeUrl = new Property(16, String.class, "rechargeUrl", false, "RECHARGE_URL");
        public final static Property WapIndex = new Property(17, String.class, "wapIndex", false, "WAP_INDEX");
        public final static Property InsertTime = new Property(18, String.class, "insertTime", false, "INSERT_TIME");
        public final static Property UpdateTime = new Property(19, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Sts = new Property(20, String.class, "sts", false, "STS");
        public final static Property IsRegistered = new Property(21, String.class, "isRegistered", false, "IS_REGISTERED");
        public final static Property IsLand = new Property(22, String.class, "isLand", false, "IS_LAND");
        public final static Property RegisteredUrl = new Property(23, String.class, "registeredUrl", false, "REGISTERED_URL");
        public final static Property BuyUrl = new Property(24, String.class, "buyUrl", false, "BUY_URL");
        public final static Property Usn = new Property(25, String.class, "usn", false, "USN");
        public final static Property Flag = new Property(26, String.class, "flag", false, "FLAG");
        public final static Property OpenNum = new Property(27, String.class, "openNum", false, "OPEN_NUM");
        public final static Property AppId = new Property(28, String.class, "appId", false, "APP_ID");
        public final static Property PlatformLogoRound = new Property(29, String.class, "platformLogoRound", false, "PLATFORM_LOGO_ROUND");
        public final static Property Phone = new Property(30, String.class, "phone", false, "PHONE");
    }

    public PlatformBeanDao(DaoConfig config) {
        super(config);
    }

    public PlatformBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing when
     * the table is already there; with false, an existing table makes execSQL throw.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLATFORM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," +
                "\"PLATFORM_ID\" TEXT," +
                "\"PLATFORM_NAME\" TEXT," +
                "\"LOGO_IMG\" TEXT," +
                "\"INTOR\" TEXT," +
                "\"PLATFORM_CODE\" TEXT," +
                "\"VALID\" TEXT," +
                "\"BUSINESS\" TEXT," +
                "\"PURCHASE\" TEXT," +
                "\"IS_COOPERATION\" TEXT," +
                "\"IS_CRAWLER\" TEXT," +
                "\"IS_SCATTERED\" TEXT," +
                "\"IS_PLANS\" TEXT," +
                "\"IS_WEBPAGE\" TEXT," +
                "\"IS_NOVICE_STANDARD\" TEXT," +
                "\"WITHDRAW_URL\" TEXT," +
                "\"RECHARGE_URL\" TEXT," +
                "\"WAP_INDEX\" TEXT," +
                "\"INSERT_TIME\" TEXT," +
                "\"UPDATE_TIME\" TEXT," +
                "\"STS\" TEXT," +
                "\"IS_REGISTERED\" TEXT," +
                "\"IS_LAND\" TEXT," +
                "\"REGISTERED_URL\" TEXT," +
                "\"BUY_URL\" TEXT," +
                "\"USN\" TEXT," +
                "\"FLAG\" TEXT," +
                "\"OPEN_NUM\" INTEGER," +
                "\"APP_ID\" TEXT," +
                "\"PLATFORM_LOGO_ROUND\" TEXT," +
                "\"PHONE\" TEXT );");
    }

    /**
     * With ifExists false, dropping a table that is not there makes execSQL throw; true turns that
     * case into a no-op.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLATFORM_BEAN\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PlatformBean entity) {
        // bind skips null values, and AbstractDao can reuse one compiled statement for several
        // entities, so without this call a null field would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
        // A null id leaves parameter 1 unbound, so SQLite inserts NULL into the INTEGER PRIMARY
        // KEY column and picks the row id itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter numbers are one more than the Property ordinal: PlatformId is ordinal 1 and
        // parameter 2, and Phone is ordinal 30 and parameter 31.
        bind(stmt, 2, entity.getPlatformId());
        bind(stmt, 3, entity.getPlatformName());
        bind(stmt, 4, entity.getLogoImg());
        bind(stmt, 5, entity.getIntor());
        bind(stmt, 6, entity.getPlatformCode());
        bind(stmt, 7, entity.getValid());
        bind(stmt, 8, entity.getBusiness());
        bind(stmt, 9, entity.getPurchase());
        bind(stmt, 10, entity.getIsCooperation());
        bind(stmt, 11, entity.getIsCrawler());
        bind(stmt, 12, entity.getIsScattered());
        bind(stmt, 13, entity.getIsPlans());
        bind(stmt, 14, entity.getIsWebpage());
        bind(stmt, 15, entity.getIsNoviceStandard());
        bind(stmt, 16, entity.getWithdrawUrl());
        bind(stmt, 17, entity.getRechargeUrl());
        bind(stmt, 18, entity.getWapIndex());
        bind(stmt, 19, entity.getInsertTime());
        bind(stmt, 20, entity.getUpdateTime());
        bind(stmt, 21, entity.getSts());
        bind(stmt, 22, entity.getIsRegistered());
        bind(stmt, 23, entity.getIsLand());
        bind(stmt, 24, entity.getRegisteredUrl());
        bind(stmt, 25, entity.getBuyUrl());
        bind(stmt, 26, entity.getUsn());
        bind(stmt, 27, entity.getFlag());
        // OPEN_NUM is bound as text; because of the column's INTEGER affinity, SQLite stores text
        // that reads as a whole number, such as "12", as the integer 12, and keeps any other text
        // as text.
        bind(stmt, 28, entity.getOpenNum());
        bind(stmt, 29, entity.getAppId());
        bind(stmt, 30, entity.getPlatformLogoRound());
        bind(stmt, 31, entity.getPhone());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read as a long; the isNull check keeps a NULL _id as null rather than the 0
        // that getLong gives for NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PlatformBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the _id column, which lets greenDAO read this entity from
        // a row that holds other columns first; the remaining 30 values follow at offset + 1 to
        // offset + 30 and go to the constructor in the same order as Properties.
        return new PlatformBean(readKey(cursor, offset), read(cursor, offset + 1),
                read(cursor, offset + 2), read(cursor, offset + 3), read(cursor, offset + 4),
                read(cursor, offset + 5), read(cursor, offset + 6), read(cursor, offset + 7),
                read(cursor, offset + 8), read(cursor, offset + 9), read(cursor, offset + 10),
                read(cursor, offset + 11), read(cursor, offset + 12), read(cursor, offset + 13),
                read(cursor, offset + 14), read(cursor, offset + 15), read(cursor, offset + 16),
                read(cursor, offset + 17), read(cursor, offset + 18), read(cursor, offset + 19),
                read(cursor, offset + 20), read(cursor, offset + 21), read(cursor, offset + 22),
                read(cursor, offset + 23), read(cursor, offset + 24), read(cursor, offset + 25),
                read(cursor, offset + 26), read(cursor, offset + 27), read(cursor, offset + 28),
                read(cursor, offset + 29), read(cursor, offset + 30));
    }

    @Override
    public void readEntity(Cursor cursor, PlatformBean entity, int offset) {
        // Refreshes an existing instance in place from the row, overwriting every field, and sets
        // a field to null where its column is NULL.
        entity.setId(readKey(cursor, offset));
        entity.setPlatformId(read(cursor, offset + 1));
        entity.setPlatformName(read(cursor, offset + 2));
        entity.setLogoImg(read(cursor, offset + 3));
        entity.setIntor(read(cursor, offset + 4));
        entity.setPlatformCode(read(cursor, offset + 5));
        entity.setValid(read(cursor, offset + 6));
        entity.setBusiness(read(cursor, offset + 7));
        entity.setPurchase(read(cursor, offset + 8));
        entity.setIsCooperation(read(cursor, offset + 9));
        entity.setIsCrawler(read(cursor, offset + 10));
        entity.setIsScattered(read(cursor, offset + 11));
        entity.setIsPlans(read(cursor, offset + 12));
        entity.setIsWebpage(read(cursor, offset + 13));
        entity.setIsNoviceStandard(read(cursor, offset + 14));
        entity.setWithdrawUrl(read(cursor, offset + 15));
        entity.setRechargeUrl(read(cursor, offset + 16));
        entity.setWapIndex(read(cursor, offset + 17));
        entity.setInsertTime(read(cursor, offset + 18));
        entity.setUpdateTime(read(cursor, offset + 19));
        entity.setSts(read(cursor, offset + 20));
        entity.setIsRegistered(read(cursor, offset + 21));
        entity.setIsLand(read(cursor, offset + 22));
        entity.setRegisteredUrl(read(cursor, offset + 23));
        entity.setBuyUrl(read(cursor, offset + 24));
        entity.setUsn(read(cursor, offset + 25));
        entity.setFlag(read(cursor, offset + 26));
        // getString on an OPEN_NUM stored as the integer 12 returns "12", so the entity gets back
        // the same string form it was saved with.
        entity.setOpenNum(read(cursor, offset + 27));
        entity.setAppId(read(cursor, offset + 28));
        entity.setPlatformLogoRound(read(cursor, offset + 29));
        entity.setPhone(read(cursor, offset + 30));
    }

    @Override
    protected Long updateKeyAfterInsert(PlatformBean entity, long rowId) {
        // Receives the row id SQLite used for the insert and stores it on the entity. An entity
        // that already had an id gets that same id back. A bean inserted with a null id into a
        // table whose highest id is 7 usually gets 8, so its id becomes 8.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PlatformBean entity) {
        // Returns null both for a null entity and for an entity whose id has not been set yet.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Shared by every text column: a null value is left unbound, and the clearBindings call in
     * bindValues turns that into SQL NULL.
     */
    private static void bind(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * Counterpart of bind: SQL NULL comes back as null and anything else as its text form, so a
     * null field is still null after a save and load.
     */
    private static String read(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}

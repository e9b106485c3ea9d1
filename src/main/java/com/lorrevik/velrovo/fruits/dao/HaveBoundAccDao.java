/*
 * Maps HaveBoundAcc objects to the HAVE_BOUND_ACC table for greenDAO, keyed by the platform
 * account id. Properties, createTable, bindValues and both readEntity methods list the 24 columns
 * in one order, from the key at 0 to platformCode at 23. That shared order lets an entity be
 * written by bind index and read back by cursor offset. Every field is a String held in a TEXT
 * column.
 */
package com.lorrevik.velrovo.fruits.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velrovo.model.dbmodel.HaveBoundAcc;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "HAVE_BOUND_ACC": the user's bound platform accounts.
 */
public class HaveBoundAccDao extends AbstractDao<HaveBoundAcc, String> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "HAVE_BOUND_ACC";

    /**
     * Ordinal n means cursor offset n and bind index n+1; for example, Usn is 17, read at offset
     * 17 and bound at 18.
     */
    public static class Properties {
        /**
         * The only key column; its true flag marks it as the primary key greenDAO uses for load,
         * update and delete.
         */
        public final static Property PlatformAccountId = new Property(0, String.class, "platformAccountId", true, "PLATFORM_ACCOUNT_ID");
        /**
         * Amounts and balances are kept as text, so SQL comparisons and ORDER BY on them are
         * textual: "9" sorts after "10".
         */
        public final static Property AvailableBalance = new Property(1, String.class, "availableBalance", false, "AVAILABLE_BALANCE");
        public final static Property BingdingAccount = new Property(2, String.class, "bingdingAccount", false, "BINGDING_ACCOUNT");
        public final static Property BingdingId = new Property(3, String.class, "bingdingId", false, "BINGDING_ID");
        public final static Property BlockedBalance = new Property(4, String.class, "blockedBalance", false, "BLOCKED_BALANCE");
        public final static Property InsertTime = new Property(5, String.class, "insertTime", false, "INSERT_TIME");
        public final static Property PlatformId = new Property(6, String.class, "platformId", false, "PLATFORM_ID");
        public final static Property PlatformLogoImg = new Property(7, String.class, "platformLogoImg", false, "PLATFORM_LOGO_IMG");
        public final static Property PlatformName = new Property(8, String.class, "platformName", false, "PLATFORM_NAME");
        public final static Property QblockedBalance = new Property(9, String.class, "qblockedBalance", false, "QBLOCKED_BALANCE");
        public final static Property Remark = new Property(10, String.class, "remark", false, "REMARK");
        public final static Property RprodAmount = new Property(11, String.class, "rprodAmount", false, "RPROD_AMOUNT");
        public final static Property TblockedBalance = new Property(12, String.class, "tblockedBalance", false, "TBLOCKED_BALANCE");
        public final static Property TenderAmount = new Property(13, String.class, "tenderAmount", false, "TENDER_AMOUNT");
        public final static Property TotalBalance = new Property(14, String.class, "totalBalance", false, "TOTAL_BALANCE");
        public final static Property TprodAmount = new Property(15, String.class, "tprodAmount", false, "TPROD_AMOUNT");
        public final static Property UpdateTime = new Property(16, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Usn = new Property(17, String.class, "usn", false, "USN");
        public final static Property Sts = new Property(18, String.class, "sts", false, "STS");
        public final static Property YblockedBalance = new Property(19, String.class, "yblockedBalance", false, "YBLOCKED_BALANCE");
        public final static Property BingdingUid = new Property(20, String.class, "bingdingUid", false, "BINGDING_UID");
        public final static Property DataSource = new Property(21, String.class, "dataSource", false, "DATA_SOURCE");
        public final static Property SumIncome = new Property(22, String.class, "sumIncome", false, "SUM_INCOME");
        /**
         * The last property; its ordinal 23 fixes the column count at 24.
         */
        public final static Property PlatformCode = new Property(23, String.class, "platformCode", false, "PLATFORM_CODE");
    }

    public HaveBoundAccDao(DaoConfig config) {
        super(config);
    }

    public HaveBoundAccDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, as DevOpenHelper.onCreate passes it, creating over an existing
        // table throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only PLATFORM_ACCOUNT_ID is NOT NULL; every other column accepts the NULL that an
        // unbound null field produces.
        db.execSQL("CREATE TABLE " + constraint + "\"HAVE_BOUND_ACC\" (" +
                "\"PLATFORM_ACCOUNT_ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"AVAILABLE_BALANCE\" TEXT," +
                "\"BINGDING_ACCOUNT\" TEXT," +
                "\"BINGDING_ID\" TEXT," +
                "\"BLOCKED_BALANCE\" TEXT," +
                "\"INSERT_TIME\" TEXT," +
                "\"PLATFORM_ID\" TEXT," +
                "\"PLATFORM_LOGO_IMG\" TEXT," +
                "\"PLATFORM_NAME\" TEXT," +
                "\"QBLOCKED_BALANCE\" TEXT," +
                "\"REMARK\" TEXT," +
                "\"RPROD_AMOUNT\" TEXT," +
                "\"TBLOCKED_BALANCE\" TEXT," +
                "\"TENDER_AMOUNT\" TEXT," +
                "\"TOTAL_BALANCE\" TEXT," +
                "\"TPROD_AMOUNT\" TEXT," +
                "\"UPDATE_TIME\" TEXT," +
                "\"USN\" TEXT," +
                "\"STS\" TEXT," +
                "\"YBLOCKED_BALANCE\" TEXT," +
                "\"BINGDING_UID\" TEXT," +
                "\"DATA_SOURCE\" TEXT," +
                "\"SUM_INCOME\" TEXT," +
                "\"PLATFORM_CODE\" TEXT );");
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // IF EXISTS, when requested, lets an upgrade drop a table that the old schema never had.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HAVE_BOUND_ACC\"");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, HaveBoundAcc entity) {
        // bind leaves null fields unbound, so without clearing, a reused statement would write the
        // previous entity's values into those columns. Once cleared and left unbound, they become
        // NULL.
        stmt.clearBindings();
        // A null account id stays unbound, and the NOT NULL key column then makes the insert fail.
        bind(stmt, 1, entity.getPlatformAccountId());
        // Each bind index is the Properties ordinal plus one, because SQLiteStatement indexes
        // start at 1.
        bind(stmt, 2, entity.getAvailableBalance());
        bind(stmt, 3, entity.getBingdingAccount());
        bind(stmt, 4, entity.getBingdingId());
        bind(stmt, 5, entity.getBlockedBalance());
        bind(stmt, 6, entity.getInsertTime());
        bind(stmt, 7, entity.getPlatformId());
        bind(stmt, 8, entity.getPlatformLogoImg());
        bind(stmt, 9, entity.getPlatformName());
        bind(stmt, 10, entity.getQblockedBalance());
        bind(stmt, 11, entity.getRemark());
        bind(stmt, 12, entity.getRprodAmount());
        bind(stmt, 13, entity.getTblockedBalance());
        bind(stmt, 14, entity.getTenderAmount());
        bind(stmt, 15, entity.getTotalBalance());
        bind(stmt, 16, entity.getTprodAmount());
        bind(stmt, 17, entity.getUpdateTime());
        bind(stmt, 18, entity.getUsn());
        bind(stmt, 19, entity.getSts());
        bind(stmt, 20, entity.getYblockedBalance());
        bind(stmt, 21, entity.getBingdingUid());
        bind(stmt, 22, entity.getDataSource());
        bind(stmt, 23, entity.getSumIncome());
        // 24 is the last index, matching PLATFORM_CODE as the 24th column.
        bind(stmt, 24, entity.getPlatformCode());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL key column gives null, not an empty string.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public HaveBoundAcc readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 24 consecutive columns starting at offset. The constructor's
        // arguments must stay in Properties order: since every argument is a String, a swap would
        // still compile and put one field's value into another.
        return new HaveBoundAcc(readKey(cursor, offset), read(cursor, offset + 1),
                read(cursor, offset + 2), read(cursor, offset + 3), read(cursor, offset + 4),
                read(cursor, offset + 5), read(cursor, offset + 6), read(cursor, offset + 7),
                read(cursor, offset + 8), read(cursor, offset + 9), read(cursor, offset + 10),
                read(cursor, offset + 11), read(cursor, offset + 12), read(cursor, offset + 13),
                read(cursor, offset + 14), read(cursor, offset + 15), read(cursor, offset + 16),
                read(cursor, offset + 17), read(cursor, offset + 18), read(cursor, offset + 19),
                read(cursor, offset + 20), read(cursor, offset + 21), read(cursor, offset + 22),
                read(cursor, offset + 23));
    }

    @Override
    public void readEntity(Cursor cursor, HaveBoundAcc entity, int offset) {
        // Refills an existing entity in place, reading the same offsets as the constructor call
        // above, so a column change must be made in both.
        entity.setPlatformAccountId(readKey(cursor, offset));
        entity.setAvailableBalance(read(cursor, offset + 1));
        entity.setBingdingAccount(read(cursor, offset + 2));
        entity.setBingdingId(read(cursor, offset + 3));
        entity.setBlockedBalance(read(cursor, offset + 4));
        entity.setInsertTime(read(cursor, offset + 5));
        entity.setPlatformId(read(cursor, offset + 6));
        entity.setPlatformLogoImg(read(cursor, offset + 7));
        entity.setPlatformName(read(cursor, offset + 8));
        entity.setQblockedBalance(read(cursor, offset + 9));
        entity.setRemark(read(cursor, offset + 10));
        entity.setRprodAmount(read(cursor, offset + 11));
        entity.setTblockedBalance(read(cursor, offset + 12));
        entity.setTenderAmount(read(cursor, offset + 13));
        entity.setTotalBalance(read(cursor, offset + 14));
        entity.setTprodAmount(read(cursor, offset + 15));
        entity.setUpdateTime(read(cursor, offset + 16));
        entity.setUsn(read(cursor, offset + 17));
        entity.setSts(read(cursor, offset + 18));
        entity.setYblockedBalance(read(cursor, offset + 19));
        entity.setBingdingUid(read(cursor, offset + 20));
        entity.setDataSource(read(cursor, offset + 21));
        entity.setSumIncome(read(cursor, offset + 22));
        // offset + 23 is the last column, platformCode.
        entity.setPlatformCode(read(cursor, offset + 23));
    }

    @Override
    protected String updateKeyAfterInsert(HaveBoundAcc entity, long rowId) {
        // The key is the string id already on the entity, so the SQLite rowId of the insert is not
        // used.
        return entity.getPlatformAccountId();
    }

    @Override
    public String getKey(HaveBoundAcc entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getPlatformAccountId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true tells greenDAO these entities can be refilled in place by the readEntity overload
        // above.
        return true;
    }

    private static void bind(SQLiteStatement stmt, int index, String value) {
        // Every column is text, so this one binder serves all 24; a null value is skipped and
        // relies on clearBindings.
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    private static String read(Cursor cursor, int index) {
        // Mirrors bind: NULL gives null and anything else gives its text, so a field written as
        // null reads back as null.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}

/*
 * Holds the contract shared by BillProvider and its callers: the provider authority and, for each
 * table, its name, URIs, MIME types, default sort and column names. The provider builds its URI
 * matcher, getType answers and table lookup from these constants. The column strings must match
 * the schema in BillDBHelper character for character. Each nested class implements BaseColumns,
 * whose _ID is "_id", the primary key of every table.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.database;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 在線賬單Table
 */
public class BillTables {

    /**
     * Used in every content URI here and registered with BillProvider's matcher, so a URI built
     * from it reaches that provider only if the provider is declared under this same authority.
     */
    public static final String AUTHORITY = "com.bjs.online.bill";

    private BillTables() {

    }
    
    /**
     * User表
     */
    public static final class User implements BaseColumns {
        public static final String TABLE_NAME = "User";

        private static final String SCHEME = "content://";
        private static final String PATH_FAQS = "/User";
        private static final String PATH_FAQ_ID = "/User/";
        /**
         * Index of the row id within Uri.getPathSegments(): for .../User/5 the segments are [User,
         * 5], so position 1 is "5". This is the same index BillProvider reads.
         */
        public static final int SUBJECT_ID_PATH_POSITION = 1;

        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_FAQS);
        /**
         * Ends in a slash, so a row URI is formed by appending the id to it.
         */
        public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_FAQ_ID);
        public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_FAQ_ID + "/#");

        /**
         * The dir type describes many rows and the item type a single row. BillProvider's getType
         * returns these for the User and User/# paths.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.bjs.online.bill.User";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.bjs.online.bill.User";
        
        /**
         * Sorts newest ids first, giving "_id DESC". It applies only if a caller passes it as the
         * sort order, since the provider does not use it by default.
         */
        public static final String DEFAULT_SORT_ORDER = _ID + " DESC";
                
        /**
         * Column names match the user table schema, where all four are NOT NULL. An insert that
         * omits any of them fails and insert returns null.
         */
        public static final String COLUMN_NAME_USN = "usn";
        public static final String COLUMN_NAME_PLATFORMCODE = "platformCode";
        public static final String COLUMN_NAME_USERNAME = "username";
        public static final String COLUMN_NAME_PASSWORD = "password";

        private User() {
        }
    }
    
    /**
     * 合作平台表
     */
    public static final class Cooperate implements BaseColumns {
        public static final String TABLE_NAME = "Cooperate";

        private static final String SCHEME = "content://";
        private static final String PATH_FAQS = "/Cooperate";
        private static final String PATH_FAQ_ID = "/Cooperate/";
        public static final int SUBJECT_ID_PATH_POSITION = 1;

        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_FAQS);
        public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_FAQ_ID);
        public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_FAQ_ID + "/#");

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.bjs.online.bill.Cooperate";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.bjs.online.bill.Cooperate";
        
        public static final String DEFAULT_SORT_ORDER = _ID + " DESC";
                
        /**
         * Cooperate rows need usn and platformCode, while platformId may be null.
         */
        public static final String COLUMN_NAME_USN = "usn";
        public static final String COLUMN_NAME_PLATFORMID = "platformId";
        public static final String COLUMN_NAME_PLATFORMCODE = "platformCode";

        private Cooperate() {
        }
    }
    
    public static final class BillPlatformCache implements BaseColumns {
        /**
         * Caches one row per platform account. Every value is stored and read back as text.
         */
        public static final String TABLE_NAME = "BillPlatformCache";

        private static final String SCHEME = "content://";
        private static final String PATH_FAQS = "/BillPlatformCache";
        private static final String PATH_FAQ_ID = "/BillPlatformCache/";
        public static final int SUBJECT_ID_PATH_POSITION = 1;

        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_FAQS);
        public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_FAQ_ID);
        public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_FAQ_ID + "/#");

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.bjs.online.bill.BillPlatformCache";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.bjs.online.bill.BillPlatformCache";
        
        public static final String DEFAULT_SORT_ORDER = _ID + " DESC";
                
        public static final String COLUMN_NAME_USN = "usn";
        public static final String COLUMN_NAME_PLATFORMID = "platformId";
        public static final String COLUMN_NAME_PLATFORMCODE = "platformCode";
        public static final String COLUMN_NAME_PLATFORMNAME = "platformName";
        public static final String COLUMN_NAME_PLATFORMLOGOIMG = "platformLogoImg";
        public static final String COLUMN_NAME_PLATFORMACCOUNTID = "platformAccountId";
        /**
         * Spelled "bingding" to match the schema columns. SyncData uses "bindingId", so the two
         * constants are not interchangeable.
         */
        public static final String COLUMN_NAME_BINGDINGID = "bingdingId";
        public static final String COLUMN_NAME_BINGDINGUID = "bingdingUid";
        public static final String COLUMN_NAME_BINGDINGACCOUNT = "bingdingAccount";
        public static final String COLUMN_NAME_TOTALBALANCE = "totalBalance";
        public static final String COLUMN_NAME_AVAILABLEBALANCE = "availableBalance";
        public static final String COLUMN_NAME_BLOCKEDBALANCE = "blockedBalance";
        public static final String COLUMN_NAME_TBLOCKEDBALANCE = "tblockedBalance";
        public static final String COLUMN_NAME_YBLOCKEDBALANCE = "yblockedBalance";
        public static final String COLUMN_NAME_QBLOCKEDBALANCE = "qblockedBalance";
        public static final String COLUMN_NAME_SUMINCOME = "sumIncome";
        public static final String COLUMN_NAME_RPRODAMOUNT = "rprodAmount";
        public static final String COLUMN_NAME_TPRODAMOUNT = "tprodAmount";
        public static final String COLUMN_NAME_TENDERAMOUNT = "tenderAmount";
        /**
         * insertTime is a TEXT column, so its format is set by whoever writes it.
         */
        public static final String COLUMN_NAME_INSERTTIME = "insertTime";
        public static final String COLUMN_NAME_DATASOURCE = "dataSource";
        public static final String COLUMN_NAME_STS = "sts";

        private BillPlatformCache() {
        }
    }
    
    /**
     * 平台表 platform；
     */
    public static final class Platform implements BaseColumns {
        public static final String TABLE_NAME = "Platform";

        private static final String SCHEME = "content://";
        private static final String PATH_SUBJECTS = "/Platform";
        private static final String PATH_SUBJECT_ID = "/Platform/";
        /**
         * Row id position in the path segments, used the same way as SUBJECT_ID_PATH_POSITION in
         * the other tables.
         */
        public static final int PLATFORM_ID_PATH_POSITION = 1;

        /**
         * Matches BillProvider's "Platform" path. Platform/<id> gives a single row.
         */
        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECTS);
        public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECT_ID);
        public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECT_ID + "/#");

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.bjs.online.bill.Platform";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.bjs.online.bill.Platform";
        
        public static final String DEFAULT_SORT_ORDER = _ID + " DESC";
                
        public static final String COLUMN_NAME_USN = "usn";
        public static final String COLUMN_NAME_PLATFORMID = "platformId";
        public static final String COLUMN_NAME_PLATFORMCODE = "platformCode";
        public static final String COLUMN_NAME_PLATFORMNAME = "platformName";
        public static final String COLUMN_NAME_PLATFORMLOGOIMG = "platformLogoImg";
        public static final String COLUMN_NAME_BOUNDSTATE = "boundState";
        /**
         * isBound defaults to 0 in the schema when an insert leaves it out.
         */
        public static final String COLUMN_NAME_ISBOUND = "isBound";

        private Platform() {
        }
        
        /**
         * The codes are strings, not ints, so they must be compared with equals against string
         * column values.
         */
        public static class BoundValue{
        	public static final String UNBOUND = "0";
        	public static final String DOBOUND = "1";
        	public static final String DODELETE = "2";
        }
    }
}

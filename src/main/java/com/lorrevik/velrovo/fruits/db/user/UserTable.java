/*
 * Defines the contract shared by UserProvider, UserDBHelper and UserHelper: the authority, table
 * and column names, content URIs, sort orders and MIME types for the user and user cache tables.
 */
package com.lorrevik.velrovo.fruits.db.user;

import android.net.Uri;
import android.provider.BaseColumns;

public class UserTable {
    public static final String Tag = "User";
    public static final String AUTHORITY = "com.jr360.user";

    /**
     * Private, so the holder class is never instantiated.
     */
    private UserTable() {

    }

    /**
     * 用户
     */
    public static final class User implements BaseColumns {
        /**
         * The class inherits _ID ("_id") from BaseColumns, which UserDBHelper uses as the
         * autoincrement key.
         */
        private static final String SCHEME = "content://";

        public static final String PATH_SUBJECTS = "User";
        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY
                + "/" + PATH_SUBJECTS);
        /**
         * Same string as CONTENT_URI; the provider appends new row ids to CONTENT_URI.
         */
        public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME
                + AUTHORITY + "/" + PATH_SUBJECTS);
        public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME
                + AUTHORITY + "/" + PATH_SUBJECTS + "/#");
        /**
         * Sorts newest first by updateAt, which UserHelper stamps with the current time on each
         * insert and update of this table.
         */
        public static final String DEFAULT_SORT_ORDER = "updateAt DESC";
        public static final String TABLE_NAME = "_user";
        public static final String USERNAME = "username";
        public static final String PASSWORD = "password";
        public static final String UPDATEAT = "updateAt";
        /**
         * UserProvider.getType returns this for the collection URI, and CONTENT_ITEM_TYPE for URIs
         * ending in a row id.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.jr360.user."
                + TABLE_NAME;
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.jr360.user."
                + TABLE_NAME;
    }

    /**
     * 用户缓存信息表
     */
    public static final class UserCache implements BaseColumns {
        /**
         * The class inherits _ID from BaseColumns like User.
         */
        private static final String SCHEME = "content://";
        public static final String PATH_SUBJECTS = "UserCache";
        public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY
                + "/" + PATH_SUBJECTS);
        public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME
                + AUTHORITY + "/" + PATH_SUBJECTS);
        public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME
                + AUTHORITY + "/" + PATH_SUBJECTS + "/#");
        /**
         * Newest insert first; fetchUserCache orders the same way to pick the latest duplicate.
         */
        public static final String DEFAULT_SORT_ORDER = "_id DESC";
        public static final String TABLE_NAME = "_user_cache";
        public static final String USERNAME = "username";
        public static final String NAME = "name";
        public static final String VALUE = "value";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.jr360.user."
                + TABLE_NAME;
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.jr360.user."
                + TABLE_NAME;
    }

}

/*
 * Wraps ContentResolver calls for the user table and the per-user name/value cache table,
 * addressed by the UserTable content URIs that UserProvider serves. Most low-level methods run one
 * query, insert, update or delete. Login, logout, removeUser and backupPrivareData combine them,
 * usually reading first to choose between insert and update. A null Context is replaced by
 * BaseApplication.getInstance() before use, and cache booleans are stored as "1" and "0".
 */
package com.lorrevik.velrovo.fruits.db.user;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrevik.velrovo.fruits.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class UserHelper {
    public static final String Tag = "UserHelper";

    /**
     * Column order here does not matter, because readers look each column up by name with
     * getColumnIndex.
     */
    private static final String[] allUserProjection = new String[]{
            UserTable.User._ID, UserTable.User.USERNAME, UserTable.User.PASSWORD, UserTable.User.UPDATEAT};
    /**
     * Only the value column is read from the cache table; lookups filter on username and name.
     */
    private static final String[] allUserCacheProjection = new String[]{
            UserTable.UserCache.VALUE
    };

    /**
     * 读取本地缓存用户表数据
     *
     * @param context
     * @return
     */
    public static List<User> fetchAllUser(Context context) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        final Cursor mCursor = cr
                .query(UserTable.User.CONTENT_URI, allUserProjection, null,
                        null, UserTable.User.DEFAULT_SORT_ORDER);
        final List<User> users = new ArrayList<User>();
        // A null cursor yields an empty list rather than null.
        if (mCursor != null) {
            // Rows arrive newest updateAt first, and the list keeps that order.
            while (mCursor.moveToNext()) {
                final String _id = mCursor.getString(mCursor.getColumnIndex(UserTable.User._ID));
                final String username = mCursor.getString(mCursor.getColumnIndex(UserTable.User.USERNAME));
                final String password = mCursor.getString(mCursor.getColumnIndex(UserTable.User.PASSWORD));
                final String updateAt = mCursor.getString(mCursor.getColumnIndex(UserTable.User.UPDATEAT));
                final User mUser = new User(_id, username, password, updateAt);
                users.add(mUser);
            }
            // Closed here because only the built User objects leave the method.
            mCursor.close();
        }
        return users;
    }

    /**
     * 读取本地缓存用户表数据
     *
     * @param context
     * @param max     最大记录数
     * @return
     */
    public static Cursor fetchAllUser(Context context, int max) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        // The caller owns and must close the returned cursor. With max 5 the sort becomes
        // "updateAt DESC limit 5 offset 0", and the provider passes it after ORDER BY unchanged.
        return cr.query(UserTable.User.CONTENT_URI, allUserProjection, null,
                null, UserTable.User.DEFAULT_SORT_ORDER + " limit " + max + " offset 0");
    }

    public static Cursor fetchUsers(Context context, String input, int max) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        // Matches a substring of username: input "an" becomes "%an%" and matches "dan" or "anna";
        // SQLite LIKE ignores ASCII case. The caller closes the returned cursor.
        return cr
                .query(UserTable.User.CONTENT_URI, allUserProjection,
                        UserTable.User.USERNAME + " LIKE ?", new String[]{"%" + input + "%"},
                        UserTable.User.DEFAULT_SORT_ORDER + " limit " + max + " offset 0");
    }

    /**
     * 根据用户名获取用户信息
     *
     * @param context
     * @param usn
     * @return
     */
    public static User fetchUserByName(Context context, String usn) {
        // An empty or null name returns null without querying the provider.
        if (TextUtils.isEmpty(usn))
            return null;
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        final Cursor mCursor = cr
                .query(UserTable.User.CONTENT_URI, allUserProjection, UserTable.User.USERNAME + "=?",
                        new String[]{usn}, UserTable.User.DEFAULT_SORT_ORDER);
        User user = null;
        if (mCursor != null) {
            // Only the first row is used, so when several rows share the name, the one with the
            // latest updateAt wins.
            if (mCursor.moveToNext()) {
                final String _id = mCursor.getString(mCursor.getColumnIndex(UserTable.User._ID));
                final String username = mCursor.getString(mCursor.getColumnIndex(UserTable.User.USERNAME));
                final String password = mCursor.getString(mCursor.getColumnIndex(UserTable.User.PASSWORD));
                final String updateAt = mCursor.getString(mCursor.getColumnIndex(UserTable.User.UPDATEAT));
                user = new User(_id, username, password, updateAt);
            }
            mCursor.close();
        }
        return user;
    }

    /**
     * 获取一条一条用户信息
     *
     * @param context
     * @return
     */
    public static User fetchUser(Context context) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        final Cursor mCursor = cr
                .query(UserTable.User.CONTENT_URI, allUserProjection, null,
                        null, UserTable.User.DEFAULT_SORT_ORDER);
        User user = null;
        if (mCursor != null) {
            // Gives the most recently updated user, or null when the table is empty or no cursor
            // comes back.
            if (mCursor.moveToNext()) {
                final String _id = mCursor.getString(mCursor.getColumnIndex(UserTable.User._ID));
                final String username = mCursor.getString(mCursor.getColumnIndex(UserTable.User.USERNAME));
                final String password = mCursor.getString(mCursor.getColumnIndex(UserTable.User.PASSWORD));
                final String updateAt = mCursor.getString(mCursor.getColumnIndex(UserTable.User.UPDATEAT));
                user = new User(_id, username, password, updateAt);
            }
            mCursor.close();
        }
        return user;
    }

    /**
     * 根据用户名更新用户登录时间
     *
     * @param context
     * @param usn
     */
    public static void updateUserTime(Context context, String usn) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        final ContentValues values = new ContentValues();
        // Stores the current time in milliseconds; the TEXT column keeps it as decimal text.
        values.put(UserTable.User.UPDATEAT, System.currentTimeMillis());
        // Exceptions, such as the provider's SecurityException, are printed and swallowed, so the
        // method returns normally either way.
        try {
            // Every row with this username is updated, not just one.
            cr.update(UserTable.User.CONTENT_URI, values, UserTable.User.USERNAME + "=?",
                    new String[]{usn});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据用户名更新用户密码和登录时间
     *
     * @param context
     * @param usn
     * @param pwd
     */
    public static void updateUserPasswd(Context context, String usn, String pwd) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        final ContentValues values = new ContentValues();
        // Logout clears the stored password by passing an empty pwd here.
        values.put(UserTable.User.PASSWORD, pwd);
        values.put(UserTable.User.UPDATEAT, System.currentTimeMillis());
        try {
            cr.update(UserTable.User.CONTENT_URI, values, UserTable.User.USERNAME + "=?",
                    new String[]{usn});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建一个新用户
     *
     * @param context
     * @param mUser   用户
     * @return
     */
    public static Uri createNewUser(Context context, User mUser) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        final ContentValues values = new ContentValues();
        // Only username and password come from mUser. Its _id and updateAt are ignored, and the
        // current time is stored instead.
        values.put(UserTable.User.USERNAME, mUser.getUsername());
        values.put(UserTable.User.PASSWORD, mUser.getPassword());
        values.put(UserTable.User.UPDATEAT, System.currentTimeMillis());
        // Returns null when the provider could not insert; otherwise returns the new row's URI,
        // such as .../User/3.
        return cr.insert(UserTable.User.CONTENT_URI, values);
    }

    /**
     * 根据用户名删除用户
     *
     * @param context:
     * @param usn：用户名
     * @return rowId
     */
    public static int deleteUser(Context context, String usn) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        // Returns the number of rows removed, or 0 when none matched.
        return cr.delete(UserTable.User.CONTENT_URI, UserTable.User.USERNAME + "=?",
                new String[]{usn});
    }

    /**
     * 创建键值对缓存
     *
     * @param context
     * @param mUserCache
     * @return
     */
    public static Uri createUserCache(Context context, UserCache mUserCache) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        final ContentValues values = new ContentValues();
        // Nothing checks for an existing row here, so two calls add two rows for the same name.
        // backupPrivareData avoids that by reading first.
        values.put(UserTable.UserCache.USERNAME, mUserCache.getUsername());
        values.put(UserTable.UserCache.NAME, mUserCache.getName());
        values.put(UserTable.UserCache.VALUE, mUserCache.getValue());
        return cr.insert(UserTable.UserCache.CONTENT_URI, values);
    }

    /**
     * 更新缓存数据
     *
     * @param context
     * @param mUserCache
     * @return
     */
    public static int updateUserCache(Context context, UserCache mUserCache) {
        if (context == null) context = BaseApplication.getInstance();
        final ContentResolver cr = context.getContentResolver();
        final ContentValues values = new ContentValues();
        // Only the value changes: username and name select the rows, and every matching duplicate
        // is updated. Returns 0 when none matched.
        values.put(UserTable.UserCache.VALUE, mUserCache.getValue());
        return cr.update(UserTable.UserCache.CONTENT_URI, values,
                UserTable.UserCache.USERNAME + "=? AND " + UserTable.UserCache.NAME + "=?",
                new String[]{mUserCache.getUsername(), mUserCache.getName()});
    }

    /**
     * Text forms of booleans in the cache table; fetchUserCacheToBoolean treats only "1" as true.
     */
    public static final String FALSE = "0", TRUE = "1";

    /**
     * 获取缓存数据
     *
     * @param context
     * @param usn
     * @param key
     * @return
     */
    public static String fetchUserCache(Context context, String usn, String key) {
        // null means either an empty argument or no stored row; an empty stored value comes back
        // as "".
        if (TextUtils.isEmpty(usn) || TextUtils.isEmpty(key))
            return null;
        if (context == null) context = BaseApplication.getInstance();
        ContentResolver cr = context.getContentResolver();
        // Sorted newest insert first, so the latest of any duplicate rows is the one read.
        final Cursor mCursor = cr.query(UserTable.UserCache.CONTENT_URI, allUserCacheProjection,
                UserTable.UserCache.USERNAME + "=? AND " + UserTable.UserCache.NAME + "=?", new String[]{usn, key}, "_id DESC");
        String value = null;
        if (mCursor != null) {
            if (mCursor.moveToNext()) {
                value = mCursor.getString(mCursor.getColumnIndex(UserTable.UserCache.VALUE));
            }
            mCursor.close();
        }
        return value;
    }

    /**
     * 删除缓存数据
     *
     * @param context
     * @param usn
     * @param key
     * @return
     */
    public static int deleteUserCache(Context context, String usn, String key) {
        // -1 marks a call skipped for an empty usn or key, which is distinct from 0 rows deleted.
        int rows = -1;
        if (!TextUtils.isEmpty(usn) && !TextUtils.isEmpty(key)) {
            if (context == null) context = BaseApplication.getInstance();
            final ContentResolver cr = context.getContentResolver();
            rows = cr.delete(UserTable.UserCache.CONTENT_URI, UserTable.UserCache.USERNAME + "=? AND "
                            + UserTable.UserCache.NAME + "=?",
                    new String[]{usn, key});
        }
        return rows;
    }

    /**
     * 清除指定用户的所有用户信息
     *
     * @param context
     * @param usn
     * @return
     */
    public static int clearUserCache(Context context, String usn) {
        // An empty usn returns -1 without deleting. Otherwise every cache row of that user is
        // removed and the count returned.
        if (TextUtils.isEmpty(usn)) {
            return -1;
        }
        int rows = 0;
        if (context == null) context = BaseApplication.getInstance();
        ContentResolver cr = context.getContentResolver();
        rows = cr.delete(UserTable.UserCache.CONTENT_URI, UserTable.UserCache.USERNAME + "=?",
                new String[]{usn});
        return rows;
    }

    public static void removeUser(Context context, String usn) {
        if (!TextUtils.isEmpty(usn)) {
            if (context == null) context = BaseApplication.getInstance();
            // Removes the user row first, then all of that user's cache rows.
            deleteUser(context, usn);
            clearUserCache(context, usn);
        }
    }

    //注销操作，只清除用户密码等信息操作
    public static void logout(Context context, String usn) {
        if (!TextUtils.isEmpty(usn)) {
            if (context == null) context = BaseApplication.getInstance();
            // Keeps the user row with an empty password and a fresh updateAt, so the username
            // stays listed, while every cache entry of the user is dropped.
            updateUserPasswd(context, usn, "");
            clearUserCache(context, usn);
        }
    }

    /**
     * 备份用户登录信息
     */
    public static void backupUser(Context context, User mUser) {
        if (context == null) context = BaseApplication.getInstance();
        // Unlike login, an existing row is left as it is, so its password and time are not
        // refreshed.
        final User user = fetchUserByName(context, mUser.getUsername());
        if (user == null) {
            createNewUser(context, mUser);
        }
    }

    /**
     * 用户登录操作
     *
     * @param mUser：根据用户名
     */
    public static void login(Context context, User mUser) {
        if (context == null) context = BaseApplication.getInstance();
        // Works as an upsert by username: a new name is inserted, and a known one gets the new
        // password and the current time.
        final User user = fetchUserByName(context, mUser.getUsername());
        if (user == null) {
            createNewUser(context, mUser);
        } else {
            updateUserPasswd(context, mUser.getUsername(), mUser.getPassword());
        }
    }

    /**
     * 备份用户设置
     *
     * @param context
     * @param usn
     * @param key
     * @param value
     */
    public static void backupPrivareData(Context context, String usn, String key, String value) {
        if (!TextUtils.isEmpty(usn) && !TextUtils.isEmpty(key)) {
            if (context == null) context = BaseApplication.getInstance();
            // The existence test is str == null, so a stored empty value still counts as present
            // and is updated in place, e.g. "" replaced by "on".
            final String str = UserHelper.fetchUserCache(context, usn, key);
            // A null value cannot be stored because the value column is NOT NULL. The insert path
            // then returns a null Uri, and the update path returns 0.
            final UserCache m = new UserCache(usn, key, value);
            if (str == null) {
                UserHelper.createUserCache(context, m);
            } else {
                UserHelper.updateUserCache(context, m);
            }
        }
    }

    /**
     * 备份true/false值
     *
     * @param context
     * @param usn
     * @param key
     * @param value
     */
    public static void backupPrivareData(Context context, String usn, String key, boolean value) {
        if (!TextUtils.isEmpty(usn) && !TextUtils.isEmpty(key)) {
            if (context == null) context = BaseApplication.getInstance();
            final String str = UserHelper.fetchUserCache(context, usn, key);
            // true is stored as "1" and false as "0", through the same read-then-insert-or-update
            // path.
            final UserCache m = new UserCache(usn, key, value ? TRUE : FALSE);
            if (str == null) {
                UserHelper.createUserCache(context, m);
            } else {
                UserHelper.updateUserCache(context, m);
            }
        }
    }

    /**
     * 根据键获取其对应的boolean值，没有默认为否
     *
     * @param context
     * @param usn
     * @param key
     * @return
     */
    public static boolean fetchUserCacheToBoolean(Context context, String usn, String key) {
        boolean value = false;
        // An empty usn or key skips the lookup and returns false.
        if (!TextUtils.isEmpty(usn) && !TextUtils.isEmpty(key)) {
            if (context == null) context = BaseApplication.getInstance();
            final String str = UserHelper.fetchUserCache(context, usn, key);
            // Only the exact text "1" gives true; "0", "true", an empty value or a missing row all
            // give false.
            value = !TextUtils.isEmpty(str) ? str.equals("1") : false;
        }
        return value;
    }

}

/*
 * Lazy singleton for KeyValue rows, with every operation routed through one AsyncSession taken
 * from the application's DaoSession on the first getInstance call. Writes are queued and return at
 * once. Reads queue a load by key and then wait on its result, so they block the caller until the
 * queue reaches them.
 */
package com.lorrevik.velrovo.fruits.db;

import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.dao.DaoSession;
import com.velrovo.model.dbmodel.KeyValue;

import de.greenrobot.dao.async.AsyncOperation;
import de.greenrobot.dao.async.AsyncSession;

public class KeyValueDBHelper {
    private static KeyValueDBHelper instance = null;

    /**
     * Static, and assigned only inside getInstance, so every method depends on getInstance having
     * run first.
     */
    private static AsyncSession mAsyncSession;

    private KeyValueDBHelper() {
    }

    public static KeyValueDBHelper getInstance() {
        if (instance == null) {
            instance = new KeyValueDBHelper();
            DaoSession daoSession = BaseApplication.getDaoSession();
            mAsyncSession = daoSession.startAsyncSession();
        }
        return instance;
    }

    /**
     * 功能描述:保存单条数据
     *
     **/
    public void insertOrReplace(KeyValue mKeyValue) {

        mAsyncSession.insertOrReplace(mKeyValue);
    }

    /**
     * 功能描述:查询数据
     *
     **/
    public KeyValue query(String key) {

        AsyncOperation asyncOperation = mAsyncSession.load(KeyValue.class, key);

        return (KeyValue) asyncOperation.getResult();
    }

    /**
     * 功能描述:查询数据
     *
     **/
    public String queryValue(String key) {

        AsyncOperation asyncOperation = mAsyncSession.load(KeyValue.class, key);
        KeyValue mKeyValue = (KeyValue) asyncOperation.getResult();
        // A missing key yields an empty string, so callers cannot tell an absent key from a stored
        // empty value.
        if (null == mKeyValue) {
            return "";
        } else {
            return mKeyValue.getValue();
        }
    }

    /**
     * 功能描述:根据Key删除数据
     *
     **/
    public void deleteByKey(String key) {
        // The key is loaded first so that delete receives a loaded entity; an absent key does
        // nothing.
        KeyValue mKeyValue = query(key);
        if (null != mKeyValue) {
            mAsyncSession.delete(mKeyValue);
        }
    }

    /**
     * 功能描述:删除所有数据
     *
     **/
    public void deleteAll() {
        mAsyncSession.deleteAll(KeyValue.class);
    }
}

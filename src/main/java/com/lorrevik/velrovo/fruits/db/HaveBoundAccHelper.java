/*
 * Lazy singleton that gives the app one place to store and read HaveBoundAcc rows. Writes go
 * through a greenDAO AsyncSession, so they are queued and run off the calling thread. queryByUsn
 * reads synchronously through the DAO. Both handles come from the application's DaoSession the
 * first time getInstance runs.
 */
package com.lorrevik.velrovo.fruits.db;

import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.dao.DaoSession;
import com.lorrevik.velrovo.fruits.dao.HaveBoundAccDao;
import com.velrovo.model.dbmodel.HaveBoundAcc;

import de.greenrobot.dao.async.AsyncOperation;
import de.greenrobot.dao.async.AsyncSession;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class HaveBoundAccHelper {
    private static HaveBoundAccHelper instance = null;

    private HaveBoundAccDao mHaveBoundAccDao;
    private AsyncSession mAsyncSession;

    private HaveBoundAccHelper() {
    }

    /**
     * BaseApplication.getDaoSession must already return a session when this first runs, since the
     * DAO and the async session are taken from it immediately.
     */
    public static HaveBoundAccHelper getInstance() {
        if (instance == null) {
            instance = new HaveBoundAccHelper();
            DaoSession daoSession = BaseApplication.getDaoSession();
            instance.mHaveBoundAccDao = daoSession.getHaveBoundAccDao();
            instance.mAsyncSession = daoSession.startAsyncSession();
        }
        return instance;
    }

    /**
     * 功能描述:保存单条数据
     *
     **/
    public long insert(HaveBoundAcc haveBoundAcc){
        AsyncOperation asyncOperation = mAsyncSession.insert(haveBoundAcc);
        // The returned value is the async operation's merged-operations count, read right after
        // queuing, not the id of the inserted row.
        return asyncOperation.getMergedOperationsCount();
    }

    /**
     * 功能描述:保存集合数据
     *
     **/
    public void saveLists(List<HaveBoundAcc> haveBoundAccs){
        // Null or empty lists return early, so no operation is queued for them.
        if(haveBoundAccs == null || haveBoundAccs.isEmpty()){
            return ;
        }
        mAsyncSession.insertOrReplace(haveBoundAccs);
    }

    /**
     * 功能描述:删除所有数据
     *
     **/
    public void deleteAll(){
        mAsyncSession.deleteAll(HaveBoundAcc.class);
    }

    /**
     * 功能描述:根据实体删除数据
     *
     **/
    public void deleteByEntity(HaveBoundAcc haveBoundAcc){
        mAsyncSession.delete(haveBoundAcc);
    }

    /**
     * 功能描述:有就替换数据，没有则插入数据
     *
     **/
    public long insertOrReplace(HaveBoundAcc haveBoundAcc){
        AsyncOperation asyncOperation = mAsyncSession.insertOrReplace(haveBoundAcc);
        return asyncOperation.getMergedOperationsCount();
    }

    /**
     * 功能描述:修改数据
     *
     **/
    public void update(HaveBoundAcc haveBoundAcc){
        mAsyncSession.update(haveBoundAcc);
    }

    /**
     * 功能描述:查询数据
     *
     **/
    public List<HaveBoundAcc> queryByUsn() {

        // Filters by the current usn setting on the calling thread. The result may not yet reflect
        // writes still waiting in the async queue.
        QueryBuilder<HaveBoundAcc> queryBuilder = mHaveBoundAccDao.queryBuilder();
        queryBuilder.where(HaveBoundAccDao.Properties.Usn.eq(Settings.get("usn")));

        return queryBuilder.list();
    }
}

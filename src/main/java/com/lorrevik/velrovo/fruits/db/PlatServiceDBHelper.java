/*
 * Wraps greenDAO access to CustomService rows behind a lazily created singleton. Every write goes
 * through one AsyncSession, so it is queued and runs in the background, and the method returns
 * before the row is stored. Every read uses the DAO directly and runs on the calling thread. Both
 * filtered queries match on the user number: queryByWhere takes it as an argument, while queryRaw
 * reads it from Settings under usn.
 */
package com.lorrevik.velrovo.fruits.db;

import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.dao.CustomServiceDao;
import com.lorrevik.velrovo.fruits.dao.DaoSession;
import com.velrovo.model.dbmodel.CustomService;

import de.greenrobot.dao.async.AsyncSession;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * 平台数据库
 */
public class PlatServiceDBHelper {

    private static PlatServiceDBHelper instance;

    private CustomServiceDao platformServiceBeanDao;

    private AsyncSession mAsyncSession;

    private PlatServiceDBHelper() {
    }

    /**
     * The first call takes the DAO and starts the async session from the application's DaoSession;
     * later calls reuse both.
     */
    public static PlatServiceDBHelper getInstance() {
        if (instance == null) {
            instance = new PlatServiceDBHelper();
            DaoSession daoSession = BaseApplication.getDaoSession();
            instance.platformServiceBeanDao = daoSession.getPlatformServiceBeanDao();
            instance.mAsyncSession = daoSession.startAsyncSession();
        }
        return instance;
    }

    /**
     * 插入数据
     *
     * @param bean
     * @return
     */
    public long insert(CustomService bean) {
        // Returns the queued operation's merged-operations count rather than a row id, read while
        // the insert may not have run yet.
        return mAsyncSession.insert(bean).getMergedOperationsCount();
    }


    /**
     * 删除所有
     */
    public void deletAll() {
        mAsyncSession.deleteAll(CustomService.class);
    }

    /**
     * 插入数据，如果存在则覆盖
     *
     * @param bean
     * @return
     */
    public long insertOrReplace(CustomService bean) {
        return mAsyncSession.insertOrReplace(bean).getMergedOperationsCount();
    }

    /**
     * 批量添加数据
     *
     * @param mPlatformLists
     */
    public void insertPlatforms(List<CustomService> mPlatformLists) {
        // All rows are written in one transaction, replacing rows whose keys already exist.
        mAsyncSession.insertOrReplaceInTx(CustomService.class, mPlatformLists);
    }

    /**
     * 根据条件查询
     *
     * @param usn
     * @return
     */
    public List<CustomService> queryByWhere(String usn) {
        QueryBuilder<CustomService> mqBuilder = platformServiceBeanDao.queryBuilder();
        // Keeps only this user's rows opened more than zero times, most opened first, at most
        // five; for example open counts 7, 3 and 0 return 7 then 3.
        mqBuilder
                .where(CustomServiceDao.Properties.Usn.eq(usn))
                .where(CustomServiceDao.Properties.OpenNum.gt(0))
                .orderDesc(CustomServiceDao.Properties.OpenNum)
                .limit(5);
        return mqBuilder.list();
    }

    /**
     * 更新数据
     *
     * @param bean
     */
    public void update(CustomService bean) {
        mAsyncSession.update(bean);
    }

    /**
     * 查询数据
     *
     * @return
     */
    public List<CustomService> queryRaw(String serviceId) {
        QueryBuilder<CustomService> mqBuilder = platformServiceBeanDao.queryBuilder();
        mqBuilder
                .where(CustomServiceDao.Properties.Usn.eq(Settings.get("usn")))
                .where(CustomServiceDao.Properties.CustomServiceId.eq(serviceId));
        return mqBuilder.list();
    }

    /**
     * 查询数据
     *
     * @return
     */
    public List<CustomService> loadAll() {
        return platformServiceBeanDao.loadAll();
    }

}

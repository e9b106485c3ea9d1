/*
 * Lazy singleton for PlatformBean rows that pairs a PlatformBeanDao for synchronous queries with a
 * static AsyncSession for queued writes. Both come from the application's DaoSession on the first
 * getInstance call. Most lookups take the first row matching a platform code and return one of its
 * fields, falling back to an empty string when nothing matches. Other queries filter by flag and
 * usn, through either the query builder or raw SQL. deletePlatformsByFlagNull reads rows
 * synchronously before queuing their removal.
 */
package com.lorrevik.velrovo.fruits.db;

import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.dao.DaoSession;
import com.lorrevik.velrovo.fruits.dao.PlatformBeanDao;
import com.velrovo.model.dbmodel.PlatformBean;

import de.greenrobot.dao.async.AsyncOperation;
import de.greenrobot.dao.async.AsyncSession;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class PlatformDBHelper {
    private static PlatformDBHelper instance = null;

    private PlatformBeanDao platformBeanDao;
    /**
     * Static, and assigned only inside getInstance.
     */
    private static AsyncSession mAsyncSession;

    private PlatformDBHelper() {
    }

    public static PlatformDBHelper getInstance() {
        if (instance == null) {
            instance = new PlatformDBHelper();
            DaoSession daoSession = BaseApplication.getDaoSession();

            instance.platformBeanDao = daoSession.getPlatformBeanDao();
            //mAsyncSession操作库表（增删改查异步，可避免主线程阻塞ANR）
            mAsyncSession = daoSession.startAsyncSession();
        }
        return instance;
    }

    /**
     * 功能描述:保存单条数据
     *
     **/
    public long insert(PlatformBean platform){
        AsyncOperation asyncOperation = mAsyncSession.insert(platform);
        // Returns the merged-operations count read right after queuing, not a row id.
        return asyncOperation.getMergedOperationsCount();
    }
    /**
     * 功能描述:insertOrReplace单条数据
     *
     **/
    public long insertOrReplace(PlatformBean platform){
        AsyncOperation asyncOperation = mAsyncSession.insertOrReplace(platform);
        return asyncOperation.getMergedOperationsCount();
    }
    /**
     * 功能描述:批量插入
     *
     **/
    public void insertPlatforms(List<PlatformBean> platforms){
        // Queued as one transaction that inserts or replaces every element of the list.
        mAsyncSession.insertOrReplaceInTx(PlatformBean.class,platforms);
    }

    /**
     * 功能描述:删除数据
     *
     **/
    public void deletePlatformsByFlagNull(){
        // Rows are fetched now on the calling thread and then handed to a single queued
        // transactional delete. Rows saved with a null flag after this query are not removed.
        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        mqBuilder.where(PlatformBeanDao.Properties.Flag.isNull());
        List<PlatformBean> flagNullList = mqBuilder.list();
        //单表批量数据
        mAsyncSession.deleteInTx(PlatformBean.class,flagNullList);
    }
    
    
    /**
     * 功能描述:修改数据
     *
     **/
    public void update(PlatformBean platform){
        mAsyncSession.update(platform);
    }

    /**
     * 功能描述:查询数据where
     *
     **/
    public List<PlatformBean> queryByWhere( String usn,String flag) {

        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        // Keeps rows for the given flag and usn that have an OpenNum above zero, ordered by
        // highest OpenNum first, at most five. For example, OpenNum values 9, 0, 4, 12, 1, 7, 3
        // give 12, 9, 7, 4, 3, and the row with 0 is excluded.
        mqBuilder.where(PlatformBeanDao.Properties.Flag.eq(flag)).where(PlatformBeanDao.Properties.Usn.eq(usn))
        		.where(PlatformBeanDao.Properties.OpenNum.gt(0)).orderDesc(PlatformBeanDao.Properties.OpenNum).limit(5);
        return mqBuilder.list();
    }
    
    public List<PlatformBean> queryByWhere2( String usn,String flag) {

        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        // Same flag and usn filter, with no OpenNum condition, ordering or limit.
        mqBuilder.where(PlatformBeanDao.Properties.Flag.eq(flag)).where(PlatformBeanDao.Properties.Usn.eq(usn));
        return mqBuilder.list();
    }

    /**
     * 功能描述:查询数据raw
     *
     **/
    public List<PlatformBean> queryRaw(String serviceId, String flag) {
        // 使用占位符可以有效的避免sql注入问题，更加方便简洁
        String where = " WHERE PLATFORM_ID=? AND FLAG=? AND USN=?";
        // The values bind in order to PLATFORM_ID, FLAG and USN. The DAO's queryRaw appends this
        // clause to its own SELECT, so the clause must begin with WHERE.
        String[] params = {serviceId, flag, Settings.get("usn")};

        return platformBeanDao.queryRaw(where, params);
    }

    /**
     * 功能描述:查询PlatformLogo根据PlatformCode
     *
     **/
    public String queryPlatformLogoByPlatformCode(String code) {
        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        // limit(1) without an ordering means that when several rows share a code, SQLite decides
        // which one comes back.
        mqBuilder.where(PlatformBeanDao.Properties.PlatformCode.eq(code)).limit(1);
        List<PlatformBean> result = mqBuilder.list();
        // No match returns an empty string. The lookups below for buy URL, name, appid, recharge,
        // withdraw and registered URL follow the same rule.
        if (result.size() > 0) {
            return result.get(0).getLogoImg();
        }
        return "";
    }
    
    /**
     * 功能描述:查询跳转链接  根据buyUrl
     *
     **/
    public String queryBuyUrlByPlatformCode(String code) {
        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        mqBuilder.where(PlatformBeanDao.Properties.PlatformCode.eq(code)).limit(1);
        List<PlatformBean> result = mqBuilder.list();
        if (result.size() > 0) {
            return result.get(0).getBuyUrl();
        }
        return "";
    }
    
    /**
     * 功能描述:查询PlatformName根据PlatformCode
     *
     **/
    public String queryPlatformNameByPlatformCode(String code) {
        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        mqBuilder.where(PlatformBeanDao.Properties.PlatformCode.eq(code)).limit(1);
        List<PlatformBean> result = mqBuilder.list();
        if (result.size() > 0) {
            return result.get(0).getPlatformName();
        }
        return "";
    }
    
    /**
     * 功能描述:查询PlatformAppid根据PlatformCode
     *
     **/
    public String queryBuyAppidByPlatformCode(String code) {
        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        mqBuilder.where(PlatformBeanDao.Properties.PlatformCode.eq(code)).limit(1);
        List<PlatformBean> result = mqBuilder.list();
        if (result.size() > 0) {
            // Reads the AppId field of the first row with this platform code.
            return result.get(0).getAppId();
        }
        return "";
    }
    
    /**
     * 功能描述:查询充值
     *
     **/
    public String queryRechargeUrlByPlatformCode(String code) {
        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        mqBuilder.where(PlatformBeanDao.Properties.PlatformCode.eq(code)).limit(1);
        List<PlatformBean> result = mqBuilder.list();
        if (result.size() > 0) {
            return result.get(0).getRechargeUrl();
        }
        return "";
    }
    /**
     * 功能描述:查询提现链接  根据withdrawUrl
     *
     **/
    public String queryWithdrawUrlByPlatformCode(String code) {
        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        mqBuilder.where(PlatformBeanDao.Properties.PlatformCode.eq(code)).limit(1);
        List<PlatformBean> result = mqBuilder.list();
        if (result.size() > 0) {
            return result.get(0).getWithdrawUrl();
        }
        return "";
    }
    
    /**
     * 功能描述:查询注册链接  根据registeredUrl
     *
     **/
    public String queryRegisteredByPlatformCode(String code) {
        QueryBuilder<PlatformBean> mqBuilder = platformBeanDao.queryBuilder();
        mqBuilder.where(PlatformBeanDao.Properties.PlatformCode.eq(code)).limit(1);
        List<PlatformBean> result = mqBuilder.list();
        if (result.size() > 0) {
            return result.get(0).getRegisteredUrl();
        }
        return "";
    }
    
    /**
     * 功能描述:query all platforms
     *
     **/
    public List<PlatformBean> loadAll() {
        // Returns every row, whatever its usn or flag, read synchronously on the calling thread.
        return platformBeanDao.loadAll();
    }
}

/*
 * Builds a greenDAO session that owns one DAO per entity type, each bound to its own copy of the
 * shared DaoConfig with an identity scope of the requested type. registerDao maps each entity
 * class to its DAO, so generic session calls can route entities by class. The helpers elsewhere
 * obtain their DAOs through the getters and start async sessions from this object.
 */
package com.lorrevik.velrovo.fruits.dao;

import android.database.sqlite.SQLiteDatabase;

import com.velrovo.model.dbmodel.CustomService;
import com.velrovo.model.dbmodel.HaveBoundAcc;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.dbmodel.PlatformBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * One session holding a DAO for each of KeyValue, PlatformBean, HaveBoundAcc and CustomService over
 * a single database.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session config copies, each holding the identity scope set up in the
     * constructor.
     */
    private final DaoConfig platformBeanConfig;
    private final DaoConfig haveBoundAccConfig;
    private final DaoConfig keyValueDaoConfig;
    private final DaoConfig customServiceDaoConfig;
    
    private final PlatformBeanDao platformBeanDao;
    private final HaveBoundAccDao haveBoundAccDao;
    private final KeyValueDao keyValueDao;
    private final CustomServiceDao customServiceDao;
    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // Each config is cloned before initIdentityScope, so this session's identity cache is its
        // own. The map must hold all four DAO classes, or get returns null and clone throws.
        keyValueDaoConfig = daoConfigMap.get(KeyValueDao.class).clone();
        keyValueDaoConfig.initIdentityScope(type);

        platformBeanConfig = daoConfigMap.get(PlatformBeanDao.class).clone();
        platformBeanConfig.initIdentityScope(type);

        haveBoundAccConfig = daoConfigMap.get(HaveBoundAccDao.class).clone();
        haveBoundAccConfig.initIdentityScope(type);

        customServiceDaoConfig = daoConfigMap.get(CustomServiceDao.class).clone();
        customServiceDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, so each DAO starts with
        // its cache in place.
        keyValueDao = new KeyValueDao(keyValueDaoConfig, this);
        platformBeanDao = new PlatformBeanDao(platformBeanConfig, this);
        haveBoundAccDao = new HaveBoundAccDao(haveBoundAccConfig, this);
        customServiceDao = new CustomServiceDao(customServiceDaoConfig, this);

        // Registering by entity class lets base-session calls, and async sessions started from
        // this one, find the DAO for an entity from its class alone.
        registerDao(KeyValue.class, keyValueDao);
        registerDao(PlatformBean.class, platformBeanDao);
        registerDao(HaveBoundAcc.class, haveBoundAccDao);
        registerDao(CustomService.class, customServiceDao);
    }

    public PlatformBeanDao getPlatformBeanDao() {
        return platformBeanDao;
    }

    public HaveBoundAccDao getHaveBoundAccDao() {
        return haveBoundAccDao;
    }

    public KeyValueDao getKeyValueDao() {
        return keyValueDao;
    }

    /**
     * Returns the DAO for CustomService entities.
     */
    public CustomServiceDao getPlatformServiceBeanDao() {
        return customServiceDao;
    }
}

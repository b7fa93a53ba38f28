/*
 * Ties both DAOs to one database. The constructor copies each DAO's config from the shared map,
 * gives the copy an identity scope of the requested type, builds the DAO on it and registers it
 * under its entity class. clear empties both identity scopes, so objects cached by the session are
 * dropped and later loads read the rows again.
 */
package com.quatetix.source.greendao;

import com.quatetix.source.entity.SysPermissionEntity;
import com.quatetix.source.entity.UserEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig sysPermissionEntityDaoConfig;
    private final DaoConfig userEntityDaoConfig;

    private final SysPermissionEntityDao sysPermissionEntityDao;
    private final UserEntityDao userEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope out of the shared config in the map; a map
        // without this DAO class yields null here and the clone call fails.
        sysPermissionEntityDaoConfig = daoConfigMap.get(SysPermissionEntityDao.class).clone();
        sysPermissionEntityDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        sysPermissionEntityDao = new SysPermissionEntityDao(sysPermissionEntityDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);

        // Registration lets the base session's generic entity methods find the DAO for each entity
        // class.
        registerDao(SysPermissionEntity.class, sysPermissionEntityDao);
        registerDao(UserEntity.class, userEntityDao);
    }
    
    /**
     * Only the identity caches are cleared; rows in the database stay untouched.
     */
    public void clear() {
        sysPermissionEntityDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
    }

    public SysPermissionEntityDao getSysPermissionEntityDao() {
        return sysPermissionEntityDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

}

/*
 * Opens the greenDAO database once and keeps its session in a static field for the whole app.
 */
package com.quatetix.source.util;

import android.content.Context;

import com.quatetix.source.greendao.DaoMaster;
import com.quatetix.source.greendao.DaoSession;

/**
 * greenDAO 数据库初始化，全局共用一个 DaoSession
 */
public class GreenDaoHelper {

    private static final String DB_NAME = "source.db";

    private static DaoSession daoSession;

    /**
     * 在 Application.onCreate 中调用一次
     */
    public static void initDatabase(Context context) {
        // DevOpenHelper drops and recreates all tables when the schema version rises, so stored
        // rows do not survive an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /**
     * Returns null until initDatabase has run.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }
}

/*
 * Maps SysPermissionEntity to the SYS_PERMISSION_ENTITY table for greenDAO. createTable and
 * dropTable manage the schema. The two bindValues methods write an entity into statement
 * parameters 1 to 7 in column order, and the readEntity methods read the same order back from a
 * cursor starting at an offset. The id column is the key: hasKey and getKey report it, and
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.quatetix.source.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quatetix.source.entity.SysPermissionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYS_PERMISSION_ENTITY".
*/
public class SysPermissionEntityDao extends AbstractDao<SysPermissionEntity, Long> {

    public static final String TABLENAME = "SYS_PERMISSION_ENTITY";

    /**
     * Properties of entity SysPermissionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's ordinal and must match its position in
         * createTable, bindValues and readEntity; Id is marked as the primary key and stored in
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AddUser = new Property(2, boolean.class, "addUser", false, "ADD_USER");
        public final static Property AddBatch = new Property(3, boolean.class, "addBatch", false, "ADD_BATCH");
        public final static Property AddLogistics = new Property(4, boolean.class, "addLogistics", false, "ADD_LOGISTICS");
        public final static Property UpdateCompany = new Property(5, boolean.class, "updateCompany", false, "UPDATE_COMPANY");
        public final static Property AddProduct = new Property(6, boolean.class, "addProduct", false, "ADD_PRODUCT");
    }


    public SysPermissionEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SysPermissionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does no harm.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four places must stay in step: columns listed in the same order as Properties,
        // bindValues parameters and readEntity offsets.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_PERMISSION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"ADD_USER\" INTEGER NOT NULL ," + // 2: addUser
                "\"ADD_BATCH\" INTEGER NOT NULL ," + // 3: addBatch
                "\"ADD_LOGISTICS\" INTEGER NOT NULL ," + // 4: addLogistics
                "\"UPDATE_COMPANY\" INTEGER NOT NULL ," + // 5: updateCompany
                "\"ADD_PRODUCT\" INTEGER NOT NULL );"); // 6: addProduct
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_PERMISSION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysPermissionEntity entity) {
        // Clearing first keeps values from an earlier entity out of parameters this one skips,
        // such as a null id or userId.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, which binds NULL, so SQLite picks the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Each flag is written as 1 for true and 0 for false; parameter numbers start at 1, one
        // past the Property ordinal.
        stmt.bindLong(3, entity.getAddUser() ? 1L: 0L);
        stmt.bindLong(4, entity.getAddBatch() ? 1L: 0L);
        stmt.bindLong(5, entity.getAddLogistics() ? 1L: 0L);
        stmt.bindLong(6, entity.getUpdateCompany() ? 1L: 0L);
        stmt.bindLong(7, entity.getAddProduct() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement version, for callers that use a raw SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SysPermissionEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getAddUser() ? 1L: 0L);
        stmt.bindLong(4, entity.getAddBatch() ? 1L: 0L);
        stmt.bindLong(5, entity.getAddLogistics() ? 1L: 0L);
        stmt.bindLong(6, entity.getUpdateCompany() ? 1L: 0L);
        stmt.bindLong(7, entity.getAddProduct() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, so the key is read at
        // offset plus 0 and a NULL becomes a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SysPermissionEntity readEntity(Cursor cursor, int offset) {
        // With offset 3, for example, id is read at column 3, userId at 4 and the flags at 5
        // through 9; a stored 1 gives getShort 1, which is not 0, so the flag reads true.
        SysPermissionEntity entity = new SysPermissionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getShort(offset + 2) != 0, // addUser
            cursor.getShort(offset + 3) != 0, // addBatch
            cursor.getShort(offset + 4) != 0, // addLogistics
            cursor.getShort(offset + 5) != 0, // updateCompany
            cursor.getShort(offset + 6) != 0 // addProduct
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysPermissionEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddUser(cursor.getShort(offset + 2) != 0);
        entity.setAddBatch(cursor.getShort(offset + 3) != 0);
        entity.setAddLogistics(cursor.getShort(offset + 4) != 0);
        entity.setUpdateCompany(cursor.getShort(offset + 5) != 0);
        entity.setAddProduct(cursor.getShort(offset + 6) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SysPermissionEntity entity, long rowId) {
        // The new row id goes back into the entity so later updates and deletes of it find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SysPermissionEntity entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(SysPermissionEntity entity) {
        // An entity counts as saved only when its id is not null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO update existing rows of this table by key.
        return true;
    }
    
}

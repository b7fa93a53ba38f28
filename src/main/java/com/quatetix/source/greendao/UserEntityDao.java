/*
 * Maps UserEntity to the USER_ENTITY table. A column's position is the same number in four places.
 * It is the ordinal in Properties, the column order in createTable, the bind index minus one in
 * bindValues and the cursor offset in readEntity. Inserts and updates go through bindValues. Loads
 * go through readEntity, and after an insert updateKeyAfterInsert copies the new rowid into the
 * entity. The list fields of UserEntity never pass through any of these methods.
 */
package com.quatetix.source.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quatetix.source.entity.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ENTITY". The list fields of UserEntity are @Transient and have no column.
*/
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal. The true flag marks the primary key, which
         * maps the id field to SQLite's _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserAccount = new Property(2, String.class, "userAccount", false, "USER_ACCOUNT");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property UserMobile = new Property(4, String.class, "userMobile", false, "USER_MOBILE");
        public final static Property CompanyName = new Property(5, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property ProcessTitles = new Property(6, String.class, "processTitles", false, "PROCESS_TITLES");
        public final static Property UserHeadPath = new Property(7, String.class, "userHeadPath", false, "USER_HEAD_PATH");
        public final static Property IdCardNo = new Property(8, String.class, "idCardNo", false, "ID_CARD_NO");
        public final static Property IdCardImg1 = new Property(9, String.class, "idCardImg1", false, "ID_CARD_IMG1");
        public final static Property IdCardImg2 = new Property(10, String.class, "idCardImg2", false, "ID_CARD_IMG2");
        public final static Property UserPwd = new Property(11, String.class, "userPwd", false, "USER_PWD");
    }


    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // createAllTables passes false for a new database. Passing true makes the statement a
        // no-op when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals. Because _id is INTEGER PRIMARY KEY, it
        // aliases the SQLite rowid, which is why an insert with no id gets a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_ACCOUNT\" TEXT," + // 2: userAccount
                "\"USER_NAME\" TEXT," + // 3: userName
                "\"USER_MOBILE\" TEXT," + // 4: userMobile
                "\"COMPANY_NAME\" TEXT," + // 5: companyName
                "\"PROCESS_TITLES\" TEXT," + // 6: processTitles
                "\"USER_HEAD_PATH\" TEXT," + // 7: userHeadPath
                "\"ID_CARD_NO\" TEXT," + // 8: idCardNo
                "\"ID_CARD_IMG1\" TEXT," + // 9: idCardImg1
                "\"ID_CARD_IMG2\" TEXT," + // 10: idCardImg2
                "\"USER_PWD\" TEXT);"); // 11: userPwd
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Quoting the name keeps the statement identical to the one used in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one entity. SQLite bind indices start at 1, so
     * column ordinal n goes to index n+1; for example, userPwd at ordinal 11 binds at 12.
     * clearBindings runs first so that a null field leaves its parameter as NULL instead of
     * keeping the previous entity's value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id binds nothing. The parameter stays NULL, and SQLite assigns the next rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(3, userAccount);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(5, userMobile);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(6, companyName);
        }
 
        String processTitles = entity.getProcessTitles();
        if (processTitles != null) {
            stmt.bindString(7, processTitles);
        }
 
        String userHeadPath = entity.getUserHeadPath();
        if (userHeadPath != null) {
            stmt.bindString(8, userHeadPath);
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(9, idCardNo);
        }
 
        String idCardImg1 = entity.getIdCardImg1();
        if (idCardImg1 != null) {
            stmt.bindString(10, idCardImg1);
        }
 
        String idCardImg2 = entity.getIdCardImg2();
        if (idCardImg2 != null) {
            stmt.bindString(11, idCardImg2);
        }
 
        String userPwd = entity.getUserPwd();
        if (userPwd != null) {
            stmt.bindString(12, userPwd);
        }
    }

    /**
     * The same binding for the platform SQLiteStatement type. Both overloads must list the same
     * fields at the same indices, or rows written through one path would differ from rows written
     * through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String userAccount = entity.getUserAccount();
        if (userAccount != null) {
            stmt.bindString(3, userAccount);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(4, userName);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(5, userMobile);
        }
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(6, companyName);
        }
 
        String processTitles = entity.getProcessTitles();
        if (processTitles != null) {
            stmt.bindString(7, processTitles);
        }
 
        String userHeadPath = entity.getUserHeadPath();
        if (userHeadPath != null) {
            stmt.bindString(8, userHeadPath);
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(9, idCardNo);
        }
 
        String idCardImg1 = entity.getIdCardImg1();
        if (idCardImg1 != null) {
            stmt.bindString(10, idCardImg1);
        }
 
        String idCardImg2 = entity.getIdCardImg2();
        if (idCardImg2 != null) {
            stmt.bindString(11, idCardImg2);
        }
 
        String userPwd = entity.getUserPwd();
        if (userPwd != null) {
            stmt.bindString(12, userPwd);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset+0. The isNull check turns a NULL _id into null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // getLong and getString on a NULL column are implementation-defined, so each column is
        // checked with isNull first and read back as null. For example, a NULL USER_NAME at
        // offset+3 yields a null userName.
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userAccount
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userMobile
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // companyName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // processTitles
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userHeadPath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // idCardNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // idCardImg1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // idCardImg2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // userPwd
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Overwrites the twelve column fields of an existing instance in place instead of creating
        // a new one. The transient lists keep whatever they already held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserAccount(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCompanyName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProcessTitles(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserHeadPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIdCardNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIdCardImg1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIdCardImg2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserPwd(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // Copies SQLite's rowid into the entity so that later updates and deletes by key reach the
        // same row. For example, inserting with a null id into an empty table gets rowId 1, and
        // the entity's id becomes 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserEntity entity) {
        // Null-safe: passing a null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(UserEntity entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument. It returns
        // false for an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls to write changed fields back by _id.
        return true;
    }
    
}

/*
 * Maps VisitorsInfo entities to rows of the VISITORS_INFO SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. createTable defines eleven columns in a fixed order.
 * Both bindValues overloads write an entity into statement parameters 1 to 11 in that same order,
 * and readKey and both readEntity methods read cursor columns offset+0 to offset+10 back out.
 * Because every transfer is by position, the column list, the Properties ordinals and all bind and
 * read methods must change together. After an insert, updateKeyAfterInsert stores the returned
 * SQLite row id on the entity.
 */
package com.meltevel.intellectualproperty.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltevel.intellectualproperty.greendao.entity.VisitorsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VISITORS_INFO".
*/
public class VisitorsInfoDao extends AbstractDao<VisitorsInfo, Long> {

    /**
     * Must equal the quoted table name used in createTable.
     */
    public static final String TABLENAME = "VISITORS_INFO";

    /**
     * Properties of entity VisitorsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table and in cursor reads; Id is the only
         * primary-key property and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BleMac = new Property(1, String.class, "bleMac", false, "BLE_MAC");
        public final static Property OpenType = new Property(2, int.class, "openType", false, "OPEN_TYPE");
        public final static Property IoType = new Property(3, int.class, "ioType", false, "IO_TYPE");
        public final static Property OpenTime = new Property(4, long.class, "openTime", false, "OPEN_TIME");
        public final static Property OpenStatus = new Property(5, int.class, "openStatus", false, "OPEN_STATUS");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        /**
         * Boolean properties are stored in INTEGER columns as 1 or 0.
         */
        public final static Property IsSucceed = new Property(7, boolean.class, "isSucceed", false, "IS_SUCCEED");
        public final static Property SucceedNumber = new Property(8, long.class, "succeedNumber", false, "SUCCEED_NUMBER");
        public final static Property IsSucceeding = new Property(9, boolean.class, "isSucceeding", false, "IS_SUCCEEDING");
        public final static Property UploadTime = new Property(10, long.class, "uploadTime", false, "UPLOAD_TIME");
    }


    public VisitorsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it when the table already exists does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VISITORS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BLE_MAC\" TEXT," + // 1: bleMac
                "\"OPEN_TYPE\" INTEGER NOT NULL ," + // 2: openType
                "\"IO_TYPE\" INTEGER NOT NULL ," + // 3: ioType
                "\"OPEN_TIME\" INTEGER NOT NULL ," + // 4: openTime
                "\"OPEN_STATUS\" INTEGER NOT NULL ," + // 5: openStatus
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"IS_SUCCEED\" INTEGER NOT NULL ," + // 7: isSucceed
                "\"SUCCEED_NUMBER\" INTEGER NOT NULL ," + // 8: succeedNumber
                "\"IS_SUCCEEDING\" INTEGER NOT NULL ," + // 9: isSucceeding
                "\"UPLOAD_TIME\" INTEGER NOT NULL );"); // 10: uploadTime
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitorsInfo entity) {
        // Statements are reused, and a null id, bleMac or mobile skips its bind; without clearing,
        // that parameter would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the INTEGER PRIMARY KEY on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(2, bleMac);
        }
        stmt.bindLong(3, entity.getOpenType());
        stmt.bindLong(4, entity.getIoType());
        stmt.bindLong(5, entity.getOpenTime());
        stmt.bindLong(6, entity.getOpenStatus());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
        // true is written as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.getIsSucceed() ? 1L: 0L);
        stmt.bindLong(9, entity.getSucceedNumber());
        stmt.bindLong(10, entity.getIsSucceeding() ? 1L: 0L);
        stmt.bindLong(11, entity.getUploadTime());
    }

    /**
     * Same binding for Android's SQLiteStatement; keep its parameter order identical to the
     * DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitorsInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(2, bleMac);
        }
        stmt.bindLong(3, entity.getOpenType());
        stmt.bindLong(4, entity.getIoType());
        stmt.bindLong(5, entity.getOpenTime());
        stmt.bindLong(6, entity.getOpenStatus());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
        stmt.bindLong(8, entity.getIsSucceed() ? 1L: 0L);
        stmt.bindLong(9, entity.getSucceedNumber());
        stmt.bindLong(10, entity.getIsSucceeding() ? 1L: 0L);
        stmt.bindLong(11, entity.getUploadTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so with offset 3 the id
        // is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VisitorsInfo readEntity(Cursor cursor, int offset) {
        // The arguments are positional and must follow the VisitorsInfo constructor's parameter
        // order; nullable columns are checked with isNull first.
        VisitorsInfo entity = new VisitorsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bleMac
            cursor.getInt(offset + 2), // openType
            cursor.getInt(offset + 3), // ioType
            cursor.getLong(offset + 4), // openTime
            cursor.getInt(offset + 5), // openStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.getShort(offset + 7) != 0, // isSucceed
            cursor.getLong(offset + 8), // succeedNumber
            cursor.getShort(offset + 9) != 0, // isSucceeding
            cursor.getLong(offset + 10) // uploadTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VisitorsInfo entity, int offset) {
        // Overwrites every field of an existing entity from the cursor instead of allocating a new
        // one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBleMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpenType(cursor.getInt(offset + 2));
        entity.setIoType(cursor.getInt(offset + 3));
        entity.setOpenTime(cursor.getLong(offset + 4));
        entity.setOpenStatus(cursor.getInt(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsSucceed(cursor.getShort(offset + 7) != 0);
        entity.setSucceedNumber(cursor.getLong(offset + 8));
        entity.setIsSucceeding(cursor.getShort(offset + 9) != 0);
        entity.setUploadTime(cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VisitorsInfo entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's id, so later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VisitorsInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitorsInfo entity) {
        // True only once id is non-null, for example after updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Enables updates of stored entities through this DAO.
        return true;
    }
    
}

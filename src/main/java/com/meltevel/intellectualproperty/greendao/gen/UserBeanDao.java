/*
 * Maps UserBean objects to rows of a SQLite table that has an auto-increment integer key and
 * twenty-six nullable text columns, built on greenDAO's AbstractDao. createTable builds the
 * schema. The two bindValues overloads copy an entity's fields into a prepared statement, and
 * readKey and the two readEntity methods copy a cursor row back into a key or an entity;
 * updateKeyAfterInsert, getKey and hasKey let the base class track each entity's primary key. All
 * of these share one fixed column order, the ordinal of each Properties entry: cursor column k
 * (counted from the offset) corresponds to bind index k+1 in a statement. Adding, removing or
 * reordering a column means changing Properties, the CREATE TABLE text, both bindValues methods
 * and both readEntity methods together.
 */
package com.meltevel.intellectualproperty.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltevel.intellectualproperty.greendao.entity.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN".
 */
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * Must match the quoted table name used in createTable's CREATE TABLE statement, or code that
     * refers to this constant will address a different table than the one that was created.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and its column is "_id" rather
         * than "ID". Each ordinal in this class is the column position readEntity reads (relative
         * to the offset) and is one less than the bind index used in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Every property after the key is a nullable String stored as TEXT; each column name is
         * the field name with camel-case humps split by underscores and upper-cased, e.g. punitId
         * becomes PUNIT_ID and hxRoomId becomes HX_ROOM_ID.
         */
        public final static Property PunitId = new Property(1, String.class, "punitId", false, "PUNIT_ID");
        public final static Property PunitName = new Property(2, String.class, "punitName", false, "PUNIT_NAME");
        public final static Property Pmuid = new Property(3, String.class, "pmuid", false, "PMUID");
        public final static Property Isdm = new Property(4, String.class, "isdm", false, "ISDM");
        public final static Property PmRole = new Property(5, String.class, "pmRole", false, "PM_ROLE");
        public final static Property RealName = new Property(6, String.class, "realName", false, "REAL_NAME");
        public final static Property Hxuser = new Property(7, String.class, "hxuser", false, "HXUSER");
        public final static Property Hxpass = new Property(8, String.class, "hxpass", false, "HXPASS");
        public final static Property HxRoomId = new Property(9, String.class, "hxRoomId", false, "HX_ROOM_ID");
        public final static Property PunitAddr = new Property(10, String.class, "punitAddr", false, "PUNIT_ADDR");
        public final static Property IsReg = new Property(11, String.class, "isReg", false, "IS_REG");
        public final static Property YzxLoginToken = new Property(12, String.class, "yzxLoginToken", false, "YZX_LOGIN_TOKEN");
        public final static Property YzxUserId = new Property(13, String.class, "yzxUserId", false, "YZX_USER_ID");
        public final static Property YzxGroupId = new Property(14, String.class, "yzxGroupId", false, "YZX_GROUP_ID");
        public final static Property IsAdmin = new Property(15, String.class, "isAdmin", false, "IS_ADMIN");
        public final static Property PmRoleName = new Property(16, String.class, "pmRoleName", false, "PM_ROLE_NAME");
        public final static Property Alias = new Property(17, String.class, "alias", false, "ALIAS");
        public final static Property AliasType = new Property(18, String.class, "aliasType", false, "ALIAS_TYPE");
        public final static Property PatrolTime = new Property(19, String.class, "patrolTime", false, "PATROL_TIME");
        public final static Property GpsUploadTime = new Property(20, String.class, "gpsUploadTime", false, "GPS_UPLOAD_TIME");
        public final static Property IsActive = new Property(21, String.class, "isActive", false, "IS_ACTIVE");
        public final static Property UserName = new Property(22, String.class, "userName", false, "USER_NAME");
        public final static Property Mobile = new Property(23, String.class, "mobile", false, "MOBILE");
        public final static Property DepName = new Property(24, String.class, "depName", false, "DEP_NAME");
        public final static Property IsUploadSn = new Property(25, String.class, "isUploadSn", false, "IS_UPLOAD_SN");
        /**
         * Ordinal 26 is the last one, so a row has 27 columns and the highest bind index in
         * bindValues is 27.
         */
        public final static Property RyToken = new Property(26, String.class, "ryToken", false, "RY_TOKEN");
    }


    /**
     * Holds no state of its own; config and daoSession are handed straight to AbstractDao, which
     * uses them for database access.
     */
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "USER_BEAN" (...),
        // so running it against a database that already has the table changes nothing; with false,
        // SQLite reports an error if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid, so an insert that
        // leaves it NULL gets a key assigned; AUTOINCREMENT keeps ids of deleted rows from being
        // handed out again. No text column is NOT NULL, which is what allows bindValues to leave
        // null fields unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PUNIT_ID\" TEXT," + // 1: punitId
                "\"PUNIT_NAME\" TEXT," + // 2: punitName
                "\"PMUID\" TEXT," + // 3: pmuid
                "\"ISDM\" TEXT," + // 4: isdm
                "\"PM_ROLE\" TEXT," + // 5: pmRole
                "\"REAL_NAME\" TEXT," + // 6: realName
                "\"HXUSER\" TEXT," + // 7: hxuser
                "\"HXPASS\" TEXT," + // 8: hxpass
                "\"HX_ROOM_ID\" TEXT," + // 9: hxRoomId
                "\"PUNIT_ADDR\" TEXT," + // 10: punitAddr
                "\"IS_REG\" TEXT," + // 11: isReg
                "\"YZX_LOGIN_TOKEN\" TEXT," + // 12: yzxLoginToken
                "\"YZX_USER_ID\" TEXT," + // 13: yzxUserId
                "\"YZX_GROUP_ID\" TEXT," + // 14: yzxGroupId
                "\"IS_ADMIN\" TEXT," + // 15: isAdmin
                "\"PM_ROLE_NAME\" TEXT," + // 16: pmRoleName
                "\"ALIAS\" TEXT," + // 17: alias
                "\"ALIAS_TYPE\" TEXT," + // 18: aliasType
                "\"PATROL_TIME\" TEXT," + // 19: patrolTime
                "\"GPS_UPLOAD_TIME\" TEXT," + // 20: gpsUploadTime
                "\"IS_ACTIVE\" TEXT," + // 21: isActive
                "\"USER_NAME\" TEXT," + // 22: userName
                "\"MOBILE\" TEXT," + // 23: mobile
                "\"DEP_NAME\" TEXT," + // 24: depName
                "\"IS_UPLOAD_SN\" TEXT," + // 25: isUploadSn
                "\"RY_TOKEN\" TEXT);"); // 26: ryToken
    }

    /**
     * Fills a statement obtained through greenDAO's Database wrapper; the SQLiteStatement overload
     * below does the same for a raw Android statement, and the two must bind identical indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Statements are reused from call to call, so previous bindings are cleared first; without
        // this, a field that is null on this entity would silently keep the value bound for the
        // previous one instead of becoming NULL.
        stmt.clearBindings();

        // A null id is left unbound and so goes in as NULL, letting SQLite choose the key on
        // insert; updateKeyAfterInsert then writes that key back onto the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Every field follows the same rule: the bind index is its Properties ordinal plus one
        // because SQLite parameters start at 1, so punitId (ordinal 1) binds to 2, and a null
        // value is skipped and stays NULL after clearBindings.
        String punitId = entity.getPunitId();
        if (punitId != null) {
            stmt.bindString(2, punitId);
        }

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(3, punitName);
        }

        String pmuid = entity.getPmuid();
        if (pmuid != null) {
            stmt.bindString(4, pmuid);
        }

        String isdm = entity.getIsdm();
        if (isdm != null) {
            stmt.bindString(5, isdm);
        }

        String pmRole = entity.getPmRole();
        if (pmRole != null) {
            stmt.bindString(6, pmRole);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(7, realName);
        }

        String hxuser = entity.getHxuser();
        if (hxuser != null) {
            stmt.bindString(8, hxuser);
        }

        String hxpass = entity.getHxpass();
        if (hxpass != null) {
            stmt.bindString(9, hxpass);
        }

        String hxRoomId = entity.getHxRoomId();
        if (hxRoomId != null) {
            stmt.bindString(10, hxRoomId);
        }

        String punitAddr = entity.getPunitAddr();
        if (punitAddr != null) {
            stmt.bindString(11, punitAddr);
        }

        String isReg = entity.getIsReg();
        if (isReg != null) {
            stmt.bindString(12, isReg);
        }

        String yzxLoginToken = entity.getYzxLoginToken();
        if (yzxLoginToken != null) {
            stmt.bindString(13, yzxLoginToken);
        }

        String yzxUserId = entity.getYzxUserId();
        if (yzxUserId != null) {
            stmt.bindString(14, yzxUserId);
        }

        String yzxGroupId = entity.getYzxGroupId();
        if (yzxGroupId != null) {
            stmt.bindString(15, yzxGroupId);
        }

        String isAdmin = entity.getIsAdmin();
        if (isAdmin != null) {
            stmt.bindString(16, isAdmin);
        }

        String pmRoleName = entity.getPmRoleName();
        if (pmRoleName != null) {
            stmt.bindString(17, pmRoleName);
        }

        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(18, alias);
        }

        String aliasType = entity.getAliasType();
        if (aliasType != null) {
            stmt.bindString(19, aliasType);
        }

        String patrolTime = entity.getPatrolTime();
        if (patrolTime != null) {
            stmt.bindString(20, patrolTime);
        }

        String gpsUploadTime = entity.getGpsUploadTime();
        if (gpsUploadTime != null) {
            stmt.bindString(21, gpsUploadTime);
        }

        String isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindString(22, isActive);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(23, userName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(24, mobile);
        }

        String depName = entity.getDepName();
        if (depName != null) {
            stmt.bindString(25, depName);
        }

        String isUploadSn = entity.getIsUploadSn();
        if (isUploadSn != null) {
            stmt.bindString(26, isUploadSn);
        }

        // ryToken has ordinal 26 and binds to index 27, the last parameter of the statement.
        String ryToken = entity.getRyToken();
        if (ryToken != null) {
            stmt.bindString(27, ryToken);
        }
    }

    /**
     * Same column-to-index mapping as the DatabaseStatement overload above, applied to Android's
     * SQLiteStatement; a column change must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();

        // As above, a null id stays NULL so that an insert gets a key from SQLite.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String punitId = entity.getPunitId();
        if (punitId != null) {
            stmt.bindString(2, punitId);
        }

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(3, punitName);
        }

        String pmuid = entity.getPmuid();
        if (pmuid != null) {
            stmt.bindString(4, pmuid);
        }

        String isdm = entity.getIsdm();
        if (isdm != null) {
            stmt.bindString(5, isdm);
        }

        String pmRole = entity.getPmRole();
        if (pmRole != null) {
            stmt.bindString(6, pmRole);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(7, realName);
        }

        String hxuser = entity.getHxuser();
        if (hxuser != null) {
            stmt.bindString(8, hxuser);
        }

        String hxpass = entity.getHxpass();
        if (hxpass != null) {
            stmt.bindString(9, hxpass);
        }

        String hxRoomId = entity.getHxRoomId();
        if (hxRoomId != null) {
            stmt.bindString(10, hxRoomId);
        }

        String punitAddr = entity.getPunitAddr();
        if (punitAddr != null) {
            stmt.bindString(11, punitAddr);
        }

        String isReg = entity.getIsReg();
        if (isReg != null) {
            stmt.bindString(12, isReg);
        }

        String yzxLoginToken = entity.getYzxLoginToken();
        if (yzxLoginToken != null) {
            stmt.bindString(13, yzxLoginToken);
        }

        String yzxUserId = entity.getYzxUserId();
        if (yzxUserId != null) {
            stmt.bindString(14, yzxUserId);
        }

        String yzxGroupId = entity.getYzxGroupId();
        if (yzxGroupId != null) {
            stmt.bindString(15, yzxGroupId);
        }

        String isAdmin = entity.getIsAdmin();
        if (isAdmin != null) {
            stmt.bindString(16, isAdmin);
        }

        String pmRoleName = entity.getPmRoleName();
        if (pmRoleName != null) {
            stmt.bindString(17, pmRoleName);
        }

        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(18, alias);
        }

        String aliasType = entity.getAliasType();
        if (aliasType != null) {
            stmt.bindString(19, aliasType);
        }

        String patrolTime = entity.getPatrolTime();
        if (patrolTime != null) {
            stmt.bindString(20, patrolTime);
        }

        String gpsUploadTime = entity.getGpsUploadTime();
        if (gpsUploadTime != null) {
            stmt.bindString(21, gpsUploadTime);
        }

        String isActive = entity.getIsActive();
        if (isActive != null) {
            stmt.bindString(22, isActive);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(23, userName);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(24, mobile);
        }

        String depName = entity.getDepName();
        if (depName != null) {
            stmt.bindString(25, depName);
        }

        String isUploadSn = entity.getIsUploadSn();
        if (isUploadSn != null) {
            stmt.bindString(26, isUploadSn);
        }

        String ryToken = entity.getRyToken();
        if (ryToken != null) {
            stmt.bindString(27, ryToken);
        }
    }

    /**
     * Reads only the primary key, from the first of the entity's columns; a NULL cell returns null
     * rather than the 0 that Cursor.getLong gives for NULL, so a missing key cannot be mistaken
     * for id 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new UserBean from 27 consecutive columns starting at offset, passed in the
     * constructor's parameter order, which must match the column order. The offset lets a caller
     * read an entity whose columns do not begin at position 0: with offset 5, id comes from column
     * 5 and ryToken from column 31 (5 + 26).
     */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // Each cell is tested with isNull first so that a SQL NULL arrives as Java null in the
        // entity instead of a converted default value.
        UserBean entity = new UserBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // punitId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // punitName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pmuid
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isdm
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pmRole
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // realName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hxuser
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // hxpass
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hxRoomId
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // punitAddr
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isReg
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // yzxLoginToken
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // yzxUserId
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // yzxGroupId
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // isAdmin
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pmRoleName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // alias
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // aliasType
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // patrolTime
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // gpsUploadTime
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isActive
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userName
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // mobile
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // depName
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // isUploadSn
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // ryToken
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance in place from the same 27 columns, using the
     * same offset scheme as the method above; a field whose cell is NULL is set to null, not left
     * with its old value.
     */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Column offset+k goes to the field with Properties ordinal k, here k = 0 for the key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPunitId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPunitName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPmuid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsdm(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPmRole(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRealName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHxuser(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHxpass(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHxRoomId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPunitAddr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsReg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setYzxLoginToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setYzxUserId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setYzxGroupId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsAdmin(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPmRoleName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAlias(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAliasType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPatrolTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setGpsUploadTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsActive(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUserName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMobile(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDepName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsUploadSn(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // offset+26 is the last column read, matching ordinal 26.
        entity.setRyToken(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
    }

    /**
     * Receives the row id returned by an insert; since _id is the rowid, that value is the new
     * primary key, so it is stored on the entity and returned as its key. Example: inserting an
     * entity with a null id when the largest id ever used is 7 gives rowId 8, and the entity's id
     * becomes 8.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Tolerates null: a null entity yields null instead of an exception, an entity that has never
     * been inserted and has no id yields null, and a stored entity yields its id.
     */
    @Override
    public Long getKey(UserBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this needs a non-null entity; it is true once an id is present, whether set by
     * the caller or written by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(UserBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returns true unconditionally, telling AbstractDao that stored UserBean rows may be changed
     * through its update operations.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}

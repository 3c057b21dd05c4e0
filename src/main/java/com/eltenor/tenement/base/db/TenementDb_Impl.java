/*
 * Builds and opens the SQLite store behind the Room database class, with seven tables, and hands
 * out one DAO per table. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * checks and opens the schema at version 40, and wraps it in a SupportSQLiteOpenHelper made by the
 * configured factory. Once the database opens, the delegate stores it in mDatabase and starts the
 * invalidation tracker, which watches the same seven table names that createInvalidationTracker
 * lists. The DAO getters each build their implementation lazily on first use and then return the
 * cached instance. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package com.eltenor.tenement.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.eltenor.tenement.base.db.dao.CommonUseAuthDoorDao;
import com.eltenor.tenement.base.db.dao.CommonUseAuthDoorDao_Impl;
import com.eltenor.tenement.base.db.dao.GuardDao;
import com.eltenor.tenement.base.db.dao.GuardDao_Impl;
import com.eltenor.tenement.base.db.dao.PatrolOfflinePointDao;
import com.eltenor.tenement.base.db.dao.PatrolOfflinePointDao_Impl;
import com.eltenor.tenement.base.db.dao.PatrolSignCommonUseTaskDao;
import com.eltenor.tenement.base.db.dao.PatrolSignCommonUseTaskDao_Impl;
import com.eltenor.tenement.base.db.dao.PatrolSignOfflineRecordDao;
import com.eltenor.tenement.base.db.dao.PatrolSignOfflineRecordDao_Impl;
import com.eltenor.tenement.base.db.dao.PunitDao;
import com.eltenor.tenement.base.db.dao.PunitDao_Impl;
import com.eltenor.tenement.base.db.dao.UserDao;
import com.eltenor.tenement.base.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so the raw Room internals
 * it touches, such as mCallbacks and mDatabase, compile without noise.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TenementDb_Impl extends TenementDb {
  // Each DAO field starts null and is set at most once by its getter below; volatile is what lets
  // the getter's first, unlocked null check see a fully built instance written by another thread.
  private volatile CommonUseAuthDoorDao _commonUseAuthDoorDao;

  private volatile PatrolOfflinePointDao _patrolOfflinePointDao;

  private volatile PatrolSignCommonUseTaskDao _patrolSignCommonUseTaskDao;

  private volatile PatrolSignOfflineRecordDao _patrolSignOfflineRecordDao;

  private volatile PunitDao _punitDao;

  private volatile UserDao _userDao;

  private volatile GuardDao _guardDao;

  // Called by the Room base class to get the helper that owns the SQLite connection; all schema
  // creation, drop, migration and check logic flows through the delegate built here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version; if it differs from the version
    // stored in the file, Room runs migrations or the destructive path through dropAllTables and
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(40) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each NOT NULL here must line up with a notNull flag of true in onValidateSchema. For
        // example, pmuid and punit_id are NOT NULL in this table and are checked with true below,
        // so changing one without the other makes the check fail on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_use_auth_door` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sn` TEXT, `device_name` TEXT, `channel_name` TEXT, `pmuid` INTEGER NOT NULL, `punit_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrol_offline_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `sn` TEXT, `punit_id` INTEGER NOT NULL, `pmuid` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrol_sign_common_use_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pmuid` INTEGER NOT NULL, `punit_id` INTEGER NOT NULL, `point_id` INTEGER NOT NULL, `task_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patrol_sign_offline_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `punit_id` INTEGER NOT NULL, `punit_name` TEXT, `name` TEXT, `sn` TEXT, `pmuid` INTEGER NOT NULL, `sign_time` INTEGER NOT NULL)");
        // Unlike the other tables, punit_id in punit and in user has no NOT NULL, which is why
        // their checks below pass false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `punit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `punit_id` INTEGER, `name` TEXT, `address` TEXT, `unit_key` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `punit_id` INTEGER, `punit_name` TEXT, `pmuid` INTEGER, `pm_role` INTEGER, `real_name` TEXT, `punit_addr` TEXT, `pm_role_name` TEXT, `alias` TEXT, `alias_type` TEXT, `user_name` TEXT, `mobile` TEXT, `dep_name` TEXT, `company_name` TEXT, `is_upload_sn` TEXT, `ry_token` TEXT, `is_active` INTEGER, `active_type` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `guard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_name` TEXT, `device_name` TEXT, `bu_name` TEXT, `sn` TEXT, `device_type` TEXT, `yzx_user_id` TEXT, `dpx_type` INTEGER NOT NULL, `dpx_device_id` TEXT)");
        // The master table holds one row recording which schema identity the file was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row. The hash written here is the
        // same string passed as the identity hash to RoomOpenHelper at the end of this call, and
        // the open helper compares the two on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '569adb818aff1cd499ab245868b65ae7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `common_use_auth_door`");
        _db.execSQL("DROP TABLE IF EXISTS `patrol_offline_point`");
        _db.execSQL("DROP TABLE IF EXISTS `patrol_sign_common_use_task`");
        _db.execSQL("DROP TABLE IF EXISTS `patrol_sign_offline_record`");
        _db.execSQL("DROP TABLE IF EXISTS `punit`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `guard`");
        // mCallbacks may be null when no callbacks were registered, so each notify loop guards
        // against that before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count. Each Column takes name, SQL type, notNull and
        // primary key position. Here id gets position 1 as the sole key column, and every other
        // column gets 0.
        final HashMap<String, TableInfo.Column> _columnsCommonUseAuthDoor = new HashMap<String, TableInfo.Column>(6);
        _columnsCommonUseAuthDoor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("pmuid", new TableInfo.Column("pmuid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonUseAuthDoor.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets are empty. Any index or foreign
        // key present in the real table would make equals return false.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonUseAuthDoor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonUseAuthDoor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonUseAuthDoor = new TableInfo("common_use_auth_door", _columnsCommonUseAuthDoor, _foreignKeysCommonUseAuthDoor, _indicesCommonUseAuthDoor);
        final TableInfo _existingCommonUseAuthDoor = TableInfo.read(_db, "common_use_auth_door");
        // TableInfo equality compares the table name, columns, foreign keys and indices, so the
        // order of puts into the map does not matter.
        if (! _infoCommonUseAuthDoor.equals(_existingCommonUseAuthDoor)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions on separate lines, for example
          // "common_use_auth_door(...CommonUseAuthDoor).\n Expected:\n..." followed by "
          // Found:\n...".
          return new RoomOpenHelper.ValidationResult(false, "common_use_auth_door(com.eltenor.tenement.base.db.entity.CommonUseAuthDoor).\n"
                  + " Expected:\n" + _infoCommonUseAuthDoor + "\n"
                  + " Found:\n" + _existingCommonUseAuthDoor);
        }
        final HashMap<String, TableInfo.Column> _columnsPatrolOfflinePoint = new HashMap<String, TableInfo.Column>(7);
        _columnsPatrolOfflinePoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolOfflinePoint.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolOfflinePoint.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolOfflinePoint.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolOfflinePoint.put("pmuid", new TableInfo.Column("pmuid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // create_time is INTEGER NOT NULL in the CREATE statement, so it is checked with notNull
        // true. A null written to it is rejected by SQLite.
        _columnsPatrolOfflinePoint.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolOfflinePoint.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolOfflinePoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolOfflinePoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolOfflinePoint = new TableInfo("patrol_offline_point", _columnsPatrolOfflinePoint, _foreignKeysPatrolOfflinePoint, _indicesPatrolOfflinePoint);
        final TableInfo _existingPatrolOfflinePoint = TableInfo.read(_db, "patrol_offline_point");
        if (! _infoPatrolOfflinePoint.equals(_existingPatrolOfflinePoint)) {
          return new RoomOpenHelper.ValidationResult(false, "patrol_offline_point(com.eltenor.tenement.base.db.entity.PatrolOfflinePoint).\n"
                  + " Expected:\n" + _infoPatrolOfflinePoint + "\n"
                  + " Found:\n" + _existingPatrolOfflinePoint);
        }
        final HashMap<String, TableInfo.Column> _columnsPatrolSignCommonUseTask = new HashMap<String, TableInfo.Column>(5);
        _columnsPatrolSignCommonUseTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignCommonUseTask.put("pmuid", new TableInfo.Column("pmuid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignCommonUseTask.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignCommonUseTask.put("point_id", new TableInfo.Column("point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignCommonUseTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolSignCommonUseTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolSignCommonUseTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolSignCommonUseTask = new TableInfo("patrol_sign_common_use_task", _columnsPatrolSignCommonUseTask, _foreignKeysPatrolSignCommonUseTask, _indicesPatrolSignCommonUseTask);
        final TableInfo _existingPatrolSignCommonUseTask = TableInfo.read(_db, "patrol_sign_common_use_task");
        if (! _infoPatrolSignCommonUseTask.equals(_existingPatrolSignCommonUseTask)) {
          return new RoomOpenHelper.ValidationResult(false, "patrol_sign_common_use_task(com.eltenor.tenement.base.db.entity.PatrolSignCommonUseTask).\n"
                  + " Expected:\n" + _infoPatrolSignCommonUseTask + "\n"
                  + " Found:\n" + _existingPatrolSignCommonUseTask);
        }
        final HashMap<String, TableInfo.Column> _columnsPatrolSignOfflineRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsPatrolSignOfflineRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // This table keeps punit_id as NOT NULL, unlike the punit and user tables. Its check
        // passes true to match.
        _columnsPatrolSignOfflineRecord.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignOfflineRecord.put("punit_name", new TableInfo.Column("punit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignOfflineRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignOfflineRecord.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignOfflineRecord.put("pmuid", new TableInfo.Column("pmuid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatrolSignOfflineRecord.put("sign_time", new TableInfo.Column("sign_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatrolSignOfflineRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatrolSignOfflineRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatrolSignOfflineRecord = new TableInfo("patrol_sign_offline_record", _columnsPatrolSignOfflineRecord, _foreignKeysPatrolSignOfflineRecord, _indicesPatrolSignOfflineRecord);
        final TableInfo _existingPatrolSignOfflineRecord = TableInfo.read(_db, "patrol_sign_offline_record");
        if (! _infoPatrolSignOfflineRecord.equals(_existingPatrolSignOfflineRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "patrol_sign_offline_record(com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord).\n"
                  + " Expected:\n" + _infoPatrolSignOfflineRecord + "\n"
                  + " Found:\n" + _existingPatrolSignOfflineRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsPunit = new HashMap<String, TableInfo.Column>(5);
        _columnsPunit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // punit_id is nullable here, matching the CREATE statement, which has no NOT NULL on it.
        // Passing true would make every existing file fail validation.
        _columnsPunit.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunit.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunit.put("unit_key", new TableInfo.Column("unit_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPunit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPunit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPunit = new TableInfo("punit", _columnsPunit, _foreignKeysPunit, _indicesPunit);
        final TableInfo _existingPunit = TableInfo.read(_db, "punit");
        if (! _infoPunit.equals(_existingPunit)) {
          return new RoomOpenHelper.ValidationResult(false, "punit(com.eltenor.tenement.base.db.entity.Punit).\n"
                  + " Expected:\n" + _infoPunit + "\n"
                  + " Found:\n" + _existingPunit);
        }
        // All 18 user columns except the key id are nullable, matching the CREATE statement, so
        // every flag after id is false.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(18);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("punit_id", new TableInfo.Column("punit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("punit_name", new TableInfo.Column("punit_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pmuid", new TableInfo.Column("pmuid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pm_role", new TableInfo.Column("pm_role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("real_name", new TableInfo.Column("real_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("punit_addr", new TableInfo.Column("punit_addr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pm_role_name", new TableInfo.Column("pm_role_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("alias_type", new TableInfo.Column("alias_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dep_name", new TableInfo.Column("dep_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_upload_sn", new TableInfo.Column("is_upload_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ry_token", new TableInfo.Column("ry_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("active_type", new TableInfo.Column("active_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.eltenor.tenement.base.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsGuard = new HashMap<String, TableInfo.Column>(9);
        _columnsGuard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("channel_name", new TableInfo.Column("channel_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("bu_name", new TableInfo.Column("bu_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("yzx_user_id", new TableInfo.Column("yzx_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dpx_type is the only non-key column in guard declared NOT NULL, so it is the only one
        // after id checked with true.
        _columnsGuard.put("dpx_type", new TableInfo.Column("dpx_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuard.put("dpx_device_id", new TableInfo.Column("dpx_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuard = new TableInfo("guard", _columnsGuard, _foreignKeysGuard, _indicesGuard);
        final TableInfo _existingGuard = TableInfo.read(_db, "guard");
        if (! _infoGuard.equals(_existingGuard)) {
          return new RoomOpenHelper.ValidationResult(false, "guard(com.eltenor.tenement.base.db.entity.Guard).\n"
                  + " Expected:\n" + _infoGuard + "\n"
                  + " Found:\n" + _existingGuard);
        }
        // Reached only when all seven tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "569adb818aff1cd499ab245868b65ae7", "6aa6a2f7a9549d392d563d2cec517814");
    // The file name comes from the Room configuration, and the delegate above is attached as the
    // open callback, so create, upgrade and open events reach it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, so the SQLite implementation can be
    // swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "common_use_auth_door","patrol_offline_point","patrol_sign_common_use_task","patrol_sign_offline_record","punit","user","guard");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class rather than _db directly, so Room's own
      // transaction hooks, such as invalidation tracking, see the deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `common_use_auth_door`");
      _db.execSQL("DELETE FROM `patrol_offline_point`");
      _db.execSQL("DELETE FROM `patrol_sign_common_use_task`");
      _db.execSQL("DELETE FROM `patrol_sign_offline_record`");
      _db.execSQL("DELETE FROM `punit`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `guard`");
      // Marking success before the finally block commits all seven deletes together. If any DELETE
      // throws, endTransaction rolls back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages back into the main file before VACUUM. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if the caller had already opened
      // an outer one that is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CommonUseAuthDoorDao commonUseAuthDoorDao() {
    if (_commonUseAuthDoorDao != null) {
      return _commonUseAuthDoorDao;
    } else {
      synchronized(this) {
        if(_commonUseAuthDoorDao == null) {
          // Each DAO is built with this database object, so it shares the same connection,
          // transactions and invalidation tracker.
          _commonUseAuthDoorDao = new CommonUseAuthDoorDao_Impl(this);
        }
        return _commonUseAuthDoorDao;
      }
    }
  }

  @Override
  public PatrolOfflinePointDao patrolOfflinePointDao() {
    if (_patrolOfflinePointDao != null) {
      return _patrolOfflinePointDao;
    } else {
      synchronized(this) {
        if(_patrolOfflinePointDao == null) {
          _patrolOfflinePointDao = new PatrolOfflinePointDao_Impl(this);
        }
        return _patrolOfflinePointDao;
      }
    }
  }

  @Override
  public PatrolSignCommonUseTaskDao patrolSignCommonUseTaskDao() {
    if (_patrolSignCommonUseTaskDao != null) {
      return _patrolSignCommonUseTaskDao;
    } else {
      synchronized(this) {
        if(_patrolSignCommonUseTaskDao == null) {
          _patrolSignCommonUseTaskDao = new PatrolSignCommonUseTaskDao_Impl(this);
        }
        return _patrolSignCommonUseTaskDao;
      }
    }
  }

  @Override
  public PatrolSignOfflineRecordDao patrolSignOfflineRecordDao() {
    if (_patrolSignOfflineRecordDao != null) {
      return _patrolSignOfflineRecordDao;
    } else {
      synchronized(this) {
        if(_patrolSignOfflineRecordDao == null) {
          _patrolSignOfflineRecordDao = new PatrolSignOfflineRecordDao_Impl(this);
        }
        return _patrolSignOfflineRecordDao;
      }
    }
  }

  @Override
  public PunitDao punitDao() {
    if (_punitDao != null) {
      return _punitDao;
    } else {
      synchronized(this) {
        if(_punitDao == null) {
          _punitDao = new PunitDao_Impl(this);
        }
        return _punitDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public GuardDao guardDao() {
    if (_guardDao != null) {
      return _guardDao;
    } else {
      synchronized(this) {
        if(_guardDao == null) {
          _guardDao = new GuardDao_Impl(this);
        }
        return _guardDao;
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommonUseAuthDoorDao.class, CommonUseAuthDoorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatrolOfflinePointDao.class, PatrolOfflinePointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatrolSignCommonUseTaskDao.class, PatrolSignCommonUseTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatrolSignOfflineRecordDao.class, PatrolSignOfflineRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PunitDao.class, PunitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GuardDao.class, GuardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}

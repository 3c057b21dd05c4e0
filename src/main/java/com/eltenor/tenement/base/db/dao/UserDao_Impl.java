/*
 * Keeps user records in the `user` table of a Room database and reads them back, implementing
 * UserDao with replace-on-conflict insert, update by id, delete-all, read-one and count. The
 * constructor builds one insertion adapter, one update adapter and one shared delete statement
 * against the same RoomDatabase, and the DAO methods reuse them on every call. Each write runs
 * inside its own begin/successful/end transaction, so a thrown exception rolls it back. Each read
 * acquires a pooled RoomSQLiteQuery, walks the cursor, and closes the cursor and releases the
 * query in a finally block.
 */
package com.eltenor.tenement.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltenor.tenement.base.db.entity.User;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by all three adapters and every DAO method; each method calls
  // assertNotSuspendingTransaction on it before doing any database work.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes on a key or unique constraint replaces
  // the stored row instead of making the insert fail.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Runs the UPDATE statement built in the constructor; its bind method fills 19 positions, one
  // more than the insert adapter, for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // A single statement object reused across deleteAll calls; callers must pair each acquire with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The 18 column names and the 18 placeholders are in the same order, and bind below fills
        // positions 1 to 18 in that order; adding or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `user` (`id`,`punit_id`,`punit_name`,`pmuid`,`pm_role`,`real_name`,`punit_addr`,`pm_role_name`,`alias`,`alias_type`,`user_name`,`mobile`,`dep_name`,`company_name`,`is_upload_sn`,`ry_token`,`is_active`,`active_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Every boxed getter is tested for null first and mapped to bindNull, because passing a
        // null Long to bindLong would unbox it and throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPunitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPunitId());
        }
        if (value.getPunitName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPunitName());
        }
        if (value.getPmuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPmuid());
        }
        if (value.getPmRole() == null) {
          stmt.bindNull(5);
        } else {
          // pmRole is stored through bindLong and read back in get with getLong into a Long, so
          // the round trip keeps its type.
          stmt.bindLong(5, value.getPmRole());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRealName());
        }
        if (value.getPunitAddr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPunitAddr());
        }
        if (value.getPmRoleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPmRoleName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlias());
        }
        if (value.getAliasType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAliasType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMobile());
        }
        if (value.getDepName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDepName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyName());
        }
        // isUploadSn goes in as text through bindString, unlike the numeric flags is_active and
        // active_type further down.
        if (value.getIsUploadSn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsUploadSn());
        }
        if (value.getRyToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRyToken());
        }
        // isActive and activeType are written with bindLong but read back in get with getInt into
        // Integer, so both sides of the mapping have to change together.
        if (value.getIsActive() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIsActive());
        }
        if (value.getActiveType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getActiveType());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Position 1 rewrites `id` itself and position 19 selects the row by `id`; with OR
        // REPLACE, new values that clash with a unique constraint on another row remove that other
        // row rather than failing the update.
        return "UPDATE OR REPLACE `user` SET `id` = ?,`punit_id` = ?,`punit_name` = ?,`pmuid` = ?,`pm_role` = ?,`real_name` = ?,`punit_addr` = ?,`pm_role_name` = ?,`alias` = ?,`alias_type` = ?,`user_name` = ?,`mobile` = ?,`dep_name` = ?,`company_name` = ?,`is_upload_sn` = ?,`ry_token` = ?,`is_active` = ?,`active_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // The same getId value feeds SET position 1 and WHERE position 19, so this update can
        // never move a row to a different id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPunitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPunitId());
        }
        if (value.getPunitName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPunitName());
        }
        if (value.getPmuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPmuid());
        }
        if (value.getPmRole() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPmRole());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRealName());
        }
        if (value.getPunitAddr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPunitAddr());
        }
        if (value.getPmRoleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPmRoleName());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAlias());
        }
        if (value.getAliasType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAliasType());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserName());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMobile());
        }
        if (value.getDepName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDepName());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyName());
        }
        if (value.getIsUploadSn() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIsUploadSn());
        }
        if (value.getRyToken() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRyToken());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIsActive());
        }
        if (value.getActiveType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getActiveType());
        }
        // A null id binds NULL into `WHERE id = ?`; in SQL, NULL compares as unknown, so no row
        // matches and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Returns an empty list: each column maps straight to Long, Integer or String, so no type
  // converters are registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final User user) {
    // Guards against running this blocking call inside a suspending transaction; the same check
    // opens every method below.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached, so endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows it updated, which is dropped here, so a user whose id
      // matches no row fails silently.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, inside finally, so it goes back to the shared pool even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, for example 1 when one user was stored; the value is
      // not passed on to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public User get() {
    // With LIMIT 1 and no ORDER BY, the query does not fix which row comes back once the table
    // holds more than one.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Takes a query object from Room's pool with zero bind arguments; it has to be released in
    // finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opens the cursor directly on the database, with no cancellation signal passed in.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if a column is missing from the result, for example when the table schema and these
      // names no longer match.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_id");
      final int _cursorIndexOfPunitName = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_name");
      final int _cursorIndexOfPmuid = CursorUtil.getColumnIndexOrThrow(_cursor, "pmuid");
      final int _cursorIndexOfPmRole = CursorUtil.getColumnIndexOrThrow(_cursor, "pm_role");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
      final int _cursorIndexOfPunitAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_addr");
      final int _cursorIndexOfPmRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "pm_role_name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAliasType = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_type");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfDepName = CursorUtil.getColumnIndexOrThrow(_cursor, "dep_name");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfIsUploadSn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_sn");
      final int _cursorIndexOfRyToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ry_token");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfActiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "active_type");
      final User _result;
      // An empty table gives no first row, so get returns null rather than a User with empty
      // fields.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final Long _tmpId;
        // Each column is checked with isNull before getLong, getString or getInt, so a SQL NULL
        // comes back as a null field instead of a default such as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpPunitId;
        if (_cursor.isNull(_cursorIndexOfPunitId)) {
          _tmpPunitId = null;
        } else {
          _tmpPunitId = _cursor.getLong(_cursorIndexOfPunitId);
        }
        _result.setPunitId(_tmpPunitId);
        final String _tmpPunitName;
        if (_cursor.isNull(_cursorIndexOfPunitName)) {
          _tmpPunitName = null;
        } else {
          _tmpPunitName = _cursor.getString(_cursorIndexOfPunitName);
        }
        _result.setPunitName(_tmpPunitName);
        final Long _tmpPmuid;
        if (_cursor.isNull(_cursorIndexOfPmuid)) {
          _tmpPmuid = null;
        } else {
          _tmpPmuid = _cursor.getLong(_cursorIndexOfPmuid);
        }
        _result.setPmuid(_tmpPmuid);
        final Long _tmpPmRole;
        if (_cursor.isNull(_cursorIndexOfPmRole)) {
          _tmpPmRole = null;
        } else {
          _tmpPmRole = _cursor.getLong(_cursorIndexOfPmRole);
        }
        _result.setPmRole(_tmpPmRole);
        final String _tmpRealName;
        if (_cursor.isNull(_cursorIndexOfRealName)) {
          _tmpRealName = null;
        } else {
          _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        }
        _result.setRealName(_tmpRealName);
        final String _tmpPunitAddr;
        if (_cursor.isNull(_cursorIndexOfPunitAddr)) {
          _tmpPunitAddr = null;
        } else {
          _tmpPunitAddr = _cursor.getString(_cursorIndexOfPunitAddr);
        }
        _result.setPunitAddr(_tmpPunitAddr);
        final String _tmpPmRoleName;
        if (_cursor.isNull(_cursorIndexOfPmRoleName)) {
          _tmpPmRoleName = null;
        } else {
          _tmpPmRoleName = _cursor.getString(_cursorIndexOfPmRoleName);
        }
        _result.setPmRoleName(_tmpPmRoleName);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        _result.setAlias(_tmpAlias);
        final String _tmpAliasType;
        if (_cursor.isNull(_cursorIndexOfAliasType)) {
          _tmpAliasType = null;
        } else {
          _tmpAliasType = _cursor.getString(_cursorIndexOfAliasType);
        }
        _result.setAliasType(_tmpAliasType);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        _result.setUserName(_tmpUserName);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpDepName;
        if (_cursor.isNull(_cursorIndexOfDepName)) {
          _tmpDepName = null;
        } else {
          _tmpDepName = _cursor.getString(_cursorIndexOfDepName);
        }
        _result.setDepName(_tmpDepName);
        final String _tmpCompanyName;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompanyName = null;
        } else {
          _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpIsUploadSn;
        if (_cursor.isNull(_cursorIndexOfIsUploadSn)) {
          _tmpIsUploadSn = null;
        } else {
          // is_upload_sn is read as a String, matching the bindString used when it is written.
          _tmpIsUploadSn = _cursor.getString(_cursorIndexOfIsUploadSn);
        }
        _result.setIsUploadSn(_tmpIsUploadSn);
        final String _tmpRyToken;
        if (_cursor.isNull(_cursorIndexOfRyToken)) {
          _tmpRyToken = null;
        } else {
          _tmpRyToken = _cursor.getString(_cursorIndexOfRyToken);
        }
        _result.setRyToken(_tmpRyToken);
        final Integer _tmpIsActive;
        if (_cursor.isNull(_cursorIndexOfIsActive)) {
          _tmpIsActive = null;
        } else {
          // Read with getInt into an Integer, to match the setter's type, even though the write
          // side stores it with bindLong.
          _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        }
        _result.setIsActive(_tmpIsActive);
        final Integer _tmpActiveType;
        if (_cursor.isNull(_cursorIndexOfActiveType)) {
          _tmpActiveType = null;
        } else {
          _tmpActiveType = _cursor.getInt(_cursorIndexOfActiveType);
        }
        _result.setActiveType(_tmpActiveType);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run in
      // finally, so they happen on the normal return and when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long count() {
    // COUNT(*) returns exactly one row even for an empty table, holding 0 in that case; with two
    // users stored, the method returns 2L.
    final String _sql = "SELECT COUNT(*) FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Uses the same pooled query and cursor pattern as get, and releases both in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The single result column sits at index 0, so it is read by position rather than looked
          // up by name.
          _result = _cursor.getLong(0);
        }
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Implements the guard DAO on a RoomDatabase. The constructor builds two helpers once: an
 * insert-or-replace adapter for nine columns and a reusable DELETE statement. Each write runs in
 * its own transaction, which is rolled back if the statement throws. Reads bind into a pooled
 * query, walk the cursor, and close the cursor and release the query in a finally block. Clearing
 * and then refilling the table takes two calls, so it runs as two separate transactions.
 */
package com.eltenor.tenement.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltenor.tenement.base.db.entity.Guard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GuardDao_Impl implements GuardDao {
    private final RoomDatabase __db;

    // Shared by both insert overloads, so single and batch inserts write the same columns in the
    // same order.
    private final EntityInsertionAdapter<Guard> __insertionAdapterOfGuard;

    // A compiled DELETE reused across deleteAll calls; each call acquires it and must release it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public GuardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGuard = new EntityInsertionAdapter<Guard>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `guard` (`id`,`channel_name`,`device_name`,`bu_name`,`sn`,`device_type`,`yzx_user_id`,`dpx_type`,`dpx_device_id`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Guard value) {
                // Positions follow the column list: id 1, channel_name 2, device_name 3, bu_name
                // 4, sn 5, device_type 6, yzx_user_id 7, dpx_type 8, dpx_device_id 9.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getChannelName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChannelName());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceName());
                }
                if (value.getBuName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBuName());
                }
                if (value.getSn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSn());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeviceType());
                }
                if (value.getYzxUserId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getYzxUserId());
                }
                // Unlike the other columns, dpx_type is bound with no null branch, so it is always
                // stored as a number.
                stmt.bindLong(8, value.getDpxType());
                if (value.getDpxDeviceId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDpxDeviceId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM guard";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column maps to a Long, String or int.
        return Collections.emptyList();
    }

    @Override
    public List<Guard> list() {
        final String _sql = "SELECT * FROM guard";
        // The query has no placeholders, so it is acquired with an argument count of 0 and nothing
        // is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved once before the loop; a missing column throws here instead of
            // misreading a field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfBuName = CursorUtil.getColumnIndexOrThrow(_cursor, "bu_name");
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
            final int _cursorIndexOfYzxUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "yzx_user_id");
            final int _cursorIndexOfDpxType = CursorUtil.getColumnIndexOrThrow(_cursor, "dpx_type");
            final int _cursorIndexOfDpxDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "dpx_device_id");
            // Sized from the row count; an empty table gives an empty list, never null.
            final List<Guard> _result = new ArrayList<Guard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Guard _item;
                _item = new Guard();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                _item.setChannelName(_tmpChannelName);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                final String _tmpBuName;
                if (_cursor.isNull(_cursorIndexOfBuName)) {
                    _tmpBuName = null;
                } else {
                    _tmpBuName = _cursor.getString(_cursorIndexOfBuName);
                }
                _item.setBuName(_tmpBuName);
                final String _tmpSn;
                if (_cursor.isNull(_cursorIndexOfSn)) {
                    _tmpSn = null;
                } else {
                    _tmpSn = _cursor.getString(_cursorIndexOfSn);
                }
                _item.setSn(_tmpSn);
                final String _tmpDeviceType;
                if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                    _tmpDeviceType = null;
                } else {
                    _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
                }
                _item.setDeviceType(_tmpDeviceType);
                final String _tmpYzxUserId;
                if (_cursor.isNull(_cursorIndexOfYzxUserId)) {
                    _tmpYzxUserId = null;
                } else {
                    _tmpYzxUserId = _cursor.getString(_cursorIndexOfYzxUserId);
                }
                _item.setYzxUserId(_tmpYzxUserId);
                // Read as an int with no null check, matching the unconditional bind of dpx_type
                // on insert.
                _item.setDpxType(_cursor.getInt(_cursorIndexOfDpxType));
                final String _tmpDpxDeviceId;
                if (_cursor.isNull(_cursorIndexOfDpxDeviceId)) {
                    _tmpDpxDeviceId = null;
                } else {
                    _tmpDpxDeviceId = _cursor.getString(_cursorIndexOfDpxDeviceId);
                }
                _item.setDpxDeviceId(_tmpDpxDeviceId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is released in finally so that later deleteAll calls can acquire it
        // again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // With no WHERE clause, this single statement removes every row, and the removed count
            // is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Long countBySn(String sn) {
        final String _sql = "SELECT COUNT(*) FROM guard WHERE sn = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null sn compares as sn = NULL, which matches nothing, so the count is 0 even if rows
        // with a null sn exist.
        if (sn == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sn);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // COUNT(*) always returns one non-null row, so a missing sn gives 0 and the null
            // branches are not reached for this query.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(List<Guard> guards) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Executes the shared statement once per guard; an exception on any guard also rolls
            // back the guards already written in this call.
            __insertionAdapterOfGuard.insert(guards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(Guard guards) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the same adapter as the list form, for one guard in its own transaction.
            __insertionAdapterOfGuard.insert(guards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}

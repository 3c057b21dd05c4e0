/*
 * Implements the door DAO on a RoomDatabase. Each write runs in its own transaction, which is
 * rolled back if the statement throws. Each read binds its arguments into a pooled query, walks
 * the cursor, and closes the cursor and releases the query in a finally block. Three helpers are
 * built once in the constructor and shared by all calls: an insert-or-replace adapter for six
 * columns, a delete-by-id adapter and a reusable statement for the three-key delete. A null key or
 * field is bound as SQL NULL rather than skipped, so placeholder positions never shift.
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

import com.eltenor.tenement.base.db.entity.CommonUseAuthDoor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonUseAuthDoorDao_Impl implements CommonUseAuthDoorDao {
    private final RoomDatabase __db;

    // Compiled once and reused for every insert; the column list in its query fixes the bind
    // positions used in bind.
    private final EntityInsertionAdapter<CommonUseAuthDoor> __insertionAdapterOfCommonUseAuthDoor;

    // Room deletes entities by primary key, which is id here, so an entity whose id is null
    // matches no row and stays in the table.
    private final EntityDeletionOrUpdateAdapter<CommonUseAuthDoor> __deletionAdapterOfCommonUseAuthDoor;

    // A compiled DELETE reused across calls; each call acquires it and must release it.
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CommonUseAuthDoorDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCommonUseAuthDoor = new EntityInsertionAdapter<CommonUseAuthDoor>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `common_use_auth_door` (`id`,`sn`,`device_name`,`channel_name`,`pmuid`,`punit_id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CommonUseAuthDoor value) {
                // Positions follow the column list: id 1, sn 2, device_name 3, channel_name 4,
                // pmuid 5, punit_id 6. Changing only the list or only these binds writes values
                // into the wrong columns.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getSn() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSn());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDeviceName());
                }
                if (value.getChannelName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChannelName());
                }
                if (value.getPmuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getPmuid());
                }
                if (value.getPunitId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getPunitId());
                }
            }
        };
        this.__deletionAdapterOfCommonUseAuthDoor = new EntityDeletionOrUpdateAdapter<CommonUseAuthDoor>(__db) {
            @Override
            public String createQuery() {
                // Only the id of each passed entity is used; its other fields do not affect which
                // row is removed.
                return "DELETE FROM `common_use_auth_door` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CommonUseAuthDoor value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM common_use_auth_door WHERE punit_id = ? AND pmuid = ? AND sn = ?";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column maps to a Long or a String.
        return Collections.emptyList();
    }

    @Override
    public void insert(CommonUseAuthDoor userAuthDoor) {
        // Room rejects this blocking call while a suspending transaction is active on the thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCommonUseAuthDoor.insert(userAuthDoor);
            // This is reached only if the insert did not throw; without it, endTransaction rolls
            // the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteList(List<CommonUseAuthDoor> userAuthDoor) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes one entity at a time inside a single transaction, so an exception part way
            // through removes none of the listed rows.
            __deletionAdapterOfCommonUseAuthDoor.handleMultiple(userAuthDoor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Long punitId, Long pmuid, String sn) {
        __db.assertNotSuspendingTransaction();
        // The shared statement must be released in the finally block so that later calls can
        // acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Binds punitId, pmuid and sn to positions 1, 2 and 3 in WHERE-clause order. A null
        // becomes SQL NULL, which = never matches, so that call deletes nothing.
        int _argIndex = 1;
        if (punitId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, punitId);
        }
        _argIndex = 2;
        if (pmuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, pmuid);
        }
        _argIndex = 3;
        if (sn == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sn);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, and this method ignores that
            // count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The release runs after endTransaction and inside finally, so the statement returns
            // to reuse even when the delete throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public Long count(Long punitId, Long pmuid, String sn) {
        final String _sql = "SELECT COUNT(*) FROM common_use_auth_door WHERE punit_id = ? AND pmuid = ? AND sn = ?";
        // Takes a pooled query sized for the three placeholders; the release in the finally block
        // returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (punitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, punitId);
        }
        _argIndex = 2;
        if (pmuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, pmuid);
        }
        _argIndex = 3;
        if (sn == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sn);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, and null means no cancellation signal
        // is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // COUNT(*) always yields one non-null row, so the result is a number, 0 when no door
            // matches, and the null branches are not reached for this query.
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
    public List<CommonUseAuthDoor> list(Long punitId, Long pmuid) {
        final String _sql = "SELECT * FROM common_use_auth_door WHERE punit_id = ? AND pmuid = ?";
        // Takes a pooled query with two placeholders, for punitId and pmuid.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (punitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, punitId);
        }
        _argIndex = 2;
        if (pmuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, pmuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once before the loop; a missing column throws here
            // instead of filling the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_name");
            final int _cursorIndexOfPmuid = CursorUtil.getColumnIndexOrThrow(_cursor, "pmuid");
            final int _cursorIndexOfPunitId = CursorUtil.getColumnIndexOrThrow(_cursor, "punit_id");
            // Sized from the row count so the list does not grow inside the loop; no match gives
            // an empty list, never null.
            final List<CommonUseAuthDoor> _result = new ArrayList<CommonUseAuthDoor>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CommonUseAuthDoor _item;
                // Each row fills a new entity through its setters, and NULL columns stay null
                // fields rather than becoming 0 or an empty string.
                _item = new CommonUseAuthDoor();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpSn;
                if (_cursor.isNull(_cursorIndexOfSn)) {
                    _tmpSn = null;
                } else {
                    _tmpSn = _cursor.getString(_cursorIndexOfSn);
                }
                _item.setSn(_tmpSn);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                _item.setChannelName(_tmpChannelName);
                final Long _tmpPmuid;
                if (_cursor.isNull(_cursorIndexOfPmuid)) {
                    _tmpPmuid = null;
                } else {
                    _tmpPmuid = _cursor.getLong(_cursorIndexOfPmuid);
                }
                _item.setPmuid(_tmpPmuid);
                final Long _tmpPunitId;
                if (_cursor.isNull(_cursorIndexOfPunitId)) {
                    _tmpPunitId = null;
                } else {
                    _tmpPunitId = _cursor.getLong(_cursorIndexOfPunitId);
                }
                _item.setPunitId(_tmpPunitId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally also holds when building an
            // entity throws.
            _cursor.close();
            _statement.release();
        }
    }
}

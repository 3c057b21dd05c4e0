/*
 * Implements the offline sign DAO over the database in __db. deleteByPmuid goes through write,
 * countByPmuid goes through read with a one-column row function, and insert goes through an
 * insertion adapter that the constructor builds once. Both helpers bind arguments by position and
 * release their statement or cursor on every path, and each call first asserts it is not inside a
 * suspending transaction.
 */
package com.eltenor.tenement.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each PatrolSignOfflineRecordDao call as SQL on the given RoomDatabase (what Room generates for the interface;
 * annotation processing is off in this build). Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PatrolSignOfflineRecordDao_Impl implements PatrolSignOfflineRecordDao {
    private final RoomDatabase __db;

    // Its statement names seven columns, and bind fills them in the same order: ids and sign_time
    // as longs, the names and sn as strings.
    private final EntityInsertionAdapter<PatrolSignOfflineRecord> __insertionAdapterOfPatrolSignOfflineRecord;

    public PatrolSignOfflineRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPatrolSignOfflineRecord = new EntityInsertionAdapter<PatrolSignOfflineRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `patrol_sign_offline_record` (`id`,`punit_id`,`punit_name`,`name`,`sn`,`pmuid`,`sign_time`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatrolSignOfflineRecord value) {
                // A null field binds SQL NULL, so an unset value stays NULL in the row rather than
                // becoming 0 or an empty string.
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
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getSn() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSn());
                }
                if (value.getPmuid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getPmuid());
                }
                if (value.getSignTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getSignTime());
                }
            }
        };
    }

    // Empty because every column is a Long or a String, which SQLite stores with no type
    // converter.
    public static List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    private void write(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = __db.compileStatement(sql);
        // Parameter i + 1 takes args[i] because SQLite counts from 1. A null pmuid binds NULL, and
        // since NULL = NULL is not true in SQL, the delete then removes no rows.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                stmt.bindNull(i + 1);
            } else if (args[i] instanceof String) {
                stmt.bindString(i + 1, (String) args[i]);
            } else {
                stmt.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // The nested finally closes the statement even if endTransaction throws; an
            // IOException from close is dropped.
            try {
                __db.endTransaction();
            } finally {
                try {
                    stmt.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private <T> List<T> read(String sql, Object[] args, java.util.function.Function<Cursor, T> row) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else if (args[i] instanceof String) {
                statement.bindString(i + 1, (String) args[i]);
            } else {
                statement.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        __db.assertNotSuspendingTransaction();
        // false asks for no copied cursor and null passes no cancellation signal.
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            final List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(row.apply(cursor));
            }
            return result;
        } finally {
            // The cursor closes and the pooled query is released even when the row function
            // throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteByPmuid(Long pmuid) {
        write("DELETE FROM patrol_sign_offline_record WHERE pmuid = ?", pmuid);
    }

    @Override
    public long countByPmuid(Long pmuid) {
        // COUNT(*) without GROUP BY yields exactly one row, so get(0) finds it. A null pmuid
        // counts 0 because no column equals NULL.
        return read("SELECT COUNT(*) FROM patrol_sign_offline_record WHERE pmuid = ?", new Object[]{pmuid},
                cursor -> cursor.getLong(0)).get(0);
    }

    @Override
    public void insert(PatrolSignOfflineRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The insert commits only after setTransactionSuccessful, and if the adapter throws,
            // endTransaction rolls it back. A row colliding on a key is replaced.
            __insertionAdapterOfPatrolSignOfflineRecord.insert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}

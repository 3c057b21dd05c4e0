/*
 * Implements the patrol task DAO by binding arguments into fixed SQL and running it on the
 * database held in __db. getTaskId goes through read, which maps each cursor row with a supplied
 * function and frees the cursor and pooled query. Both deletes go through write, which binds and
 * executes one statement. insert hands the entity to an insertion adapter that the constructor
 * builds once, and every call first asserts it is not inside a suspending transaction.
 */
package com.eltenor.tenement.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltenor.tenement.base.db.entity.PatrolSignCommonUseTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each PatrolSignCommonUseTaskDao call as SQL on the given RoomDatabase (what Room generates for the interface;
 * annotation processing is off in this build). Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PatrolSignCommonUseTaskDao_Impl implements PatrolSignCommonUseTaskDao {
    private final RoomDatabase __db;

    // Built once per DAO and reused by insert; its statement lists five columns, and that order
    // fixes the bind indexes 1 to 5.
    private final EntityInsertionAdapter<PatrolSignCommonUseTask> __insertionAdapterOfPatrolSignCommonUseTask;

    public PatrolSignCommonUseTaskDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPatrolSignCommonUseTask = new EntityInsertionAdapter<PatrolSignCommonUseTask>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `patrol_sign_common_use_task` (`id`,`pmuid`,`punit_id`,`point_id`,`task_id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatrolSignCommonUseTask value) {
                // Each nullable Long field binds SQL NULL when null and its value otherwise, so a
                // missing key stays NULL in the row instead of becoming 0.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getPmuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPmuid());
                }
                if (value.getPunitId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getPunitId());
                }
                if (value.getPointId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPointId());
                }
                if (value.getTaskId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getTaskId());
                }
            }
        };
    }

    // Empty because every column maps to a Long, so no type converter is needed.
    public static List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    private void write(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = __db.compileStatement(sql);
        // SQLite parameters count from 1, so args[0] binds ?1; for delete, punitId, pmuid and
        // pointId fill punit_id, pmuid and point_id in that order. A null binds NULL, which no
        // column equals in SQL, so a null key matches no rows.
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
            // Marks the transaction for commit; if executeUpdateDelete throws, this is skipped and
            // endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            try {
                stmt.close();
            } catch (IOException ignored) {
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
            // Runs even when the row function throws, so the cursor closes and the pooled query
            // goes back to its pool on every path.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Long getTaskId(Long punitId, Long pmuid, Long pointId) {
        final List<Long> rows = read("SELECT task_id FROM patrol_sign_common_use_task WHERE punit_id = ? AND pmuid = ? AND point_id = ? LIMIT 1",
                new Object[]{punitId, pmuid, pointId}, cursor -> cursor.isNull(0) ? null : cursor.getLong(0));
        // Null both when no row matches and when the matched task_id is NULL, because the row
        // function turns a NULL column into null rather than 0.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void delete(Long punitId, Long pmuid, Long pointId) {
        write("DELETE FROM patrol_sign_common_use_task WHERE punit_id = ? AND pmuid = ? AND point_id = ?", punitId, pmuid, pointId);
    }

    @Override
    public void deleteAll() {
        write("DELETE FROM patrol_sign_common_use_task");
    }

    @Override
    public void insert(PatrolSignCommonUseTask task) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter's write commits only after setTransactionSuccessful; a row colliding on
            // a key is replaced, per INSERT OR REPLACE.
            __insertionAdapterOfPatrolSignCommonUseTask.insert(task);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}

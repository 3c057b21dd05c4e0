package com.eltenor.tenement.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each PatrolOfflinePointDao call as SQL on the given RoomDatabase (what Room generates for the interface;
 * annotation processing is off in this build). Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PatrolOfflinePointDao_Impl implements PatrolOfflinePointDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PatrolOfflinePoint> __insertionAdapterOfPatrolOfflinePoint;

    public PatrolOfflinePointDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPatrolOfflinePoint = new EntityInsertionAdapter<PatrolOfflinePoint>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `patrol_offline_point` (`id`,`name`,`sn`,`punit_id`,`pmuid`,`create_time`,`type`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PatrolOfflinePoint value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getSn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSn());
                }
                if (value.getPunitId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getPunitId());
                }
                if (value.getPmuid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getPmuid());
                }
                if (value.getCreateTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCreateTime());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getType());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    private void write(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = __db.compileStatement(sql);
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
        final Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            final List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(row.apply(cursor));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public List<PatrolOfflinePoint> page(Long punitId, Long pmuid, int pageSize, int offset) {
        return read("SELECT * FROM patrol_offline_point WHERE punit_id = ? AND pmuid = ? ORDER BY id ASC LIMIT ? OFFSET ?",
                new Object[]{punitId, pmuid, pageSize, offset}, PatrolOfflinePointDao_Impl::__entityOfPatrolOfflinePoint);
    }

    @Override
    public PatrolOfflinePoint getBySn(String sn) {
        final List<PatrolOfflinePoint> rows = read("SELECT * FROM patrol_offline_point WHERE sn = ? LIMIT 1", new Object[]{sn}, PatrolOfflinePointDao_Impl::__entityOfPatrolOfflinePoint);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public List<PatrolOfflinePoint> list() {
        return read("SELECT * FROM patrol_offline_point", new Object[0], PatrolOfflinePointDao_Impl::__entityOfPatrolOfflinePoint);
    }

    @Override
    public void deleteAll() {
        write("DELETE FROM patrol_offline_point");
    }

    @Override
    public void insert(List<PatrolOfflinePoint> patrolOfflinePoint) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPatrolOfflinePoint.insert(patrolOfflinePoint);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private static PatrolOfflinePoint __entityOfPatrolOfflinePoint(Cursor cursor) {
        final PatrolOfflinePoint item = new PatrolOfflinePoint();
        final int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        item.setId(cursor.isNull(iId) ? null : cursor.getLong(iId));
        final int iName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        item.setName(cursor.isNull(iName) ? null : cursor.getString(iName));
        final int iSn = CursorUtil.getColumnIndexOrThrow(cursor, "sn");
        item.setSn(cursor.isNull(iSn) ? null : cursor.getString(iSn));
        final int iPunitId = CursorUtil.getColumnIndexOrThrow(cursor, "punit_id");
        item.setPunitId(cursor.isNull(iPunitId) ? null : cursor.getLong(iPunitId));
        final int iPmuid = CursorUtil.getColumnIndexOrThrow(cursor, "pmuid");
        item.setPmuid(cursor.isNull(iPmuid) ? null : cursor.getLong(iPmuid));
        final int iCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
        item.setCreateTime(cursor.isNull(iCreateTime) ? null : cursor.getLong(iCreateTime));
        final int iType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        item.setType(cursor.isNull(iType) ? null : cursor.getInt(iType));
        return item;
    }

}

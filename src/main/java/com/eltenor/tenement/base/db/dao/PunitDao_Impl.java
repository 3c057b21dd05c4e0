/*
 * Implements PunitDao over the database in __db. getByPunitId reads through read and turns each
 * row into a Punit with __entityOfPunit. deleteAll runs through write with no arguments. insert
 * passes the whole list, inside one transaction, to an insertion adapter that the constructor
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

import com.eltenor.tenement.base.db.entity.Punit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each PunitDao call as SQL on the given RoomDatabase (what Room generates for the interface;
 * annotation processing is off in this build). Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PunitDao_Impl implements PunitDao {
    private final RoomDatabase __db;

    // Its statement names five columns, and bind fills indexes 1 to 5 in that order: id and
    // punit_id as longs, then name, address and unit_key as strings.
    private final EntityInsertionAdapter<Punit> __insertionAdapterOfPunit;

    public PunitDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPunit = new EntityInsertionAdapter<Punit>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `punit` (`id`,`punit_id`,`name`,`address`,`unit_key`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Punit value) {
                // Each null field binds SQL NULL, so a missing value is stored as NULL rather than
                // 0 or an empty string.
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
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getUnitKey() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUnitKey());
                }
            }
        };
    }

    // Empty because each column is a Long or a String.
    public static List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    private void write(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = __db.compileStatement(sql);
        // Parameter i + 1 takes args[i] because SQLite counts from 1. For deleteAll, args is
        // empty, so nothing is bound and the whole table is cleared.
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
            // Marks the transaction for commit; if the statement throws, this is skipped and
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
            // getCount sizes the list up front; with LIMIT 1 the list holds at most one Punit.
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
    public Punit getByPunitId(Long punitId) {
        // A null punitId binds NULL, which no row equals in SQL, so the result is null then, just
        // as it is for an unknown id.
        final List<Punit> rows = read("SELECT * FROM punit WHERE punit_id = ? LIMIT 1", new Object[]{punitId}, PunitDao_Impl::__entityOfPunit);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public void deleteAll() {
        write("DELETE FROM punit");
    }

    @Override
    public void insert(List<Punit> punits) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter writes each Punit inside this one transaction, so a failure partway
            // rolls back the rows already written. An empty list writes nothing and commits, and a
            // row colliding on a key is replaced.
            __insertionAdapterOfPunit.insert(punits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Looks up each column by name, so the column order of SELECT * does not matter, and a missing
    // column throws IllegalArgumentException. Each column is checked for NULL first, so a NULL id
    // stays null instead of reading as 0.
    private static Punit __entityOfPunit(Cursor cursor) {
        final Punit item = new Punit();
        final int iId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        item.setId(cursor.isNull(iId) ? null : cursor.getLong(iId));
        final int iPunitId = CursorUtil.getColumnIndexOrThrow(cursor, "punit_id");
        item.setPunitId(cursor.isNull(iPunitId) ? null : cursor.getLong(iPunitId));
        final int iName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        item.setName(cursor.isNull(iName) ? null : cursor.getString(iName));
        final int iAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
        item.setAddress(cursor.isNull(iAddress) ? null : cursor.getString(iAddress));
        final int iUnitKey = CursorUtil.getColumnIndexOrThrow(cursor, "unit_key");
        item.setUnitKey(cursor.isNull(iUnitKey) ? null : cursor.getString(iUnitKey));
        return item;
    }

}

/*
 * Declares the insert, update, wipe, read and count queries on table user.
 */
package com.eltenor.tenement.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.eltenor.tenement.base.db.entity.User;

/**
 * The logged-in user: the table holds at most one row.
 */
@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(User user);

    @Query("DELETE FROM user")
    void deleteAll();

    /**
     * Null when the table is empty.
     */
    @Query("SELECT * FROM user LIMIT 1")
    User get();

    /**
     * COUNT(*) always gives one row, so this is 0 rather than null for an empty table.
     */
    @Query("SELECT COUNT(*) FROM user")
    Long count();
}

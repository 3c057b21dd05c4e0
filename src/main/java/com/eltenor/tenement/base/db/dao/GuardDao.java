/*
 * Declares Room access to the guard table: listing and clearing every row, counting rows with a
 * given sn, and inserting one guard or a batch, replacing on conflict.
 */
package com.eltenor.tenement.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.tenement.base.db.entity.Guard;

import java.util.List;

@Dao
public interface GuardDao {

    @Query("SELECT * FROM guard")
    List<Guard> list();


    @Query("DELETE FROM guard")
    void deleteAll();

    @Query("SELECT COUNT(*) FROM guard WHERE sn = :sn")
    Long countBySn(String sn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Guard> guards);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Guard guards);
}

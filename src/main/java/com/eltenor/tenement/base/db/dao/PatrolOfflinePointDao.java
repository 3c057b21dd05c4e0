/*
 * Declares Room access to the patrol_offline_point table: paging the rows of one punit_id and
 * pmuid pair in id order, fetching a row by sn, listing or clearing all rows, and batch insert
 * that replaces on conflict.
 */
package com.eltenor.tenement.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;

import java.util.List;

@Dao
public interface PatrolOfflinePointDao {

    /**
     * Pages are slices in ascending id order: pageSize 20 with offset 40 returns matching rows 41
     * to 60, and the next page uses offset 60.
     */
    @Query("SELECT * FROM patrol_offline_point WHERE punit_id = :punitId AND pmuid = :pmuid ORDER BY id ASC LIMIT :pageSize OFFSET :offset")
    List<PatrolOfflinePoint> page(Long punitId, Long pmuid, int pageSize, int offset);

    /**
     * No match returns null; if several rows share the sn, one is returned in no set order.
     */
    @Query("SELECT * FROM patrol_offline_point WHERE sn = :sn LIMIT 1")
    PatrolOfflinePoint getBySn(String sn);

    @Query("SELECT * FROM patrol_offline_point")
    List<PatrolOfflinePoint> list();


    @Query("DELETE FROM patrol_offline_point")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<PatrolOfflinePoint> patrolOfflinePoint);

}

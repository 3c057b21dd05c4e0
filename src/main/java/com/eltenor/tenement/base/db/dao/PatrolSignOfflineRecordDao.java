/*
 * Declares the queries on table patrol_sign_offline_record that clear, count and add signs for one
 * user, identified by pmuid.
 */
package com.eltenor.tenement.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;

/**
 * Patrol signs made while offline, kept until they are uploaded.
 */
@Dao
public interface PatrolSignOfflineRecordDao {

    @Query("DELETE FROM patrol_sign_offline_record WHERE pmuid = :pmuid")
    void deleteByPmuid(Long pmuid);

    /**
     * A primitive long fits because COUNT(*) always yields a row.
     */
    @Query("SELECT COUNT(*) FROM patrol_sign_offline_record WHERE pmuid = :pmuid")
    long countByPmuid(Long pmuid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PatrolSignOfflineRecord record);
}

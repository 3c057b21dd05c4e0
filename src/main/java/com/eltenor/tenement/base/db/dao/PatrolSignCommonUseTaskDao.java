/*
 * Declares the queries on table patrol_sign_common_use_task, whose rows are looked up by punit_id,
 * pmuid and point_id together.
 */
package com.eltenor.tenement.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.tenement.base.db.entity.PatrolSignCommonUseTask;

/**
 * The patrol task that a user last used at a point, per project.
 */
@Dao
public interface PatrolSignCommonUseTaskDao {

    /**
     * LIMIT 1 takes one row if several share the key, and the boxed Long result lets an absent row
     * come back as null.
     */
    @Query("SELECT task_id FROM patrol_sign_common_use_task WHERE punit_id = :punitId AND pmuid = :pmuid AND point_id = :pointId LIMIT 1")
    Long getTaskId(Long punitId, Long pmuid, Long pointId);

    @Query("DELETE FROM patrol_sign_common_use_task WHERE punit_id = :punitId AND pmuid = :pmuid AND point_id = :pointId")
    void delete(Long punitId, Long pmuid, Long pointId);

    @Query("DELETE FROM patrol_sign_common_use_task")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PatrolSignCommonUseTask task);
}

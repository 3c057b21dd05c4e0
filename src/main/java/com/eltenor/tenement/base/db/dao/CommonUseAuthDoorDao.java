/*
 * Declares Room queries on the common_use_auth_door table, all filtered by the punit_id and pmuid
 * pair, and by sn when they target one door; a null argument compares as = NULL and so matches no
 * row.
 */
package com.eltenor.tenement.base.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.tenement.base.db.entity.CommonUseAuthDoor;

import java.util.List;

@Dao
public interface CommonUseAuthDoorDao {


    @Query("SELECT * FROM common_use_auth_door WHERE punit_id = :punitId AND pmuid = :pmuid")
    List<CommonUseAuthDoor> list(Long punitId, Long pmuid);

    @Query("SELECT COUNT(*) FROM common_use_auth_door WHERE punit_id = :punitId AND pmuid = :pmuid AND sn = :sn")
    Long count(Long punitId, Long pmuid, String sn);

    @Query("DELETE FROM common_use_auth_door WHERE punit_id = :punitId AND pmuid = :pmuid AND sn = :sn")
    void delete(Long punitId, Long pmuid, String sn);

    /**
     * A clash on the primary key or a unique column replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CommonUseAuthDoor userAuthDoor);

    @Delete()
    void deleteList(List<CommonUseAuthDoor> userAuthDoor);

}

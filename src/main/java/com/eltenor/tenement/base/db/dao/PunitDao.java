/*
 * Declares the lookup, the wipe and the bulk replace-insert on table punit.
 */
package com.eltenor.tenement.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.eltenor.tenement.base.db.entity.Punit;

import java.util.List;

/**
 * The projects (punits) of the logged-in user.
 */
@Dao
public interface PunitDao {

    /**
     * Null when no row matches; LIMIT 1 picks one row if several share a punit_id.
     */
    @Query("SELECT * FROM punit WHERE punit_id = :punitId LIMIT 1")
    Punit getByPunitId(Long punitId);

    @Query("DELETE FROM punit")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Punit> punits);
}

package com.eltenor.tenement.base.db.repository;

import android.content.Context;

import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.dao.PunitDao;
import com.eltenor.tenement.base.db.entity.Punit;

import java.util.List;

/**
 * The stored projects of the logged-in user (table punit).
 */
public class PunitRepository {

    private final PunitDao dao;

    public PunitRepository(Context context) {
        dao = TenementDb.getDatabase(context).punitDao();
    }

    public void clear() {
        dao.deleteAll();
    }

    public void addPunits(List<Punit> punits) {
        if (punits != null) {
            dao.insert(punits);
        }
    }

    /**
     * Null when no stored project has this id.
     */
    public Punit findByPunitId(Long punitId) {
        return dao.getByPunitId(punitId);
    }
}

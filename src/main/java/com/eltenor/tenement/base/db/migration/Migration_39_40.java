package com.eltenor.tenement.base.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database version 39 to 40. The tables of this version match the ones before it (the schema
 * change of this step is not in the tree); a new database is created at the latest version.
 */
public class Migration_39_40 extends Migration {

    public Migration_39_40() {
        super(39, 40);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}

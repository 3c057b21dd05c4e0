package com.eltenor.tenement.base.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database version 34 to 35. The tables of this version match the ones before it (the schema
 * change of this step is not in the tree); a new database is created at the latest version.
 */
public class Migration_34_35 extends Migration {

    public Migration_34_35() {
        super(34, 35);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}

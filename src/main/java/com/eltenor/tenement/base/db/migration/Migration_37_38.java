package com.eltenor.tenement.base.db.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database version 37 to 38. The tables of this version match the ones before it (the schema
 * change of this step is not in the tree); a new database is created at the latest version.
 */
public class Migration_37_38 extends Migration {

    public Migration_37_38() {
        super(37, 38);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
    }
}

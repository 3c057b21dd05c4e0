/*
 * Defines the app's Room database of seven entity tables at schema version 40 and hands out one
 * shared instance through getDatabase. Callers obtain DAOs from that instance, and Room generates
 * the code behind the abstract accessors. Upgrades from versions 34 through 39 run the listed
 * migrations as a chain. Any other older version is wiped and recreated.
 */
package com.eltenor.tenement.base.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.eltenor.tenement.base.db.dao.CommonUseAuthDoorDao;
import com.eltenor.tenement.base.db.dao.GuardDao;
import com.eltenor.tenement.base.db.dao.PatrolOfflinePointDao;
import com.eltenor.tenement.base.db.dao.PatrolSignCommonUseTaskDao;
import com.eltenor.tenement.base.db.dao.PatrolSignOfflineRecordDao;
import com.eltenor.tenement.base.db.dao.PunitDao;
import com.eltenor.tenement.base.db.dao.UserDao;
import com.eltenor.tenement.base.db.entity.CommonUseAuthDoor;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.eltenor.tenement.base.db.entity.PatrolSignCommonUseTask;
import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.migration.Migration_34_35;
import com.eltenor.tenement.base.db.migration.Migration_35_36;
import com.eltenor.tenement.base.db.migration.Migration_36_37;
import com.eltenor.tenement.base.db.migration.Migration_37_38;
import com.eltenor.tenement.base.db.migration.Migration_38_39;
import com.eltenor.tenement.base.db.migration.Migration_39_40;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Database(
        entities = {
                CommonUseAuthDoor.class,
                PatrolOfflinePoint.class,
                PatrolSignCommonUseTask.class,
                PatrolSignOfflineRecord.class,
                Punit.class,
                User.class,
                Guard.class
        },
        version = 40,
        exportSchema = false
)
public abstract class TenementDb extends RoomDatabase
{
    // Declared volatile so that a thread seeing a non-null value also sees a fully built database
    // in the double-checked lock below.
    private static volatile TenementDb instance;
    // A fixed pool of four threads, shared by all callers, for running database work off the main
    // thread.
    public static final    ExecutorService executor = Executors.newFixedThreadPool(4);

    // The first caller builds the instance. The second null check inside the lock stops two
    // threads that both passed the first check from building two databases.
    public static TenementDb getDatabase(final Context context)
    {
        if (instance == null)
        {
            synchronized (TenementDb.class)
            {
                if (instance == null)
                {
                    // The application context is used so the singleton does not keep a passed-in
                    // Activity alive. Main-thread queries are allowed, so callers can block the UI
                    // thread. Each migration covers one version step: a version-36 database runs
                    // 36→37, 37→38, 38→39 and 39→40. When no path exists, for example from version
                    // 30, the destructive fallback drops all tables and their data.
                    instance = Room.databaseBuilder(context.getApplicationContext(), TenementDb.class, "property_db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .addMigrations(
                                    new Migration_34_35(),
                                    new Migration_35_36(),
                                    new Migration_36_37(),
                                    new Migration_37_38(),
                                    new Migration_38_39(),
                                    new Migration_39_40())
                            .build();
                }
            }
        }
        return instance;
    }

    // Room implements each accessor; callers reach the DAOs only through the instance returned by
    // getDatabase.
    public abstract CommonUseAuthDoorDao commonUseAuthDoorDao();
    public abstract PatrolOfflinePointDao patrolOfflinePointDao();
    public abstract PatrolSignCommonUseTaskDao patrolSignCommonUseTaskDao();
    public abstract PatrolSignOfflineRecordDao patrolSignOfflineRecordDao();
    public abstract PunitDao punitDao();
    public abstract UserDao userDao();
    public abstract GuardDao guardDao();
}

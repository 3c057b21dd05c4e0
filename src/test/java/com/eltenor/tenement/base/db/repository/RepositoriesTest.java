/*
 * Exercises the patrol repositories against the Room database of a Robolectric application. Each
 * test first clears the rows it relies on, then writes through one repository and reads back
 * through it or through a raw query on TenementDb. The helpers build entities that differ only in
 * the user id (pmuid) and the point serial (sn).
 */
package com.eltenor.tenement.base.db.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import com.eltenor.tenement.base.db.TenementDb;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The local tables that patrol signing and logout rest on, through their repositories and the Room
 * database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoriesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static PatrolSignOfflineRecord record(long pmuid, String sn) {
        PatrolSignOfflineRecord r = new PatrolSignOfflineRecord();
        r.setPmuid(pmuid);
        r.setPunitId(1L);
        r.setSn(sn);
        r.setSignTime(1700000000L);
        return r;
    }

    private static PatrolOfflinePoint point(String sn) {
        PatrolOfflinePoint p = new PatrolOfflinePoint();
        p.setPmuid(5L);
        p.setPunitId(1L);
        p.setSn(sn);
        p.setName("point " + sn);
        p.setType(1);
        p.setCreateTime(1700000000L);
        return p;
    }

    @Test
    public void theCommonTaskOfAPointIsReplacedFoundAndRemovedPerUser() {
        PatrolSignCommonUseTaskRepository tasks = new PatrolSignCommonUseTaskRepository(context);
        tasks.clear();

        tasks.replaceTask(1L, 5L, 30L, 7L);
        // This call has the same first three arguments as the line above, so task 7 is replaced by
        // 8. The next call differs in the second argument and is stored separately.
        tasks.replaceTask(1L, 5L, 30L, 8L);
        tasks.replaceTask(1L, 6L, 30L, 9L);

        assertEquals(8L, (long) tasks.findTaskId(1L, 5L, 30L));
        assertEquals(9L, (long) tasks.findTaskId(1L, 6L, 30L));
        // A combination never stored answers -1, not null.
        assertEquals(-1L, (long) tasks.findTaskId(1L, 5L, 31L));
        // Removing one combination leaves the one that differs only in the second argument, which
        // still answers 9.
        tasks.removeTask(1L, 5L, 30L);
        assertEquals(-1L, (long) tasks.findTaskId(1L, 5L, 30L));
        assertEquals(9L, (long) tasks.findTaskId(1L, 6L, 30L));
    }

    @Test
    public void logoutClearsOfflinePointsAndOnlyTheUsersOfflineSigns() {
        PatrolOfflinePointRepository points = new PatrolOfflinePointRepository(context);
        PatrolSignOfflineRecordRepository records = new PatrolSignOfflineRecordRepository(context);
        // The tables are cleared first so the counts below see only this test's rows.
        points.clear();
        records.removeByPmuid(5L);
        records.removeByPmuid(6L);
        points.addPoints(Arrays.asList(point("A1"), point("B2")));
        records.addRecord(record(5L, "A1"));
        records.addRecord(record(6L, "B2"));

        assertEquals("point B2", points.findBySn("B2").getName());
        // These are the logout steps under test: all points are cleared, but offline signs are
        // removed only for user 5.
        points.clear();
        records.removeByPmuid(5L);

        assertEquals(0, points.listPoints().size());
        assertNull(points.findBySn("B2"));
        // The check reads straight from the table, so it does not depend on the repository's own
        // queries. Exactly one row, user 6's, must remain, and try-with-resources closes the
        // cursor.
        try (Cursor left = TenementDb.getDatabase(context).query("SELECT pmuid FROM patrol_sign_offline_record", null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals(6L, left.getLong(0));
        }
    }
}

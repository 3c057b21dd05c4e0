/*
 * Checks the offline signs screen against records stored through the repository. setUp clears the
 * records of pmuids 5 and 6, then stores two signs for 5 and one for 6. The list is expected to
 * show only pmuid 5's signs, and its sync button uploads them in one request. After a successful
 * upload the rows go away. After a failed upload the screen finishes, and on reopening it still
 * lists them.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;
import com.eltenor.tenement.base.db.repository.PatrolSignOfflineRecordRepository;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioOfflineListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/**
 * G4: the offline signs list (/Patrol/ActivityOfflineList, the patrol home's 离线记录) shows the
 * signs stored without network for the current user and uploads them (addPatrolOffline); a failed
 * upload keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolOfflineListTest {

    private static final String UPLOAD = "pmanage2/addPatrolOffline";
    private static ApiStubServer server;

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStubServer.shared();
    }

    private PatrolSignOfflineRecordRepository repository;

    @Before
    public void setUp() throws Exception {
        server.reset();
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
        repository = new PatrolSignOfflineRecordRepository(RuntimeEnvironment.getApplication());
        // Clearing both pmuids first keeps rows from an earlier test from adding to the two-row
        // counts asserted below.
        repository.removeByPmuid(5L);
        repository.removeByPmuid(6L);
        repository.addRecord(record(5L, "东门岗亭", "AC233F000001", 1709294400L));
        repository.addRecord(record(5L, "地下车库", "QR-0002", 1709298000L));
        // The pmuid 6 record must stay hidden from the list and out of the upload.
        repository.addRecord(record(6L, "别人的点位", "X-1", 1709298000L));
    }

    /**
     * Each record is filled with punitId 9 and the same unit name; only pmuid, name, sn and sign
     * time vary between records.
     */
    private static PatrolSignOfflineRecord record(Long pmuid, String name, String sn, Long time) {
        PatrolSignOfflineRecord record = new PatrolSignOfflineRecord();
        record.setPmuid(pmuid);
        record.setPunitId(9L);
        record.setPunitName("Garden");
        record.setName(name);
        record.setSn(sn);
        record.setSignTime(time);
        return record;
    }

    /**
     * findViewsWithText reports each match through add, so this list's add keeps the last match in
     * found[0]. The loop then climbs parents until it reaches a view with a click listener,
     * because the matched text view need not be the clickable one.
     */
    private static View syncButton(ElvoVioOfflineListActivity screen) {
        View bottom = screen.findViewById(R.id.bottom_submit_layout);
        View[] found = new View[1];
        bottom.findViewsWithText(new java.util.ArrayList<View>() {
            @Override
            public boolean add(View view) {
                found[0] = view;
                return true;
            }
        }, "同步数据", View.FIND_VIEWS_WITH_TEXT);
        assertNotNull("no sync button", found[0]);
        View button = found[0];
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        return button;
    }

    @Test
    public void listsMyOfflineSignsAndUploadsThem() throws Exception {
        server.load("{\"" + UPLOAD + "\": {\"statusCode\": 0, \"data\": \"\"}}");
        ElvoVioOfflineListActivity screen = PatrolTestSupport.open("/Patrol/ActivityOfflineList");
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        PatrolTestSupport.idle();
        assertNotNull(PatrolTestSupport.rowWithText(rows, "东门岗亭"));
        assertNotNull(PatrolTestSupport.rowWithText(rows, "地下车库"));
        assertNull(PatrolTestSupport.rowWithText(rows, "别人的点位"));

        UserTaps.tap(syncButton(screen));
        PatrolTestSupport.waitFor(() -> server.requests(UPLOAD).size() == 1);
        JSONObject sent = server.requests(UPLOAD).get(0).data();
        // The upload is sent for pmuid 5, the owner of the listed signs.
        assertEquals(5, sent.getIntValue("pmuid"));
        JSONArray points = sent.getJSONArray("pointData");
        // Two points, so the pmuid 6 record stayed out of the upload.
        assertEquals(2, points.size());
        assertTrue(points.toJSONString().contains("AC233F000001"));
        // The uploaded signs leave the list once the upload succeeds.
        PatrolTestSupport.waitFor(() -> PatrolTestSupport.rowWithText(rows, "东门岗亭") == null);
    }

    @Test
    public void aFailedUploadKeepsTheSigns() throws Exception {
        // the upload reads the answer's status itself (ResponseBean: ecode / msg)
        server.load("{\"" + UPLOAD + "\": {\"statusCode\": 1, \"message\": \"上传失败\", \"ecode\": 1, \"msg\": \"上传失败\"}}");
        ElvoVioOfflineListActivity screen = PatrolTestSupport.open("/Patrol/ActivityOfflineList");
        UserTaps.tap(syncButton(screen));
        PatrolTestSupport.waitFor(() -> server.requests(UPLOAD).size() == 1);
        // After the failed upload the screen closes itself; the test waits for that before
        // reopening.
        PatrolTestSupport.waitFor(screen::isFinishing);
        // A fresh screen reads the stored signs again, so a listed row shows they were kept.
        ElvoVioOfflineListActivity again = PatrolTestSupport.open("/Patrol/ActivityOfflineList");
        assertNotNull(PatrolTestSupport.rowWithText(again.findViewById(R.id.recyclerView), "地下车库"));
    }
}

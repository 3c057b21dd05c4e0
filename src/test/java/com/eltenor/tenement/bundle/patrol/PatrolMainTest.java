/*
 * Opens the patrol home under different permission trees and checks which menu entries it lists.
 * Taps on entries and on the right title are checked through the intent each one starts. No
 * answers are stubbed, but the shared stub server is still brought up once for the class.
 */
package com.eltenor.tenement.bundle.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolDownloadDeviceActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolMainActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * G1: the patrol home (/Patrol/ActivityMain, the workbench's 项目巡航) shows the menu entries that
 * the account's permissions allow, each entry opens its screen, and the right title opens the
 * downloaded points.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolMainTest {

    @Rule
    public RouterRule router = new RouterRule();

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the server instance is needed here; no test in this class loads answers or counts
        // requests.
        ApiStubServer.shared();
    }

    /**
     * Taps an entry's cv_container child after finding its row by title, failing with the title
     * when the entry is missing.
     */
    private static void tap(RecyclerView menu, String title) {
        View row = PatrolTestSupport.rowWithText(menu, title);
        assertNotNull("no menu entry " + title, row);
        UserTaps.tap(row.findViewById(R.id.cv_container));
    }

    @Test
    public void menuOpensItsScreens() throws Exception {
        PatrolTestSupport.logIn(PatrolTestSupport.ALL_PATROL);
        PatrolMainActivity home = PatrolTestSupport.open("/Patrol/ActivityMain");
        RecyclerView menu = home.findViewById(R.id.rv_main);
        // With ALL_PATROL the menu has 8 entries; the restricted login in the next test leaves 5.
        assertEquals(8, PatrolTestSupport.laidOut(menu).getAdapter().getItemCount());

        tap(menu, "巡航计划");
        assertEquals("com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioPlanActivity", PatrolTestSupport.nextStarted().getComponent().getClassName());

        tap(menu, "巡检点记录");
        Intent records = PatrolTestSupport.nextStarted();
        assertEquals("com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioRecordActivity", records.getComponent().getClassName());
        // The records entry passes the Facility type as the int extra "type"; -1 would mean no
        // extra was set.
        assertEquals(PatrolTypeEm.Facility.value, records.getIntExtra("type", -1));

        UserTaps.tap(home.getTitleBar().getRightView());
        assertEquals(PatrolDownloadDeviceActivity.class.getName(), PatrolTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutPlanPermissionThePlanEntryIsHidden() throws Exception {
        // A permission tree other than ALL_PATROL; the assertions below show which entries it
        // keeps.
        PatrolTestSupport.logIn("[{\"name\":\"T\",\"item\":[{\"name\":\"T2\"}]}]");
        PatrolMainActivity home = PatrolTestSupport.open("/Patrol/ActivityMain");
        RecyclerView menu = PatrolTestSupport.laidOut(home.findViewById(R.id.rv_main));
        assertNull(PatrolTestSupport.rowWithText(menu, "巡航计划"));
        assertNotNull(PatrolTestSupport.rowWithText(menu, "巡航任务"));
        assertNull(PatrolTestSupport.rowWithText(menu, "离线记录"));
        // sign, scan, facility records and pending points need no sub-permission
        assertEquals(5, menu.getAdapter().getItemCount());
    }
}

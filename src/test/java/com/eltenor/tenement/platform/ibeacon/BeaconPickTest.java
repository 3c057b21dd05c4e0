/*
 * Tests that a patrol device gets its serial by picking a nearby beacon, and that the tool box's
 * beacon list returns a beacon the same way. Each test registers beacons with BeaconRadio for the
 * fresh application from setUp. It then opens a route through ARouter and builds the started
 * activity with Robolectric from the intent it produced. The looper is idled so scanning and
 * adapter updates run. The picked beacon's result intent is checked, and in the set-serial flow it
 * is also passed back to the screen that asked for it.
 */
package com.eltenor.tenement.platform.ibeacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.platform.ibeacon.device.IBeaconDeviceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import beaconradio.BeaconRadio;

/**
 * G13: a patrol device's serial is picked from the patrol beacons around (/DeviceManage/ActivitySetSn,
 * 蓝牙搜索 -> /IBeacon/ActivityDevice): only beacons with the patrol major/minor are listed, a typed
 * address narrows the list, and the picked beacon's MAC comes back as the serial with its battery;
 * the tool box's beacon list (/IBeacon/ActivityDeviceAdmin) lists and returns beacons the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconPickTest {

    @Rule
    public RouterRule router = new RouterRule();

    /**
     * A new application for each test, set in setUp and passed to BeaconRadio and to the shadow
     * that records started activities.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Grants the permissions, turns location and Bluetooth on and clears the cached
        // singletons, so nothing from an earlier test's application remains; it has to run before
        // BeaconRadio.set, which takes this app.
        app = BeaconTestSupport.radioOn();
    }

    /**
     * ARouter's navigation is read only after the main looper is idled; getNextStartedActivity
     * removes the intent it returns, so a second call gives the next one, or null if no other
     * activity was started.
     */
    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Depth-first walk of the view tree that matches a TextView whose text contains the given
     * text, so "00:01" also matches a row showing "AC:23:3F:00:00:01".
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches only the rows the RecyclerView has laid out, after idling so that pending adapter
     * changes are laid out; null means no shown row has the text.
     */
    private static View row(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void picksAPatrolBeaconAsTheDevicesSerial() throws Exception {
        // Two beacons share major 10001 and minor 19641, and the third uses 7/7; only the first
        // reports a battery, 66, which is expected back as "electricity".
        BeaconRadio.set(app,
                new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641).battery(66),
                new BeaconRadio.Beacon("AC:23:3F:00:00:02", 10001, 19641),
                new BeaconRadio.Beacon("AC:23:3F:00:00:03", 7, 7));
        ARouter.getInstance().build("/DeviceManage/ActivitySetSn")
                .withInt("type", DeviceTypeEm.Patrol.getIntVal())
                .navigation(app);
        Intent setSnIntent = nextStarted();
        // The set-serial activity class is taken from the intent's component name, so the test
        // needs no compile-time reference to it; setup() runs create, start and resume.
        Activity setSn = Robolectric.buildActivity(Class.forName(setSnIntent.getComponent().getClassName()).asSubclass(Activity.class), setSnIntent).setup().get();

        UserTaps.tap(setSn.findViewById(R.id.ll_ble));
        // The picker is started for a result; this request's intent is kept so receiveResult can
        // later match the answer to it.
        Intent pick = shadowOf(setSn).getNextStartedActivityForResult().intent;
        assertEquals(IBeaconDeviceActivity.class.getName(), pick.getComponent().getClassName());
        IBeaconDeviceActivity picker = Robolectric.buildActivity(IBeaconDeviceActivity.class, pick).setup().get();
        // Runs whatever the scan posts within 1.1 s of looper time, so the found beacons reach the
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        RecyclerView list = picker.findViewById(R.id.recyclerView);
        // Two rows: the beacons with 10001/19641 are listed and the 7/7 one is not.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(row(list, "AC:23:3F:00:00:03"));
        ((TextView) picker.findViewById(R.id.keyword)).setText("00:01");
        // The count drops to 1 right after setText with no idling, so the keyword filter is
        // applied on the text change.
        assertEquals(1, list.getAdapter().getItemCount());
        View chosen = row(list, "AC:23:3F:00:00:01");
        assertNotNull(chosen);
        UserTaps.tap(chosen.findViewById(R.id.container));

        Intent picked = shadowOf(picker).getResultIntent();
        // The serial is the MAC with its colons removed: "AC:23:3F:00:00:01" becomes
        // "AC233F000001".
        assertEquals("AC233F000001", picked.getStringExtra("sn"));
        // Delivers the picker's result to the set-serial screen as the answer to the pick request,
        // and that screen then sets its own result.
        shadowOf(setSn).receiveResult(pick, Activity.RESULT_OK, picked);
        Intent result = shadowOf(setSn).getResultIntent();
        assertEquals("AC233F000001", result.getStringExtra("sn"));
        // The -1 default tells a missing extra apart from a reported battery of 0.
        assertEquals(66, result.getIntExtra("electricity", -1));
    }

    @Test
    public void theToolBoxScanListShowsPatrolBeaconsOnly() throws Exception {
        BeaconRadio.set(app,
                new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641).battery(66),
                new BeaconRadio.Beacon("AC:23:3F:00:00:03", 7, 7));
        // the tool box's 蓝牙列表 entry opens it by this route
        ARouter.getInstance().build("/IBeacon/ActivityDeviceAdmin").navigation(app);
        Intent intent = nextStarted();
        Activity admin = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        RecyclerView list = admin.findViewById(R.id.recyclerView);
        // Only the 10001/19641 beacon is listed; the 7/7 one is left out, as in the picker.
        assertEquals(1, list.getAdapter().getItemCount());
        // row returns null if the beacon isn't shown, which makes this tap throw and fail the
        // test.
        UserTaps.tap(row(list, "AC:23:3F:00:00:01").findViewById(R.id.container));
        Intent picked = shadowOf(admin).getResultIntent();
        assertEquals("AC233F000001", picked.getStringExtra("sn"));
        // The admin list puts the battery into its own result; no set-serial screen sits in
        // between here.
        assertEquals(66, picked.getIntExtra("electricity", -1));
    }
}

/*
 * Tests the screen that reads and sets a patrol beacon's coverage. Each test registers beacons
 * with BeaconRadio, binds the beacon SDK's connection service, opens the screen by route with the
 * device's serial and waits until a coverage is shown. It then chooses "90米" and saves, and checks
 * the values the beacon ends up with. Several tests first put a refused write, a refused read or a
 * pending read into BaseBleManager's connection for the beacon. This shows that such operations
 * don't block the save that follows. The waits run on Robolectric's main looper with a bound of 30
 * s of looper time.
 */
package com.eltenor.tenement.platform.ibeacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothStatusCodes;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DevicePatrolSetTxPowerActivity;
import com.melrelix.beaconset.ConnectService;
import com.melrelix.beaconset.util.BleUuids;
import com.melrelix.device.baseblelibaray.BaseBleManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import beaconradio.BeaconRadio;

/**
 * G13: a patrol device's beacon (/DeviceManage/ActivityPatrolSetTxPower, from the patrol device
 * list with the device's serial) is found by its MAC, connected, shows its coverage, and takes
 * the chosen coverage with the patrol name and password when saved; a beacon that refuses the
 * password keeps its settings and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconTxPowerTest {

    @Rule
    public RouterRule router = new RouterRule();

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Binding the service is set up only after radioOn has given the test a fresh application.
        app = BeaconTestSupport.radioOn();
        // the SDK's connection service, bound as the manifest would let the app bind it
        ConnectService service = Robolectric.buildService(ConnectService.class).create().get();
        // bindService on this component now delivers the binder of the service created above, so
        // the SDK's connection works inside Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ConnectService.class), service.onBind(new Intent()));
    }

    /**
     * Idles the looper in 500 ms steps, up to 60 times (30 s of looper time), and stops early once
     * the condition holds; if it never holds, the final assert fails with "timed out".
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Exact match, unlike the pick test's contains, so a label that only includes the text as part
     * of it isn't taken.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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

    /** The row that shows the text, scrolled to as a user does (the widest coverage is last). */
    private static View row(RecyclerView list, String text) {
        // Scrolling to the last item first lets the rows at the end be laid out, since only
        // laid-out children are searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The serial is passed as the "mac" extra in the colon-free form, for example "AC233F000001"
     * for "AC:23:3F:00:00:01".
     */
    private DevicePatrolSetTxPowerActivity openFor(String sn) {
        ARouter.getInstance().build("/DeviceManage/ActivityPatrolSetTxPower").withString("mac", sn).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails here if the route started no activity, before buildActivity gets a null intent.
        assertNotNull(intent);
        return Robolectric.buildActivity(DevicePatrolSetTxPowerActivity.class, intent).setup().get();
    }

    /**
     * The distance label stays empty until the connected beacon's coverage is shown, so non-empty
     * text is the sign the screen is ready.
     */
    private static DevicePatrolSetTxPowerActivity connected(DevicePatrolSetTxPowerActivity screen) {
        TextView distance = screen.findViewById(R.id.tv_distance);
        waitFor(() -> distance.getText().length() > 0);
        return screen;
    }

    /** Chooses the widest coverage and saves, as a user does; the screen closes once the beacon took it. */
    private static void savesNinetyMetres(DevicePatrolSetTxPowerActivity screen) {
        // A null row, when "90米" isn't shown, makes this throw; the title bar's right view is the
        // save action.
        UserTaps.tap(row(screen.findViewById(R.id.rv_main), "90米").findViewById(R.id.container));
        UserTaps.tap(screen.getTitleBar().getRightView());
        // Waits until the screen finishes, which it does only once the beacon has taken the
        // settings.
        waitFor(screen::isFinishing);
    }

    @Test
    public void savesTheChosenCoverage() {
        // Level 4 is expected to show as "22米"; a second beacon with the same major/minor means
        // the screen has to find the beacon by MAC.
        BeaconRadio.Beacon beacon = new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641).txPowerLevel(4);
        BeaconRadio.set(app, new BeaconRadio.Beacon("AC:23:3F:00:00:02", 10001, 19641), beacon);
        DevicePatrolSetTxPowerActivity screen = connected(openFor("AC233F000001"));
        assertEquals("22米", ((TextView) screen.findViewById(R.id.tv_distance)).getText().toString());

        savesNinetyMetres(screen);
        // After saving "90米", the beacon holds level 7 together with the patrol name and password
        // asserted below.
        assertEquals(7, beacon.txPowerLevel);
        assertEquals("TB-IBC", beacon.name);
        assertEquals("fact1234", beacon.password);
    }

    @Test
    public void aWriteTheRadioRefusesDoesNotHoldUpTheSave() {
        BeaconRadio.Beacon beacon = new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641).txPowerLevel(4);
        BeaconRadio.set(app, beacon);
        DevicePatrolSetTxPowerActivity screen = connected(openFor("AC233F000001"));
        // a queued write that the busy stack refuses: no callback comes for it
        BluetoothGatt gatt = BaseBleManager.connections.get("AC:23:3F:00:00:01");
        // Makes the shadow gatt answer the next write with the busy code, so the write queued
        // below is refused.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY);
        BaseBleManager.getInstance().writeCharacteristic("AC:23:3F:00:00:01", BleUuids.CUSTOM_SERVICE_FFF0_ALT,
                BleUuids.CHARACTERISTIC_FFF5, new byte[]{4});
        // Writes succeed again, so only the one queued write is refused and the save's own writes
        // go through.
        shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS);

        savesNinetyMetres(screen);
        // Level 7 shows that the save still reached the beacon after the refused write.
        assertEquals(7, beacon.txPowerLevel);
    }

    @Test
    public void aReadTheRadioRefusesDoesNotHoldUpTheSave() {
        BeaconRadio.Beacon beacon = new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641).txPowerLevel(4);
        BeaconRadio.set(app, beacon);
        DevicePatrolSetTxPowerActivity screen = connected(openFor("AC233F000001"));
        // a queued read of a characteristic that can only be written: the stack refuses it
        BluetoothGatt gatt = BaseBleManager.connections.get("AC:23:3F:00:00:01");
        // A characteristic added only for this test, with write as its single property and
        // permission.
        UUID writeOnly = UUID.fromString("0000fffc-0000-1000-8000-00805f9b34fb");
        gatt.getService(BleUuids.CUSTOM_SERVICE_FFF0_ALT).addCharacteristic(new BluetoothGattCharacteristic(writeOnly,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // This read is refused because the characteristic can't be read.
        BaseBleManager.getInstance().readCharacteristic("AC:23:3F:00:00:01", BleUuids.CUSTOM_SERVICE_FFF0_ALT, writeOnly);

        savesNinetyMetres(screen);
        // Level 7 shows that the save still reached the beacon after the refused read.
        assertEquals(7, beacon.txPowerLevel);
    }

    @Test
    public void connectingAnotherBeaconKeepsTheReadInFlight() {
        BeaconRadio.Beacon beacon = new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641).txPowerLevel(4);
        BeaconRadio.set(app, beacon, new BeaconRadio.Beacon("AC:23:3F:00:00:02", 10001, 19641));
        DevicePatrolSetTxPowerActivity screen = connected(openFor("AC233F000001"));
        // a read that the beacon answers only after a second beacon is connected
        BluetoothGatt gatt = BaseBleManager.connections.get("AC:23:3F:00:00:01");
        BluetoothGattCharacteristic slow = new BluetoothGattCharacteristic(UUID.fromString("0000fffc-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        // The characteristic is readable, but its answer comes only when the test calls the
        // callback below.
        gatt.getService(BleUuids.CUSTOM_SERVICE_FFF0_ALT).addCharacteristic(slow);
        BaseBleManager.getInstance().readCharacteristic("AC:23:3F:00:00:01", BleUuids.CUSTOM_SERVICE_FFF0_ALT, slow.getUuid());
        // Connecting the second beacon happens while the first beacon's read is still waiting.
        BaseBleManager.getInstance().connect(app, "AC:23:3F:00:00:02");
        slow.setValue(new byte[]{1});
        // Calls the gatt callback directly with a value and success, as the stack would when the
        // read completes.
        shadowOf(gatt).getGattCallback().onCharacteristicRead(gatt, slow, BluetoothGatt.GATT_SUCCESS);

        savesNinetyMetres(screen);
        // Level 7 shows that the save still ran after the late answer to the read.
        assertEquals(7, beacon.txPowerLevel);
    }

    @Test
    public void aRefusedPasswordKeepsTheBeaconAsItWas() {
        // named as a configured patrol beacon, but its password was never changed
        BeaconRadio.Beacon beacon = new BeaconRadio.Beacon("AC:23:3F:00:00:01", 10001, 19641).txPowerLevel(4).name("TB-IBC");
        // The only beacon registered, so the screen connects to this one.
        BeaconRadio.set(app, beacon);
        DevicePatrolSetTxPowerActivity screen = connected(openFor("AC233F000001"));

        // The same taps as savesNinetyMetres, but without waiting for the screen to finish, since
        // it is expected to stay.
        UserTaps.tap(row(screen.findViewById(R.id.rv_main), "90米").findViewById(R.id.container));
        UserTaps.tap(screen.getTitleBar().getRightView());
        // Gives 10 s of looper time for any replies, retries or timeouts to run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The screen stays open because the beacon refused the password.
        assertFalse(screen.isFinishing());
        assertEquals(4, beacon.txPowerLevel);
        // Level 4 and this password show that the beacon kept its settings; it did not get the
        // values a successful save writes.
        assertEquals("minew123", beacon.password);
    }
}

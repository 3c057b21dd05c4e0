package beaconradio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the phone's Bluetooth LE radio and the iBeacons around it (a device: there is no
 * radio on the host). A run or a test puts beacons "on air" with {@link #set}; each one is sent
 * as a real iBeacon advertisement (flags, Apple iBeacon manufacturer data with UUID, major, minor
 * and measured power, battery service data, local name) and reported as a scan result to every LE
 * scan that the app runs now or starts later. On the host the Android framework is Robolectric's:
 * the advertisements go to its BluetoothLeScanner, reached by reflection so that this class needs
 * nothing at compile time beyond android.jar. Not used on a phone.
 */
public final class BeaconRadio {

    /** One beacon on air. */
    public static final class Beacon {
        public final String mac;
        public String uuid = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";
        public final int major;
        public final int minor;
        public int rssi = -60;
        public int battery = 100;
        public String name = "Beacon";

        public Beacon(String mac, int major, int minor) {
            this.mac = mac;
            this.major = major;
            this.minor = minor;
        }

        public Beacon rssi(int rssi) {
            this.rssi = rssi;
            return this;
        }

        public Beacon battery(int battery) {
            this.battery = battery;
            return this;
        }

        public Beacon name(String name) {
            this.name = name;
            return this;
        }
    }

    private static final List<ScanResult> onAir = new ArrayList<>();

    private BeaconRadio() {
    }

    /** Turns the radio on: the phone has Bluetooth LE and the adapter is enabled. */
    public static void powerOn(Context context) {
        try {
            Object pm = shadow(context.getPackageManager());
            pm.getClass().getMethod("setSystemFeature", String.class, boolean.class)
                    .invoke(pm, PackageManager.FEATURE_BLUETOOTH_LE, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no host radio", e);
        }
        adapter(context).enable();
    }

    /** Replaces the beacons on air; running scans get them at once, later scans when they start. */
    public static void set(Context context, Beacon... beacons) {
        BluetoothAdapter adapter = adapter(context);
        onAir.clear();
        for (Beacon beacon : beacons) {
            ScanRecord record = ScanRecord.parseFromBytes(advertisement(beacon));
            onAir.add(new ScanResult(adapter.getRemoteDevice(beacon.mac), record, beacon.rssi,
                    SystemClock.elapsedRealtimeNanos()));
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return; // radio off: nothing is heard
        }
        try {
            Object shadow = shadow(scanner);
            java.lang.reflect.Field stored = shadow.getClass().getDeclaredField("scanResults");
            stored.setAccessible(true);
            ((Collection<?>) stored.get(shadow)).clear();
            for (ScanResult result : onAir) {
                shadow.getClass().getMethod("addScanResult", ScanResult.class).invoke(shadow, result);
            }
            Collection<?> running = (Collection<?>) shadow.getClass().getMethod("getScanCallbacks").invoke(shadow);
            for (Object callback : new ArrayList<>(running)) {
                for (ScanResult result : onAir) {
                    ((ScanCallback) callback).onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no host radio", e);
        }
    }

    /** The advertising bytes of a beacon, as an iBeacon sends them. */
    public static byte[] advertisement(Beacon beacon) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        // iBeacon: company 0x004C (little-endian), type 0x02, length 0x15, UUID, major, minor, power
        out.write(26);
        out.write(0xFF);
        out.write(0x4C);
        out.write(0x00);
        out.write(0x02);
        out.write(0x15);
        String uuid = beacon.uuid.replace("-", "");
        for (int i = 0; i < 32; i += 2) {
            out.write(Integer.parseInt(uuid.substring(i, i + 2), 16));
        }
        out.write(beacon.major >> 8);
        out.write(beacon.major & 0xFF);
        out.write(beacon.minor >> 8);
        out.write(beacon.minor & 0xFF);
        out.write(0xC5);
        // battery level as service data of the 16-bit UUID 0xFFE1
        out.write(4);
        out.write(0x16);
        out.write(0xE1);
        out.write(0xFF);
        out.write(beacon.battery);
        byte[] name = beacon.name.getBytes(StandardCharsets.US_ASCII);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    private static BluetoothAdapter adapter(Context context) {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private static Object shadow(Object instance) throws ReflectiveOperationException {
        return Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, instance);
    }
}

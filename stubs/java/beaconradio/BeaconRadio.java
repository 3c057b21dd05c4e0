package beaconradio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the phone's Bluetooth LE radio and the iBeacons around it (a device: there is no
 * radio on the host). A run or a test puts beacons "on air" with {@link #set}; each one is sent
 * as a real iBeacon advertisement (flags, Apple iBeacon manufacturer data with UUID, major, minor
 * and measured power, battery service data, local name) and reported as a scan result to every LE
 * scan that the app runs now or starts later. On the host the Android framework is Robolectric's:
 * the advertisements go to its BluetoothLeScanner, reached by reflection so that this class needs
 * nothing at compile time beyond android.jar. Not used on a phone.
 * <p>A beacon also answers a GATT connection as a configurable beacon does: its battery, device
 * information (manufacturer, serial) and settings service (0xFFF0: UUID, major, minor, calibration,
 * transmit power level, interval, device id, name, mode) are read from it, the unlock, settings
 * and password characteristics are written to it, and a restart command (0xFFFF) carrying its
 * password makes it take the written transmit power, name and password and drop the connection;
 * with another password it stays connected and unchanged.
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
        public String manufacturer = "Shenzhen Minew Tech Co.,Ltd";
        /** Transmit power level (index of the manufacturer's power table). */
        public int txPowerLevel = 5;
        public String password = "minew123";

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

        public Beacon txPowerLevel(int txPowerLevel) {
            this.txPowerLevel = txPowerLevel;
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
            answerConnections(adapter.getRemoteDevice(beacon.mac), beacon);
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

    private static final UUID SETTINGS = uuid(0xFFF0);

    private static UUID uuid(int shortUuid) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    private static BluetoothGattService service(int shortUuid, Object... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid(shortUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (int i = 0; i < characteristics.length; i += 2) {
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid((Integer) characteristics[i]),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            Object value = characteristics[i + 1];
            c.setValue(value instanceof String ? ((String) value).getBytes(StandardCharsets.US_ASCII) : (byte[]) value);
            service.addCharacteristic(c);
        }
        return service;
    }

    /** The beacon's GATT server: each connection to its device gets the beacon's services. */
    private static void answerConnections(BluetoothDevice device, Beacon beacon) {
        try {
            Object shadowDevice = shadow(device);
            Class<?> interceptorType = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor");
            Object interceptor = Proxy.newProxyInstance(BeaconRadio.class.getClassLoader(), new Class<?>[]{interceptorType},
                    (proxy, method, args) -> {
                        if ("onNewGattConnection".equals(method.getName())) {
                            connected((BluetoothGatt) args[0], beacon);
                        }
                        return null;
                    });
            shadowDevice.getClass().getMethod("setGattConnectionInterceptor", interceptorType).invoke(shadowDevice, interceptor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no host radio", e);
        }
    }

    private static void connected(BluetoothGatt gatt, Beacon beacon) throws ReflectiveOperationException {
        Object shadowGatt = shadow(gatt);
        String uuid = beacon.uuid.replace("-", "");
        byte[] uuidBytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            uuidBytes[i] = (byte) Integer.parseInt(uuid.substring(i * 2, i * 2 + 2), 16);
        }
        BluetoothGattService[] services = {
                service(0x180F, 0x2A19, new byte[]{(byte) beacon.battery}),
                service(0x180A, 0x2A29, beacon.manufacturer, 0x2A25, beacon.mac.replace(":", ""), 0x2A27, "1.0", 0x2A26, "1.0"),
                service(0xFFF0,
                        0xFFF1, uuidBytes,
                        0xFFF2, new byte[]{(byte) (beacon.major >> 8), (byte) beacon.major},
                        0xFFF3, new byte[]{(byte) (beacon.minor >> 8), (byte) beacon.minor},
                        0xFFF4, new byte[]{(byte) 0xC5},
                        0xFFF5, new byte[]{(byte) beacon.txPowerLevel},
                        0xFFF6, new byte[0],
                        0xFFF7, new byte[]{5},
                        0xFFF8, new byte[]{0, 0, 0, 1},
                        0xFFF9, beacon.name,
                        0xFFFA, new byte[0],
                        0xFFFB, new byte[0],
                        0xFFFE, new byte[]{0},
                        0xFFFF, new byte[0])};
        for (BluetoothGattService service : services) {
            shadowGatt.getClass().getMethod("addDiscoverableService", BluetoothGattService.class).invoke(shadowGatt, service);
        }
        BluetoothGattCallback app = (BluetoothGattCallback) shadowGatt.getClass().getMethod("getGattCallback").invoke(shadowGatt);
        shadowGatt.getClass().getMethod("setGattCallback", BluetoothGattCallback.class).invoke(shadowGatt, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                if (c.getUuid().equals(uuid(0xFFFF))
                        && beacon.password.equals(new String(c.getValue(), StandardCharsets.US_ASCII))) {
                    restart(g, beacon);
                }
            }
        });
        // connected once connectGatt has returned to the app
        new Handler(Looper.getMainLooper()).post(() -> invoke(shadowGatt, "notifyConnection", beacon.mac));
    }

    /** Takes the written settings and drops the connection, as the beacon restarts. */
    private static void restart(BluetoothGatt gatt, Beacon beacon) {
        BluetoothGattService settings = gatt.getService(SETTINGS);
        beacon.txPowerLevel = settings.getCharacteristic(uuid(0xFFF5)).getValue()[0] & 0xFF;
        beacon.name = new String(settings.getCharacteristic(uuid(0xFFF9)).getValue(), StandardCharsets.US_ASCII);
        byte[] password = settings.getCharacteristic(uuid(0xFFF6)).getValue();
        if (password != null && password.length > 0) {
            beacon.password = new String(password, StandardCharsets.US_ASCII);
        }
        Object shadowGatt;
        try {
            shadowGatt = shadow(gatt);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no host radio", e);
        }
        new Handler(Looper.getMainLooper()).post(() -> invoke(shadowGatt, "notifyDisconnection", beacon.mac));
    }

    private static void invoke(Object target, String method, String arg) {
        try {
            target.getClass().getMethod(method, String.class).invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no host radio", e);
        }
    }

    private static BluetoothAdapter adapter(Context context) {
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private static Object shadow(Object instance) throws ReflectiveOperationException {
        return Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, instance);
    }
}

package com.eltenor.tenement.module.menu.block;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import app.bluetooth.BleManager;
import app.bluetooth.GattUuids;

/**
 * Test double of a door controller's Bluetooth radio (on Robolectric's Bluetooth shadows), for the
 * app's own Bluetooth manager (app.bluetooth.BleManager): it advertises to the running scan, takes
 * the connection the app opens, offers the controller's service, keeps what the app writes and
 * answers with the bytes that a test sets.
 */
public final class GuardRadio {
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothGatt gatt;
    private final BluetoothGattCallback callback;
    private final BluetoothGattCharacteristic notify;

    private GuardRadio(BluetoothGatt gatt) {
        this.gatt = gatt;
        callback = shadowOf(gatt).getGattCallback();
        // the shadow reports a write as done inside the write itself; a radio reports it later
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                callback.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                callback.onDescriptorWrite(g, descriptor, status);
            }
        });
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(GattUuids.serviceUuid),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString(GattUuids.writeUuid),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(UUID.fromString(GattUuids.notifyUuid),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
    }

    /** Bluetooth on, no scan running and no connection left from an earlier test. */
    public static void reset() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleManager.getInstance().stopLeScan();
        BleManager.getInstance().resetConnection();
    }

    /** The controller (name, address) advertises to the app's running scan. */
    public static void advertise(String name, String address) throws ReflectiveOperationException {
        Field field = BleManager.class.getDeclaredField("adapter");
        field.setAccessible(true);
        BluetoothAdapter adapter = (BluetoothAdapter) field.get(BleManager.getInstance());
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        Method parse = ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
        ScanRecord record = (ScanRecord) parse.invoke(null, (Object) new byte[]{2, 1, 6});
        ScanResult result = new ScanResult(device, record, -50, 0L);
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address of the controller the app is connecting to, or null. */
    public static String connectingTo() {
        try {
            BluetoothGatt gatt = (BluetoothGatt) gattField().get(BleManager.getInstance());
            return gatt == null ? null : gatt.getDevice().getAddress();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field gattField() throws NoSuchFieldException {
        Field field = BleManager.class.getDeclaredField("gatt");
        field.setAccessible(true);
        return field;
    }

    /** The connection the app opened (null: none), accepted: connected, services, notifications on. */
    public static GuardRadio accept() throws ReflectiveOperationException {
        BluetoothGatt gatt = (BluetoothGatt) gattField().get(BleManager.getInstance());
        if (gatt == null) {
            return null;
        }
        GuardRadio radio = new GuardRadio(gatt);
        // connected: the app discovers the services and turns notifications on (answered by the shadow)
        radio.callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        return radio;
    }

    public String address() {
        return gatt.getDevice().getAddress();
    }

    public byte[] written() {
        return shadowOf(gatt).getLatestWrittenBytes();
    }

    /** The write went through (the app then sends its next packet, if any). */
    public void writeDone() {
        callback.onCharacteristicWrite(gatt, notify, BluetoothGatt.GATT_SUCCESS);
    }

    public void answer(byte... reply) {
        notify.setValue(reply);
        callback.onCharacteristicChanged(gatt, notify);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

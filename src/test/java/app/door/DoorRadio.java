/*
 * Stands in for a door controller's Bluetooth radio on Robolectric's shadows. accept() takes the
 * GATT connection that the app's DoorBluetoothManager holds, builds the door service with a write
 * characteristic and a notify characteristic, and plays the connected, services-discovered and
 * descriptor-written callbacks in that order. Tests then read the app's latest write with
 * written() and push replies through answer(), which reach the app's own GATT callback as a
 * characteristic change.
 */
package app.door;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.lang.reflect.Field;
import java.util.UUID;

import app.door.ble.BleUuids;
import app.door.ble2.DoorBluetoothManager;

/**
 * Test double of a door controller's Bluetooth radio (on Robolectric's Bluetooth shadows): it
 * takes the connection the app opened, offers the door service, keeps what the app writes and
 * answers with the bytes that a test sets.
 */
public final class DoorRadio {
    /**
     * This is the descriptor added to the notify characteristic; accept() reports a successful
     * write to it.
     */
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothGatt gatt;
    private final BluetoothGattCallback callback;
    private final BluetoothGattCharacteristic notify;

    private DoorRadio(BluetoothGatt gatt) {
        this.gatt = gatt;
        // The callback is the app's own, taken from the shadow, so every event this class plays
        // reaches the app's code as a radio event would.
        this.callback = shadowOf(gatt).getGattCallback();
        BluetoothGattService service = new BluetoothGattService(BleUuids.serviceUuid,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(
                UUID.fromString(BleUuids.rxCharUuidText), BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.txCharUuidText),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notify.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        // Makes the service visible to the app's service discovery and lets notifications be
        // enabled on the notify characteristic.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(notify);
    }

    /** The controller that the app is connecting to accepts: connected, services, notifications on. */
    public static DoorRadio accept() throws ReflectiveOperationException {
        // The manager keeps its connection in a private field that is read here by reflection.
        // accept() therefore needs the app to have started connecting, and a renamed field fails
        // here with NoSuchFieldException.
        Field field = DoorBluetoothManager.class.getDeclaredField("bluetoothGatt");
        field.setAccessible(true);
        BluetoothGatt gatt = (BluetoothGatt) field.get(DoorBluetoothManager.getInstance());
        DoorRadio radio = new DoorRadio(gatt);
        // The three callbacks follow the order of a real connect: the connection, then discovery,
        // then the notification descriptor write.
        radio.callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        radio.callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
        radio.callback.onDescriptorWrite(gatt, radio.notify.getDescriptor(CCC), BluetoothGatt.GATT_SUCCESS);
        return radio;
    }

    public String address() {
        return gatt.getDevice().getAddress();
    }

    public byte[] written() {
        // Only the latest write is kept, so a test sees the last command the app sent.
        return shadowOf(gatt).getLatestWrittenBytes();
    }

    public void answer(byte... reply) {
        // The value is set before the callback so that the changed characteristic carries the
        // reply.
        notify.setValue(reply);
        callback.onCharacteristicChanged(gatt, notify);
    }
}

/*
 * Connects to Bluetooth LE devices by address and runs characteristic reads and writes on them one
 * at a time, reporting every GATT callback as an EventBus event. One shared instance keeps a
 * single request queue for all devices, while a static map holds the open GATT connection for each
 * address. Read and write calls look up the characteristic and queue a request. The head of the
 * queue runs, and the next request starts only when the read or write callback for it arrives, or
 * at once when the platform refuses it. connect clears pending requests before opening a new
 * connection.
 */
package com.melrelix.device.baseblelibaray;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.melrelix.device.baseblelibaray.event.CharacteristicChangedEvent;
import com.melrelix.device.baseblelibaray.event.CharacteristicReadEvent;
import com.melrelix.device.baseblelibaray.event.CharacteristicWriteEvent;
import com.melrelix.device.baseblelibaray.event.DescriptorReadEvent;
import com.melrelix.device.baseblelibaray.event.DescriptorWriteEvent;
import com.melrelix.device.baseblelibaray.event.ConnectionStateEvent;
import com.melrelix.device.baseblelibaray.event.RemoteRssiEvent;
import com.melrelix.device.baseblelibaray.event.ReliableWriteEvent;
import com.melrelix.device.baseblelibaray.event.ServicesDiscoveredEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

/**
 * 最基本的BLE操作功能
 */

public class BaseBleManager {
    private static BaseBleManager instance;

    private BaseBleManager() {
    }

    public static BaseBleManager getInstance() {
        if (instance == null) {
            instance = new BaseBleManager();
        }
        return instance;
    }

    /**
     * The head is the request in flight; the platform accepts one GATT operation at a time, so
     * every other request waits behind it. Example: A is added to an empty queue and runs, then B
     * is added and waits. A's callback removes A and starts B, and B's callback empties the queue.
     */
    private final Queue<GattRequest> requestQueue = new LinkedList<>();


    /**
     * A request starts immediately only if the queue was empty. Otherwise processNext starts it
     * once the current head's callback arrives.
     */
    private synchronized void enqueue(GattRequest request) {
        requestQueue.add(request);
        // If there is nothing else happening, kick off the communication.
        if (this.requestQueue.size() == 1) {

            GattRequest gattRequest = requestQueue.peek();
            String address = gattRequest.address;
            // Monitors are reentrant, so a refused request can call processNext from inside this
            // synchronized method and move on to the next one.
            gattRequest.execute(BaseBleManager.connections.get(address));

        }
    }

    /**
     * Called from the read and write callbacks and for a refused request. It removes the finished
     * head and starts the next request. An empty queue here means a callback arrived with no
     * request in flight, which throws.
     */
    private synchronized void processNext() {
        if (requestQueue.isEmpty()) {
            throw new RuntimeException("No active request in processNext()");
        }

        // Removes the request whose callback just arrived before looking at what comes next.
        this.requestQueue.remove();

        if (!requestQueue.isEmpty()) {
            GattRequest gattRequest = requestQueue.peek();
            String address = gattRequest.address;
            gattRequest.execute(BaseBleManager.connections.get(address));
        }

    }

    /**
     * Keyed by device address. An entry is added when connectGatt returns a connection and is
     * removed only by disconnect. Queued requests look up their connection here when they run.
     */
    public static HashMap<String, BluetoothGatt> connections = new HashMap<>();

    public void connect(Context context, String address) {
        // This drops queued requests for every device, not just this address, but keeps a request
        // in flight for another connected device at the head, where its callback removes it.
        synchronized (this) {
            GattRequest inFlight = this.requestQueue.peek();
            this.requestQueue.clear();
            // Example: with [A for device 1, B for device 2] queued and device 1 connected,
            // connect(device 2) leaves just [A]. Had A been for device 2, the queue would end
            // empty.
            if (inFlight != null && !inFlight.address.equals(address) && connections.containsKey(inFlight.address)) {
                this.requestQueue.add(inFlight);
            }
        }
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
        // autoConnect false makes a direct connection attempt. The outcome arrives later as a
        // ConnectionStateEvent, so the map entry exists before the link is up.
        BluetoothGatt bluetoothGatt = bluetoothDevice.connectGatt(context, false, gattCallback);
        if (bluetoothGatt != null) {
            connections.put(address, bluetoothGatt);
        }
    }

    /**
     * Every callback is posted to the default EventBus. Only the four read and write callbacks
     * also advance the queue, because only those operations go through it.
     */
    BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            EventBus.getDefault().post(new ConnectionStateEvent(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            EventBus.getDefault().post(new ServicesDiscoveredEvent(gatt, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            EventBus.getDefault().post(new CharacteristicReadEvent(gatt, characteristic, status));
            processNext();
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            EventBus.getDefault().post(new CharacteristicWriteEvent(gatt, characteristic, status));
            processNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.e("tag", "onCharacteristicChanged") ;
            EventBus.getDefault().post(new CharacteristicChangedEvent(gatt, characteristic));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            EventBus.getDefault().post(new DescriptorReadEvent(gatt, descriptor, status));
            processNext();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            EventBus.getDefault().post(new DescriptorWriteEvent(gatt, descriptor, status));
            processNext();
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            EventBus.getDefault().post(new ReliableWriteEvent(gatt, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            EventBus.getDefault().post(new RemoteRssiEvent(gatt, rssi, status));
        }

    };


    /**
     * Builds a request for the given operation and hands it to the queue, where it may start at
     * once or wait behind others.
     */
    public void addRequest(RequestType readCharacteristic, BluetoothGattCharacteristic bluetoothGattCharacteristic, String address) {
        enqueue(new GattRequest(readCharacteristic, bluetoothGattCharacteristic, address));
    }

    public void disconnect(String address) {
        BluetoothGatt bluetoothGatt = connections.get(address);
        if (bluetoothGatt == null) {
            return;
        }
        // disconnect ends the link and close releases the connection object, after which the entry
        // is dropped from the map.
        bluetoothGatt.disconnect();
        bluetoothGatt.close();
        connections.remove(address);
    }

    /**
     * Each lookup that finds nothing ends the call silently with no request queued; services are
     * only present after discovery has run on the connection.
     */
    public void readCharacteristic(String address, UUID serviceUUID, UUID characteristicUUID) {
        BluetoothGatt bluetoothGatt = connections.get(address);
        if (bluetoothGatt == null) {
            return;
        }

        BluetoothGattService bluetoothGattService = bluetoothGatt.getService(serviceUUID);
        if (bluetoothGattService == null) {
            return;
        }

        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(characteristicUUID);
        if (bluetoothGattCharacteristic == null) {
            return;
        }

        addRequest(RequestType.READ_CHARACTERISTIC, bluetoothGattCharacteristic, address);
    }

    public void writeCharacteristic(String address, UUID serviceUUID, UUID characteristicUUID, byte[] data) {
        BluetoothGatt bluetoothGatt = connections.get(address);
        if (bluetoothGatt == null) {
            return;
        }

        BluetoothGattService bluetoothGattService = bluetoothGatt.getService(serviceUUID);
        if (bluetoothGattService == null) {
            return;
        }

        BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(characteristicUUID);
        if (bluetoothGattCharacteristic == null) {
            return;
        }
        // The value is kept on the characteristic object and sent only when the request reaches
        // the head of the queue.
        bluetoothGattCharacteristic.setValue(data);
        addRequest(RequestType.WRITE_CHARACTERISTIC, bluetoothGattCharacteristic, address);

    }

    public enum RequestType {
        READ_CHARACTERISTIC,
        READ_DESCRIPTOR,
        WRITE_CHARACTERISTIC,
        WRITE_DESCRIPTOR
    }

    /**
     * An inner class, so that execute can reach the enclosing manager's processNext; address ties
     * the request to its connection in the map.
     */
    public class GattRequest {
        final RequestType type;
        BluetoothGattCharacteristic characteristic;
        BluetoothGattDescriptor descriptor;
        private String address;

        public GattRequest(RequestType type, BluetoothGattCharacteristic characteristic, String address) {
            this.type = type;
            this.characteristic = characteristic;
            this.address = address;
        }

        /**
         * A refused read or write gets no callback, so it is dropped and the next request started,
         * as its callback would.
         */
        public void execute(BluetoothGatt gatt) {
            // Each platform call returns false when it cannot start the operation, for example
            // while another one is still pending on that connection.
            switch (this.type) {
                case READ_CHARACTERISTIC:
                    if (!gatt.readCharacteristic(this.characteristic))
                        processNext();
                    break;

                case WRITE_CHARACTERISTIC:
                    if (!gatt.writeCharacteristic(this.characteristic))
                        processNext();
                    break;

                case READ_DESCRIPTOR:
                    if (!gatt.readDescriptor(this.descriptor))
                        processNext();
                    break;

                case WRITE_DESCRIPTOR:
                    if (!gatt.writeDescriptor(this.descriptor))
                        processNext();
                    break;
            }
        }
    }
}

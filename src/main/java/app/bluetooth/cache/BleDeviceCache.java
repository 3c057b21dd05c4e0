/*
 * Tracks Bluetooth LE devices in two maps keyed by each device's key. One map is filled by
 * createDevice. The other holds devices registered through addConnected, and its size is bounded.
 * Lookups, the existence check and disconnect read only the connected map, so a scan result finds
 * a device only after addConnected. Every method is synchronized on the cache instance, and
 * releaseAll destroys the devices of both maps before emptying them.
 */
package app.bluetooth.cache;

import app.ble.BleClient;
import bluetooth.device.BluetoothScanResult;

import com.eltenor.tenement.platform.comm.bluetooth.BleBluetooth;
import com.eltenor.tenement.platform.comm.utils.BleLruHashMap;

import java.util.HashMap;
import java.util.Map;

public class BleDeviceCache {
    // 缓存已连接的设备
    private final BleLruHashMap<String, BleBluetooth> lruDevices = new BleLruHashMap<>(BleClient.getInstance().getMaxConnectCount());
    /**
     * Devices created from scan results; only removeCached and releaseAll take entries out of it.
     */
    private final HashMap<String, BleBluetooth> devices = new HashMap<>();

    // 创建设备
    public synchronized BleBluetooth createDevice(BluetoothScanResult scanResult) {
        BleBluetooth device = new BleBluetooth(scanResult);
        // A new BleBluetooth is built on every call. When its key is already stored, the earlier
        // object stays in the map and the new one is only returned to the caller.
        if (!devices.containsKey(device.getKey())) {
            devices.put(device.getKey(), device);
        }
        return device;
    }

    // 释放所有设备
    public synchronized void releaseAll() {
        // Each connected device is destroyed before its map is cleared; the created map is then
        // handled the same way.
        for (Map.Entry<String, BleBluetooth> entry : lruDevices.entrySet()) {
            entry.getValue().destroy();
        }
        lruDevices.clear();

        for (Map.Entry<String, BleBluetooth> entry : devices.entrySet()) {
            entry.getValue().destroy();
        }
        devices.clear();
    }

    // 判断设备是否已经存在
    public synchronized boolean containsDevice(BluetoothScanResult e) {
        return e != null && this.lruDevices.containsKey(e.getKey());
    }

    // 移除缓存的设备
    public synchronized void removeCached(BleBluetooth device) {
        if (device == null) {
            return;
        }
        if (this.devices.containsKey(device.getKey())) {
            this.devices.remove(device.getKey());
        }
    }

    // 删除已经连接的设备
    public synchronized void removeConnected(BleBluetooth device) {
        if (device == null) {
            return;
        }
        if (this.lruDevices.containsKey(device.getKey())) {
            this.lruDevices.remove(device.getKey());
        }
    }

    public synchronized void addConnected(BleBluetooth device) {
        if (device == null) {
            return;
        }
        // An existing entry with the same key is kept, not replaced by the new object.
        if (!this.lruDevices.containsKey(device.getKey())) {
            this.lruDevices.put(device.getKey(), device);
        }
    }

    // 获取缓存的设备， 已经连接的设备
    public synchronized BleBluetooth getDevice(BluetoothScanResult data) {
        if (data == null) {
            return null;
        }
        if (this.lruDevices.containsKey(data.getKey())) {
            return this.lruDevices.get(data.getKey());
        }
        return null;
    }

    // 断开连接
    public synchronized void disconnect(BluetoothScanResult device) {
        // Both calls re-enter the lock this method already holds, so no other thread can remove
        // the device between the check and the lookup.
        if (this.containsDevice(device)) {
            this.getDevice(device).disconnect();
        }
    }
}

/*
 * Runs a background Bluetooth LE session that scans for door units, connects to one and writes a
 * framed command carrying the saved mobile number. onStartCommand picks station or phone mode and
 * starts a scan; each result passes through addScannedDevice and the main-thread handler to
 * connectNextDevice, which in phone mode connects to a device named TbleAccess01. The GATT
 * callbacks then chain the steps: connect, discover services, fetch characteristics, enable
 * notifications, and send the frame once the descriptor write is done. The gatt, characteristics,
 * address and scan list are fields shared by all of these callbacks.
 */
package com.eltenor.tenement.platform.door.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.meltevel.community.common.util.Prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.door.ble.BleUuids;

/**
 * 监听后台开门相关的操作
 */
public class MyBleService extends Service {
    public static String LOG_TAG = MyBleService.class.getName();
    /**
     * Service and characteristic UUIDs come from BleUuids; CHARACTERISTIC_UUID is used for both
     * reading and notifications, and CONFIG_UUID for writing.
     */
    private static final UUID SERVICE_UUID = UUID.fromString(BleUuids.serviceUuidText);
    /**
     * 读权限
     */
    private static final UUID CHARACTERISTIC_UUID = UUID.fromString(BleUuids.txCharUuidText);
    /**
     * 写权限
     */
    private static final UUID CONFIG_UUID = UUID.fromString(BleUuids.rxCharUuidText);


    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt gatt;
    private BluetoothGattService gattService;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic readCharacteristic;
    private String address;
    /**
     * connectNextDevice compares scan results against the same name as a literal, not through this
     * field.
     */
    private final String targetDeviceName = "TbleAccess01";
    // 应答帧第 3 字节的期望值
    private byte expectedByte = -45;
    private boolean isFirstNotify = true;

    /**
     * frame header 0x7F
     */
    private byte frameHeader = 0x7F;
    /**
     * frame type: 0x20
     */
    private byte frameType = 0x20;
    /**
     * command
     */
    private byte currentCode;
    private byte stationCode = 0x54;
    private byte phoneCode = 0x53;
    /**
     * One 16-byte frame reused by every sendCommand call; each time, only the header, length,
     * payload and checksum positions are rewritten.
     */
    byte[] frameBuffer = new byte[16];

    public static String TYPE_STATION = "station";
    public static String TYPE_PHONE = "phone";

    private String mobile = "";

    /**
     * Created without a Looper, so the handler binds to the thread that builds the service, which
     * is the main thread; scan results post here so that connectNextDevice runs there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            connectNextDevice();
        }

    };

    /**
     * Drains scannedDevices from the front. In phone mode, a device with a non-null address and
     * the name TbleAccess01 is connected and the list is cleared; every other entry, and every
     * entry in station mode, is removed.
     */
    private void connectNextDevice() {
        scanFinished = false;
        String deviceName = "";

        /**
         * 匹配device name 不为空且和我们的名字相同的情况下才连接。
         */
        while (scannedDevices.size() > 0) {
            BluetoothDevice bluetoothDevice = scannedDevices.get(0);
            String meshId = bluetoothDevice.getAddress();
            deviceName = bluetoothDevice.getName();
            if (meshId != null && "TbleAccess01".equals(deviceName)) {
                if (!isStation) {
                    //连接门禁上的名字为：TbleAccess01 的
                    stopScan();
                    connect(meshId);
                    // Clearing the list ends the loop, so the size check below marks the scan
                    // finished.
                    scannedDevices.clear();
                    break;
                }
            }

            //移除没用的设备
            scannedDevices.remove(bluetoothDevice);
        }
        /**
         * 扫描列表已处理完
         */

        if (scannedDevices.size() == 0) {
            scanFinished = true;
        }
    }

    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            addScannedDevice(device);
        }
    };
    /**
     * 扫描是否完成
     */
    private boolean scanFinished = false;
    /**
     * 已搜到的所有设备
     */
    private List<BluetoothDevice> scannedDevices;
    /**
     * 是否为站端模式
     */
    private boolean isStation = true;


    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(
                BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {

            String content = bytesToText(characteristic.getValue());

            byte[] value = characteristic.getValue();
            // A notification is examined only if it has at least 5 bytes and its third byte equals
            // expectedByte; byte 4 is then read as an unsigned status.
            if (value != null && value.length >= 5 && expectedByte == value[2]) {
                if (toUnsigned(value[4]) == 0) {
                    // 设备返回状态码 0
                }
            }

        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
        }

        @Override
        public void onCharacteristicWrite(
                BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Clearing address after a write means a later connect call with the same address
            // opens a new GATT instead of reusing the old one.
            address = "";
        }

        @Override
        public void onConnectionStateChange(
                BluetoothGatt gatt, int status, final int newState) {

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Starts discovery on the service's gatt field; onServicesDiscovered continues the
                // chain.
                MyBleService.this.gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                try {
                    gatt.close();
                    // Closes the dropped connection and reconnects to the stored address; if a
                    // write emptied address, getRemoteDevice rejects it and the exception is
                    // printed.
                    final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
                    // We want to directly connect to the device, so we are setting the autoConnect
                    // parameter to false.
                    MyBleService.this.gatt = device.connectGatt(MyBleService.this, false, gattCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Sending from here ensures the command goes out only after a notification descriptor
            // write has completed.
            sendCommand(mobile, phoneCode);

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 获取设备上的service及读写特征
                gattService = MyBleService.this.gatt.getService(SERVICE_UUID);
                readCharacteristic = gattService.getCharacteristic(CHARACTERISTIC_UUID);
                writeCharacteristic = gattService.getCharacteristic(CONFIG_UUID);
                notifyCharacteristic = gattService.getCharacteristic(CHARACTERISTIC_UUID);

                enableNotification(gatt);
            }
        }

    };


    /**
     * Enables local notifications for notifyCharacteristic, then writes ENABLE_NOTIFICATION_VALUE
     * to each of its descriptors so the device can push data to onCharacteristicChanged;
     * onServicesDiscovered must set notifyCharacteristic first.
     */
    private void enableNotification(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        isFirstNotify = false;
        boolean setCharacteristicNotification = gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (setCharacteristicNotification) {
            // 当收到硬件发过来的数据时，硬件会主动发送数据给我们，并且会调用 BluetoothGattCallback 里面的onCharacteristicChanged() 方法
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
        }
    }


    private String characteristicToHex(BluetoothGattCharacteristic characteristic) {
        byte[] raw = characteristic.getValue();
        StringBuilder stringBuilder = new StringBuilder(raw.length);
        if (raw.length > 0) {

            for (byte byteChar : raw)
                stringBuilder.append(String.format("%02X", byteChar));
        }

        return stringBuilder.toString();
    }

    /**
     * Formats each byte as two hex digits and passes the result to hexToString, so the bytes end
     * up decoded as UTF-8: {0x4F, 0x4B} becomes "4F4B", then "OK".
     */
    private String bytesToText(byte[] raw) {
        StringBuilder stringBuilder = new StringBuilder(raw.length);
        if (raw.length > 0) {

            for (byte byteChar : raw)
                stringBuilder.append(String.format("%02X", byteChar));
        }
        return hexToString(stringBuilder.toString());
    }

    /**
     * A handler message is posted when the list is empty or the previous pass finished; the device
     * is added at once, before connectNextDevice runs on the main thread, so that pass includes
     * it.
     */
    private void addScannedDevice(final BluetoothDevice device) {
        if (scanFinished || scannedDevices.size() == 0) {
            handler.obtainMessage().sendToTarget();
        }
        scannedDevices.add(device);
    }


    private void startScan() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
            bluetoothAdapter.startLeScan(scanCallback);
        }
    }

    private void stopScan() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }


    /**
     * Reads the string two characters at a time as hex bytes and decodes them as UTF-8; an odd
     * trailing character is dropped, and a pair that fails to parse leaves a zero byte. Example:
     * "4869" gives 0x48, 0x69 and returns "Hi".
     */
    public static String hexToString(String hex) {
        int len = hex.length() / 2;
        byte[] bs = new byte[len];
        for (int i = 0; i < len; i++) {
            try {
                bs[i] = (byte) (0xff & Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            hex = new String(bs, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return hex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        scannedDevices = new ArrayList<>();
        init();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScan();
        disconnectGatt();
        if (bluetoothAdapter != null) {
            // Besides closing the connection, this switches the whole Bluetooth adapter off.
            bluetoothAdapter.disable();
        }

    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The type extra selects the mode: phone mode loads the saved mobile for the payload,
        // while station mode stops connectNextDevice from connecting. Without the extra, the
        // previous mode stays, and the initial mode is station.
        if (intent != null && intent.hasExtra("type")) {
            String type = intent.getStringExtra("type");
            if (TYPE_PHONE.equals(type)) {
                this.isStation = false;
                currentCode = phoneCode;
                mobile = Prefs.getInstance().getString("mobile", "");
            } else if (TYPE_STATION.equals(type)) {
                this.isStation = true;
                currentCode = stationCode;
            }
        }

        initBluetooth();
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Requires API 18 and the BLE feature, otherwise it returns without an adapter; scanning
     * starts only if the adapter is already enabled.
     */
    private void initBluetooth() {
        BluetoothManager bluetoothManager;
        //判断系统版本是否不低于4.3
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {

            bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        } else {
            return;
        }

        // 不为空则说明支持蓝牙功能
        if (bluetoothAdapter != null) {
            // 判断蓝牙是否打开
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.isEnabled();
            } else {
                startScan();
            }
        }
    }

    /**
     * Returns false when there is no adapter, address or device. For the address already in use
     * with an open gatt, it retries gatt.connect; otherwise it closes the current gatt and opens a
     * new one, whose events arrive in gattCallback.
     */
    public boolean connect(String address) {
        if (bluetoothAdapter == null || address == null) {
            return false;
        }

        if (this.address != null
                && address.equals(this.address)
                && gatt != null) {
            return gatt.connect();
        }

        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        disconnectGatt();
        gatt = device.connectGatt(this, false, gattCallback);
        this.address = address;
        return true;
    }

    /**
     * Writes are dropped until a gatt exists and onServicesDiscovered has found
     * writeCharacteristic.
     */
    private void writeBytes(byte[] writeReqByte) {
        // 如果没有connection 就不能write char
        if (writeReqByte == null || gatt == null || writeCharacteristic == null) {
            return;
        }

        writeCharacteristic.setValue(writeReqByte);
        gatt.writeCharacteristic(writeCharacteristic);
    }


    /**
     * Frame layout: 0x7F, 0x20, command, payload length, payload from index 4, and at index 15 the
     * XOR of all bytes written before it. For "abc" with phoneCode: 0x7F^0x20^0x53^0x03 = 0x0F,
     * then ^0x61^0x62^0x63 = 0x6F.
     */
    private void sendCommand(String mobileOrId, byte cmd) {
        frameBuffer[0] = frameHeader;
        frameBuffer[1] = frameType;
        frameBuffer[2] = cmd;

        byte[] userBytes = mobileOrId.getBytes();

        frameBuffer[3] = (byte) userBytes.length;
        byte tempCheckInSum = (byte) ((frameBuffer[0] ^ frameBuffer[1]) ^ frameBuffer[2]);
        tempCheckInSum ^= frameBuffer[3];

        int i = 0;

        for (; i < userBytes.length; i++) {
            frameBuffer[i + 4] = userBytes[i];
            tempCheckInSum ^= userBytes[i];
        }

        frameBuffer[15] = tempCheckInSum;
        writeBytes(frameBuffer);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private void init() {
    }


    /**
     * Resets the notify flag and releases the current connection; gatt becomes null, so connect
     * will open a fresh one.
     */
    private void disconnectGatt() {
        isFirstNotify = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Widens a byte to the range 0 to 255: (byte) -1 gives 255, and 0x7F stays 127.
     */
    public int toUnsigned(byte value) {
        return (int) value & 0xFF;
    }
}

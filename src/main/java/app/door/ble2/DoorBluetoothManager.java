/*
 * Handles the BLE side of a door module. It scans for devices whose names contain any of four
 * filter strings, connects to an address the caller picks, discovers the door service and turns on
 * notifications from its notify characteristic. Results go back through DoorCallback:
 * onDeviceFound from the scan, onDescriptorWritten once notifications are set up, onWriteComplete
 * after successful writes, and onDataReceived for each notification. Optional CountDownTimers end
 * a scan or a connection attempt that takes too long. An unexpected disconnect reconnects to the
 * same address unless disconnect or reset set manualStop.
 */
package app.door.ble2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;

import app.door.ble.BleUuids;
import com.eltenor.tenement.base.architecture.utils.ByteUtils;

import com.meltevel.community.common.util.AppBootstrap;
import com.meltevel.community.common.util.StringUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙
 */

public class DoorBluetoothManager {
    private String tag = "DoorBluetooth";

    public static DoorBluetoothManager instance;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;
    private BleScanCallback scanCallback;

    private BluetoothGatt bluetoothGatt;
    private BluetoothGattService service;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;

    public DoorCallback listener;
    private TimeoutTimer scanTimer;
    private TimeoutTimer reconnectTimer;

    private final int modeScan = 0x0001;
    private final int modeConnect = 0x0002;
    /**
     * True from startNameScan until a device name matches or the scan fails to start. The scan
     * timer reports failure only while this is still true.
     */
    private boolean active;
    /**
     * Both timeouts default to -1, and a timer is only started when its timeout is above zero. Set
     * them before startNameScan or connect.
     */
    private long scanTimeout = -1L;
    private long reconnectTimeout = -1L;
    private boolean connected = false;
    /**
     * Set by disconnect and cleared by connect. While it is false, a disconnect event reconnects
     * to deviceAddress.
     */
    private boolean manualStop = false;

    private String nameFilter1 = "mScanNameOther";
    private String nameFilter2 = "mScanNameTheOther";
    private String nameFilter3 = "mScanNameThird";
    private String nameFilter4 = "mScanNameFourth";
    private String deviceAddress = "";

    /**
     * When true, a scan timeout reports failure without calling reset first.
     */
    private boolean skipDisconnect = false;

    private int timeoutSeconds = 90;
    private static final UUID serviceUuid = UUID.fromString(BleUuids.serviceUuidText);
    private static final UUID writeUuid = UUID.fromString(BleUuids.rxCharUuidText);
    private static final UUID notifyUuid = UUID.fromString(BleUuids.txCharUuidText);
    /**
     * Standard Client Characteristic Configuration Descriptor UUID, which is written to turn
     * notifications on.
     */
    private static final UUID cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Creates the shared instance once under a class lock. The public constructor still allows
     * other instances to be created.
     */
    public static DoorBluetoothManager getInstance() {
        if (instance == null) {
            synchronized (DoorBluetoothManager.class) {
                if (instance == null) {
                    instance = new DoorBluetoothManager();
                }
            }
        }
        return instance;
    }

    public DoorBluetoothManager() {
        initAdapter();
    }

    /**
     * 初始化蓝牙适配器
     */
    private void initAdapter() {
        // Gets the system BluetoothManager from the application context. If the adapter is off,
        // enable() only starts the change, so the adapter may still be off when this returns.
        BluetoothManager bluetoothManager = (BluetoothManager) AppBootstrap.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    /**
     * 启用通知特征值
     *
     */
    private void enableNotifications(BluetoothGatt bluetoothGatt) {
        if (bluetoothGatt == null) {
            return;
        }
        // First turns on local delivery of notifications, then writes the enable value into the
        // notify characteristic's CCCD so the device starts sending them. Descriptors with other
        // UUIDs are skipped, and completion arrives in onDescriptorWrite.
        boolean setCharacteristicNotification = bluetoothGatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (setCharacteristicNotification) {
            new StringBuilder().append(" --->> setCharacteristicNotification: ").append( setCharacteristicNotification);
            List<BluetoothGattDescriptor> descriptorList= notifyCharacteristic.getDescriptors();
            if(descriptorList!=null&&descriptorList.size()>0){
                new StringBuilder().append(" --->> descriptorList: ").append( descriptorList.size());
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    new StringBuilder().append(" --->> descriptor: ").append( descriptor.getUuid());
                    if (!cccdUuid.equals(descriptor.getUuid())) {
                        continue;
                    }
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    bluetoothGatt.writeDescriptor(descriptor);
                }
            }
        }
    }

    /**
     * 开始扫描BLE设备
     */
    private void startScan() {
        new StringBuilder().append(" 版本号-- ").append(Build.VERSION.SDK_INT);
        // Low-latency mode and a null filter list report every advertising device, and name
        // matching is done in BleScanCallback. The callback object is reused so stopScan is given
        // the same instance that startScan registered.
        android.bluetooth.le.ScanSettings scanSettings = new android.bluetooth.le.ScanSettings.Builder().setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        leScanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanCallback == null) {
                scanCallback = new BleScanCallback();
            }
            try {
                leScanner.startScan(null,scanSettings,scanCallback);
            } catch (Exception e) {
                Log.e("OpenDoor", " ---开启扫描异常--  " +  e);
                // A failed start marks the scan inactive so the scan timer does not report a
                // second failure, then tells the listener at once.
                active = false;
                if (listener != null) {
                    listener.onDoorFailed();
                }
            }
    }

    /**
     * 停止设备扫描
     */
    private void stopScan() {
            if (leScanner != null && scanCallback != null) {
                leScanner.stopScan(scanCallback);
            }
    }

    /**
     * 断开设备连接
     */
    public synchronized void disconnect() {
        // Marks the stop as requested before closing, so the disconnect callback does not
        // reconnect.
        manualStop = true;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /**
     * 设置电子门禁名称
     *
     * @param mScanNameOther//门禁蓝牙设备名称
     * @param listener
     */
    public void startNameScan(String mScanNameOther,String mScanNameTheOther,String mScanNameThird, String mScanNameFourth, boolean skipDisconnect, DoorCallback listener) {
        // reset stops any previous scan, timers and connection first, so only one scan runs at a
        // time.
        reset();
        active = true;
        connected = false;
        this.nameFilter1 = mScanNameOther;
        this.nameFilter2 = mScanNameTheOther;
        this.nameFilter3 = mScanNameThird;
        this.nameFilter4 = mScanNameFourth;
        this.skipDisconnect = skipDisconnect;
        this.listener = listener;
        if (scanTimeout > 0) {
            if (scanTimer != null) {
                scanTimer.cancel();
            }
            // Ticks every 100 ms, but onTick is empty, so only onFinish after scanTimeout
            // milliseconds matters.
            scanTimer = new TimeoutTimer(scanTimeout, 100, modeScan);
            scanTimer.start();
        }
        if (null == bluetoothAdapter) {
            initAdapter();
        }
        startScan();
    }

    /**
     * 刷新设备缓存
     *
     * @param gatt
     * @return
     */
    public boolean refreshDeviceCache(BluetoothGatt gatt){
        try {
            // Calls BluetoothGatt's hidden refresh method by reflection to clear the cached
            // service table. Any exception, including the method being absent, makes this return
            // false.
            final Method refresh = BluetoothGatt.class.getMethod("refresh");

            if(refresh != null)
            {
                boolean success = (Boolean)refresh.invoke(gatt);
                new StringBuilder().append(" --->> refreshDeviceCache, is success:  ").append(success);

                return success;
            }
        } catch (Exception e)
        {
            new StringBuilder().append(" --->> exception occur while refreshing device: ").append(e.getMessage());
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 停止扫描并清空存储空间
     */
    public synchronized void reset() {
        deviceAddress = "";
        if (bluetoothGatt != null) {
            // The cache is refreshed before disconnect, because disconnect sets bluetoothGatt to
            // null.
            refreshDeviceCache(bluetoothGatt);
        }
        cancelTimers();
        stopScanSafely();
        // disconnect leaves manualStop true, so no automatic reconnect follows a reset.
        disconnect();
    }

    /**
     * 连接门禁设备
     *
     * @param address 需要连接的设备地址
     */
    public DoorBluetoothManager connect(String address) {
        new StringBuilder().append(" --->> 正在连接门禁设备 ----------------  ").append(address);
        connected = false;
        // Clearing manualStop turns automatic reconnect back on for this address.
        manualStop = false;
        deviceAddress = address;
        // Closes any previous client so that only one GATT connection is held.
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        // The reconnect timer starts before the address is checked, so even an empty address ends
        // with onConnectTimeout when the timer fires.
        if (reconnectTimeout > 0) {
            if (reconnectTimer != null) {
                reconnectTimer.cancel();
            }
            reconnectTimer = new TimeoutTimer(reconnectTimeout, 2000, modeConnect);
            reconnectTimer.start();
        }
        if (StringUtils.isEmpty(address) || address == null) {
            Log.e("OpenDoor", " --->> BluetoothAdapter not initialized or unspecified address.");
            return this;
        }

         /*
          * 通过设备物理地址来连接设备
          */
        if (null == bluetoothAdapter) {
            initAdapter();
        }

         /*
          * BluetoothDevice代表蓝牙设备，可以连接或查询它的信息
          */
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Log.e("OpenDoor", " --->> Device not found.  Unable to connect.");
            return this;
        }
         /*
          * 通过连接GATT客户端的设备
          */
        bluetoothGatt = device.connectGatt(AppBootstrap.getApp(), false, gattCallback);

        return this;
    }

    /**
     * 停止扫描操作
     */
    public void stopScanSafely() {
        // Catches IllegalStateException, which the scanner throws when the adapter is off, so
        // reset and the timers can call this in any state.
        try {
            stopScan();
        } catch (IllegalStateException e) {
            new StringBuilder().append(" stopScan：").append(e.getMessage());
        }
    }

    /**
     * 取消扫描蓝牙计时器
     */
    public void cancelScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    /**
     * 取消重新连接计时器
     */
    public void cancelReconnectTimer() {
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
    }

    /**
     * 取消所有计时器
     */
    public void cancelTimers() {
        // Does the same as cancelScanTimer and cancelReconnectTimer together.
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }

        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
    }

    /**
     * 设置连接失败的超时时间
     *
     * @param reconnectTimeout
     * @return
     */
    public DoorBluetoothManager setReconnectTimeout(long reconnectTimeout) {
        this.reconnectTimeout = reconnectTimeout;
        return this;
    }

    /**
     * 设置扫描超时时间
     *
     * @param scanTimeout
     * @return
     */
    public DoorBluetoothManager setScanTimeout(long scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    /**
     * 以下方法用于连接和读取电子门禁 BLE
     */

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            new StringBuilder().append("onConnectionStateChange [ Address: ").append( gatt.getDevice().getAddress()).append(", State (0 断开 1 正在连接 2 连接成功): ").append( newState).append( " ]");

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                try {
                    // Blocks the callback thread for 200 ms before starting service discovery.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connected = false;
                // 断开连接时释放蓝牙资源
                gatt.disconnect();
                gatt.close();

                // Closes the stored client as well. It is not set to null here and is replaced
                // only when a reconnect follows.
                if (bluetoothGatt != null) {
                    bluetoothGatt.disconnect();
                    bluetoothGatt.close();
                }

                // Reconnects using deviceAddress, which connect sets and reset clears. After
                // reset, manualStop is true, so this branch does not run.
                if (!manualStop) {
                    final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceAddress);
                    bluetoothGatt = device.connectGatt(AppBootstrap.getApp(), false, gattCallback);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Characteristics are looked up only when the door service is found. Otherwise, the
            // discovered services are only iterated and the listener gets no call.
            if ((status == BluetoothGatt.GATT_SUCCESS)) {
                service = gatt.getService(serviceUuid);
                new StringBuilder().append(" --->> onServicesDiscovered mBluetoothGattService --------").append( service).append("mBluetoothGatt ---").append( gatt).append(" status ----> ").append( status);
                if(service==null){
                    new StringBuilder().append(" --->> onServicesDiscovered size ------ > ").append( gatt.getServices().size());
                    for (int i = 0; i < gatt .getServices().size(); i++) {
                        new StringBuilder().append(" --->> onServicesDiscovered 开门服务UUID ------ > ").append( gatt .getServices().get(i).getUuid());
                    }
                }
                if(service!=null){
                    writeCharacteristic = service.getCharacteristic(writeUuid);
                    notifyCharacteristic = service.getCharacteristic(notifyUuid);
                    // Completion of the descriptor write arrives in onDescriptorWrite.
                    enableNotifications(gatt);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (characteristic != null) {
                new StringBuilder().append("onCharacteristicWrite--->> 写数据回调：").append( ByteUtils.bytesToHex(characteristic.getValue())).append(", Result: ").append(ByteUtils.bytesToString(characteristic.getValue()));
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                new StringBuilder().append("  --->> onCharacteristicWrite: status = ").append( status);
               if(listener!=null){
                   // Passes the stored write characteristic rather than this callback's argument,
                   // and only on success, so failed writes reach no listener.
                   listener.onWriteComplete(gatt, writeCharacteristic, status);
               }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (status == BluetoothGatt.GATT_SUCCESS && listener != null) {
                new StringBuilder().append("  --->> onDescriptorWritexxxxxx: status = ").append( status);
                // Signals that the CCCD write succeeded, after which device notifications arrive
                // in onCharacteristicChanged. The write characteristic is passed along for
                // sending.
                listener.onDescriptorWritten(gatt, writeCharacteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            if (listener != null) {
                // Each notification hands over both the notify characteristic, which holds the
                // received value, and the write characteristic for replies.
                listener.onDataReceived(gatt,characteristic,writeCharacteristic);
            }


        }
    };

    /**
     * 电子门禁扫描回调
     */
    class BleScanCallback extends ScanCallback {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            listener.onDoorFailed();
            Log.e("OpenDoor", " ----开启蓝牙扫描后异常--errorCode="+errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if(listener!=null){

            } else {
                return;
            }
            // A device matches when its advertised name contains any of the four filters, and
            // unnamed devices are skipped. Scanning is not stopped here, so the same device can be
            // reported more than once.
            if(result.getDevice().getName()!=null&&(result.getDevice().getName().contains(nameFilter1)||result.getDevice().getName().contains(nameFilter2)||result.getDevice().getName().contains(nameFilter3)||result.getDevice().getName().contains(nameFilter4))){
                // Clearing active keeps the scan timer from reporting failure once a match has
                // been seen.
                active = false;
                listener.onDeviceFound(result.getDevice(),result.getRssi(),result.getScanRecord().getBytes());
            }
        }
    }

    /**
     * 电子门禁回调
     */
    public interface DoorCallback {
        /**
         * 搜索设备回调
         *
         * @param device
         * @param rssi
         * @param scanRecord
         */
        void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord);

        /**
         * 接收到数据回调
         *
         * @param gatt
         * @param characteristic
         * @param writeCharacteristic
         */
        void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BluetoothGattCharacteristic writeCharacteristic);

        /**
         * 写数据完成回调
         *
         * @param gatt
         * @param characteristic
         */
        void onWriteComplete(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

        /**
         * 描述写入回调
         *
         * @param gatt
         * @param characteristic
         */
        void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

        /**
         * 门禁设备连接超时回调
         */
        void onConnectTimeout();

        /**
         * 搜索门禁设备失败回调
         */
        void onDoorFailed();
    }

    /**
     * 扫描和连接超时定时器
     */
    class TimeoutTimer extends CountDownTimer {
        /**
         * Holds modeScan or modeConnect, which picks the branch taken in onFinish.
         */
        int type;

        public TimeoutTimer(long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            this.type = type;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // CountDownTimer runs onFinish on the looper of the thread that created the timer.
            switch (type) {
                case modeScan:
                    // Reports failure only if no device has matched. With skipDisconnect set, the
                    // current connection is left open. In every case, the timer is then cleared
                    // and the scan is stopped.
                    if (listener != null && active) {
                        if (skipDisconnect) {
                            listener.onDoorFailed();
                        } else {
                            reset();
                            listener.onDoorFailed();
                        }
                    }
                    cancelScanTimer();
                    stopScanSafely();
                    break;
                case modeConnect:
                    // If the device is not yet connected, this is a timeout: the listener is told
                    // before reset drops the attempt. If it is connected, only the timer is
                    // cleared.
                    if (listener != null && !connected) {
                        listener.onConnectTimeout();
                        reset();
                    } else if (listener != null && connected) {
                        cancelReconnectTimer();
                        stopScanSafely();
                    } else if (listener != null) {
                        listener.onConnectTimeout();
                        reset();
                    }
                    break;
            }
        }
    }
}

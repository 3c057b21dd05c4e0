/*
 * Wraps Android BLE for one peripheral at a time: a scan filters advertised names, a direct GATT
 * connection finds a fixed service, and notifications are switched on so incoming data reaches a
 * single BleCallback. Callers set timeouts first, then call startScan or startScanByName;
 * onDeviceFound hands back the device, and connect or connectWithCallback opens GATT by address.
 * Connection state flows through gattCallback: connected leads to service discovery, discovery
 * leads to enabling notifications, and the first notification marks the link as working. Shared
 * flags such as scanning, dataReceived and manualDisconnect tie the callbacks to two TimeoutTimer
 * countdowns, and resetConnection tears everything down before a new scan.
 */
package app.bluetooth;

import android.annotation.TargetApi;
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
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;

import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.meltevel.community.common.util.AppBootstrap;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙 BLE通信工具类
 * 说明：主要包括蓝牙设备扫描与连接、接收数据与写入结果的回调通知
 */
public class BleManager {


    /**
     * Receives every scan, data, write and timeout event; it is replaced by startScan,
     * startScanByName and connectWithCallback, and events other than onScanFailed are dropped
     * while it is null.
     */
    public BleCallback callback;
    /**
     * Shared instance, created lazily by getInstance.
     */
    public static BleManager instance;

    private BluetoothAdapter adapter;

    private BluetoothLeScanner leScanner;
    /**
     * Current GATT connection; set by connect, swapped for a new one on automatic reconnect, and
     * nulled by closeGatt and by a scan timeout that found nothing.
     */
    private BluetoothGatt gatt;


    //扫描回调
    private ScanResultCallback2 scanCallback;

    /**
     * Scan length in milliseconds; zero or less, including this default, means startScan starts no
     * scan timer.
     */
    private long scanTimeout = -1;

    private TimeoutTimer scanTimer;
    //是否扫描中
    private boolean scanning;


    //自定义UUID
    private static final UUID serviceUuid = UUID.fromString(GattUuids.serviceUuid);
    private static final UUID writeUuid = UUID.fromString(GattUuids.writeUuid);
    private static final UUID notifyUuid = UUID.fromString(GattUuids.notifyUuid);

    private BluetoothGattService service;
    /**
     * Filled in onServicesDiscovered and passed back with every data, write and descriptor
     * callback so callers can send replies on it.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;


    private TimeoutTimer connectTimer;
    /**
     * Connect timeout in milliseconds; zero or less disables the connect timer, so
     * onConnectTimeout is then never raised.
     */
    private long connectTimeout = -1;

    //需要搜索设备的标识符
    private String scanName = "";
    /**
     * Second name fragment a scan result may contain; startScanByName replaces it with the
     * caller's second name, while startScan restores this default.
     */
    private String scanNameOther = "mScanNameOther";
    private String scanNameExtra = "mScanNameOther";

    //记录将要连接到的设备的MAC地址
    private String deviceAddress = "";

    //正在扫描
    private boolean scanStarted = false;

    //收到消息
    private boolean dataReceived = false;

    /**
     * Timer kinds passed to TimeoutTimer; they equal the case labels scanTimerTypeRef and
     * connectTimerTypeRef that onFinish switches on.
     */
    private final int scanTimerType = 1;
    private final int connectTimerType = 2;


    /**
     * 是否要扫描所有的设备
     */
    boolean scanAllDevices = false;


    /**
     * Name filter for pre-Lollipop scans. Names containing "TBLE-04" match on scanName or
     * scanNameOther with no signal limit. Other names may also match scanNameExtra, but they need
     * rssi above -90, so a device heard at -95 is ignored. Clearing scanning on a match tells the
     * scan timer that a device was found.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (callback != null && device.getName() != null) {
                if (device.getName().contains("TBLE-04")) {
                    if (device.getName().contains(scanName) || device.getName().contains(scanNameOther)) {
                        scanning = false;
                        callback.onDeviceFound(device, rssi, scanRecord);
                    }
                    // Seeing any such device clears scanAllDevices, whether or not its name
                    // matched.
                    scanAllDevices = false;
                } else {
                    if ((device.getName().contains(scanName) || device.getName().contains(scanNameOther) || device.getName().contains(scanNameExtra)) && rssi > -90) {
                        scanning = false;
                        DebugLog.log("蓝牙设备名称 --------------> " + device.getAddress() + "rssi----------------> " + rssi);
                        callback.onDeviceFound(device, rssi, scanRecord);
                    }
                }
            }
        }
    };


    /**
     * 连接GATT回调
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        /**
         * 接收到数据
         * @param gatt
         * @param characteristic
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            DebugLog.log("onCharacteristicChanged-------------------------------------------------------");
            // Set before the callback check, so the connect timer treats the link as working even
            // when no callback is registered.
            dataReceived = true;
            if (callback != null) {
                DebugLog.log("mScanBack-------------------------------------------------------");
                callback.onDataReceived(gatt, characteristic, writeCharacteristic);
                //收到数据说明连接成功，取消扫描倒计时和连接倒计时
                if (scanTimer != null) scanTimer.cancel();
                if (connectTimer != null) connectTimer.cancel();
            }
        }


        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            DebugLog.log("onCharacteristicWrite: status = " + status);
            if (callback != null) {
                // Passes the stored write characteristic rather than the one the stack reported.
                callback.onCharacteristicWritten(gatt, writeCharacteristic);
            }
        }

        /**
         * 蓝牙连接或断开连接状态
         * @param gatt
         * @param status
         * @param newState
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            DebugLog.log("onConnectionStateChange--------------------------------------------------");
            //连接成功
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                DebugLog.log("is connected----------------------------------------------------------");
                // Waits 50 ms on the callback thread before asking for services, then runs
                // discovery on the stored connection rather than on the callback's argument.
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                BleManager.this.gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                DebugLog.log("is disConnected-------------------------------------------------------");
                // An unexpected drop closes the dropped connection and opens a new direct
                // connection to deviceAddress. disconnect sets manualDisconnect first, so a
                // requested disconnect is not followed by this reconnect. Any exception is only
                // printed.
                if (!manualDisconnect) {
                    //重连一次
                    try {
                        gatt.close();
                        BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);
                        BleManager.this.gatt = device.connectGatt(AppBootstrap.getApp(), false, gattCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (callback != null) {
                // Like onCharacteristicWritten, this forwards the write characteristic, not the
                // descriptor that was written.
                callback.onDescriptorWritten(gatt, writeCharacteristic);
            }
        }

        /**
         * 发现新服务
         * @param gatt
         * @param status
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Looks up the fixed service on the stored connection, then the write and notify
            // characteristics that enableNotifications and the callbacks rely on.
            service = BleManager.this.gatt.getService(serviceUuid);

            writeCharacteristic = service.getCharacteristic(writeUuid);
            notifyCharacteristic = service.getCharacteristic(notifyUuid);

            enableNotifications(gatt);
        }
    };


    /**
     * Set by disconnect and cleared by connect and connectWithCallback; it suppresses the
     * automatic reconnect in onConnectionStateChange.
     */
    private boolean manualDisconnect = false;       //是否手动断开

    private final int scanTimerTypeRef = 1;
    private final int connectTimerTypeRef = 2;

    /**
     * Creates the shared instance on first use; the second null check inside the class lock keeps
     * two threads from both constructing it.
     */
    public static BleManager getInstance() {
        if (instance == null) {
            //初始化锁
            synchronized (BleManager.class) {
                //二次检查
                if (instance == null) {
                    instance = new BleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the adapter first, because setDiscoverable does nothing without one, then requests
     * discoverability with a time argument of 0.
     */
    public BleManager() {
        initAdapter();
        setDiscoverable(0);
    }

    /**
     * 初始化蓝牙适配器
     */
    private void initAdapter() {
        BluetoothManager manager = (BluetoothManager) AppBootstrap.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
    }

    /**
     * 设置通知
     *
     * @param gatt
     */
    private void enableNotifications(BluetoothGatt gatt) {
        if (gatt == null) return;
        // Enables local delivery of notify values. The peripheral only sends them after each
        // descriptor below is written with ENABLE_NOTIFICATION_VALUE, and each such write is
        // acknowledged through onDescriptorWrite.
        boolean enableNotification = gatt.setCharacteristicNotification(notifyCharacteristic, true);
        if (enableNotification) {
            DebugLog.log("setCharacteristicNotification: " + enableNotification);
            List<BluetoothGattDescriptor> descriptorList = notifyCharacteristic.getDescriptors();
            if (descriptorList != null && descriptorList.size() > 0) {
                DebugLog.log("descriptorList: " + descriptorList.size());
                for (BluetoothGattDescriptor descriptor : descriptorList) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(descriptor);
                }
            }
        }
    }

    /**
     * Countdown that only acts when it finishes; timerType selects the scan timeout or the connect
     * timeout. onTick is empty, so the tick interval has no effect.
     */
    class TimeoutTimer extends CountDownTimer {

        //1为扫描计时器  2为连接计时器
        int timerType;

        public TimeoutTimer(long millisInFuture, long countDownInterval, int timerType) {
            super(millisInFuture, countDownInterval);
            this.timerType = timerType;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            switch (timerType) {
                //扫描倒计时
                case scanTimerTypeRef:
                    //仍未扫描到设备时，扫描超时
                    if (callback != null && scanning) {
                        DebugLog.log("扫描超时 --------------------->取消扫描");
                        resetConnection();
                        gatt = null;
                        callback.onScanStopped();
                    }
                    // Runs whether or not a device was found, so a scan always ends when its timer
                    // expires.
                    cancelScanTimer();
                    stopLeScan();
                    DebugLog.log("stopScanTimer ---------------------->stopScan  ");
                    break;

                //连接倒计时
                case connectTimerTypeRef:
                    //是否连接成功以是否收到消息为准
                    if (callback != null && !dataReceived) {
                        callback.onConnectTimeout();
                        resetConnection();

                    } else {
                        if (callback != null) callback.onConnectTimeout();
                        cancelConnectTimer();
                        stopLeScan();
                        DebugLog.log("stopConnetTimer ----------------------> stopScan ");
                    }
                    deviceAddress = "";
                    DebugLog.log("连接超时 ");
                    break;
            }
        }
    }

    /**
     * 开启扫描
     */
    private void startLeScan() {
        // Lollipop and later use BluetoothLeScanner in low-latency mode with no filters, so all
        // name filtering happens in ScanResultCallback2; older versions fall back to the adapter's
        // LeScanCallback.
        int SDK_INT = Build.VERSION.SDK_INT;
        DebugLog.log("版本号--" + SDK_INT);
        if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DebugLog.log("开闸--21以上版本扫描-------");
            ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
            leScanner = adapter.getBluetoothLeScanner();
            if (scanCallback == null) scanCallback = new ScanResultCallback2();
            try {
                // Start failures are only logged. The callers still set scanStarted, so a later
                // scan call does not retry until stopLeScan clears it.
                leScanner.startScan(null, settings, scanCallback);
            } catch (Exception e) {
                DebugLog.log("----开启扫描异常--" + e);
            }
        } else {
            DebugLog.log("开闸--21以下版本扫描-------");
            adapter.startLeScan(leScanCallback);
        }
        DebugLog.log("开启扫描 -------------------------------> ");
    }


    /**
     * 停止扫描
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void stopScanner() {
        // stopScan is only called while the adapter is on; otherwise the call is skipped.
        if (leScanner != null) {
            if (scanCallback != null && adapter != null) {
                if (adapter.getState() == BluetoothAdapter.STATE_ON) {
                    leScanner.stopScan(scanCallback);
                }
            }
        }
    }

    /**
     * 关闭连接
     */
    public synchronized void closeGatt() {
        // Closes and forgets the connection only when connect() on it returns true; otherwise gatt
        // is left set.
        if (gatt != null) {
            // 进行判空处理，防止空指针导致程序出现异常
            //还需要校验当前是否连接的
            if (gatt.connect()) {
                gatt.close();
                DebugLog.log("蓝牙断开连接  close --------------------");
                gatt = null;
            }
        }
    }

    /**
     * 连接设备
     *
     * @param address 蓝牙地址
     */
    public BleManager connect(String address) {
        // Clears the success flag and the manual-disconnect guard, so this attempt can time out
        // and is reconnected if it drops.
        dataReceived = false;
        manualDisconnect = false;
        deviceAddress = address;
        //只有设置了超时时间才会走超时逻辑
        if (connectTimeout > 0) {
            // Cancels any earlier connect countdown. The new one starts before the address is
            // checked, so an empty address still ends in onConnectTimeout; with a timeout of
            // 10000, onFinish runs 10 s later.
            if (connectTimer != null) connectTimer.cancel();
            //开启连接倒计时
            connectTimer = new TimeoutTimer(connectTimeout, 1000, connectTimerType);
            //开启定时器
            connectTimer.start();
        }
        if (address == null || StringUtils.isEmpty(address)) {
            DebugLog.log("BluetoothAdapter not initialized or unspecified address.");
            return this;
        }

        // Rebuilds the adapter if it was never obtained.
        if (adapter == null) {
            BluetoothManager manager = (BluetoothManager) AppBootstrap.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager.getAdapter();
        }
        //直接连接到设备对应的方法
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device == null) {
            DebugLog.log("Device not found.  Unable to connect.");
            return this;
        }
        // We want to directly connect to the device, so we are setting the
        // autoConnect parameter to false.
        gatt = device.connectGatt(AppBootstrap.getApp(), false, gattCallback);

        DebugLog.log("Trying to create a new connection.");
        return this;
    }

    /**
     * 连接设备
     *
     * @param address  蓝牙地址
     * @param callback 回调
     */
    public BleManager connectWithCallback(String address, BleCallback callback) {
        // Same steps as connect, but it first replaces the callback that will receive this
        // connection's events.
        this.callback = callback;
        dataReceived = false;
        manualDisconnect = false;
        deviceAddress = address;
        //只有设置了超时时间才会走超时逻辑
        if (connectTimeout > 0) {
            if (connectTimer != null) connectTimer.cancel();
            //开启连接倒计时
            connectTimer = new TimeoutTimer(connectTimeout, 1000, connectTimerType);
            //开启定时器
            connectTimer.start();
        }
        if (address == null || StringUtils.isEmpty(address)) {
            DebugLog.log("BluetoothAdapter not initialized or unspecified address.");
            return this;
        }

        if (adapter == null) {
            BluetoothManager manager = (BluetoothManager) AppBootstrap.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager.getAdapter();
        }
        //直接连接到设备对应的方法
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device == null) {
            DebugLog.log("Device not found.  Unable to connect.");
            return this;
        }
        // We want to directly connect to the device, so we are setting the
        // autoConnect parameter to false.
        gatt = device.connectGatt(AppBootstrap.getApp(), false, gattCallback);

        DebugLog.log("Trying to create a new connection.");
        return this;
    }

    /**
     * 断开连接
     */
    public synchronized void disconnect() {
        // Set before anything else, even when gatt is null, so the disconnect event that follows
        // does not trigger the automatic reconnect.
        manualDisconnect = true;
        if (gatt != null) {
            // connect() is used as the gate: disconnect is only requested when it returns true.
            if (gatt.connect()) {
                gatt.disconnect();
                DebugLog.log("蓝牙断开连接  disconnect --------------------");
            }
        }
    }


    /**
     * @param timeout 连接超时时间
     */
    public BleManager setConnectTimeout(long timeout) {
        connectTimeout = timeout;
        return this;
    }

    /**
     * Calls the hidden BluetoothAdapter methods setDiscoverableTimeout and setScanMode through
     * reflection, with time as the duration. Any exception, such as a missing method or a denied
     * call, is logged and swallowed.
     */
    public void setDiscoverable(int time) {
        try {
            Method setDiscoverableTimeout = BluetoothAdapter.class.getMethod("setDiscoverableTimeout", int.class);
            setDiscoverableTimeout.setAccessible(true);
            Method setScanMode = BluetoothAdapter.class.getMethod("setScanMode", int.class, int.class);
            setScanMode.setAccessible(true);
            if (adapter != null) {
                setDiscoverableTimeout.invoke(adapter, time);
                //BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE,表示启动连接和扫描功能
                setScanMode.invoke(adapter, BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE, time);
            } else {
                DebugLog.log("蓝牙适配器为 null -----------------> ");
            }
        } catch (Exception e) {
            DebugLog.log("设置可见性 catch exception -------> " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * @param timeout 扫描时间
     */
    public BleManager setScanTimeout(long timeout) {
        scanTimeout = timeout;
        return this;
    }

    /**
     * 开启蓝牙扫描
     *
     * @param scanName 需要搜索的android蓝牙名字
     */
    public void startScan(String scanName, BleCallback callback, boolean scanAllDevices) {
        // Tears down any previous connection and timers before scanning, so this call also cancels
        // a pending connect timeout.
        this.resetConnection();
        scanning = true;
        dataReceived = false;
        //是否扫描所有设备
        this.scanAllDevices = scanAllDevices;
        this.scanName = scanName;
        // Restores both extra name fragments to their defaults, undoing startScanByName.
        this.scanNameOther = "mScanNameOther";
        this.scanNameExtra = "mScanNameOther";
        this.callback = callback;
        // The timer here ticks every 1000 ms and the one in startScanByName every 100 ms; onTick
        // is empty, so only the total timeout matters.
        if (this.scanTimeout > 0) {
            if (this.scanTimer != null) {
                this.scanTimer.cancel();
            }
            //开启定时器，蓝牙搜索超时之后取消扫描倒计时
            this.scanTimer = new BleManager.TimeoutTimer(this.scanTimeout, 1000L, 1);
            //开启定时器
            this.scanTimer.start();
        }

        // If a scan is already running, only the filters, callback and timer change, and the
        // scanner keeps its session. The adapter is fetched again before each new scan.
        if (!this.scanStarted) {
            BluetoothManager manager = (BluetoothManager) AppBootstrap.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
            this.adapter = manager.getAdapter();
            this.startLeScan();
            this.scanStarted = true;
            DebugLog.log("startLeScan  --------------------------> 蓝牙是否打开 " + adapter.isEnabled());
        }
    }

    /**
     * 开启蓝牙扫描
     *
     * @param scanName        需要搜索的android蓝牙名字
     * @param scanNameOrigina 需要搜索的android蓝牙名字
     */
    public void startScanByName(String scanName, String scanNameOrigina, BleCallback callback) {
        DebugLog.log("startScanByName ---- otherName");
        resetConnection();
        scanning = true;
        dataReceived = false;
        this.scanName = scanName;
        this.scanNameOther = scanNameOrigina;
        this.scanNameExtra = "";
        this.callback = callback;
        if (scanTimeout > 0) {
            if (scanTimer != null) scanTimer.cancel();
            //开启定时器，蓝牙搜索超时之后取消扫描倒计时
            scanTimer = new TimeoutTimer(scanTimeout, 100, scanTimerType);
            //开启定时器
            scanTimer.start();
        }
        // Unlike startScan, this reuses an existing adapter instead of fetching a new one.
        if (!scanStarted) {
            if (adapter == null) initAdapter();
            startLeScan();
            scanStarted = true;
        }
    }


    /**
     * 取消连接倒计时
     */
    public void cancelConnectTimer() {
        // Unlike cancelTimers, this also drops the reference, so later null checks see no timer.
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * 停止扫描
     */
    public void stopLeScan() {
        // Clears scanStarted so the next scan call starts a new session, then stops both the
        // Lollipop scanner and the legacy callback, whichever one was used.
        scanStarted = false;
        stopScanner();

        if (adapter != null && leScanCallback != null) {
            adapter.stopLeScan(leScanCallback);
            DebugLog.log("取消扫描 stopScan------------------->    ");
        }
    }

    /**
     * 取消扫描倒计时
     */
    public void cancelScanTimer() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }

    /**
     * 取消倒计时
     */
    public void cancelTimers() {
        // Cancels both countdowns but keeps the references.
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        if (connectTimer != null) {
            connectTimer.cancel();
        }
    }



    /**
     * 出现错误或者所有事宜都处理完之后需要重置所有的连接
     *
     */
    public synchronized void resetConnection() {
        // Timers are cancelled first, so no pending timeout fires while the connection is torn
        // down. Clearing the address and calling disconnect, which sets manualDisconnect, keep the
        // drop from reconnecting.
        cancelTimers();

        deviceAddress = "";
        disconnect();
        closeGatt();
    }


    /**
     * Events delivered to the registered callback; the data, descriptor and write events carry the
     * stored write characteristic for replies.
     */
    public interface BleCallback {
        //扫描结果
        void onDeviceFound(final BluetoothDevice device, final int rssi, final byte[] scanRecord);

        void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BluetoothGattCharacteristic writeCharacteristic);

        void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic);

        void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic);

        /**
         * Raised by the connect timer whenever it finishes with a callback set, whether or not
         * data arrived.
         */
        void onConnectTimeout();

        /**
         * Raised when a scan timer expires without a match, and when the Lollipop scanner reports
         * a failure.
         */
        void onScanStopped();
    }

    /**
     * Name filter for Lollipop and later. Names containing "04" match on scanName or scanNameOther
     * at any signal strength. Other names may also match scanNameExtra, but they need rssi above
     * -90. A match clears scanning and returns the device, the rssi and the raw advertisement
     * bytes.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class ScanResultCallback2 extends ScanCallback {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (callback != null) {
                if (result.getDevice().getName() == null) return;
                if (result.getDevice().getName().contains("04")) {
                    DebugLog.log("巡检更扫描----" + result.getDevice().getName() + "  mac：" + result.getDevice().getAddress());
                    if (result.getDevice().getName().contains(scanName) || result.getDevice().getName().contains(scanNameOther)) {
                        scanning = false;
                        callback.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
                    }
                    // As in the legacy filter, seeing such a device clears scanAllDevices even
                    // without a name match.
                    scanAllDevices = false;
                } else {
                    if ((result.getDevice().getName().contains(scanName) || result.getDevice().getName().contains(scanNameOther) || result.getDevice().getName().contains(scanNameExtra)) && result.getRssi() > -90) {
                        scanning = false;
                        DebugLog.log("蓝牙设备名称 --------------> " + result.getDevice().getAddress() + "rssi----------------> " + result.getRssi());
                        callback.onDeviceFound(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            // Reports the failure as a stopped scan, then logs the error code.
            callback.onScanStopped();
            DebugLog.log("----开启蓝牙扫描后异常--errorCode=" + errorCode);
        }
    }
}

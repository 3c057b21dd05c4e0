/*
 * Runs a bound Android service that takes one BLE beacon through connect, unlock, read-out and
 * restart, reacting to GATT events that arrive over EventBus. connect() opens a link through the
 * shared BaseBleManager. The connected event starts service discovery, discovery leads to an
 * unlock write, and that write's completion starts reads whose replies fill the MinewBeaconSetting
 * held in the static MinewBeaconConnection map. Dropped links are retried until a limit, a timeout
 * or a writing phase stops them. A successful restart write schedules a delayed check that reports
 * the configuration outcome to the listener.
 */
package com.melrelix.beaconset;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.melrelix.beaconset.util.BleUuids;
import com.melrelix.beaconset.util.ByteUtils;
import com.melrelix.beaconset.util.HexParser;
import com.melrelix.beaconset.enums.ConnectStyle;
import com.melrelix.device.baseblelibaray.BaseBleManager;
import com.melrelix.device.baseblelibaray.event.CharacteristicChangedEvent;
import com.melrelix.device.baseblelibaray.event.CharacteristicReadEvent;
import com.melrelix.device.baseblelibaray.event.CharacteristicWriteEvent;
import com.melrelix.device.baseblelibaray.event.ConnectionStateEvent;
import com.melrelix.device.baseblelibaray.event.RemoteRssiEvent;
import com.melrelix.device.baseblelibaray.event.ServicesDiscoveredEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConnectService extends Service {
    // 连接相关
    public int CONNECT_STATE = 0; // 连接状态
    public int CONNECT_SUC = 1; // 连接成功
    public int CONNECT_FAIL = -1; // 连接失败
    public int CONNECTTING = 2; // 连接中
    public int CONNECTED = 2; // 连接上，准备写入

    // Manager
    private BaseBleManager bleManager;

    /**
     * Set true when a write to CHARACTERISTIC_FFFF succeeds. While it is true, removeConnection
     * skips the listener's disconnect callback, and its value decides configStateMult when the
     * link then drops; connect() clears it.
     */
    private boolean restarting = false; // 重启

    /**
     * Every event handler and retry acts on this one beacon, so the service follows a single
     * device at a time.
     */
    private MinewBeacon beacon; // 当前连接的设备

    /**
     * When true, a dropped link is given up at once instead of reconnected; it is set from outside
     * through setStartWriting.
     */
    private boolean startWriting = false; // 当前设备开始写入配置，写入阶段断开不重连

    /**
     * Runs the timeout, the delayed steps and the parsing of read results on the main thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts restart checks in single style that found the device still connected. connect() and
     * the disconnect branch of the restart check reset it to zero, and several checks compare it
     * with 4.
     */
    private int configFailCount = 0;

    /**
     * Single-style result of the last give-up: true when configFailCount was below 4 at that
     * moment; the delayed restart check reads it.
     */
    private boolean configState = false;

    /**
     * Multi-style result of the last give-up: true when the drop followed a restart write.
     */
    private boolean configStateMult = false;

    /**
     * True once connectTimeoutTask has fired, or after the FFFE read in single style, so any later
     * drop is given up instead of retried; removeConnection and initConnect clear it.
     */
    private boolean connTimeOut = false;

    private boolean connected = false;

    /**
     * Attempt counter starting at 1; each retried drop adds 1, and a drop seen at 4 or more is
     * given up, so at most three reconnects follow the first attempt.
     */
    private int connTimes = 1; // 重连次数

    public ConnectStyle connect_style;

    /**
     * Delay in milliseconds before the restart check runs; connect() sets 7000 for single style
     * and 4000 otherwise.
     */
    public long disconnDelayMills = 4000;

    /**
     * onBind hands this out so that a bound client can call the service's methods directly.
     */
    public class ConnectBinder extends Binder {
        public ConnectService getService() {
            return ConnectService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a fresh binder, and every one returns this same service instance.
        return new ConnectBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here lets the @Subscribe methods receive the BLE events posted by the
        // manager; onDestroy unregisters again.
        EventBus.getDefault().register(this);
        initManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initManager() {
        bleManager = BaseBleManager.getInstance();


    }

    /**
     * Starts a link attempt and resets the per-attempt flags. onConnectionStateChangedEvent also
     * calls it for every retry, so each retry clears restarting and configFailCount as well.
     * connTimes and connTimeOut are left alone here, which keeps the retry count across attempts.
     */
    public void connect(final MinewBeacon beacon, ConnectStyle style) {
        this.beacon = beacon;
        this.connect_style = style;
        if (connect_style == ConnectStyle.connect_single) {
            disconnDelayMills = 7000;
        } else {
            disconnDelayMills = 4000;
        }
        restarting = false;
        startWriting = false;
        configState = false;
        configStateMult = false;
        Log.e("minew", "ConnectService connect() ");
        bleManager.connect(this, beacon.getMacAddress());
        // Leaving CONNECT_SUC lets the next connected event pass the duplicate check.
        CONNECT_STATE = CONNECTTING;
        configFailCount = 0;
    }

    public void disConnect(MinewBeacon beacon) {
        bleManager.disconnect(beacon.getMacAddress());
        Log.e("minew", "ConnectService 断开连接");
    }


    /**
     * Queues reads of the battery level, of every device-information characteristic and of the
     * custom service's characteristics. Each reply comes back through onCharacteristicReadEvent,
     * which stores it in the setting. Both services must be present in the discovered gatt.
     */
    private void registerCharacteristics(BluetoothGatt gatt) {

        BaseBleManager.getInstance().readCharacteristic(gatt.getDevice().getAddress(), BleUuids.BATTERY_SERVICE, BleUuids.BATTERY_LEVEL);

        BluetoothGattService service = gatt.getService(BleUuids.DEVICE_INFO_SERVICE);

        for (int i = 0; i < service.getCharacteristics().size(); i++) {

            final BluetoothGattCharacteristic characteristic = service.getCharacteristics().get(i);
            BaseBleManager.getInstance().readCharacteristic(gatt.getDevice().getAddress(), BleUuids.DEVICE_INFO_SERVICE, characteristic.getUuid());

        }

        BluetoothGattService fffaService = gatt.getService(BleUuids.CUSTOM_SERVICE_FFF0_ALT);
        for (int i = 0; i < fffaService.getCharacteristics().size(); i++) {
            BluetoothGattCharacteristic characteristic = fffaService.getCharacteristics().get(i);
            Log.e("minew", "ConnectService uuid=" + characteristic.getUuid());
            // FFF6, FFFA, FFFB and FFFF are not read; finding FFFB only sets power-off on this
            // beacon's setting.
            if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF6)
                    || characteristic.getUuid().equals(BleUuids.FFFA_CHARACTERISTIC)
                    || characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFFB)
                    || characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFFF)) {

                if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFFB)) {
                    MinewBeaconConnection connection = MinewBeaconConnection.minewBeaconConnections.get(gatt.getDevice().getAddress());
                    MinewBeaconSetting setting = connection.setting;
                    setting.setPowerOff(true);
                }
            } else {
                BaseBleManager.getInstance().readCharacteristic(gatt.getDevice().getAddress(), BleUuids.CUSTOM_SERVICE_FFF0_ALT, characteristic.getUuid());
            }
        }
    }

    /**
     * 移除连接任务
     */
    private void removeConnection(String address) {
        // Cancels the pending timeout and marks the connection disconnected. It tells the listener
        // unless a restart is under way, then removes the entry from the static map and resets the
        // retry counter and timeout flag for the next connect.
        mHandler.removeCallbacks(connectTimeoutTask);
        MinewBeaconConnection connection = MinewBeaconConnection.minewBeaconConnections.get(address);
        if (connection == null) {
            return;
        }
        connection.state = ConnectionState.BeaconStatus_Disconnect;
        MinewBeaconConnectionListener listener = connection.getMinewBeaconConnectionListener();
        Log.e("minew", "ConnectService 还没进断开回调方法 " + restarting);
        // During a restart the drop is expected, and the delayed restart check in
        // onCharacteristicWriteEvent reports the outcome instead.
        if (listener != null && !restarting) {

            Log.e("minew", "ConnectService 进入了断开回调方法 " + restarting);
            listener.onChangeState(connection, connection.state);

        }
        MinewBeaconConnection.minewBeaconConnections.remove(address);
        connTimes = 1;
        connTimeOut = false;
    }

    /**
     * 连接超时任务
     */
    Runnable connectTimeoutTask = new Runnable() {

        // Fires 7000 ms after initConnect unless service discovery cancels it first, then tears
        // down the link to the current beacon.
        @Override
        public void run() {
            connTimeOut = true;
            Log.e("minew", "ConnectService 连接超时  connTimes " + connTimes);
            disConnect(beacon);
            removeConnection(beacon.getMacAddress());
            // Set again because removeConnection has just cleared it; the disconnect event that
            // follows must see the timeout and give up rather than reconnect.
            connTimeOut = true;
        }
    };

    /**
     * Resets the retry state and arms the 7000 ms connection timeout. It opens no link itself;
     * connect() does that.
     */
    public void initConnect() {
        connTimeOut = false;
        connTimes = 1;
        mHandler.postDelayed(connectTimeoutTask, 7000);
    }

    @Subscribe
    public void onConnectionStateChangedEvent(ConnectionStateEvent connectionStateEvent) {

        Log.e("minew", "ConnectService onConnectionStateChangedEvent status " + connectionStateEvent.getStatus() + " newState " + connectionStateEvent.getNewState());

        BluetoothGatt gatt = connectionStateEvent.getGatt();
        int status = connectionStateEvent.getStatus();
        int newState = connectionStateEvent.getNewState();

        if (status == BluetoothGatt.GATT_SUCCESS) {

            if (newState == BluetoothProfile.STATE_CONNECTED) {

                // Only the first connected event of an attempt goes on to service discovery; a
                // repeat returns while CONNECT_STATE is already CONNECT_SUC.
                synchronized (this) {

                    if (CONNECT_STATE == CONNECT_SUC) {
                        return;
                    }
                    CONNECT_STATE = CONNECT_SUC;

                    Log.e("minew", "ConnectService 已经连接上 准备 discoverServices");
                    // The discovery result arrives in onServiceDiscoveredEvent, which continues
                    // the chain.
                    gatt.discoverServices();
                    return;
                }

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {

                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                }
                Log.e("minew", "connectStateChange 连接失败1 重连  connTimes " + (connTimes + 1) + " connTimeOut " + connTimeOut + " startWriting " + startWriting);
                // Gives up when the timeout fired, when connTimes has reached 4 or when a write
                // phase is running; otherwise control falls through to the retry at the end of the
                // method. Example: drops with connTimes 1, 2 and 3 each lead to another connect(),
                // and a drop with connTimes 4 ends here.
                if (connTimeOut || connTimes >= 4 || startWriting) {
                    mHandler.removeCallbacks(connectTimeoutTask);
                    Log.e("minew", "ConnectService disConnect() 连接失败 1");
                    MinewBeaconConnection connection = MinewBeaconConnection.minewBeaconConnections.get(beacon.getMacAddress());
                    if (connection != null) {
                        connection.state = ConnectionState.BeaconStatus_Disconnect;
                    }
                    CONNECT_STATE = CONNECT_FAIL;
                    // Records the outcome that the restart check later reports. Single style
                    // counts it a success while configFailCount is below 4, and multi style counts
                    // it a success when the drop came after a restart write.
                    if (connect_style == ConnectStyle.connect_single) {
                        if (configFailCount < 4) {
                            configState = true;
                        } else {
                            configState = false;
                        }
                    } else {
                        if (restarting) {
                            configStateMult = true;
                        } else {
                            configStateMult = false;
                        }
                    }

                    removeConnection(beacon.getMacAddress());
                    disConnect(beacon);
                    return;
                }


            } else {
                // Other states with a success status are ignored and are not retried.
                return;
            }

        } else {
            // restarting is captured before it is cleared, so the multi-style result can still
            // tell whether this failure followed a restart write.
            boolean wasRestarting = restarting;
            restarting = false;
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            Log.e("minew", "ConnectService 连接失败2 重连  connTimes " + (connTimes + 1) + " connTimeOut " + connTimeOut + " startWriting " + startWriting);
            // Uses the same give-up rule as the disconnected branch, applied to any non-success
            // status.
            if (connTimeOut || connTimes >= 4 || startWriting) {
                Log.e("minew", "ConnectService disConnect() 连接失败 2 没重连 ");

                mHandler.removeCallbacks(connectTimeoutTask);

                MinewBeaconConnection connection = MinewBeaconConnection.minewBeaconConnections.get(beacon.getMacAddress());
                if (connection != null) {
                    connection.state = ConnectionState.BeaconStatus_Disconnect;
                }
                if (connect_style == ConnectStyle.connect_single) {
                    if (configFailCount < 4) {
                        configState = true;
                    } else {
                        configState = false;
                    }
                } else {
                    if (wasRestarting) {
                        configStateMult = true;
                    } else {
                        configStateMult = false;
                    }
                }
                disConnect(beacon);
                removeConnection(beacon.getMacAddress());

                if (gatt != null) {
                    gatt.disconnect();
                    gatt.close();
                }
                CONNECT_STATE = CONNECT_FAIL;
                return;
            }


        }
        // Reached only for a drop that may be retried: it counts the attempt and connects the same
        // beacon again with the same style.
        connTimes = connTimes + 1;
        connect(beacon, connect_style);
    }

    /**
     * Writes a fixed ASCII byte string to FFFA_SERVICE under CUSTOM_SERVICE_FFF0 on the main
     * thread. Its completion is handled in onCharacteristicWriteEvent, which then starts the
     * reads.
     */
    private void writeUnlockCode(final BluetoothGatt gatt) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                BaseBleManager.getInstance().writeCharacteristic(gatt.getDevice().getAddress(), BleUuids.CUSTOM_SERVICE_FFF0, BleUuids.FFFA_SERVICE, "AcCrEdItiSOK".getBytes());
            }
        });
    }

    @Subscribe
    public void onServiceDiscoveredEvent(ServicesDiscoveredEvent servicesDiscoveredEvent) {
        Log.e("minew", "ConnectService onService 时间戳 " + System.currentTimeMillis());
        // Discovery has answered, so the connection timeout is cancelled even when discovery
        // failed.
        mHandler.removeCallbacks(connectTimeoutTask);
        final BluetoothGatt gatt = servicesDiscoveredEvent.getGatt();
        int status = servicesDiscoveredEvent.getStatus();
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Waits 500 ms before the unlock write.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("minew", "ConnectService 发现服务 write_AcCrEdItiSOK");
                    writeUnlockCode(gatt);
                }
            }, 500);
        }
    }

    /**
     * Only logs; the event's values are fetched and then dropped.
     */
    @Subscribe
    public void onCharacteristicChangedEvent(CharacteristicChangedEvent characteristicChangedEvent) {
        Log.e("minew", "ConnectService CharacteristicChanged");
        BluetoothGatt gatt = characteristicChangedEvent.getGatt();
        characteristicChangedEvent.getCharacteristic();
        gatt.getDevice().getAddress();
    }

    /**
     * Each successful read is posted to the main thread and matched by UUID, and the matching
     * branch stores the decoded value in the connection's setting. The connection must still be in
     * the static map when the post runs.
     */
    @Subscribe
    public void onCharacteristicReadEvent(CharacteristicReadEvent characteristicReadEvent) {

        Log.e("minew", "ConnectService CharacteristicRead 读取设备信息");
        int status = characteristicReadEvent.getStatus();

        final BluetoothGatt gatt = characteristicReadEvent.getGatt();
        final BluetoothGattCharacteristic characteristic = characteristicReadEvent.getCharacteristic();

        if (status == BluetoothGatt.GATT_SUCCESS) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {

                    MinewBeaconConnection connection = MinewBeaconConnection.minewBeaconConnections.get(gatt.getDevice().getAddress());
                    MinewBeaconConnectionListener listener = connection.getMinewBeaconConnectionListener();

                    if (characteristic.getUuid().equals(BleUuids.BATTERY_LEVEL)) {

                        // The battery level is the first byte taken as a signed Java byte.
                        byte battery = characteristic.getValue()[0];
                        Log.e("minew", "ConnectService ProximityManager onCharacteristicRead  batteryValue=" + battery);
                        connection.setting.setBattery(battery);
                        connection.setting.setMacAddress(gatt.getDevice().getAddress());

                    }
                    if (characteristic.getUuid().equals(BleUuids.MANUFACTURER_NAME)) {
                        String manufacturer = characteristic.getStringValue(0);
                        connection.setting.manufacture = manufacturer;
                    }
                    if (characteristic.getUuid().equals(BleUuids.SERIAL_NUMBER)) {
                        String SN = characteristic.getStringValue(0);
                        connection.setting.SN = SN;
                    }
                    if (characteristic.getUuid().equals(BleUuids.HARDWARE_REVISION)) {
                        String hardwareVersion = characteristic.getStringValue(0);
                        connection.setting.hardware = hardwareVersion;
                    }
                    if (characteristic.getUuid().equals(BleUuids.FIRMWARE_REVISION)) {
                        String firmwareVersion = characteristic.getStringValue(0);
                        connection.setting.firmware = firmwareVersion;

                    }
                    if (characteristic.getUuid().equals(BleUuids.SYSTEM_ID)) {

                        String systemId = ByteUtils.bytesToHex(characteristic.getValue());
                        connection.setting.systemId = systemId.toString().trim();
                    }
                    if (characteristic.getUuid().equals(BleUuids.IEEE_CERTIFICATION)) {
                        String mCodeString = ByteUtils.bytesToHex(characteristic.getValue());
                        connection.setting.certData = mCodeString;

                    }
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF1)) {
                        String uuid = ByteUtils.bytesToHex(characteristic.getValue());
                        connection.setting.setUuid(uuid);

                    }
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF2)) {
                        String major = ByteUtils.bytesToHex(characteristic.getValue());
                        // The hex text is parsed in base 16, so "2710" gives 10000; the same
                        // decoding applies to the minor value below.
                        connection.setting.setMajor(Integer.parseInt(major, 16));

                    }

                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF3)) {
                        String minor = ByteUtils.bytesToHex(characteristic.getValue());
                        connection.setting.setMinor(Integer.parseInt(minor, 16));

                    }
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF4)) {

                        byte[] CommandByteValue = characteristic.getValue();
                        int[] CommandIntValue = new int[characteristic.getValue().length];
                        StringBuffer str = new StringBuffer();
                        StringBuffer strHex = new StringBuffer();
                        // Builds two strings per byte: strHex gets the unsigned value, taken from
                        // the last 8 bits of the two's-complement binary text, and str gets the
                        // signed value, which is the one parsed below.
                        for (int i = 0; i < CommandByteValue.length; i++) {
                            if (CommandByteValue[i] < 0) {
                                String value = Integer.toBinaryString(CommandByteValue[i]);
                                CommandIntValue[i] = Integer.valueOf(value.substring(24), 2);
                                strHex.append(CommandIntValue[i]);
                            } else {
                                CommandIntValue[i] = CommandByteValue[i];
                                strHex.append(CommandIntValue[i]);
                            }
                            if (CommandByteValue.length == 1) {
                                str.append((int) CommandByteValue[i]);
                            } else {

                                if (i == 0) {
                                    str.append((int) CommandByteValue[i]);
                                } else if (i == CommandByteValue.length - 1) {
                                    str.append((int) CommandByteValue[i]);
                                } else {
                                    str.append((int) CommandByteValue[i]);
                                }

                            }
                        }
                        // The signed decimal text of every byte is joined and parsed; a single
                        // byte 0xC5 gives "-59" and so a calibrated power of -59.
                        int calibratedRssi = Integer.parseInt(str.toString());
                        connection.setting.setCalibratedTxPower(calibratedRssi);


                    }
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF5)) {
                        String value = ByteUtils.bytesToHex(characteristic.getValue());

                        int txPower = 0;

                        // A first byte of "FF" with at least four bytes selects the list form.
                        // Characters 2 to 4 (the second byte) go to HexParser as TX, and
                        // everything from character 6 on becomes the hex list. For example,
                        // "FF0200A1B2" gives TX "02" and the list "A1B2". Any other value is read
                        // as its unsigned first byte.
                        if (!TextUtils.isEmpty(value) && value.length() >= 8 && value.substring(0, 2).toUpperCase().equals("FF")) {
                            String txPowerHexList = value.substring(6, value.length()).toUpperCase();
                            String TX = value.substring(2, 4).toUpperCase();
                            byte[] numByte = HexParser.hexToBytes(txPowerHexList);
                            txPower = HexParser.parseTxPower(numByte, TX);


                            connection.setting.setTxPower(txPower);
                            connection.setting.setTxPowerHexList(txPowerHexList);
                        } else {
                            txPower = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                            connection.setting.setTxPower(txPower);
                        }
                    }
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF7)) {
                        int broadcastInterval = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);

                        connection.setting.setBroadcastInterval(broadcastInterval);

                    }
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF8)) {

                        String macAddress = ByteUtils.bytesToHex(characteristic.getValue());


                        // Hex text shorter than 12 characters is read as a number and stored in
                        // decimal. Longer text is stored as hex unless it starts with "0000", in
                        // which case it is converted too: "0000000004D2" becomes "1234".
                        if (macAddress.length() < 12) {

                            connection.setting.setDeviceId(Long.parseLong(macAddress, 16) + "");

                        } else {

                            boolean isStart = macAddress.startsWith("0000");
                            if (isStart) {
                                connection.setting.setDeviceId(Long.parseLong(macAddress, 16) + "");
                            } else {
                                connection.setting.setDeviceId(macAddress);
                            }

                        }
                    }
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF9)) {
                        String name = characteristic.getStringValue(0);
                        connection.setting.setName(name);

                    }
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF6)) {


                    }

                    // The FFFE read ends the read-out. It stores the mode, resets the retry
                    // counter and reports Connected to the listener.
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFFE)) {

                        Log.e("minew", "ConnectService _CONNECTED");
                        connected = true;

                        connTimes = 1;

                        int mode;
                        mode = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                        connection.setting.setMode(mode);

                        connection.setting.setConnected(true);

                        // In single style any later drop is now given up rather than retried,
                        // because connTimeOut is true.
                        if (connect_style == ConnectStyle.connect_single) {
                            connTimeOut = true;
                        }
                        if (listener != null) {
                            connection.state = ConnectionState.BeaconStatus_Connected;
                            Log.e("minew", "ConnectService 读取设备信息完成,开始批量配置 connTimeOut：" + connTimeOut);
                            listener.onChangeState(connection, connection.state);
                        }
                    }
                    // Reports the power-off result to the write listener: a first byte of 0 means
                    // failure, and any other value means success.
                    if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFFB)) {
                        byte value[] = characteristic.getValue();
                        int status = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                        Log.e("minew", "POWER_OFF_CHARACTERISTIC_UUID result : " + status + "   bytes == " + ByteUtils.bytesToHex(value));
                        MinewBeaconWriteListener writeListener = connection.getMinewBeaconWriteListener();
                        if (writeListener != null) {
                            if (status == 0) {
                                writeListener.onPowerOff(false);
                            } else {
                                // power oFF success.
                                writeListener.onPowerOff(true);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Only logs.
     */
    @Subscribe
    public void onReadRemoteRssiEvent(RemoteRssiEvent remoteRssiEvent) {
        Log.e("minew", "ConnectService ReadRemoteRssi");
        remoteRssiEvent.getGatt();
    }

    /**
     * Routes write completions. A successful FFFF write schedules the restart check, a successful
     * FFFA_SERVICE write starts the reads, and a failed FFF9 write reports a failed setting.
     */
    @Subscribe
    public void onCharacteristicWriteEvent(CharacteristicWriteEvent characteristicWriteEvent) {
        Log.e("minew", "ConnectService CharacteristicWrite");
        BluetoothGatt gatt = characteristicWriteEvent.getGatt();
        final BluetoothGattCharacteristic characteristic = characteristicWriteEvent.getCharacteristic();
        int status = characteristicWriteEvent.getStatus();
        Log.e("minew", "onCharacteristicWrite status==" + status);
        MinewBeaconConnection connection = MinewBeaconConnection.minewBeaconConnections.get(gatt.getDevice().getAddress());

        MinewBeaconConnectionListener connectionListener = connection.getMinewBeaconConnectionListener();

        MinewBeaconWriteListener writeListener = connection.getMinewBeaconWriteListener();


        if (status == BluetoothGatt.GATT_SUCCESS) {

            // A restart write is expected to be followed by a drop, and setting restarting keeps
            // removeConnection from reporting that drop as a plain disconnect.
            if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFFF)) {
                // 重启设备
                restarting = true;
                Log.e("minew", "onCharacteristicWrite ConnectService RESTART_CHARACTERISTIC_UUID 看这里会走几次");
                if (connectionListener != null) {


                    // After disconnDelayMills (7000 ms single, 4000 ms multi), the connection's
                    // state shows whether the device dropped. The captured connection object is
                    // still read even after removeConnection has taken it out of the map.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            switch (connection.state) {
                                case BeaconStatus_Disconnect:
                                case BeaconStatus_ConnectFailed:
                                    if (connect_style == ConnectStyle.connect_single) {
                                        // Single style: a drop recorded with configFailCount below
                                        // 4 reports success. Otherwise failure is reported only
                                        // when the counter has reached 4, and the counter is reset
                                        // to zero in either case.
                                        if (configState) {
                                            Log.e("minew", "ConnectService RESTART_CHARACTERISTIC_UUID configFailCount " + configFailCount + " BeaconStatus_Disconnect configState " + configState);
                                            connectionListener.onWriteSettings(connection, true, true);
                                        } else {
                                            Log.e("minew", "ConnectService RESTART_CHARACTERISTIC_UUID configFailCount " + configFailCount + " BeaconStatus_Disconnect configState " + configState);
                                            if (configFailCount >= 4) {
                                                connectionListener.onWriteSettings(connection, false, false);
                                            }
                                        }
                                        configFailCount = 0;
                                    } else if (connect_style == ConnectStyle.connect_mult) {
                                        // Multi style: reports success when the drop followed a
                                        // restart write.
                                        if (configStateMult) {
                                            Log.e("minew", "ConnectService RESTART_CHARACTERISTIC_UUID configFailCount " + configFailCount + " BeaconStatus_Disconnect configState " + configState);
                                            connectionListener.onWriteSettings(connection, true, false);
                                        } else {
                                            Log.e("minew", "ConnectService RESTART_CHARACTERISTIC_UUID configFailCount " + configFailCount + " BeaconStatus_Disconnect configState " + configState);
                                            connectionListener.onWriteSettings(connection, false, false);
                                        }
                                    }

                                    break;


                                // Still connected after the delay, so the restart counts as
                                // failed. Single style disconnects after the fifth such count and
                                // resets the counter, multi style disconnects at once, and the
                                // listener gets a failure with true as the third argument.
                                case BeaconStatus_Connected:
                                    if (connect_style == ConnectStyle.connect_single) {
                                        configFailCount++;
                                        if (configFailCount > 4) {
                                            disConnect(beacon);
                                            configFailCount = 0;
                                        }
                                    } else if (connect_style == ConnectStyle.connect_mult) {
                                        disConnect(beacon);
                                    }
                                    Log.e("minew", "ConnectService RESTART_CHARACTERISTIC_UUID configFailCount " + configFailCount + " BeaconStatus_Connected");
                                    connectionListener.onWriteSettings(connection, false, true);
                                    break;

                            }
                        }
                    }, disconnDelayMills);

                }
            } else if (characteristic.getUuid().equals(BleUuids.FFFA_SERVICE)) {
                // The unlock write succeeded, so every characteristic is read 500 ms later.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("minew", "ConnectService 读取全部的设备信息");
                        registerCharacteristics(gatt);
                    }
                }, 500);

            }

        } else {
            // Only a failed FFF9 write is reported to the listener; other failures are just
            // logged.
            if (characteristic != null && characteristic.getUuid() != null) {
                if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFFB)) {
                    Log.e("minew", "ConnectService POWER_OFF_CHARACTERISTIC_UUID");
                } else if (characteristic.getUuid().equals(BleUuids.CHARACTERISTIC_FFF9)) {
                    // 修改名字失败
                    Log.e("minew", "ConnectService WriteSetting Name Fail");
                    connectionListener.onWriteSettings(connection, false, false);
                }
            } else {
                Log.e("minew", "ConnectService WriteSetting Fail");
            }

        }
    }

    /**
     * Set true during a configuration write so that a dropped link is not reconnected.
     */
    public void setStartWriting(boolean startWriting) {
        this.startWriting = startWriting;
    }

    public void setStartSingleConfig(boolean startSingleConfig) {
    }
}

/*
 * Drives a Bluetooth LE exchange that sends a stored string to a device. scanDevices or
 * connectWifi first save that string in mac, then BleManager scans or connects with this object as
 * the callback. When a descriptor write completes, BleWriter turns the string into a queue of
 * packets. Each finished characteristic write then sends the next packet, so they go out one at a
 * time. Incoming notifications are checked for a marker byte, and progress reaches the rest of the
 * app as EventBus events.
 */
package app.bluetooth.wifi;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import app.bluetooth.BleManager;
import app.bluetooth.BleWriter;

import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.ByteUtils;
import com.eltenor.tenement.base.architecture.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class BleWifiManager implements BleManager.BleCallback {

    private List<BluetoothDevice> devices = new ArrayList<>();
    private final byte headerByte = 0x51;
    private final byte flagByte = (byte) 0xd1;
    private static BleWifiManager instance;
    private Queue<byte[]> sendQueue;
    private String mac = "";
    private String tag = BleWifiManager.class.getSimpleName();


    public BleWifiManager() {
    }

    /**
     * Creation happens under the class lock, so concurrent first calls share one instance; later
     * calls return the stored one.
     */
    public static BleWifiManager getInstance() {
        synchronized (BleWifiManager.class) {
            if (instance == null) {
                instance = new BleWifiManager();
            }
        }
        return instance;
    }

    /**
     * WIFI_MAC is posted with wifiName before connecting, and the connection is made by that name.
     * mac is only used later, for the write that follows the descriptor callback.
     */
    public void connectWifi(String mac, String wifiName) {
        this.mac = mac;
        EventBus.getDefault().post(new BaseEvent(Event.WIFI_MAC, wifiName));
        BleManager.getInstance()
                .setConnectTimeout(-1L)
                .connectWithCallback(wifiName, this);
    }

    /**
     * Clears earlier results and scans for either of the two device names, with a timeout of 5 *
     * 1000 = 5000 ms.
     */
    public void scanDevices(String mac) {
        this.mac = mac;
        devices.clear();
        BleManager.getInstance()
                .setScanTimeout(5 * 1000L)
                .startScanByName("TbleAccess01", "TBLE-03", this);
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
    }

    @Override
    public void onScanStopped() {
        DebugLog.log("扫描超时---------------------------------");
    }

    @Override
    public void onConnectTimeout() {
        DebugLog.log("连接超时---------------------------------");
        EventBus.getDefault().post(new BaseEvent(Event.WIFI_CONNECT_FAIL));
        Log.e(tag, "连接超时 -------------------------> ");
    }

    @Override
    public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic
            characteristic) {
        EventBus.getDefault().post(new BaseEvent(Event.WIFI_CONNECT_OK));
        // The returned queue replaces any earlier one and holds the packets still to write;
        // onCharacteristicWritten drains it.
        sendQueue = BleWriter.getInstance(gatt, characteristic).sendStringCommand(mac, headerByte);
        DebugLog.log("写wifi 数据 -------------> ");
    }

    @Override
    public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        DebugLog.log("写数据回调：" + ByteUtils.bytesToString(characteristic.getValue()));
        DebugLog.log("dataInfoQueue.size()：" + (sendQueue == null ? 0 : sendQueue.size()));
        // Sends at most one packet per write confirmation; a null or empty queue ends the
        // sequence.
        if (sendQueue != null && !sendQueue.isEmpty()) {
            if (sendQueue.peek() != null && sendQueue.size() > 0) {
                BleWriter.getInstance(gatt, characteristic).writeBytes(sendQueue.poll());
            }
        }
    }

    /**
     * Byte 3 is read before the marker check, so a packet shorter than four bytes throws into the
     * empty catch and posts nothing. flagByte is 0xd1, which as a signed Java byte equals -47 in
     * data[2].
     */
    @Override
    public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic
            characteristic, BluetoothGattCharacteristic readOnlyCharacteristic) {
        final byte[] data = characteristic.getValue();
        String info = "";
        try {
            for (int i = 0; i < data.length; i++) {
                info += data[i] + "  ";
            }
            DebugLog.log("收到门禁原始数据 ------------------>  " + info);
            Log.e(tag, "wifi 数据 -------------------------> " + info);
            DebugLog.log("数据长度: " + (data[3] & 0xff));
            // 如果-47 则wifi发送数据成功
            if (flagByte == data[2]) {
                DebugLog.log("WIFI数据发送成功---------------------------------");
                EventBus.getDefault().post(new BaseEvent(Event.SEND_WIFI_OK));
            }
        } catch (Exception e) {
        }
    }
}

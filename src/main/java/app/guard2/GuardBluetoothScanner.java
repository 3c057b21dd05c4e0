/*
 * Singleton BLE scan callback that looks for the access-control device whose identifier equals
 * GuardNetWorkActivity.deviceSn. startScan clears earlier matches and starts a five-second scan
 * filtered by two device names. onDeviceFound turns each hit into an identifier and compares it;
 * on the first match it stops scanning and posts a DOOR_CHOICE event carrying the device. Connect
 * timeouts and scan stops both reset the BleManager connection.
 */
package app.guard2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;

import app.bluetooth.BleManager;

import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.module.menu.GuardNetWorkActivity;
import com.meltevel.community.common.util.StringUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 蓝牙门禁蓝牙扫描帮助类
 */
public class GuardBluetoothScanner implements BleManager.BleCallback {
    /**
     * Matched devices keyed by colon-free identifier; cleared on each startScan, so a device is
     * reported at most once per scan.
     */
    private HashMap<String, BluetoothDevice> devices = new HashMap<>();
    private boolean scanning = false;
    public static GuardBluetoothScanner instance;

    /**
     * Lazy creation under the class lock, so concurrent callers share one instance.
     */
    public static GuardBluetoothScanner getInstance() {
        synchronized (GuardBluetoothScanner.class) {
            if (instance == null) {
                instance = new GuardBluetoothScanner();
            }
        }

        return instance;
    }

    public void stopScan() {
        BleManager.getInstance().stopLeScan();
    }

    public void startScan() {
        devices.clear();
        BleManager.getInstance()
                .setScanTimeout(5000L)
                .startScanByName("Tb" + "leAccess01", "TBL" + "E-03", this);
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, int rsi, byte[] scanRecord) {
        // The identifier defaults to the MAC address; a name containing "DELY-" replaces it with
        // the second dash-separated field, e.g. "DELY-12AB" gives "12AB".
        String mac = device.getAddress();
        if (!StringUtils.isEmpty(device.getName())) {
            if (device.getName().indexOf("DELY-") != -1) {
                mac = device.getName().split("-")[1];
            }
        }
        if (!TextUtils.isEmpty(mac)) {
            // Colons are dropped, so "AA:BB:CC:DD:EE:FF" is compared against deviceSn as
            // "AABBCCDDEEFF".
            mac = mac.replace(":", "");
            if (mac.equals(GuardNetWorkActivity.deviceSn)) {
                if (!devices.containsKey(mac)) {
                    devices.put(mac, device);
                    try {
                        // Scanning stops at the first match before the event is posted, so
                        // listeners receive a single choice.
                        GuardBluetoothScanner.getInstance().stopScan();
                        EventBus.getDefault().post(new BaseEvent(Event.DOOR_CHOICE, device));
                        DebugLog.log("GuardNetWorkTool-----" + "扫描选中的门禁名称：" + device.getName() + "/" + device.getAddress());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic descriptor) {

    }

    @Override
    public void onConnectTimeout() {
        BleManager.getInstance().resetConnection();
    }

    @Override
    public void onScanStopped() {
        BleManager.getInstance().resetConnection();
    }

    @Override
    public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                               BluetoothGattCharacteristic descriptor) {

    }
}

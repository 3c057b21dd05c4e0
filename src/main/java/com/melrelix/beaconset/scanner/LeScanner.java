/*
 * Runs a Bluetooth LE scan through the adapter's older scan call and forwards every advertisement
 * to one LeScanListener. One shared instance holds the context from its first getInstance call.
 * startScan and stopScan both fetch the adapter from that context, and they register or remove the
 * same callback object.
 */
package com.melrelix.beaconset.scanner;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

@SuppressLint("MissingPermission")
public class LeScanner {
    /**
     * Set only when the instance is first created; contexts passed to later getInstance calls are
     * ignored.
     */
    private static Context context;
    private static volatile LeScanner instance;
    private LeScanListener callBack;

    public static LeScanner getInstance(Context context) {
        if (instance == null) {
            synchronized (LeScanner.class) {
                if (instance == null) {
                    LeScanner.context = context;
                    instance = new LeScanner();
                }
            }
        }
        return instance;
    }

    public void startScan() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter != null) {
            adapter.startLeScan(leScanCallback);
        }
    }

    public void setCallback(LeScanListener callback) {
        this.callBack = callback;
    }

    public void stopScan() {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter != null && leScanCallback != null)
            adapter.stopLeScan(leScanCallback);
    }

    /**
     * One callback object lives as long as the instance, so stopScan removes the same scan that
     * startScan registered. Results are dropped while no listener is set.
     */
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bytes) {

            if (callBack != null) {
                callBack.onDeviceFound(bluetoothDevice, i, bytes);
            }
        }
    };
}

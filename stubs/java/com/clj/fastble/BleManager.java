package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for FastBle's BleManager (com.clj.fastble, not served by a registry): the members the
 * program calls. init keeps the application and looks up the device's Bluetooth adapter.
 */
public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BluetoothAdapter bluetoothAdapter;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        if (context == null && app != null) {
            context = app;
            if (isSupportBle()) {
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public boolean isSupportBle() {
        return context != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}

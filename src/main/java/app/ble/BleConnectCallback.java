/*
 * Extends the platform BluetoothGattCallback with hooks for a connection's life: the start of an
 * attempt, failure with a BleException, success with the GATT and status, and disconnection with
 * an isActive flag.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import bluetooth.device.BluetoothScanResult;

import com.eltenor.tenement.platform.comm.exception.BleException;

public abstract class BleConnectCallback extends BluetoothGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BluetoothScanResult result, BleException exception);

    public abstract void onConnectSuccess(BluetoothScanResult result, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActive, BluetoothScanResult result, BluetoothGatt gatt, int status);

}

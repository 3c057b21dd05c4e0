/*
 * Declares the contract for connecting to a scanned Bluetooth device: the Presenter connects and
 * disconnects, and the View receives connection-stage callbacks alongside the BaseView members.
 */
package com.eltenor.tenement.platform.ble.me202.domain.contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.base.BaseView;

import bluetooth.device.BluetoothScanResult;

public interface Me202DebugContract {

  interface Presenter extends Destroyable {

    /**
     * Takes a BluetoothScanResult, so a device must come from a scan before connect can be called.
     */
    void connect(BluetoothScanResult device);

    void disconnect();

    @Override
    void onDestroy();
  }

  interface View extends BaseView {
    @Override
    Context getViewContext();

    @Override
    LifecycleOwner getLifecycleOwner();

    void onStartConnect();

    void onConnectSuccess();

    void onConnectFailure(String message);

    void onStartNotify();

    void onDeviceDisconnect();

    @Override
    void onShowProgress(String message);

    @Override
    void onHideProgress();

    @Override
    void onShowToast(String message);
  }
}

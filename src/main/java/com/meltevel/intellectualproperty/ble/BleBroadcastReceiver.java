/*
 * Listens for the system Bluetooth adapter state broadcast and passes only the fully-on and
 * fully-off states to a caller-supplied listener, logging the transitional states. The constructor
 * registers the receiver with the given context at once, so it is live as soon as it is created.
 * The listener may be null, in which case every state is only logged.
 */
package com.meltevel.intellectualproperty.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.meltevel.community.common.util.LogUtils;

/**
 * Function: 蓝牙部分系统广播接收器
 */

public class BleBroadcastReceiver extends BroadcastReceiver {

    public BluetoothStateListener listener;

    public BleBroadcastReceiver(Context context, BluetoothStateListener listener) {
        register(context, listener);
    }

    public void register(Context context, BluetoothStateListener listener) {
        // Calling register again replaces the listener before registering with the given context,
        // so only the most recent listener is notified.
        this.listener = listener;
        IntentFilter intentFilter = new IntentFilter();
        //蓝牙状态改变广播
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(this, intentFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int blueState;
        if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing extra yields BluetoothAdapter.ERROR, which matches no case below and is
            // only logged.
            blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            LogUtils.i("蓝牙广播回调"+blueState);
            switch (blueState) {
                case BluetoothAdapter.STATE_TURNING_ON:
                    LogUtils.i("STATE_TURNING_ON" + " 手机蓝牙正在开启");
                    break;
                case BluetoothAdapter.STATE_ON:
                    if (listener != null) {
                        // Listener callbacks fire only for the settled states, never for the
                        // turning-on or turning-off phases.
                        listener.onBluetoothOn();
                    }
                    LogUtils.i("STATE_ON 手机蓝牙开启");
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    LogUtils.i("STATE_TURNING_OFF" + " 手机蓝牙正在关闭");
                    break;
                case BluetoothAdapter.STATE_OFF:
                    if (listener != null) {
                        listener.onBluetoothOff();
                    }
                    LogUtils.i("STATE_OFF 手机蓝牙关闭");
                    break;
            }
        }
    }

    public interface BluetoothStateListener {
        void onBluetoothOn();

        void onBluetoothOff();
    }
}

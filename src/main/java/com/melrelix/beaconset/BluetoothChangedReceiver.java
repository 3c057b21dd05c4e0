/*
 * Forwards the Bluetooth radio's on and off broadcasts to the listener held by the
 * MinewBeaconManager singleton, as BluetoothState values. Other actions, a missing listener and
 * the in-between states are dropped without a call.
 */
package com.melrelix.beaconset;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by MinewBeaconManager.registerBleChangeBroadcast: hands the radio's on/off changes to
 * the manager's listener.
 */
public class BluetoothChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than the adapter's state change is ignored here.
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        MinewBeaconManagerListener listener = MinewBeaconManager.getInstance(context).getMinewBeaconManagerListener();
        if (listener == null) {
            return;
        }
        // ERROR is the fallback when the extra is absent. Like the turning-on and turning-off
        // states, it matches neither branch, so the listener hears nothing.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            listener.onUpdateState(BluetoothState.BluetoothStatePowerOn);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            listener.onUpdateState(BluetoothState.BluetoothStatePowerOff);
        }
    }
}

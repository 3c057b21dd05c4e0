package controller;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import app.startup.StartupTask;
import permission.PermissionRequestListener;

/**
 * "PERMISSION_BLUETOOTH": Bluetooth is on. initialize asks the system to turn it on; the permission
 * dialog checks again when the user comes back.
 */
public class BluetoothPermissionController implements StartupTask {

    @Override
    public boolean isAvailable(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public void initialize(Context context, PermissionRequestListener listener) {
        context.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }
}

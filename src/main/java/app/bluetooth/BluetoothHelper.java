/*
 * Lazily created singleton that checks whether the phone's Bluetooth adapter is on, turns it on
 * when it is off, and holds the one state receiver that reports later on and off changes.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import com.eltenor.tenement.R;
import com.meltevel.community.common.util.ToastUtils;

public class BluetoothHelper {
    static BluetoothHelper instance;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothStateReceiver stateReceiver;

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) {
                    instance = new BluetoothHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when the adapter is already on. Below API 18 it shows a toast and returns
     * false, and with no adapter it returns false. When the adapter is off it calls enable() and
     * still returns false, because the switch completes later and is reported through the state
     * receiver.
     */
    public boolean isBluetoothEnabled(Context context) {
        boolean isOpen = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            ToastUtils.showShort(context.getString(R.string.no_use_note));
        } else {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter.isEnabled()) { //蓝牙是否打开
                    bluetoothAdapter.enable(); //打开蓝牙
                } else {
                    isOpen = true;
                }
            }
        }
        return isOpen;
    }

    /**
     * Constructing the receiver registers it. Call unregisterStateReceiver first if a receiver is
     * active, since this replaces the only reference used to unregister it.
     */
    public BluetoothStateReceiver registerStateReceiver(Context context, BluetoothStateReceiver.StateListener stateListener) {
        this.stateReceiver = null;
        this.stateReceiver = new BluetoothStateReceiver(context, stateListener);
        return stateReceiver;
    }

    /**
     * The field is not cleared, so a second call passes an already unregistered receiver, which
     * Android rejects with IllegalArgumentException.
     */
    public void unregisterStateReceiver(Context context) {
        if (stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
        }
    }
}

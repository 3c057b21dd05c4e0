/*
 * Broadcast receiver that registers itself in its constructor for adapter state changes. It turns
 * the final off and on states into calls on a StateListener. The turning-on and turning-off states
 * are only logged, and a null listener is skipped.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.eltenor.tenement.base.architecture.utils.DebugLog;

public class BluetoothStateReceiver extends BroadcastReceiver {

    public StateListener listener;

    /**
     * Registration happens here, so the caller is responsible for unregistering with the same
     * context.
     */
    public BluetoothStateReceiver(Context context, StateListener stateListener) {
        register(context, stateListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void register(Context context, StateListener stateListener) {
        listener = stateListener;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);//监听手机蓝牙状态改变的广播事件
        context.registerReceiver(this, intentFilter);//注册该广播接收者

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            // A missing extra yields BluetoothAdapter.ERROR, which matches no case and is only
            // logged.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            DebugLog.log("蓝牙广播回调" + state);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    if (listener != null) listener.onBluetoothOff();
                    DebugLog.log("STATE_OFF 手机蓝牙关闭");
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    DebugLog.log("STATE_TURNING_OFF 手机蓝牙正在关闭");
                    break;
                case BluetoothAdapter.STATE_ON:
                    if (listener != null) listener.onBluetoothOn();
                    DebugLog.log("STATE_ON 手机蓝牙开启");
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    DebugLog.log("STATE_TURNING_ON 手机蓝牙正在开启");
                    break;
            }
        }
    }

    /**
     * Both callbacks run inside onReceive, on the thread that delivers the broadcast.
     */
    public interface StateListener {
        void onBluetoothOff();

        void onBluetoothOn();
    }
}

/*
 * Static helpers that query the device for call audio: Bluetooth support and A2DP connection, a
 * wired headset, whether an activity is on top of its task, and switching audio into communication
 * mode. Each method reads the system services again and keeps no state.
 */
package com.eltenor.tenement.platform.call.ry.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import io.rong.common.RLog;

import java.util.List;

public class DeviceUtil {

    @SuppressLint("WrongConstant")
    public static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Only the A2DP profile is checked, so a Bluetooth device connected through other profiles
        // alone reads as not connected.
        return adapter != null && adapter.isEnabled() &&
                adapter.getProfileConnectionState(android.bluetooth.BluetoothProfile.A2DP) == BluetoothAdapter.STATE_CONNECTED;
    }

    public static boolean isActivityForeground(Activity activity) {
        return isTopActivity(activity, activity.getClass().getName());
    }

    private static boolean isTopActivity(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the front one; on newer Android versions only the caller's
        // own tasks are returned.
        List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
        if (taskInfo != null && taskInfo.size() > 0) {
            // Full class names are compared, so isActivityForeground is true only when the
            // activity's own class is the top activity of the front task.
            if (className.equals(taskInfo.get(0).topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否支持蓝牙
     */
    public static boolean isBluetoothSupported() {
        boolean isSupportBluetooth = BluetoothAdapter.getDefaultAdapter() == null ? false : true;
        RLog.i("BluetoothUtil", "isSupportBluetooth = " + isSupportBluetooth);
        return  isSupportBluetooth;
    }

    /** True when the phone can route call audio (it has an audio service). */
    public static boolean canSwitchAudio(Context context) {
        return context.getSystemService(Context.AUDIO_SERVICE) != null;
    }

    /**
     * Determine if the headset is inserted.
     */
    public static boolean isWiredHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return  audioManager.isWiredHeadsetOn();
    }

    public static void setCommunicationMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }

        // The mode is set only when it differs, and any active Bluetooth SCO link is then stopped
        // so call audio does not go to a SCO headset.
        if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
        if (audioManager.isBluetoothScoOn()) {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
        }

    }

}

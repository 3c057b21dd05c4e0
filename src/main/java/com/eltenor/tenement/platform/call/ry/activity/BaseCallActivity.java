package com.eltenor.tenement.platform.call.ry.activity;

import android.Manifest;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.app.ActivityCompat;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.platform.call.ry.module.PickupDetector;
import com.eltenor.tenement.platform.call.ry.util.CallStateManager;
import com.eltenor.tenement.platform.call.ry.util.HeadsetInfo;
import com.eltenor.tenement.platform.call.ry.util.PermissionUtil;

import cn.rongcloud.rtc.api.RCRTCEngine;

/**
 * What every call screen shares: the ring while a call waits, the headset and pickup (proximity)
 * changes, the call's permissions, and the guard against double taps.
 */
public abstract class BaseCallActivity<VB extends ViewBinding> extends BaseActivity2<VB>
        implements PickupDetector.PickupListener {

    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    public static final String[] VIDEO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    protected PickupDetector pickupDetector;
    private Ringtone ringtone;
    private long lastClickTime;

    private final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                onHeadsetChanged(new HeadsetInfo(intent.getIntExtra("state", 0) == 1,
                        HeadsetInfo.HeadsetType.WiredHeadset));
            } else if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                onHeadsetChanged(new HeadsetInfo(state == BluetoothProfile.STATE_CONNECTED,
                        HeadsetInfo.HeadsetType.BluetoothA2dp));
            }
        }
    };
    private boolean receiverRegistered;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
    }

    /** Call after the screen's views are set up. */
    protected void initBaseView() {
        CallStateManager.getInstance().setCalling(true);
        pickupDetector = new PickupDetector(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        registerReceiver(headsetReceiver, filter);
        receiverRegistered = true;
    }

    /** The incoming call is on screen: ring. */
    protected void onIncomingShown() {
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        }
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    /** The call is connected on screen. */
    protected void onConnectedShown() {
    }

    protected void stopRinging() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    /** The call is over: the screen closes. */
    protected void onCallFinished(boolean isUserClosed) {
        CallStateManager.getInstance().setCalling(false);
        stopRinging();
        finish();
    }

    /** True for a second tap within half a second (ignored). */
    protected boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** True when the call may use the microphone and camera; otherwise asks for them. */
    protected boolean checkPermissions(int requestCode) {
        if (PermissionUtil.hasPermissions(this, VIDEO_PERMISSIONS)) {
            return true;
        }
        ActivityCompat.requestPermissions(this, VIDEO_PERMISSIONS, requestCode);
        return false;
    }

    /** A headset was plugged in or out (null: none). */
    protected void onHeadsetChanged(HeadsetInfo headsetInfo) {
    }

    /** Held to the ear: the sound leaves the speaker. */
    @Override
    public void onPickupStateChanged(boolean pickedUp) {
        RCRTCEngine.getInstance().enableSpeaker(!pickedUp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRinging();
        if (receiverRegistered) {
            unregisterReceiver(headsetReceiver);
            receiverRegistered = false;
        }
        CallStateManager.getInstance().setCalling(false);
    }
}

/*
 * Runs the screen for an incoming RTC call, from the ringing view through the connected view to
 * the end of the call, and lets the user open a door or a road gate from either view. It reads the
 * call info from the RtcCallManager singleton, registers itself as that manager's UI callback, and
 * reacts to its callbacks: connected swaps the containers and applies microphone and speaker
 * state, duration refreshes the timer, and ended or error close the screen. The micEnabled and
 * speakerEnabled fields are written by the buttons, by headset changes and by the connect
 * callback, and each write is followed by the matching update method so the buttons stay in step
 * with the engine. Call info is bound to the views only after the check for permission request
 * code 100 passes, either at once or in the permission and activity result handlers.
 */
package com.eltenor.tenement.platform.call.ry.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.platform.call.ry.R;
import com.eltenor.tenement.platform.call.ry.databinding.CallActivityBinding;
import com.eltenor.tenement.platform.call.ry.util.CallStateManager;
import com.eltenor.tenement.platform.call.ry.util.DeviceUtil;
import com.eltenor.tenement.platform.call.ry.util.HeadsetInfo;
import com.eltenor.tenement.platform.call.ry.util.PermissionUtil;
import com.meltevel.call.rtc2.CallCommon;
import com.meltevel.call.rtc2.RtcCallManager;
import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.community.common.util.StringUtils;

import door.DoorApi;
import app.gate.GateController;
import app.media.MediaUploader;
import app.user.UserManager;

import rtc.RTCManagerCallback;

import rxhttp.wrapper.exception.ParseException;

/**
 * Registered under this ARouter path so other modules can open the screen by path alone.
 */
@Route(path = "/CallRy/ActivityCallFromRTC")
public class CallFromRTCActivity extends BaseCallActivity<CallActivityBinding> implements RTCManagerCallback {

    /**
     * 麦克风状态
     */
    private boolean micEnabled = true;

    /**
     * 免提状态
     */
    private boolean speakerEnabled = true;

    /**
     * 呼叫信息
     */
    private RTCCallInfo callInfo;

    /**
     * 呼叫类型
     */
    private CallCommon.MediaType mediaType;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The call info is read once, before the views are built, so bindCallInfo and the open
        // buttons all use this one snapshot; it may be null, and bindCallInfo and the open
        // listener check for that.
        callInfo = RtcCallManager.getInstance().getCallInfo();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters here: the remote video container is handed to the manager in
        // initViewStyle, and this activity is set as UI callback before confirmInvite is called,
        // so it is already the callback when the invite is confirmed.
        super.onInitView(savedInstanceState);

        // 初始化视图样式
        initViewStyle();
        // 初始化视图监听器
        initViewListener();

        super.initBaseView();

        RtcCallManager.getInstance().setUiCallback(this);
        initAudioRoute();

        RtcCallManager.getInstance().confirmInvite();

        // 获取权限，成功后绑定视图
        if (checkPermissions(100)) {
            // 绑定呼叫信息
            bindCallInfo();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The stored callInfo is not read again from the manager here; the same snapshot is bound
        // once more after the permission check.
        super.onNewIntent(intent);
        // 获取权限，成功后绑定视图
        if (checkPermissions(100)) {
            // 绑定呼叫信息
            bindCallInfo();
        }
    }

    /**
     * 初始化音频路由
     */
    private void initAudioRoute() {
        // Only Bluetooth is checked at start; a wired headset is picked up later in
        // onCallConnected. A plugged A2DP event is faked so onHeadsetChanged turns the speaker off
        // and starts SCO routing.
        if (DeviceUtil.isBluetoothHeadsetConnected()) {
            onHeadsetChanged(new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp));
        }
    }

    /**
     * 声音按钮设置
     */
    private void updateMicButton() {
        // The mute button reads as selected while the microphone is off, the opposite sense from
        // the speaker button below.
        viewBinding.llConnectedOptMute.setSelected(!micEnabled);
        viewBinding.ivConnectedMute.setImageResource(micEnabled ? R.mipmap.ic_call_mute_normal : R.mipmap.ic_call_mute_pressd);
    }

    /**
     * 免提按钮设置
     */
    private void updateSpeakerButton() {
        // The speaker button reads as selected while loudspeaker output is on.
        viewBinding.llConnectedOptSpeaker.setSelected(speakerEnabled);
        viewBinding.ivConnectedSpeaker.setImageResource(speakerEnabled ? R.mipmap.ic_call_speaker_pressd : R.mipmap.ic_call_speaker_normal);
    }

    /**
     * The response body is ignored. A call still ringing gets a delayed hang-up through
     * hangUpAfter(3000); a call that is already connected is left open.
     */
    private void onOpenDoorSuccess(String s) throws Throwable {
        showToast(R.string.open_door_success);
        if (RtcCallManager.getInstance().getStatus() == CallCommon.Status.INCOMING) {
            RtcCallManager.getInstance().hangUpAfter(3000);
        }
    }

    private void onOpenDoorError(Throwable throwable) throws Throwable {
        // A ParseException carries a message that is shown as it is; any other error gets a fixed
        // text saying the open-door command could not be sent.
        if (throwable instanceof ParseException) {
            showToast(((ParseException) throwable).getMessage());
            return;
        }
        showToast("发送开门指令失败");
    }

    /**
     * 打开道闸
     */
    private void openBrake(View button) {
        if (callInfo == null) {
            return;
        }
        // The tapped button stays disabled until one of the two upload callbacks runs, which
        // blocks repeat requests. On success a ringing call is hung up with the same delay as the
        // door path.
        button.setEnabled(false);
        GateController.getInstance().openRoadGate(this, Long.parseLong(callInfo.getPunitId()), callInfo.getChannelId(), new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String imageUrl) {
                showToast(R.string.open_brake_success);
                button.setEnabled(true);
                if (RtcCallManager.getInstance().getStatus() == CallCommon.Status.INCOMING) {
                    RtcCallManager.getInstance().hangUpAfter(3000);
                }
            }

            @Override
            public void onFailure(String fileUrl, String fileName, String errorMsg) {
                showToast(R.string.open_brake_failure);
                button.setEnabled(true);
            }
        });
    }

    /**
     * 打开门禁
     */
    private void openDoor() {
        // The user and a bound mobile number are required before any request is made, and each
        // failure has its own toast.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            showToast("开门失败，无用户信息，请联系管理员");
            return;
        }
        String mobile = user.getMobile();
        if (StringUtils.isEmpty(mobile)) {
            showToast("开门失败，当前账号未绑定手机号");
            return;
        }

        String userId = callInfo.getRemoteUserId();
        String deviceSn = callInfo.getDeviceSn();
        // When the call has no device serial, the remote user id stands in as the device key: a
        // serial of "" with remote user id "abc" sends "abc".
        if (StringUtils.isEmpty(callInfo.getDeviceSn())) {
            deviceSn = userId;
        }
        // The request is tied to the lifecycle owner through RxLife, and results go to
        // onOpenDoorSuccess or onOpenDoorError.
        DoorApi.openDoor(getLifecycleOwner(), deviceSn, mobile)
                .to(com.rxjava.rxlife.RxLife.to(getLifecycleOwner()))
                .subscribe(this::onOpenDoorSuccess, this::onOpenDoorError);
    }

    /**
     * 绑定呼叫信息
     */
    private void bindCallInfo() {
        RTCCallInfo callInfo = this.callInfo;
        if (callInfo != null) {
            viewBinding.tvIncomingPunitName.setText(callInfo.getPunitName());
            viewBinding.tvIncomingChannelName.setText(callInfo.getUnitName());
            viewBinding.tvConnectedPunitName.setText(callInfo.getPunitName());
            viewBinding.tvConnectedChannelName.setText(callInfo.getUnitName());
            // Device type 1 shows the brake icon and 0 the door icon. Any other non-null value
            // leaves the buttons visible with the layout's own image. A null type hides both
            // buttons with INVISIBLE, so they still keep their space.
            if (callInfo.getDeviceType() != null) {
                viewBinding.ivIncomingOpen.setVisibility(View.VISIBLE);
                viewBinding.ivConnectedOpen.setVisibility(View.VISIBLE);
                if (callInfo.getDeviceType() == 1) {
                    viewBinding.ivIncomingOpen.setImageResource(R.drawable.ic_call_open_brake);
                    viewBinding.ivConnectedOpen.setImageResource(R.drawable.ic_call_open_brake);
                } else if (callInfo.getDeviceType() == 0) {
                    viewBinding.ivIncomingOpen.setImageResource(R.drawable.ic_call_open_door);
                    viewBinding.ivConnectedOpen.setImageResource(R.drawable.ic_call_open_door);
                }
            } else {
                viewBinding.ivIncomingOpen.setVisibility(View.INVISIBLE);
                viewBinding.ivConnectedOpen.setVisibility(View.INVISIBLE);
            }
        }
        // The incoming container is shown even when callInfo is null, so the screen always starts
        // on the ringing view.
        viewBinding.clIncomingContainer.setVisibility(View.VISIBLE);
        viewBinding.clConnectedContainer.setVisibility(View.GONE);
        super.onIncomingShown();
    }

    private void initViewListener() {
        // 来电-按钮-接听视频
        viewBinding.llIncomingOptAcceptVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // The chosen media type is stored before answering because the permission handlers
                // and onResume decide by it.
                mediaType = CallCommon.MediaType.VIDEO;
                RtcCallManager.getInstance().answer(getContext(), CallCommon.MediaType.VIDEO);
            }
        });
        // 接听语音
        viewBinding.llIncomingOptAcceptAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                mediaType = CallCommon.MediaType.AUDIO;
                RtcCallManager.getInstance().answer(getContext(), CallCommon.MediaType.AUDIO);
            }
        });
        // 来电-按钮-拒接
        viewBinding.llIncomingOptReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // 拒接
                RtcCallManager.getInstance().reject();
            }
        });
        // 接通-按钮-挂断
        viewBinding.llConnectedOptHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // 结束通话
                RtcCallManager.getInstance().hangUp();
            }
        });
        // 接通-音频-按钮-免提
        viewBinding.llConnectedOptSpeaker.setOnClickListener(new View.OnClickListener() {
            // Each click flips speakerEnabled, pushes it to the engine and then redraws the
            // button.
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // 取反免提状态
                speakerEnabled = !speakerEnabled;
                // 设置扬声器
                RCRTCEngine.getInstance().enableSpeaker(speakerEnabled);
                // 更新按钮
                updateSpeakerButton();
            }
        });
        // 接通-音频-按钮-静音
        viewBinding.llConnectedOptMute.setOnClickListener(new View.OnClickListener() {
            // The engine gets the inverse of micEnabled, since its flag means disabled.
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // 取反麦克风状态
                micEnabled = !micEnabled;
                // 开启或禁用麦克风采集和发布
                RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(!micEnabled);
                // 更新按钮
                updateMicButton();
            }
        });

        // One listener serves both open buttons; the tapped view is passed to openBrake so only
        // that button is disabled while the gate request runs.
        View.OnClickListener openListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }

                // With no call info or no device type nothing happens, which matches the buttons
                // being hidden in that case.
                if (callInfo == null || callInfo.getDeviceType() == null) {
                    return;
                }

                if (callInfo.getDeviceType() == 1) {
                    openBrake(v);
                } else if (callInfo.getDeviceType() == 0) {
                    openDoor();
                }
            }
        };
        viewBinding.ivIncomingOpen.setOnClickListener(openListener);
        viewBinding.ivConnectedOpen.setOnClickListener(openListener);
    }

    private void initViewStyle() {
        // Both containers get status-bar fitting, since either may be the visible one.
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.clIncomingContainer);
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.clConnectedContainer);

        RtcCallManager.getInstance().setVideoContainer(viewBinding.flConnectedRemoteVideo);
    }

    /**
     * 耳机状态变化
     *
     * @param headsetInfo 无为null
     */
    @Override
    protected void onHeadsetChanged(HeadsetInfo headsetInfo) {
        super.onHeadsetChanged(headsetInfo);
        // Nothing happens unless DeviceUtil allows audio switching. Exceptions from the audio
        // calls are printed and swallowed, so a routing failure never ends the call.
        if (headsetInfo != null && DeviceUtil.canSwitchAudio(this)) {
            try {
                if (headsetInfo.isPlugged()) {
                    this.speakerEnabled = false;
                    RCRTCEngine.getInstance().enableSpeaker(speakerEnabled);
                    updateSpeakerButton();

                    // For Bluetooth the audio manager also enters communication mode and starts
                    // SCO with the loudspeaker off.
                    if (headsetInfo.getHeadsetType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        audioManager.startBluetoothSco();
                        audioManager.setBluetoothScoOn(true);
                        audioManager.setSpeakerphoneOn(false);
                    }
                } else {
                    // Unplugging a wired headset while Bluetooth is still connected keeps the
                    // speaker off, so audio stays on the Bluetooth device.
                    if (headsetInfo.getHeadsetType() == HeadsetInfo.HeadsetType.WiredHeadset && DeviceUtil.isBluetoothHeadsetConnected()) {
                        return;
                    }
                    this.speakerEnabled = true;

                    RCRTCEngine.getInstance().enableSpeaker(speakerEnabled);
                    updateSpeakerButton();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通话结束
     */
    @Override
    public void onCallEnded(boolean isUserClosed) {
        // Also reached when permission is denied, with isUserClosed false; both views show the
        // ended text before the base class finishes the call.
        viewBinding.tvIncomingState.setText("通话已结束");
        viewBinding.tvConnectedState.setText("通话已结束");
        super.onCallFinished(isUserClosed);
    }

    /**
     * 通话出错
     *
     * @param code 错误码
     * @param s    错误信息
     */
    @Override
    public void onCallError(RTCErrorCode code, String s) {
        // The message joins code value and text: code value 7 with text "x" gives "7, x"; a null
        // code gives just "x".
        StringBuffer sb = new StringBuffer();
        if (code != null) {
            sb.append(code.getValue()).append(", ");
        }
        sb.append(s);
        // Unlike onCallEnded, this path clears the calling flag and closes the screen itself
        // without going through onCallFinished.
        CallStateManager.getInstance().setCalling(false);
        this.showToast(sb.toString());
        stopRinging();
        finish();
    }

    /**
     * 通话已连接
     */
    @Override
    public void onCallConnected() {
        super.onConnectedShown();
        stopRinging();
        viewBinding.clIncomingContainer.setVisibility(View.GONE);
        viewBinding.clConnectedContainer.setVisibility(View.VISIBLE);

        // 应用当前麦克风和扬声器状态
        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(!micEnabled);
        updateMicButton();

        AudioManager manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A wired or Bluetooth headset forces the speaker off; otherwise the current flag, true by
        // default, is kept.
        if (manager.isWiredHeadsetOn() || DeviceUtil.isBluetoothHeadsetConnected()) {
            speakerEnabled = false;
        }
        RCRTCEngine.getInstance().enableSpeaker(speakerEnabled);
        updateSpeakerButton();
    }

    /**
     * 通话时间改变
     */
    @Override
    public void onCallDurationChanged(long seconds) {
        // 3725 seconds shows as "1:02:05"; 125 seconds shows as "02:05".
        if (seconds >= 3600) {
            viewBinding.tvConnectedState.setText(String.format("%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
        } else {
            viewBinding.tvConnectedState.setText(String.format("%02d:%02d", (seconds % 3600) / 60, seconds % 60));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 matches the checkPermissions call. Before any answer button is tapped mediaType
        // is null, so the video permission set is the one checked. Denial ends the call through
        // onCallEnded(false).
        if (requestCode == 100) {
            if (mediaType == CallCommon.MediaType.AUDIO
                    ? PermissionUtil.hasPermissions(this, BaseCallActivity.AUDIO_PERMISSIONS)
                    : PermissionUtil.hasPermissions(this, BaseCallActivity.VIDEO_PERMISSIONS)) {
                // 绑定呼叫信息
                bindCallInfo();
            } else {
                // 结束通话
                onCallEnded(false);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The same rule applies to a result that comes back under request code 100: bind when the
        // needed set is granted, otherwise end the call.
        if (requestCode == 100) {
            if (PermissionUtil.hasPermissions(this,
                    mediaType == CallCommon.MediaType.AUDIO ? BaseCallActivity.AUDIO_PERMISSIONS : BaseCallActivity.VIDEO_PERMISSIONS)) {
                // 绑定呼叫信息
                bindCallInfo();
            } else {
                // 结束通话
                onCallEnded(false);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The manager is released after the base teardown, on each destroy of this screen.
        RtcCallManager.getInstance().release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The detector is stopped on every pause and restarted on resume only for answered audio
        // calls.
        if (pickupDetector != null) {
            pickupDetector.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pickupDetector != null && mediaType != null && mediaType == CallCommon.MediaType.AUDIO) {
            pickupDetector.start(this);
        }
    }
}

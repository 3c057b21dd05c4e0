/*
 * Runs the screen for one RTC call. It answers or rejects an incoming call, switches to a
 * connected layout, and offers door, brake and plate actions picked by the call's device type.
 * Call state is always read from the RtcCallManager singleton; the activity keeps only its own mic
 * and speaker flags and the button views it inflates. initData uses the binding, inflater and
 * players that initBinding and initView set up, and request code 100 gates filling in the call
 * details. This activity is passed to VsModeManager as its VsModeListener, and onVsModeChanged
 * then picks which of three video containers is visible.
 */
package com.meltevel.call.call;

import android.annotation.TargetApi;
import android.content.Intent;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.utils.FinLog;

import app.call.config.CallConfig;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meltevel.call.bean.CallExtraInfo;
import com.meltevel.call.rtc2.CallLogger;
import com.meltevel.call.rtc2.RtcCallManager;
import com.meltevel.call.rtc2.bean.CallInfo;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;
import com.meltevel.call.util.HeadsetInfo;
import com.meltevel.call.util.HeadsetUtils;
import com.meltevel.call.vsmode.VsModeTypeEnum;
import com.meltevel.call.vsmode.VsModeListener;
import com.meltevel.call.vsmode.VsModeManager;
import com.meltevel.call.vsmode.player.VsEzPlayer;
import com.meltevel.call.vsmode.player.VsWebPlayer;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.intellectualproperty.manager.BrakeManager;
import com.meltevel.intellectualproperty.rc.rtc.R;
import com.meltevel.intellectualproperty.rc.rtc.databinding.ActivityAlroNoBinding;
import com.meltevel.intellectualproperty.request.RequestCallbacks;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;

import io.rong.imkit.utilities.PermissionCheckUtil;

/**
 * Handles both its own buttons and the inflated incoming/connected button rows through one
 * onClick, and receives video-source mode changes as a VsModeListener.
 */
public class AlroNoActivity extends BaseCallActivity implements View.OnClickListener, VsModeListener {

    /**
     * Kept across button re-inflation so refreshConnectedState can re-apply the mute state to the
     * engine and the mute button.
     */
    private boolean micMuted = false;

    /**
     * Starts true, so a connected call uses the speaker unless a headset is detected when
     * refreshConnectedState runs.
     */
    private boolean speakerOn = true;

    private LayoutInflater inflater;

    private ActivityAlroNoBinding binding;

    private VsModeManager vsModeManager;

    /**
     * Both players are created in initView and released in onDestroy; onVsModeChanged shows at
     * most one of them at a time.
     */
    private VsWebPlayer vsWebPlayer;
    private VsEzPlayer vsEzPlayer;

    private void showCallingLayout() {
        binding.connectedInfoLayout.setVisibility(View.GONE);
        binding.incomingInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills both the connected and the incoming info blocks with the same unit texts, so whichever
     * layout is shown later is already populated.
     */
    private void updateCallInfoViews() {
        CallInfo callInfo = RtcCallManager.getInstance().getCallInfo();
        if (callInfo != null) {
            binding.connectedInfoNoText.setText(callInfo.getUnitName());
            binding.connectedInfoNameText.setText(callInfo.getPunitName());

            binding.incomingInfoNoText.setText(callInfo.getUnitName());
            binding.incomingInfoNameText.setText(callInfo.getPunitName());

            // A null device type hides the whole action row. Type 1 shows only the brake button
            // and any other value shows only the door button; for example type 2 gives the door
            // button, while type 1 gives the brake button.
            if (callInfo.getDeviceType() != null) {
                if (callInfo.getDeviceType() != 1) {
                    binding.openDoor.setVisibility(View.VISIBLE);
                    binding.openBrake.setVisibility(View.GONE);
                    binding.recordPlate.setVisibility(View.GONE);
                } else {
                    binding.openBrake.setVisibility(View.VISIBLE);
                    binding.recordPlate.setVisibility(View.GONE);
                    binding.openDoor.setVisibility(View.GONE);
                }
                binding.optLayout.setVisibility(View.VISIBLE);
            } else {
                binding.optLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.optLayout.setVisibility(View.INVISIBLE);
        }
        // Always ends on the incoming layout, even when called after a permission result during a
        // connected call.
        showCallingLayout();
        updateVsModeLayout();
    }

    //显示呼入来电
    private void showIncomingButtons() {
        hideStatusView(binding.stateText);

        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_rong_call_btn_incoming, null);
        layout.findViewById(R.id.videoCallLayout).setOnClickListener(this);
        layout.findViewById(R.id.audioCallLayout).setOnClickListener(this);
        layout.findViewById(R.id.hangupLayout).setOnClickListener(this);

        clearPreview();
        binding.videoPreviewContainer.setVisibility(View.GONE);
        binding.buttonLayout.removeAllViews();
        binding.buttonLayout.addView(layout);
        // Called after the new row is added so the state update can find the freshly inflated
        // buttons.
        this.updateCallButtonStates();

        // Whichever headset kind is found, the info passed on is typed BluetoothA2dp, so
        // handleHeadsetChange also runs its Bluetooth SCO branch here.
        if (HeadsetUtils.hasHeadset() || HeadsetUtils.isWiredHeadsetOn(this)) {
            HeadsetInfo info = new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp);
            this.handleHeadsetChange(info);
        }
    }

    /**
     * Disables the brake button until the request reports failure or completion, so repeated taps
     * cannot send parallel requests; with no call info nothing is sent.
     */
    private void openBrake() {
        CallInfo callInfo = RtcCallManager.getInstance().getCallInfo();
        if (callInfo == null) return;

        binding.openBrake.setEnabled(false);
        BrakeManager.getInstance().openBrake(this,
                callInfo.getPunitId(),
                callInfo.getChannelId(),
                new RequestCallbacks.OpenBrakeCallback() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(String e, String msg) {
                        showToast(R.string.open_brake_failure);
                        binding.openBrake.setEnabled(true);
                    }

                    @Override
                    public void onComplete(String result) {
                        showToast(R.string.open_brake_success);
                        binding.openBrake.setEnabled(true);
                    }
                });
    }

    /**
     * Sends the phone number as a JSON handle message over the current call and shows the success
     * toast right after sending.
     */
    private void openDoor() {
        JSONObject json = new JSONObject();
        json.put("phoneNum", CallAccount.getInstance().getPhoneNum());

        RtcCallManager.getInstance().sendHandleMessage(SendHandleMessageStatus.OpenDoor, json.toJSONString());
        showToast(R.string.open_door_success);
    }

    /**
     * Shows the plate dialog only while call info exists; confirming just dismisses it.
     */
    private void showRecordCarPlateDialog() {
        CallInfo callInfo = RtcCallManager.getInstance().getCallInfo();
        if (callInfo == null) return;

        RecordCarPlateDialogFragment dialog = new RecordCarPlateDialogFragment();
        dialog.setOnConfirmListener(new RecordCarPlateDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(final String plateNo) {
                if (dialog != null) dialog.dismiss();

            }
        });
        dialog.show(getSupportFragmentManager(), "RecordCarPlateDialogFragment");
    }

    private void showConnectedLayout() {
        binding.connectedInfoLayout.setVisibility(View.VISIBLE);
        binding.incomingInfoLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the button row for the connected state and re-applies mic and speaker settings,
     * since the new buttons start with default images.
     */
    @Override
    public void refreshConnectedState() {
        super.refreshConnectedState();
        this.resetButtons();

        binding.videoPreviewContainer.setVisibility(RtcCallManager.getInstance().hasVideoPreview() ? View.VISIBLE : View.GONE);

        showConnectedLayout();

        // Only call type 1 looks for video-source parameters; other types hide the video-source
        // layout.
        if (RtcCallManager.getInstance().getCallType() == 1) {
            boolean hasVsInfo = false;
            try {
                // The extra is expected as a JSON object whose data field is itself a JSON string
                // of CallExtraInfo. If vs mode is disabled, the extra is empty, data is missing,
                // parsing throws, or vsParams is empty, hasVsInfo stays false and the RTC video
                // container is shown instead.
                String extra = RtcCallManager.getInstance().getExtra();
                if (CallConfig.enableVsMode && !StringUtils.isEmpty(extra)) {
                    JSONObject jsonObject = JSON.parseObject(extra);
                    boolean containData = jsonObject.containsKey("data");
                    if (containData) {
                        CallExtraInfo extraInfo = JSON.parseObject(jsonObject.getString("data"), CallExtraInfo.class);
                        //检查是否有录像信息
                        hasVsInfo = extraInfo != null && extraInfo.getVsParams() != null && extraInfo.getVsParams().size() > 0;
                        if (hasVsInfo) {
                            // hasVsInfo is already true here, so if loading throws, the RTC
                            // container is not made visible by the fallback below.
                            vsModeManager.loadVsParams(extraInfo);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //没有录像相关信息时，直接使用融云视频
            if (!hasVsInfo) {
                binding.rongyunVideoContainer.setVisibility(View.VISIBLE);
            }
        } else {
            //隐藏录像相关布局
            binding.vsModeLayout.setVisibility(View.GONE);
        }

        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layout_rong_call_btn_connected, null);
        layout.findViewById(R.id.handFreeLayout).setOnClickListener(this);
        layout.findViewById(R.id.muteLayout).setOnClickListener(this);
        layout.findViewById(R.id.muteLayout).setEnabled(true);
        layout.findViewById(R.id.hangupLayout).setOnClickListener(this);

        binding.buttonLayout.removeAllViews();
        binding.buttonLayout.addView(layout);

        // Re-applies the stored mute flag, because this row's mute button is new and the engine
        // state must match what it displays.
        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(this.micMuted);

        View mute = binding.buttonLayout.findViewById(R.id.muteLayout);
        if (mute != null) mute.setSelected(this.micMuted);

        ((ImageView) binding.buttonLayout.findViewById(R.id.muteImage)).setImageResource(this.micMuted ? R.mipmap.ic_call_mute_pressd : R.mipmap.ic_call_mute_normal);

        // 如果插入了耳机，则关闭免提
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // A headset only turns the speaker flag off; nothing here turns it back on, so the flag
        // stays off until the user or handleHeadsetChange changes it.
        boolean hasHeadset = audioManager.isWiredHeadsetOn() || HeadsetUtils.hasHeadset();
        if (hasHeadset) {
            this.speakerOn = false;
        }
        RCRTCEngine.getInstance().enableSpeaker(this.speakerOn);

        ((ImageView) binding.buttonLayout.findViewById(R.id.handFreeImage)).setImageResource(this.speakerOn ? R.mipmap.ic_call_speaker_pressd : R.mipmap.ic_call_speaker_normal);

        // The hands-free button is selectable only while the speaker is on, so with a headset it
        // is shown unselected and cannot be tapped.
        View handFree = binding.buttonLayout.findViewById(R.id.handFreeLayout);
        handFree.setSelected(this.speakerOn);
        handFree.setEnabled(this.speakerOn);
        handFree.setClickable(this.speakerOn);
    }

    @Override
    public void onCallFinished(boolean isCallNot) {
        super.onCallFinished(isCallNot);
        // Marks the call as ended so any later button tap in onClick finishes the screen instead
        // of acting on the call.
        this.callEnded = true;
        this.runDelayed(new Runnable() {
            @Override
            public void run() {
                AlroNoActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        CallInfo callInfo = RtcCallManager.getInstance().getCallInfo();
        CallLogger.log(RtcCallManager.class.getSimpleName(), "AlroNoActivity initData isConnected：" + RtcCallManager.getInstance().isConnected() + ", callInfo data: " + (callInfo != null ? callInfo.toString() : "null"));

        // Ends at once when there is no connection or no call info, before any view setup; the
        // same manager is queried twice, so both checks use current state.
        if (!RtcCallManager.getInstance().isConnected() || RtcCallManager.getInstance().getCallInfo() == null) {
            this.onCallFinished(false);
            return;
        }

        RtcCallManager.getInstance().prepareCall();

        // The inflater must be set before showIncomingButtons, which inflates the incoming button
        // row with it.
        this.inflater = LayoutInflater.from(this);
        this.showIncomingButtons();

        // Request code 100 must match the code checked in onActivityResult and
        // onRequestPermissionsResult, which fill the views or end the call.
        if (checkRequiredPermissions(100)) {
            this.updateCallInfoViews();
        }
    }

    @Override
    public void initBinding() {
        binding = ActivityAlroNoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        super.initView();
        binding.openDoor.setOnClickListener(this);
        binding.openBrake.setOnClickListener(this);
        binding.recordPlate.setOnClickListener(this);

        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.addStatusBarPadding(this, binding.connectedInfoLayout);
        StatusBarUtils.addStatusBarPadding(this, binding.incomingInfoLayout);

        // The RTC engine's video is rendered into this container; onVsModeChanged shows or hides
        // it and pauses or resumes the RTC video alongside.
        RtcCallManager.getInstance().setVideoContainer(binding.rongyunVideoContainer);

        // This activity is passed as the listener, so onVsModeChanged receives the mode switches.
        vsModeManager = new VsModeManager(this, binding.vsModeLayout, binding.vsModeText, this);
        vsWebPlayer = new VsWebPlayer(this, binding.vzVideoContainer);
        vsEzPlayer = new VsEzPlayer(this, binding.ezuiPlayer, binding.ezuiScaleText, binding.ezuiVideoErrorLayout, binding.ezuiVideoErrorText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            // Audio calls need only AUDIO_PERMISSIONS and other calls need VIDEO_PERMISSIONS;
            // without them the call is ended.
            boolean hasPermission = PermissionCheckUtil.checkPermissions(this, RtcCallManager.getInstance().isAudioCall() ? AUDIO_PERMISSIONS : VIDEO_PERMISSIONS);

            if (hasPermission) {
                this.updateCallInfoViews();
            } else {
                this.onCallFinished(false);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // After the call has ended every tap, including hang-up, only schedules another finish.
        if (callEnded) {
            this.onCallFinished(false);
            return;
        }
        if (v.getId() == R.id.videoCallLayout) {
            // Answer type 1 is sent for the video button and 2 for the audio button.
            RtcCallManager.getInstance().answerCall(this, 1);
        } else if (v.getId() == R.id.audioCallLayout) {
            RtcCallManager.getInstance().answerCall(this, 2);
        } else if (v.getId() == R.id.handFreeLayout) {
            this.speakerOn = !this.speakerOn;
            RCRTCEngine.getInstance().enableSpeaker(this.speakerOn);
            v.setSelected(this.speakerOn);
            ((ImageView) v.findViewById(R.id.handFreeImage)).setImageResource(this.speakerOn ? R.mipmap.ic_call_speaker_pressd : R.mipmap.ic_call_speaker_normal);
        } else if (v.getId() == R.id.muteLayout) {
            this.micMuted = !this.micMuted;
            RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(this.micMuted);
            v.setSelected(this.micMuted);
            ((ImageView) v.findViewById(R.id.muteImage)).setImageResource(this.micMuted ? R.mipmap.ic_call_mute_pressd : R.mipmap.ic_call_mute_normal);
        } else if (v.getId() == R.id.hangupLayout) {
            // An established call is hung up with no delay, otherwise the pending call is
            // rejected; both paths then reset the buttons.
            this.hangupCleanup();
            if (RtcCallManager.getInstance().isCallEstablished()) {
                RtcCallManager.getInstance().hangup(0L);
            } else {
                RtcCallManager.getInstance().rejectCall();
            }
            this.resetButtons();
        } else if (v.getId() == R.id.open_door) {
            CallInfo callInfo = RtcCallManager.getInstance().getCallInfo();
            // Checks that call info and a device type exist, matching the condition that makes the
            // action row visible in updateCallInfoViews.
            if (callInfo != null && callInfo.getDeviceType() != null) {
                openDoor();
                // If the door is opened before answering, the call is hung up with 3000L rather
                // than the 0L the hang-up button uses.
                if (!RtcCallManager.getInstance().isCallEstablished()) {
                    RtcCallManager.getInstance().hangup(3000L);
                }
            }
        } else if (v.getId() == R.id.open_brake) {
            openBrake();
        } else if (v.getId() == R.id.record_plate) {
            showRecordCarPlateDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Buttons are reset before the base class tears down, and the players are released
        // afterwards.
        this.resetButtons();
        super.onDestroy();

        if (vsWebPlayer != null) {
            vsWebPlayer.release();
        }

        if (vsEzPlayer != null) {
            vsEzPlayer.release();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent may carry a new call, so the details are refreshed after the same
        // permission check as initData.
        if (checkRequiredPermissions(100)) {
            this.updateCallInfoViews();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (vsWebPlayer != null) {
            vsWebPlayer.pause();
        }

        // The pickup detector is stopped here and restarted in onResume only for audio calls.
        if (pickupDetector != null) {
            pickupDetector.stop();
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 100) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Uses the same audio-or-video permission choice as onActivityResult, so both result paths
        // agree.
        boolean hasPermission = RtcCallManager.getInstance().isAudioCall() ? PermissionCheckUtil.checkPermissions(this, AUDIO_PERMISSIONS) : PermissionCheckUtil.checkPermissions(this, VIDEO_PERMISSIONS);

        if (hasPermission) {
            this.updateCallInfoViews();
        } else {
            this.onCallFinished(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        FinLog.v("AudioPlugin", "---single activity onResume---");

        if (vsWebPlayer != null) {
            vsWebPlayer.resume();
        }

        if (vsEzPlayer != null) {
            vsEzPlayer.resume();
        }

        // A missing call on resume ends the screen, covering calls that finished while it was in
        // the background.
        CallInfo callInfo = RtcCallManager.getInstance().getCallInfo();
        if (callInfo != null) {
            if (pickupDetector != null && RtcCallManager.getInstance().isAudioCall()) {
                pickupDetector.start(this);
            }
        } else {
            this.onCallFinished(false);
        }
    }

    public void handleHeadsetChange(HeadsetInfo headsetInfo) {
        // A null info or an app that is not in the foreground is only logged; no audio routing
        // changes in that case.
        if (headsetInfo == null || !HeadsetUtils.isAppForeground(this)) {
            FinLog.v("bugtags", "AlroNoActivity 不在前台！");
        } else {
            FinLog.v("bugtags", "Insert=" + headsetInfo.isConnected() + ",headsetInfo.getType=" + headsetInfo.getType().getCode());
            try {
                // A connected headset turns the speaker off and locks the hands-free button; for
                // Bluetooth A2dp it also switches the audio mode to communication and routes sound
                // over SCO.
                if (headsetInfo.isConnected()) {
                    // 关闭免提
                    RCRTCEngine.getInstance().enableSpeaker(false);

                    View handFree = null;
                    // The button row may hold the incoming buttons, which have no hands-free
                    // button, so handFree can be null.
                    if (this.binding.buttonLayout != null) {
                        handFree = this.binding.buttonLayout.findViewById(R.id.handFreeLayout);
                    }

                    if (handFree != null) {
                        handFree.setSelected(false);
                        handFree.setEnabled(false);
                        handFree.setClickable(false);
                    }
                    if (headsetInfo.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                        //step1 : 开启蓝牙 Sco
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        //开启BT SCO通道
                        audioManager.startBluetoothSco();
                        //step2 : 设置蓝牙模式
                        audioManager.setBluetoothScoOn(true);
                        audioManager.setSpeakerphoneOn(false);//关闭扬声器播放
                    }
                } else {
                    // 有线耳机移除后仍连接其他耳机时，保持免提关闭
                    if (headsetInfo.getType() != HeadsetInfo.HeadsetType.WiredHeadset || !HeadsetUtils.hasHeadset()) {
                        // 打开免提
                        RCRTCEngine.getInstance().enableSpeaker(true);
                        View handFree = this.binding.buttonLayout.findViewById(R.id.handFreeLayout);
                        if (handFree != null) {
                            handFree.setSelected(true);
                            handFree.setEnabled(true);
                            handFree.setClickable(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                FinLog.v("bugtags", "AlroNoActivity->onEventMainThread Error=" + e.getMessage());
            }
        }
    }

    @Override
    public void onMediaReady() {
    }

    @Override
    public boolean isVideoMode() {
        return false;
    }

    /**
     * Shows exactly one of the three video containers per mode and stops or pauses the other two;
     * an unknown or null mode leaves the current view unchanged.
     */
    @Override
    public void onVsModeChanged(CallExtraInfo.VsMode vsMode) {
        if (vsMode == null) {
            return;
        }

        VsModeTypeEnum vsModeTypeEnum = VsModeTypeEnum.fromValue(vsMode.getMode());
        if (vsModeTypeEnum == null) {
            return;
        }

        switch (vsModeTypeEnum) {
            case VZ:
            case VZS:
                //显示webview，并播放指定视频
                binding.vzVideoContainer.setVisibility(View.VISIBLE);
                // VZ and VZS play the given server URL in the web player and pause the RTC video.
                vsWebPlayer.play(vsMode.getParams().getVzServerUrl());

                //关闭萤石云播放器
                binding.ezuiVideoContainer.setVisibility(View.GONE);
                vsEzPlayer.stop();

                //关闭融云
                binding.rongyunVideoContainer.setVisibility(View.GONE);
                RtcCallManager.getInstance().pauseRtcVideo();
                break;
            case EZUI:
            case NVR:
                //显示萤石云播放器
                binding.ezuiVideoContainer.setVisibility(View.VISIBLE);
                // EZUI and NVR play through VsEzPlayer using the app key, access token and play
                // URL from the mode parameters.
                vsEzPlayer.play(vsMode.getParams().getAppKey(), vsMode.getParams().getAccessToken(), vsMode.getParams().getPlayUrl());

                //关闭webview
                binding.vzVideoContainer.setVisibility(View.GONE);
                vsWebPlayer.stop();

                //关闭融云
                binding.rongyunVideoContainer.setVisibility(View.GONE);
                RtcCallManager.getInstance().pauseRtcVideo();
                break;
            case RongYun:
                //显示融云控件
                binding.rongyunVideoContainer.setVisibility(View.VISIBLE);
                // The RongYun mode brings back the RTC video that the other modes paused.
                RtcCallManager.getInstance().resumeRtcVideo();

                //关闭webview
                binding.vzVideoContainer.setVisibility(View.GONE);
                vsWebPlayer.stop();

                //关闭萤石云播放器
                binding.ezuiVideoContainer.setVisibility(View.GONE);
                vsEzPlayer.stop();
                break;
            default:
                break;
        }
    }

    /**
     * The empty body means the back key does nothing, so this screen closes only through finish
     * paths such as onCallFinished.
     */
    @Override
    public void onBackPressed() {

    }
}

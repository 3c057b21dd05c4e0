/*
 * Runs the intercom call screen. It fills the caller panels from CallManager's shared CallInfo and
 * shows answer-video, answer-audio and hang-up buttons. When onConnectedUi is called, it swaps
 * these for hands-free, mute and hang-up controls. Permission outcomes for request code 100 decide
 * whether updateCallInfo runs or the call ends. The open button either sends a JSON message to the
 * remote user or asks DoorControlManager to open a brake, depending on the device type. The muted
 * and speakerphoneOn fields carry state across both button layouts and the headset callbacks.
 */
package com.meltevel.call.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.rongcloud.rtc.stream.local.RongRTCCapture;
import cn.rongcloud.rtc.utils.FinLog;

import com.alibaba.fastjson.JSONObject;
import com.meltevel.call.util.AudioRouteUtils;
import com.meltevel.call.util.HeadsetInfo;
import com.meltevel.intellectualproperty.common.callback.DoorControlCallback;
import com.meltevel.intellectualproperty.door.DoorControlManager;
import com.meltevel.intellectualproperty.rc.rtc.R;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.talkback.rc.rtc.CallManager;
import com.meltevel.talkback.rc.rtc.Logger;
import com.meltevel.talkback.rc.rtc.bean.CallInfo;

import io.rong.imkit.utilities.PermissionCheckUtil;

public class CallActivity extends BaseCallActivity implements View.OnClickListener {

    private FrameLayout videoPreviewLayout;
    private TextView stateText;
    private FrameLayout buttonContainer;
    private LinearLayout connectedInfoLayout;
    private TextView connectedNoText;
    private TextView connectedNameText;
    private LinearLayout incomingInfoLayout;
    private TextView incomingNoText;
    private TextView incomingNameText;
    private ImageView openOptButton;

    private LayoutInflater inflater;
    /**
     * Read from the "mobile" intent extra and sent as phoneNum in the door-open message, so it can
     * be null if the extra is missing.
     */
    private String phoneNumber;//拨打方的手机号
    /**
     * Mic state toggled by the mute button and reapplied to RongRTCCapture each time the connected
     * controls are built.
     */
    private boolean muted = false;
    /**
     * Starts true, is forced to false in onConnectedUi when a wired or Bluetooth headset is
     * present, and is flipped by each hands-free tap.
     */
    private boolean speakerphoneOn = true;

    @Override
    public void setLayout() {
        setContentView(R.layout.activity_rong_call);
    }

    @Override
    public void initViews() {
        super.initViews();
        videoPreviewLayout = (FrameLayout) findViewById(R.id.videoPreviewContainer);
        stateText = (TextView) findViewById(R.id.state);
        buttonContainer = (FrameLayout) findViewById(R.id.buttonLayout);

        connectedInfoLayout = (LinearLayout) findViewById(R.id.connectedInfoLayout);
        connectedNoText = (TextView) findViewById(R.id.connectedInfoNo);
        connectedNameText = (TextView) findViewById(R.id.connectedInfoName);
        incomingInfoLayout = (LinearLayout) findViewById(R.id.incomingInfoLayout);
        incomingNoText = (TextView) findViewById(R.id.incomingInfoNo);
        incomingNameText = (TextView) findViewById(R.id.incomingInfoName);
        openOptButton = (ImageView) findViewById(R.id.openOpt);
        openOptButton.setOnClickListener(this);

        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.fitStatusBarPadding(this, connectedInfoLayout);
        StatusBarUtils.fitStatusBarPadding(this, incomingInfoLayout);

        // Gives CallManager the preview container; it stays GONE until onConnectedUi shows it for
        // calls that have video.
        CallManager.getInstance().setPreviewContainer(videoPreviewLayout);
    }

    @Override
    public void initData() {
        CallInfo callInfo = CallManager.getInstance().getCallInfo();
        Logger.log(CallManager.class.getSimpleName(),
                "AlroNoActivity initData isConnected：" + CallManager.getInstance().isConnected() + ", callInfo data: " + (callInfo != null ? callInfo.toString() : "null"));
        // With no connected call or no CallInfo, the screen is pointless, so endCall(false) marks
        // it finishing and posts finish().
        if (!CallManager.getInstance().isConnected() || CallManager.getInstance().getCallInfo() == null) {
            endCall(false);
            return;
        }

        CallManager.getInstance().onCallUiReady();
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("mobile");
        inflater = LayoutInflater.from(this);
        // Incoming buttons are built before the permission check, so they are on screen even while
        // a permission request is pending.
        showIncomingButtons();
        // When this returns false, updateCallInfo is left to the request-code-100 branches of
        // onRequestPermissionsResult or onActivityResult.
        if (requestCallPermissions(100)) {
            updateCallInfo();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent's "mobile" extra replaces the number sent in the door-open command.
        phoneNumber = intent.getStringExtra("mobile");
        super.onNewIntent(intent);
        if (requestCallPermissions(100)) {
            updateCallInfo();
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grants are re-checked through PermissionCheckUtil instead of reading grantResults; a
        // video call needs videoPermissions and an audio call needs audioPermissions. On denial
        // this path only calls finish(), while onActivityResult calls endCall(false).
        if (requestCode == 100) {
            boolean isCheckPermission;
            if (CallManager.getInstance().isVideoCall()) {
                isCheckPermission = PermissionCheckUtil.checkPermissions(this, videoPermissions);
            } else {
                isCheckPermission = PermissionCheckUtil.checkPermissions(this, audioPermissions);
            }
            if (isCheckPermission) {
                updateCallInfo();
            } else {
                Log.i("AudioPlugin", "--onRequestPermissionsResult--finish");
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same check as the permission callback, used when returning from another screen with code
        // 100; resultCode is ignored and only the current grants count.
        if (requestCode == 100) {
            boolean isCheckPermission;
            if (CallManager.getInstance().isVideoCall()) {
                isCheckPermission = PermissionCheckUtil.checkPermissions(this, videoPermissions);
            } else {
                isCheckPermission = PermissionCheckUtil.checkPermissions(this, audioPermissions);
            }
            if (isCheckPermission) {
                updateCallInfo();
            } else {
                Log.i("AudioPlugin", "onActivityResult finish");
                endCall(false);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Both caller panels get the same two community names, so the text stays right whichever panel
     * is visible. With no CallInfo, the open button is made INVISIBLE and keeps its space. Either
     * way the incoming panel is shown and the call controls are reset.
     */
    private void updateCallInfo() {
        CallInfo callInfo = CallManager.getInstance().getCallInfo();
        if (callInfo != null) {
            connectedNoText.setText(callInfo.getCommunityName());
            connectedNameText.setText(callInfo.getCommunityName2());
            incomingNoText.setText(callInfo.getCommunityName());
            incomingNameText.setText(callInfo.getCommunityName2());

            // deviceType 1 gets the brake icon and any other value the door icon, the same split
            // onClick uses to choose openBrakeDoor or openDoorByCommand.
            if (callInfo.getDeviceType() != 1) {
                openOptButton.setImageResource(R.drawable.ic_call_open_door);
            } else {
                openOptButton.setImageResource(R.drawable.ic_call_open_brake);
            }
            openOptButton.setVisibility(View.VISIBLE);
        } else {
            openOptButton.setVisibility(View.INVISIBLE);
        }
        showIncomingLayout();
        resetCallControls();
    }

    /**
     * The connected and incoming panels are mutually exclusive; one is always GONE.
     */
    private void showConnectedLayout() {
        connectedInfoLayout.setVisibility(View.VISIBLE);
        incomingInfoLayout.setVisibility(View.GONE);
    }

    private void showIncomingLayout() {
        connectedInfoLayout.setVisibility(View.GONE);
        incomingInfoLayout.setVisibility(View.VISIBLE);
    }

    // 第一次进入Activity会执行
    @Override
    protected void onResume() {
        super.onResume();
        FinLog.v("AudioPlugin", "---single activity onResume---");
        // The headset receiver is registered only for video calls, but onPause unregisters it in
        // every case.
        if (CallManager.getInstance().getCallInfo() != null) {
            if (headsetReceiver != null && CallManager.getInstance().isVideoCall()) {
                headsetReceiver.register(this);
            }
        } else {
            endCall(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (headsetReceiver != null) {
            headsetReceiver.unregister();
        }
    }

    /**
     * Replaces the button area with the incoming set and hides the video preview.
     */
    private void showIncomingButtons() {
        showCallState(stateText);
        LinearLayout buttonLayout = (LinearLayout) inflater.inflate(R.layout.layout_rong_call_btn_incoming, null);
        buttonLayout.findViewById(R.id.videoCallLayout).setOnClickListener(this);
        buttonLayout.findViewById(R.id.audioCallLayout).setOnClickListener(this);
        buttonLayout.findViewById(R.id.hangupLayout).setOnClickListener(this);

        stopRingtone();

        videoPreviewLayout.setVisibility(View.GONE);
        buttonContainer.removeAllViews();
        buttonContainer.addView(buttonLayout);

        refreshAudioRoute();
        // An already-connected Bluetooth device is reported as an inserted A2DP headset, so
        // onHeadsetChanged turns the speaker off and starts SCO before the call is answered.
        if (AudioRouteUtils.isBluetoothHeadsetConnected() || AudioRouteUtils.isBluetoothAudioConnected((Context) this)) {
            onHeadsetChanged(new HeadsetInfo(true, HeadsetInfo.HeadsetType.BluetoothA2dp));
        }
    }

    @Override
    public void onClick(View v) {
        // Once endCall has set finishing, any tap simply ends the call again instead of acting on
        // the button.
        if (finishing) {
            endCall(false);
            return;
        }
        if (v.getId() == R.id.videoCallLayout) {
            // The video answer button passes 1 and the audio answer button passes 2 to acceptCall.
            CallManager.getInstance().acceptCall(this, 1);
        } else if (v.getId() == R.id.audioCallLayout) {
            CallManager.getInstance().acceptCall(this, 2);
        } else if (v.getId() == R.id.handFreeLayout) {
            // Worked example: with speakerphoneOn true, a tap sets it false, turns the RTC
            // speakerphone off, deselects the view and shows the normal speaker icon.
            speakerphoneOn = !speakerphoneOn;
            RongRTCCapture.getInstance().setEnableSpeakerphone(speakerphoneOn);
            v.setSelected(speakerphoneOn);
            ImageView handFreeImg = (ImageView) v.findViewById(R.id.handFreeImage);
            handFreeImg.setImageResource(speakerphoneOn ? R.mipmap.ic_call_speaker_pressd : R.mipmap.ic_call_speaker_normal);
        } else if (v.getId() == R.id.muteLayout) {
            muted = !muted;
            RongRTCCapture.getInstance().muteMicrophone(muted);
            v.setSelected(muted);
            ImageView muteImg = (ImageView) v.findViewById(R.id.muteImage);
            muteImg.setImageResource(muted ? R.mipmap.ic_call_mute_pressd : R.mipmap.ic_call_mute_normal);
        } else if (v.getId() == R.id.hangupLayout) {
            // The timer is stopped first; a call still in the calling state is hung up through
            // hangUpDelayed(0L), otherwise through hangUp(). Resources are released in both cases.
            stopCallTimer();
            if (CallManager.getInstance().isCalling()) {
                CallManager.getInstance().hangUpDelayed(0L);
            } else {
                CallManager.getInstance().hangUp();
            }
            releaseCallResources();
        } else if (v.getId() == R.id.openOpt) {
            CallInfo callInfo = CallManager.getInstance().getCallInfo();
            if (callInfo != null) {
                if (callInfo.getDeviceType() != 1) {
                    openDoorByCommand();
                } else {
                    openBrakeDoor();
                }

                // When the call is not in the calling state, opening the door or brake also
                // schedules a hang-up 3000 ms later.
                if (!CallManager.getInstance().isCalling()) {
                    CallManager.getInstance().hangUpDelayed(3000L);
                }
            }
        }
    }

    private void openBrakeDoor() {
        CallInfo callInfo = CallManager.getInstance().getCallInfo();
        if (callInfo == null) return;

        // Disabled while the brake request is in flight to block repeat taps; both the success and
        // the failure callback re-enable it, and onFinished does nothing.
        openOptButton.setEnabled(false);
        DoorControlManager.getInstance().openBrake(this, callInfo.getPropertyId(), callInfo.getChannelId(),
                new DoorControlCallback() {
                    @Override
                    public void onFailure(String s, String s1) {
                        showToast(R.string.open_brake_failure);
                        openOptButton.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        showToast(R.string.open_brake_success);
                        openOptButton.setEnabled(true);
                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    private void openDoorByCommand() {
        CallInfo callInfo = CallManager.getInstance().getCallInfo();
        if (callInfo == null) return;

        // The message has the form {"status":7,"data":"..."}, where data holds phoneNum and des
        // serialized as a string, not as a nested object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", 7);
        // 用户发起开门给给门口机的数据格式
        JSONObject dataObject = new JSONObject();
        dataObject.put("phoneNum", phoneNumber);
        dataObject.put("des", "开门");
        jsonObject.put("data", dataObject.toJSONString());
        CallManager.getInstance().sendMessage(callInfo.getRemoteUserId(), jsonObject.toJSONString());
        // The success toast is shown as soon as the message is handed to sendMessage, without
        // waiting for any reply.
        showToast(R.string.open_door_success);
    }

    @Override
    public void onConnectedUi() {
        super.onConnectedUi();
        releaseCallResources();
        // The preview is shown only when CallManager reports video; audio-only calls keep it GONE.
        videoPreviewLayout.setVisibility(CallManager.getInstance().hasVideo() ? View.VISIBLE : View.GONE);
        showConnectedLayout();

        LinearLayout buttonLayout = (LinearLayout) inflater.inflate(R.layout.layout_rong_call_btn_connected, null);
        buttonLayout.findViewById(R.id.handFreeLayout).setOnClickListener(this);
        buttonLayout.findViewById(R.id.muteLayout).setOnClickListener(this);
        // The mute button is enabled explicitly each time the connected layout is inflated.
        buttonLayout.findViewById(R.id.muteLayout).setEnabled(true);
        buttonLayout.findViewById(R.id.hangupLayout).setOnClickListener(this);

        buttonContainer.removeAllViews();
        buttonContainer.addView(buttonLayout);

        // 初始化 免提、mute
        // 设置是否 mute
        RongRTCCapture.getInstance().muteMicrophone(muted);
        // The mute view is null-checked, but the mute image below is used directly, so the
        // connected layout must contain muteImage.
        View muteView = buttonContainer.findViewById(R.id.muteLayout);
        if (muteView != null) {
            muteView.setSelected(muted);
        }
        ImageView muteImg = (ImageView) buttonContainer.findViewById(R.id.muteImage);
        muteImg.setImageResource(muted ? R.mipmap.ic_call_mute_pressd : R.mipmap.ic_call_mute_normal);

        // 设置默认是否免提
        // 初始化系统音频设置：默认扬声器，但是有蓝牙耳机或有线耳机的情况下默认不使用扬声器
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        boolean isWiredHeadsetOn = audioManager.isWiredHeadsetOn(); // // 耳机是否插入
        // Worked example: with a wired headset plugged in, speakerphoneOn becomes false, the
        // speaker is disabled and the normal icon is shown. Nothing here sets it back to true.
        if (isWiredHeadsetOn || AudioRouteUtils.isBluetoothHeadsetConnected()) {
            speakerphoneOn = false;
        }
        RongRTCCapture.getInstance().setEnableSpeakerphone(speakerphoneOn);
        ImageView handFreeImg = (ImageView) buttonContainer.findViewById(R.id.handFreeImage);
        handFreeImg.setImageResource(speakerphoneOn ? R.mipmap.ic_call_speaker_pressd : R.mipmap.ic_call_speaker_normal);

        View handFreeView = buttonContainer.findViewById(R.id.handFreeLayout);
        handFreeView.setSelected(speakerphoneOn);
        // The hands-free button is usable only when the speaker is on, so with a headset it stays
        // disabled until onHeadsetChanged re-enables it on removal.
        boolean canSpeaker = speakerphoneOn;
        handFreeView.setEnabled(canSpeaker);
        handFreeView.setClickable(canSpeaker);
    }

    @Override
    public void endCall(boolean peerClose) {
        super.endCall(peerClose);
        // Set after the base endCall so later clicks short-circuit. finish() is posted through
        // runOnMainThread so this method can be called off the UI thread.
        finishing = true;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Empty on purpose, so the back key cannot leave the call screen; the screen closes only
     * through hang-up or endCall.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Call resources are released before the base teardown, and also on hang-up and connect,
        // so this can run more than once per call.
        releaseCallResources();
        super.onDestroy();
    }

    @Override
    public boolean isMinimizable() {
        // Returns false, so this call screen reports that it cannot be minimized.
        return false;
    }

    /**
     * Reacts only while the activity is in the foreground; otherwise it just logs. Any exception
     * from the audio or view calls is caught and logged so that a routing change cannot crash the
     * call.
     */
    public void onHeadsetChanged(HeadsetInfo headsetInfo) {
        if (headsetInfo != null && AudioRouteUtils.isInForeground(this)) {
            FinLog.v("bugtags", "Insert=" + headsetInfo.isInsert() + ",headsetInfo.getType=" + headsetInfo.getType().getValue());
            try {
                // On insertion of any headset, the speaker is turned off and the hands-free button
                // is deselected and disabled.
                if (headsetInfo.isInsert()) {
                    RongRTCCapture.getInstance().setEnableSpeakerphone(false);
                    View handFreeView = null;
                    if (buttonContainer != null) {
                        handFreeView = buttonContainer.findViewById(R.id.handFreeLayout);
                    }
                    if (handFreeView != null) {
                        handFreeView.setSelected(false);
                        handFreeView.setEnabled(false);
                        handFreeView.setClickable(false);
                    }
                    // For Bluetooth A2DP, audio is moved to communication mode over Bluetooth SCO
                    // with the phone speaker forced off.
                    if (headsetInfo.getType() == HeadsetInfo.HeadsetType.BluetoothA2dp) {
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        audioManager.startBluetoothSco();
                        audioManager.setBluetoothScoOn(true);
                        audioManager.setSpeakerphoneOn(false);
                    }
                } else {
                    // Worked example: unplugging a wired headset while a Bluetooth headset is
                    // still connected returns early, so audio stays off the speaker.
                    if (headsetInfo.getType() == HeadsetInfo.HeadsetType.WiredHeadset && AudioRouteUtils.isBluetoothHeadsetConnected()) {
                        return;
                    }
                    // For any other removal, the speaker is turned back on and the hands-free
                    // button is selected and re-enabled.
                    RongRTCCapture.getInstance().setEnableSpeakerphone(true);
                    View handFreeView = buttonContainer.findViewById(R.id.handFreeLayout);
                    if (handFreeView != null) {
                        handFreeView.setSelected(true);
                        handFreeView.setEnabled(true);
                        handFreeView.setClickable(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                FinLog.v("bugtags", "AlroNoActivity->onEventMainThread Error=" + e.getMessage());
            }
        } else {
            FinLog.v("bugtags", "AlroNoActivity 不在前台！");
        }
    }
}

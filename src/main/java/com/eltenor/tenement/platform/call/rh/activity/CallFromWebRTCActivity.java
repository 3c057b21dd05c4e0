/*
 * Shows an incoming WebRTC video call for one device and lets the user open its door, mute, switch
 * the speaker or hang up. The launching Intent supplies the call key, token and device id, and a
 * CallPresenter runs the call. The presenter reports back through the CallView methods here:
 * connected, ended, errors, status text, and mute and speaker state. A LoadSir service wraps the
 * content layout and switches between the loading view, the error view and the call view. The call
 * starts only once the required permissions are held, either at once or after the request with
 * code 100 returns.
 */
package com.eltenor.tenement.platform.call.rh.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.platform.call.rh.R;
import com.eltenor.tenement.platform.call.rh.databinding.CallActivityWebRtcBinding;
import com.eltenor.tenement.platform.call.rh.load.CallRhInitErrorCallback;
import com.eltenor.tenement.platform.call.rh.load.CallRhInitLoadingCallback;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ViewUtils;

import call.webrtc.CallPresenter;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;

import permission.PermissionUtils2;
import androidx.core.app.ActivityCompat;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.loading.core.LoadSir;

import callstate.CallManager;

import contract.CallController;
import contract.CallView;

@Route(path = "/CallRh/ActivityCallFromWebRTC")
public class CallFromWebRTCActivity extends BaseActivity2<CallActivityWebRtcBinding> implements CallView {

    private String deviceId;

    private LoadService loadService;
    private CallController presenter;
    private String callKey;
    private String callToken;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The call key travels under the extra name "w", the same key as WebRTCCallingInfo's w
        // field. A missing extra leaves the value null, and it is passed to startCall unchanged.
        callKey = getIntent().getStringExtra("w");
        callToken = getIntent().getStringExtra("callToken");
        deviceId = getIntent().getStringExtra("deviceId");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // A window feature must be requested before any content view exists, so these window
        // settings run ahead of super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Turning the screen on and showing over the lock screen lets an incoming call appear on a
        // locked, sleeping device.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        super.onCreate(savedInstanceState);
        StatusBarUtils.immersive(this);
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this.getContext(), viewBinding.topBar);
        // The reload listener does nothing, so tapping the error view has no effect. The only way
        // out of the error view is the close button wired in showInitError.
        loadService = new LoadSir.Builder().addCallback(new CallRhInitErrorCallback()).addCallback(new CallRhInitLoadingCallback()).build().register(viewBinding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    private void initViewListener() {
        viewBinding.openDoorButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The presenter is created in initPresenter, right after these listeners. Clicks
                // can only come after onInitView returns, so the presenter is set by then.
                presenter.openDoor(deviceId);
            }
        });
        viewBinding.muteButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                presenter.toggleMute();
            }
        });
        viewBinding.speakerButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                presenter.toggleSpeaker();
            }
        });
        viewBinding.hangUpButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                presenter.hangUp();
            }
        });
    }

    /**
     * webrtc组件
     */
    private void initPresenter() {
        presenter = new CallPresenter(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        initPresenter();

        // The in-call flag is set before the permission check, so it stays set even if the
        // activity then finishes on a denial. onDestroy clears it.
        CallManager.getInstance().setInCall(true);

        // Request code 100 must match the checks in onRequestPermissionsResult and
        // onActivityResult. When permissions are missing, those callbacks start the call instead
        // of this line.
        if (requestCallPermissions(100)) {
            startCall();
        }
    }

    private void startCall(){
        presenter.startCall(callKey, callToken, deviceId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CallManager.getInstance().setInCall(false);
        viewBinding.remoteVideoView.release();
        // The presenter can still be null if the activity is destroyed before onInitView runs.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDoorOpened() {
        showToast(R.string.open_door_success);
    }

    @Override
    public void onCallEnded() {
        finish();
    }

    @Override
    public void setCallStatus(String status) {
        viewBinding.statusText.setText(status);
    }

    @Override
    public void showInitError(final String code, final String message) {
        // The Transport runs against the inflated error view. It fills in the message text and
        // makes the close button end the activity. The code argument is not shown.
        loadService.setCallBack(CallRhInitErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.tv_message)).setText(message);
                view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }
        });
        loadService.showCallback(CallRhInitErrorCallback.class);
    }

    @Override
    public void onConnected(EglBase rootEglBaseContext, CallPresenter.VideoSinkProxy proxyVideoSink, String channelName, String punitName) {
        viewBinding.unitNameText.setText(punitName);
        viewBinding.channelNameText.setText(channelName);
        // The renderer must share the presenter's EGL context and be initialised before it becomes
        // the sink's target, so incoming frames have a ready surface. Passing null attributes uses
        // the renderer's default configuration.
        viewBinding.remoteVideoView.init(rootEglBaseContext.getEglBaseContext(), null);
        viewBinding.remoteVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        proxyVideoSink.setTarget(viewBinding.remoteVideoView);

        // showSuccess replaces the loading or error view with the real content layout.
        loadService.showSuccess();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(CallRhInitLoadingCallback.class);
    }

    @Override
    public void setSpeakerState(boolean isOn) {
        viewBinding.speakerIcon.setImageResource(isOn ? R.mipmap.ic_call_speaker_pressd
                : R.mipmap.ic_call_speaker_normal);
    }

    @Override
    public void setMuteState(boolean isMute) {
        viewBinding.muteIcon.setImageResource(isMute ? R.mipmap.ic_call_mute_pressd
                : R.mipmap.ic_call_mute_normal);
    }

    @Override
    public void showMessage(String title, String message) {
        showToast(message);
    }

    /**
     * Back presses are swallowed without calling super. The screen can only be left by hanging up,
     * by the error close button or by the presenter ending the call.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return false;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only RECORD_AUDIO is rechecked here, although requestCallPermissions asked for the whole
        // required list. If it is granted the call starts; otherwise the activity finishes.
        if (requestCode == 100) {
            if (PermissionUtils2.hasAllPermissions(
                    this,
                    new String[]{Manifest.permission.RECORD_AUDIO}
            )) {
                startCall();
            } else {
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns true only when the required list is non-null and every entry is already granted.
     * When a request is sent it returns false, and the answer arrives in
     * onRequestPermissionsResult. A null list returns false without a request, so no call starts
     * from here.
     */
    protected boolean requestCallPermissions(final int requestCode) {
        String[] permissions = PermissionUtils2.requiredPermissions();
        if (permissions != null) {
            boolean granted = PermissionUtils2.hasAllPermissions(this, permissions);
            if (granted) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Applies the same rule as onRequestPermissionsResult to results that come back through
        // onActivityResult with code 100. resultCode is ignored; only the current grant of
        // RECORD_AUDIO decides.
        if (requestCode == 100) {
            if (PermissionUtils2.hasAllPermissions(
                    this,
                    new String[]{Manifest.permission.RECORD_AUDIO}
            )) {
                startCall();
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

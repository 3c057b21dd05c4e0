package contract;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import org.webrtc.EglBase;

import call.webrtc.CallPresenter;

/**
 * The video-intercom call screen, as its presenter drives it.
 */
public interface CallView {

    Context getViewContext();

    LifecycleOwner getLifecycleOwner();

    void onDoorOpened();

    void onCallEnded();

    void setCallStatus(String status);

    void showInitError(String code, String message);

    /** The session is set up: the remote video goes to the screen through the proxy. */
    void onConnected(EglBase rootEglBaseContext, CallPresenter.VideoSinkProxy proxyVideoSink, String channelName, String punitName);

    void showLoading();

    void setSpeakerState(boolean isOn);

    void setMuteState(boolean isMute);

    void showMessage(String title, String message);
}

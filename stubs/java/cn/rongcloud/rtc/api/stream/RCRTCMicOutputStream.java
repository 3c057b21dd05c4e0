// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): the local microphone stream.
package cn.rongcloud.rtc.api.stream;

public class RCRTCMicOutputStream {
    private boolean muted;
    private boolean microphoneDisabled;

    public void mute(boolean mute) {
        this.muted = mute;
    }

    public void setMicrophoneDisable(boolean disable) {
        this.microphoneDisabled = disable;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isMicrophoneDisabled() {
        return microphoneDisabled;
    }
}

// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): the local camera stream (no camera runs).
package cn.rongcloud.rtc.api.stream;

public class RCRTCCameraOutputStream {
    private RCRTCVideoStreamConfig config;
    private boolean cameraOn;

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        this.config = config;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }
}

// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): video parameters.
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {
    public enum RCRTCVideoResolution { RESOLUTION_240_320, RESOLUTION_480_640, RESOLUTION_720_1280 }

    public enum RCRTCVideoFps { Fps_10, Fps_15, Fps_24, Fps_30 }
}

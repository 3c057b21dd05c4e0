// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): result of an operation.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public interface IRCRTCResultCallback {
    void onSuccess();

    void onFailed(RTCErrorCode errorCode);
}

// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): result of an operation with data.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public interface IRCRTCResultDataCallback<T> {
    void onSuccess(T data);

    void onFailed(RTCErrorCode errorCode);
}

// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): a remote user's published stream.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCInputStream {
    private final String userId;
    private final RCRTCMediaType mediaType;

    public RCRTCInputStream(String userId, RCRTCMediaType mediaType) {
        this.userId = userId;
        this.mediaType = mediaType;
    }

    public String getUserId() {
        return userId;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }
}

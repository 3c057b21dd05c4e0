// Stand-in for the RongCloud RTC SDK (cn.rongcloud.rtc, not served; its media engine is native): the video view (draws nothing).
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.widget.FrameLayout;

public class RCRTCVideoView extends FrameLayout {
    public RCRTCVideoView(Context context) {
        super(context);
    }
}

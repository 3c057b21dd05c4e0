package app.webrtc;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.platform.call.rh.bean.WebRTCCallingInfo;
import com.eltenor.tenement.platform.call.rh.bean.WebRTCInfo;
import com.eltenor.tenement.platform.call.rh.em.WebRTCOperateType;

import app.api.ApiCall;
import app.request.AppRequestBuilder;

public class WebRtcRequests {

    public static ApiCall<String> callWebRtc(String sdp, String aorDallasId, WebRTCOperateType webrtcOperateType) {
        return AppRequestBuilder.of("app/pmanage/callWebRtc")
                .param("sessionId", sdp)
                .param("",  aorDallasId)
                .param("operateType", webrtcOperateType.getValue())
                .parseAs(String.class);
    }

    public static ApiCall<WebRTCInfo> getWebRtcInfo(LifecycleOwner lifecycleOwner, String sessionId) {
        return AppRequestBuilder.of("app/pmanage/getWebrtcInfo")
                .param("", sessionId)
                .parseAs(WebRTCInfo.class);
    }

    /**
     *  获取会话信息
     */
    public static ApiCall<WebRTCCallingInfo> getWebRtcCalling() {
        return AppRequestBuilder.of("app/pmanage/getWebrtcCalling")
                .parseAs(WebRTCCallingInfo.class);
    }
}

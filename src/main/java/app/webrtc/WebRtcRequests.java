/*
 * Static request builders for WebRTC calls. Each names an app/pmanage endpoint through
 * AppRequestBuilder and returns an RxJava Observable of the response parsed into the given type.
 */
package app.webrtc;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.platform.call.rh.bean.WebRTCCallingInfo;
import com.eltenor.tenement.platform.call.rh.bean.WebRTCInfo;
import com.eltenor.tenement.platform.call.rh.em.WebRTCOperateType;

import io.reactivex.rxjava3.core.Observable;
import request.AppRequestBuilder;

public class WebRtcRequests {

    /**
     * The sdp argument is sent under the "sessionId" field, and the operate type is sent as its
     * enum value.
     */
    public static Observable<String> callWebRtc(String sdp, String aorDallasId, WebRTCOperateType webrtcOperateType) {
        return AppRequestBuilder.create("app/pmanage/callWebRtc")
                .add("sessionId", sdp)
                .add("",  aorDallasId)
                .add("operateType", webrtcOperateType.getValue())
                .parse(String.class);
    }

    public static Observable<WebRTCInfo> getWebRtcInfo(LifecycleOwner lifecycleOwner, String sessionId) {
        return AppRequestBuilder.create("app/pmanage/getWebrtcInfo")
                .add("", sessionId)
                .parse(WebRTCInfo.class);
    }

    /**
     *  获取会话信息
     */
    public static Observable<WebRTCCallingInfo> getWebRtcCalling() {
        // Sends no parameters; the response is parsed into WebRTCCallingInfo.
        return AppRequestBuilder.create("app/pmanage/getWebrtcCalling")
                .parse(WebRTCCallingInfo.class);
    }
}

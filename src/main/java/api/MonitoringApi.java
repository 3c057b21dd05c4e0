/*
 * Builds device-control and video requests: a P2P live URL and a paged video list for a park,
 * remote door opening and rebooting, barrier-gate control, vehicle entry and exit at a park
 * channel, and storing an access token with its expiry. Each method returns an Observable. The
 * gate, parking and reboot calls use CommonHeaderProvider, and the live-URL and door-open calls
 * use DefaultRequestConfig.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringHolosens;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import config.DefaultRequestConfig;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class MonitoringApi {
    /**
     * 获取 P2P 直播地址
     */
    public static Observable<MonitoringHolosens> getHoloP2PLiveUrl(LifecycleOwner owner, Long id, String deviceSerial){
        // Identifies the device by park id, sent as punitId, plus serial, sent as sn.
        return ApiClient.create("getHoloP2PLiveUrl")
                .config(new DefaultRequestConfig())
                .add("punitId", id)
                .add("sn", deviceSerial)
                .parse(MonitoringHolosens.class);
    }

    /**
     * 获取视频列表
     */
    public static Observable<List<MonitoringVideo>> getVideoList(LifecycleOwner owner, Long id, int page, String keyword){
        // channelName is added only for a non-empty keyword, so a blank search sends just punitId
        // and page.
        return  ApiClient.create("getVideoList")
                .add("punitId", id)
                .add("page", page)
                .addIf("channelName", keyword, !StringUtils.isEmpty(keyword))
                .parseList(MonitoringVideo.class);
    }

    /**
     * 远程开门
     */
    public static Observable<String> openDoorRemoteVs(LifecycleOwner owner, String sn, int seq){
        return ApiClient.create("openDoorRemoteVs")
                .config(new DefaultRequestConfig())
                .add("sn", sn)
                .add("seq", seq)
                .parse(String.class);
    }

    /**
     * 车辆道闸
     */
    public static Observable<String> openRoadGateVs(LifecycleOwner owner, int channelId, boolean type){
        // The boolean becomes type 1 when true and 2 when false.
        return ApiClient.create("openRoadGateVs")
                .config(new CommonHeaderProvider())
                .add("channelId", channelId)
                .add("type", type ? 1 : 2)
                .parse(String.class);
    }

    /**
     * 车辆入场
     */
    public static Observable<String> parkCarIn(LifecycleOwner owner, int channelId, String plateNum){
        // Entry here and exit in parkCarOut send the same channelId and plateNum pair and differ
        // only in endpoint.
        return ApiClient.create("parkCarIn")
                .config(new CommonHeaderProvider())
                .add("channelId", channelId)
                .add("plateNum", plateNum)
                .parse(String.class);
    }

    /**
     * 车辆出场
     */
    public static Observable<String> parkCarOut(LifecycleOwner owner, int channelId, String plateNum){
        return ApiClient.create("parkCarOut")
                .config(new CommonHeaderProvider())
                .add("channelId", channelId)
                .add("plateNum", plateNum)
                .parse(String.class);
    }

    /**
     * 远程重启设备
     */
    public static Observable<String> rebootDoorRemoteVs(LifecycleOwner owner, int doorId){
        return ApiClient.create("rebootDoorRemoteVs")
                .config(new CommonHeaderProvider())
                .add("doorId", doorId)
                .parse(String.class);
    }

    /**
     * 保存访问令牌
     */
    public static Observable<String> saveAccessToken(LifecycleOwner owner, int id, String accessToken, long expireTime){
        // The token is sent with its record id and a long expireTime, each forwarded unchanged.
        return ApiClient.create("saveAccessToken")
                .add("id", id)
                .add("accessToken", accessToken)
                .add("expireTime", expireTime)
                .parse(String.class);
    }
}

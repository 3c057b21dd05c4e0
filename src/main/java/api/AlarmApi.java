/*
 * Requests the security alarm info for a punitId and detailId through ApiClient with the default
 * request config, and returns an Observable that parses the response into one AlarmInfo.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.alarm.AlarmInfo;

import config.DefaultRequestConfig;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class AlarmApi {
    public static Observable<AlarmInfo> getSecurityAlarmInfo(LifecycleOwner owner, Long punitId, Long detailId) {
        return ApiClient.create("getSecurityAlarmInfo")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("detailId", detailId)
                .parse(AlarmInfo.class);
    }
}

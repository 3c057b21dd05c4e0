/*
 * Sends requests to add legal devices and to list them and their types. Every method here passes
 * punitId and pmuid as explicit fields on request.ApiClient and attaches no header config.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceAuth;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceAuthType;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class LegalDeviceApi {

    /**
     * All four fields are added unconditionally, and type is sent as the raw int given.
     */
    public static io.reactivex.rxjava3.core.Observable<String> addLegalDevice(LifecycleOwner owner, Long punitId, Long pmuid, String sn, int type) {
        return request.ApiClient
                .create("addLegalDevice")
                .add("punitId", punitId)
                .add("pmuid", pmuid)
                .add("sn", sn)
                .add("type", type)
                .parse(String.class);
    }

    /**
     * sn is dropped when empty, type is dropped at the -1 sentinel, and isAll is always sent as 1
     * or 0. For example, page 1, sn "", type -1 and isAll true send punitId, pmuid, page=1 and
     * isAll=1.
     */
    public static io.reactivex.rxjava3.core.Observable<List<DeviceAuth>> getLegalDevicePage(
            LifecycleOwner owner,
            Long punitId,
            Long pmuid,
            int page,
            String sn,
            int type,
            boolean isAll//是否查询全部合法设备
    ) {
        return request.ApiClient
                .create("getLegalDevicePage")
                .add("punitId", punitId)
                .add("pmuid", pmuid)
                .add("page", page)
                .addIf("sn", sn, !StringUtils.isEmpty(sn))
                .addIf("type", type, type != -1)
                .add("isAll", isAll ? 1 : 0)
                .parseList(DeviceAuth.class);
    }

    /**
     * Sends only the two identifiers and parses the response into a list of DeviceAuthType.
     */
    public static io.reactivex.rxjava3.core.Observable<List<DeviceAuthType>> getLegalDeviceTypes(LifecycleOwner owner, Long punitId, Long pmuid) {
        return request.ApiClient
                .create("getLegalDeviceType")
                .add("punitId", punitId)
                .add("pmuid", pmuid)
                .parseList(DeviceAuthType.class);
    }
}

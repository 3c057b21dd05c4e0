/*
 * Builds parking lookups through ApiClient with CommonHeaderProvider: the car type list, and the
 * channel list with an optional name filter.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.park.ParkCarType;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class ParkApi {
    /**
     * 获取停车类型
     */
    public static Observable<List<ParkCarType>> getParkCarTypes(LifecycleOwner owner){
        return ApiClient.create("getParkCarTypes")
                .config(new CommonHeaderProvider())
                .parseList(ParkCarType.class);
    }

    /**
     * 获取停车通道列表
     */
    public static Observable<List<ParkChannel>> getParkChannels(LifecycleOwner owner){
        // Delegates with a null name, reusing the single getParkChannelList request built in
        // getParkChannelsByName.
        return getParkChannelsByName(owner, null);
    }

    public static Observable<List<ParkChannel>> getParkChannelsByName(LifecycleOwner owner, String cname){
        // cname is attached only when StringUtils.isEmpty reports the name as non-empty.
        return ApiClient.create("getParkChannelList")
                .config(new CommonHeaderProvider())
                .addIf("cname", cname, !StringUtils.isEmpty(cname))
                .parseList(ParkChannel.class);
    }
}

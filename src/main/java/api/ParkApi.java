package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.park.ParkCarType;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import request.ApiClient;
import network.ApiCall;

import java.util.List;

public class ParkApi {
    /**
     * 获取停车类型
     */
    public static ApiCall<List<ParkCarType>> getParkCarTypes(LifecycleOwner owner){
        // Sends no parameters of its own.
        return ApiClient.create("getParkCarTypes")
                .config(new CommonHeaderProvider())
                .asList(ParkCarType.class);
    }

    /**
     * 获取停车通道列表
     */
    public static ApiCall<List<ParkChannel>> getParkChannels(LifecycleOwner owner){
        // Passes null as the name so that no cname filter is sent.
        return getParkChannelsByName(owner, null);
    }

    /**
     * cname is sent only when not empty.
     */
    public static ApiCall<List<ParkChannel>> getParkChannelsByName(LifecycleOwner owner, String cname){
        return ApiClient.create("getParkChannelList")
                .config(new CommonHeaderProvider())
                .paramIf("cname", cname, !StringUtils.isEmpty(cname))
                .asList(ParkChannel.class);
    }
}

package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAd;

import java.util.List;

/**
 * 设备广告回调接口，提供设备广告相关操作方法。
 */
public interface DeviceAdCallback extends BaseView {

    void confirmDeviceAd(String id, String time);

    void cancelDeviceAd(String id, String reason);

    void refreshDeviceAds();

    void queryDeviceAd(String id, String reason);

    void clearDeviceAds();

    /**
     * Receives the ad list, while refreshDeviceAds and clearDeviceAds carry no data.
     */
    void loadDeviceAds(List<DeviceAd> resultList);
}

/*
 * Receives the results of ad device requests: a loaded list, or success or failure for reboot and
 * delete. Each of the four failures carries a code followed by an error string, and each success
 * takes no arguments.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAd;

import java.util.List;

/**
 * 设备广告回调接口，提供设备广告相关操作方法。
 */
public interface DeviceAdCallback extends BaseView {

    void onRebootAdDeviceFailed(String code, String error);

    void onDeleteAdDeviceFailed(String code, String error);

    void onAdDeviceRebooted();

    void onListAdDevicesFailed(String code, String error);

    void onAdDeviceDeleted();

    /**
     * Receives the ad list, while onAdDeviceRebooted and onAdDeviceDeleted carry no data.
     */
    void loadDeviceAds(List<DeviceAd> resultList);
}

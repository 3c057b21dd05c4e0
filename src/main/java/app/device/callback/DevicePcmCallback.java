package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePcm;

import java.util.List;

/**
 * 设备PCM回调接口，提供设备PCM相关操作方法。
 */
public interface DevicePcmCallback extends BaseView {

    void refreshDevicePcm();

    void loadDevicePcm(List<DevicePcm> pcmList);

    /**
     * Both id and date are passed as strings, and no date format is fixed here.
     */
    void queryDevicePcm(String id, String date);

    void saveDevicePcm(String id, String date);
}

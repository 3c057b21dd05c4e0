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
     * Both the error code and the error are passed as strings.
     */
    void onDeletePcmFailed(String code, String error);

    void onListPcmsFailed(String code, String error);
}

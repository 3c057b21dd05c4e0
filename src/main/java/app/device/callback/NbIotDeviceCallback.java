package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIot;

import java.util.List;

/**
 * NB-IoT设备回调接口，提供NB-IoT设备列表相关方法。
 */
public interface NbIotDeviceCallback extends BaseView {

    /**
     * Like onDeleteNbIotDeviceFailed, this takes the error code and the error.
     */
    void onListNbIotDevicesFailed(String code, String error);

    void refreshNbIotDevices();

    void onDeleteNbIotDeviceFailed(String code, String error);

    void loadNbIotDevices(List<DeviceNbIot> deviceList);
}

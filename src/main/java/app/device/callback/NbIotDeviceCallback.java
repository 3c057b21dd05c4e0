package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIot;

import java.util.List;

/**
 * NB-IoT设备回调接口，提供NB-IoT设备列表相关方法。
 */
public interface NbIotDeviceCallback extends BaseView {

    /**
     * Unlike editNbIotDevice, search takes a keyword and a filter rather than an id.
     */
    void searchNbIotDevice(String keyword, String filter);

    void refreshNbIotDevices();

    void editNbIotDevice(String id, String name);

    void loadNbIotDevices(List<DeviceNbIot> deviceList);
}

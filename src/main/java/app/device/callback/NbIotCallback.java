/*
 * Receives the results of the requests in RecordCallback, matched by name: one list each of system
 * types, groups and custom scenes, and the success or failure of adding the Iot device. Every
 * failure carries a code followed by an error string.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotCustomScene;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotGroup;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotSystemType;

import java.util.List;

/**
 * NB-IoT回调接口，提供NB-IoT设备相关操作方法。
 */
public interface NbIotCallback extends BaseView {

    void loadCustomScenes(List<DeviceNbIotCustomScene> sceneList);

    void onListNbIotCustomScenesFailed(String code, String error);

    void loadNbIotGroups(List<DeviceNbIotGroup> groupList);

    /**
     * onListNbIotGroupsFailed and onAddIotDeviceFailed share one parameter shape, so keep code and error in this order.
     */
    void onListNbIotGroupsFailed(String code, String error);

    void onAddIotDeviceFailed(String code, String error);

    /**
     * Takes no data. Only the matching failure method carries a code and an error.
     */
    void onIotDeviceAdded();

    void onListNbIotSystemTypesFailed(String code, String error);

    void loadSystemTypes(List<DeviceNbIotSystemType> typeList);
}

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

    /**
     * Scenes, groups and system types each arrive through a separate loader.
     */
    void loadCustomScenes(List<DeviceNbIotCustomScene> sceneList);

    void searchNbIot(String id, String name);

    void loadNbIotGroups(List<DeviceNbIotGroup> groupList);

    /**
     * bindNbIot and unbindNbIot share one parameter shape, so keep id and name in this order.
     */
    void bindNbIot(String id, String name);

    void unbindNbIot(String id, String name);

    void refreshNbIot();

    void editNbIot(String id, String name);

    void loadSystemTypes(List<DeviceNbIotSystemType> typeList);
}

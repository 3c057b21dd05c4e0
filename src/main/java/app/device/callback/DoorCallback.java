package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceDoor;

import java.util.List;

/**
 * 门禁回调接口，提供门禁管理相关方法。
 */
public interface DoorCallback extends BaseView {

    void searchDoor(String id, String status);

    void refreshDoors();

    /**
     * editDoor and bindDoor share the same id and location parameters.
     */
    void editDoor(String id, String location);

    void bindDoor(String id, String location);

    void loadDoors(List<DeviceDoor> doorList);

    void closeDoors();
}

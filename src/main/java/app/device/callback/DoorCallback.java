/*
 * Receives the results of door requests, matching by name the list, reboot and delete requests in
 * IndexCallback: a list of doors, or success or failure for each operation.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceDoor;

import java.util.List;

/**
 * 门禁回调接口，提供门禁管理相关方法。
 */
public interface DoorCallback extends BaseView {

    void onDeleteDoorFailed(String code, String error);

    void onDoorRebooted();

    /**
     * onListDoorsFailed and onRebootDoorFailed share the same code and error parameters.
     */
    void onListDoorsFailed(String code, String error);

    void onRebootDoorFailed(String code, String error);

    void loadDoors(List<DeviceDoor> doorList);

    void onDoorDeleted();
}

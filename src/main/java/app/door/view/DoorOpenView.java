/*
 * Destroyable view contract for opening a door. It receives the opening info, an error message
 * with the command it concerns, and a DoorPresenter.Callback2 for state changes.
 */
package app.door.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.platform.door.bean.OpenDoorInfo;

import app.opendoor.DoorPresenter;

public interface DoorOpenView extends Destroyable {

    /**
     * 开门信息
     */
    void showOpenDoorInfo(OpenDoorInfo model);

    /**
     * 开门错误
     *
     * @param errMsg 错误信息
     * @param cmd    命令
     */
    void showDoorError(String errMsg, int cmd);

    /**
     * 开门状态
     */
    void onDoorStateChanged(DoorPresenter.Callback2 callback);
}

package app.door.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Requests of the remote open door screen: the authorised doors, and opening one of them.
 */
public interface DoorSettingView extends Destroyable {
    /**
     * 远程开门
     */
    void openDoor(String doorName, String channelName, String doorSn);

    void loadAuthDoors(boolean showLoading);

}

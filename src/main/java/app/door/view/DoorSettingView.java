package app.door.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Receives door-machine settings as three display strings plus a switch state.
 */
public interface DoorSettingView extends Destroyable {
    /**
     * 门禁机设置
     */
    void showDoorSettings(String t, String limit, String lastTime);

    void showSwitchState(boolean switchState);

}

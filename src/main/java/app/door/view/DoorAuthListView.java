package app.door.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;

import java.util.List;

/**
 * Shows the door list, its loading, content and error states, and the door opening outcomes.
 */
public interface DoorAuthListView extends BaseView {
    /**
     * 门禁列表
     */
    void showAuthDoors(List<AuthDoor> doors);

    /**
     * 显示内容
     */
    void showContent();

    void showAuthDoorsError(String msg);

    /**
     * 开门中
     */
    void showOpening(String doorName, String channelName);

    /**
     * 加载中
     */
    void showLoadingPage();

    /**
     * Failure and success both carry the door name, the channel name and a message.
     */
    void showOpenFailure(String doorName, String channelName, String message);

    void showOpenSuccess(String doorName, String channelName, String message);
}

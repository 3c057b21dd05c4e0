package app.door.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;

import java.util.List;

/**
 * Shows the door list, refresh, empty and error states, and the authorization outcomes.
 */
public interface DoorAuthListView extends BaseView {
    /**
     * 门禁列表
     */
    void showAuthDoors(List<AuthDoor> doors);

    /**
     * 刷新
     */
    void showRefresh();

    void showError3(String msg);

    /**
     * 消息提示
     */
    void showSuccessToast(String msg3, String msg2);

    /**
     * 空数据
     */
    void showEmpty();

    /**
     * Success and failure both name the device by its code and carry two messages.
     */
    void showAuthResult(String deviceCode, String msg1, String msg2);

    void showAuthFailure(String deviceCode, String msg1, String msg2);
}

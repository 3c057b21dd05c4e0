/*
 * Callbacks reporting that one authorised door was updated or deleted, each given its list
 * position and the door entry.
 */
package app.door.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;

public interface DoorAuthActionView extends BaseView {
    /**
     * 刷新数据
     */
    void onAuthUpdated(int index, AuthDoor doorModel);

    /**
     * 删除权限
     */
    void onAuthDeleted(int index, AuthDoor doorModel);
}

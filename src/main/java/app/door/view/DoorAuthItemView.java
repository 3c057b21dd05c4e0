/*
 * Callbacks telling a destroyable view that a door authorisation was added or removed, with its
 * list index and the door.
 */
package app.door.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;

public interface DoorAuthItemView extends Destroyable {

    /**
     * 添加权限
     */
    void onAuthAdded(int index, AuthDoor authDoor);

    /**
     * 删除权限
     */
    void onAuthRemoved(int index, AuthDoor authDoor);
}

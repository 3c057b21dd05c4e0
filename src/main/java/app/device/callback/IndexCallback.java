/*
 * Requests for doors: page through them by keyword, or reboot or delete one door by its Integer
 * id.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 索引通知回调接口。
 */
public interface IndexCallback extends Destroyable {

    void deleteDoor(Integer id);

    void listDoors(int page, String keyword, boolean showProgress);

    void rebootDoor(Integer id);
}

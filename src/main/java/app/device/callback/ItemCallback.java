/*
 * Requests to page through collectors by keyword, and to delete an item by its Long index.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 项目回调接口，提供项目删除和状态通知方法。
 */
public interface ItemCallback extends Destroyable {

    void deleteItem(Long index);

    void listCollectors(int page, String keyword, boolean showProgress);
}

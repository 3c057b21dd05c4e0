/*
 * Signals to reload the items, filter them by an id and a value, or dismiss the filter.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * 过滤回调接口，提供过滤操作相关方法。
 */
public interface FilterCallback extends BaseView {
    void reloadItems();
    void filterItems(String id, String value);
    void dismissFilter();
}

package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 选择回调接口，提供选择操作回调方法。
 */
public interface SelectCallback extends Destroyable {
    void notifyFlag(int resId, String message, boolean flag);
    /**
     * position is a boxed Integer, so null can reach implementations.
     */
    void selectItem(Integer position);
}

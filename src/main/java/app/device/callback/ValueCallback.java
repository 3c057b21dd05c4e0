package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 值回调接口，提供值选择和通知方法。
 */
public interface ValueCallback extends Destroyable {
    void notifyValue(int resId, String message, boolean flag);
    /**
     * position is boxed, so a null can reach implementations.
     */
    void selectValue(Integer position);
}

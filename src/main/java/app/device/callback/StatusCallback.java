package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 状态回调接口，提供状态选择和通知方法。
 */
public interface StatusCallback extends Destroyable {
    void notifyStatusFlag(int resId, String message, boolean flag);
    /**
     * position is a boxed Integer, while resId above is a primitive int.
     */
    void selectStatus(Integer position);
}

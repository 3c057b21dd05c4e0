package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 结果回调接口，提供结果选择和通知方法。
 */
public interface OutcomeCallback extends Destroyable {
    void notifyOutcomeFlag(int resId, String message, boolean flag);
    /**
     * index is a boxed Integer, while resId in notifyOutcomeFlag is primitive.
     */
    void selectOutcome(Integer index);
}

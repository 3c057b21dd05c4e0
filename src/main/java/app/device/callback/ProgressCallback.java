package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 进度回调接口，提供进度检查和通知方法。
 */
public interface ProgressCallback extends Destroyable {
    /**
     * itemCount is a boxed Integer, so implementations may receive null.
     */
    void notifyMessage(int resId, String message, boolean flag);
    void notifyCount(Integer itemCount);
}

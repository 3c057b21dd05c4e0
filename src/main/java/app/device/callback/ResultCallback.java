package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 结果回调接口，提供结果选择和状态通知方法。
 */
public interface ResultCallback extends Destroyable {

    void notifyResultFlag(int resId, String message, boolean flag);

    /**
     * index is boxed, so implementations should expect a possible null.
     */
    void selectResult(Integer index);
}

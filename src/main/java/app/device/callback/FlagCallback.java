package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 标志回调接口，提供标志状态通知方法。
 */
public interface FlagCallback extends Destroyable {
    /**
     * Message comes before errorCode here, the reverse of the sibling notify methods.
     */
    void notifyFlagChange(String msg, int errorCode, boolean flag);
}

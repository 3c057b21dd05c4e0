/*
 * Carries the two possible answers to a confirmation: go ahead with the action, or cancel it.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 确认回调接口，提供确认和取消操作相关方法。
 */
public interface ConfirmCallback extends Destroyable {
    void confirmAction();
    void cancelAction();
}

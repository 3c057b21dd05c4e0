package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 记录变更回调接口，提供记录选择和状态通知方法。
 */
public interface RecordChangeCallback extends Destroyable {

    void removeRecord(Long id);

    /**
     * selectRecord takes a Long index, not an int position.
     */
    void selectRecord(Long index);

    void notifyChange(Integer code, String message, boolean flag);
}

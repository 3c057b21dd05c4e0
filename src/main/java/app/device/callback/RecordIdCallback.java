package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 记录ID回调接口，提供记录操作相关方法。
 */
public interface RecordIdCallback extends Destroyable {

    void removeRecordById(Long id);

    void selectRecordId(Long index);

    void confirmRecordId(Long id);

    /**
     * This is the only method here with a primitive int, and the rest take Long ids.
     */
    void notifyRecordOutcome(int resId, String msg, boolean flag);

    void clearRecordId(Long id);
}

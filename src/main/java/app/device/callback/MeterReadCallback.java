package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 抄表记录回调接口，提供抄表记录操作相关方法。
 */
public interface MeterReadCallback extends Destroyable {

    /**
     * type is a boxed Integer here, while the sibling notify methods take int.
     */
    void notifyStatus(Integer type, String msg, boolean flag);

    void onRecordDeleted(Long recordId);

    void onRecordUpdated(Long recordId);
}

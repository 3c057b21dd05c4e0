package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 记录变更回调接口，提供记录选择和状态通知方法。
 */
public interface RecordChangeCallback extends Destroyable {

    void rebootAlarmDevice(Long id);

    /**
     * deleteAlarmDevice takes a Long id, not an int position.
     */
    void deleteAlarmDevice(Long id);

    void listAlarmDevices(Integer page, String keyword, boolean showProgress);
}

package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 状态回调接口，提供状态选择和通知方法。
 */
public interface StatusCallback extends Destroyable {
    void listFtmDevices(int page, String keyword, boolean showProgress);
    /**
     * id is a boxed Integer, while page above is a primitive int.
     */
    void deleteFtmDevice(Integer id);
}

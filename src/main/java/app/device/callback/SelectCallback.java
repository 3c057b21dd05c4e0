package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 选择回调接口，提供选择操作回调方法。
 */
public interface SelectCallback extends Destroyable {
    void listVisitorDevices(int page, String keyword, boolean showProgress);
    /**
     * id is a boxed Integer, so null can reach implementations.
     */
    void deleteVisitorDevice(Integer id);
}

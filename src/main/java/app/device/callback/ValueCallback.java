package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 值回调接口，提供值选择和通知方法。
 */
public interface ValueCallback extends Destroyable {
    void listNbIotDevices(int page, String keyword, boolean showProgress);
    /**
     * id is boxed, so a null can reach implementations.
     */
    void deleteNbIotDevice(Integer id);
}

package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceExtension;

import java.util.List;

/**
 * 扩展信息回调接口，提供扩展字段相关方法。
 */
public interface ExtensionCallback extends BaseView {

    void searchExtension(String id, String name);

    /**
     * The extension list arrives separately from the search, edit and refresh calls.
     */
    void loadExtensions(List<DeviceExtension> extensionList);

    void editExtension(String id, String name);

    void refreshExtensions();
}

package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceExtension;

import java.util.List;

/**
 * 扩展信息回调接口，提供扩展字段相关方法。
 */
public interface ExtensionCallback extends BaseView {

    void onDeleteIndoorFailed(String code, String error);

    /**
     * The extension list arrives separately from the failure and refresh calls.
     */
    void loadExtensions(List<DeviceExtension> extensionList);

    void onListIndoorsFailed(String code, String error);

    void refreshExtensions();
}

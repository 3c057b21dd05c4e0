/*
 * View side of the login device list: it receives the device list, separate errors for loading and
 * for unbinding, a load-start signal and a notice after a device is unbound.
 */
package app.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.menu.LoginDevice;

import java.util.List;

public interface LoginDeviceView extends BaseView {

    void showDevicesError(String title, String content);

    void showUnbindError(String title, String content);

    void showLoginDevices(List<LoginDevice> list);

    void onLoadStart();

    void onDeviceUnbound();
}

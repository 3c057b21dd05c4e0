package c9;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.rxjava.rxlife.RxLife;

import api.LoginDeviceApi;
import app.view.ActionView;
import app.view.LoginDeviceView;
import net.quavotia.NetErrorHelper;

/**
 * The devices this account is logged in on: loads them (findBindDevice) and unbinds one by its
 * serial number (deleteBindDevice).
 */
public class LoginDevicePresenter extends BasePresenter<LoginDeviceView> implements ActionView {

    public LoginDevicePresenter(LoginDeviceView view) {
        super(view);
    }

    /** Loads the devices; with showLoading the screen shows its loading page first. */
    @Override
    public void loadDevices(boolean showLoading) {
        if (!isViewAttached()) {
            return;
        }
        if (showLoading) {
            getView().onLoadStart();
        }
        LoginDeviceApi.getBindDevices(getView().getLifecycleOwner())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> ifViewAttached(v -> v.showLoginDevices(list)),
                        e -> ifViewAttached(v -> v.showDevicesError(NetErrorHelper.getErrorDescription(e), NetErrorHelper.getErrorMessage(e))));
    }

    /** Unbinds the device with this serial number. */
    @Override
    public void unbindDevice(String sn) {
        if (!isViewAttached()) {
            return;
        }
        LoginDeviceApi.deleteBindDevice(getView().getLifecycleOwner(), sn)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(LoginDeviceView::onDeviceUnbound),
                        e -> ifViewAttached(v -> v.showUnbindError(NetErrorHelper.getErrorDescription(e), NetErrorHelper.getErrorMessage(e))));
    }
}

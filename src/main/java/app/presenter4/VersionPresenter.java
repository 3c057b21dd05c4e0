/*
 * Fetches the app version information once logout completes and shows it on the attached
 * VersionView. onLogoutDone builds the request from the view's lifecycle owner and ties it to that
 * owner with RxLife. A successful result goes to the version dialog, and a failure goes to a
 * prompt that carries both an error description and an error message taken from the same
 * throwable.
 */
package app.presenter4;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.init.AppVersionInfo;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.patrol.LogoutView;
import app.patrol.VersionView;

import net.quavotia.NetErrorHelper;

public class VersionPresenter extends BasePresenter<VersionView> implements LogoutView {

    public VersionPresenter(VersionView view) {
        super(view);
    }

    private static void showVersionInfo(AppVersionInfo versionInfo, VersionView view) {
        view.showVersionDialog(versionInfo);
    }

    private void onVersionLoaded(AppVersionInfo versionInfo) throws Throwable {
        ifViewAttached(view -> showVersionInfo(versionInfo, view));
    }

    private static void showVersionError(Throwable error, VersionView view) {
        String errorPrompt = NetErrorHelper.getErrorDescription(error);
        String errorMessage = NetErrorHelper.getErrorMessage(error);
        view.showVersionPrompt(errorPrompt, errorMessage);
    }

    /**
     * Checks attachment again because the view can be gone by the time the network error arrives.
     */
    private void onVersionError(Throwable error) throws Throwable {
        ifViewAttached(view -> showVersionError(error, view));
    }

    @Override
    public void onLogoutDone() {
        // Without an attached view nothing is requested, so no dialog or prompt can follow.
        if (!isViewAttached()) {
            return;
        }
        VersionView contextView = getView();
        LifecycleOwner lifecycleOwner = contextView.getLifecycleOwner();

        BaseInfoApi.getAppVersion(lifecycleOwner).to(RxLife.to(lifecycleOwner)).subscribe(this::onVersionLoaded, this::onVersionError);
    }
}

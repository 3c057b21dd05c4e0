/*
 * Presents the device authorization list screen. Each request reads the logged-in user's punitId
 * and pmuid from UserManager, calls LegalDeviceApi and sends the result to a DeviceAuthListView.
 * Each request is tied to the view's lifecycle owner through RxLife. Each callback goes through
 * ifViewAttached, so nothing touches a view that has gone. showAuthInfo loads a page of devices
 * with an optional progress dialog, showAuthMessage adds one device, and onAuthEmpty fetches
 * device types. Errors from these requests become text through NetErrorHelper and reach the view's
 * onError.
 */
package app.ralmedex.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.NetworkUtils;

import api.LegalDeviceApi;
import app.user.UserManager;
import deviceauth.view.DeviceAuthListView;
import deviceauth.view.DeviceAuthView;
import io.reactivex.rxjava3.disposables.Disposable;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;

import java.util.List;

public class RalmeDexPresenter extends BasePresenter<DeviceAuthListView> implements DeviceAuthView {


    /**
     * The view is bound at construction through BasePresenter; isViewAttached and getView below
     * depend on it.
     */
    public RalmeDexPresenter(DeviceAuthListView iBaseView) {
        super(iBaseView);
    }




    /**
     * Registers deviceId as a legal device for the current user and forwards position to the API.
     * Nothing happens when no view is attached or no user is logged in. This chain has no network
     * check and no observeOn, unlike showAuthInfo.
     */
    @Override
    public void showAuthMessage(String deviceId, int position) {
        User mUser = UserManager.getInstance().getUser();
        if (isViewAttached() && mUser != null) {
            DeviceAuthListView iView = getView();
            LegalDeviceApi.addLegalDevice(iView.getLifecycleOwner(),
                    mUser.getPunitId(),
                    mUser.getPmuid(),
                    deviceId, position)
                    .to(RxLife.to(iView.getLifecycleOwner()))
                    .subscribe(result -> handleSuccess(result),
                            throwable -> handleError(throwable));
        }
    }

    /**
     * The result string is not read; on success the view is only told to show its empty state.
     */
    private void handleSuccess(String result) throws Throwable {
        this.ifViewAttached(presenter -> {
           hideLoading(presenter);
        });
    }

    private static void hideLoading(DeviceAuthListView iView) {
        iView.showEmpty();
    }

    private void handleError(Throwable throwable) throws Throwable {
        this.ifViewAttached(presenter -> {
            showError(throwable, presenter);
        });
    }



    /**
     * pageNo and pageSize select the page, deviceName is the filter, and isPullDown is passed
     * through to the API. showLoading decides whether a progress dialog appears. When offline, a
     * toast is shown and no request is made.
     */
    @Override
    public void showAuthInfo(int pageNo, String deviceName, int pageSize, boolean isPullDown, boolean showLoading) {
        User mUser = UserManager.getInstance().getUser();
        if (isViewAttached() && mUser != null) {
            if (!NetworkUtils.isConnected()) {
                ifViewAttached(RalmeDexPresenter::showNetUnavailable);
                return;
            }
            DeviceAuthListView iView = getView();
            // Results are delivered on the main thread. Progress is shown on subscribe and hidden
            // in doFinally, which runs after success, after an error or after RxLife disposes the
            // chain. This keeps the dialog from staying up when the screen goes away.
            LegalDeviceApi.getLegalDevicePage(iView.getLifecycleOwner(),
                    mUser.getPunitId(),
                    mUser.getPmuid(),
                    pageNo,deviceName,pageSize, isPullDown)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> this.showLoadingIf(showLoading, disposable)).doFinally(() -> this.hideLoadingIf(showLoading))
                    .to(RxLife.to(iView.getLifecycleOwner()))
                    .subscribe(result -> handleDetails(result),
                            throwable -> handleRequestError(throwable));
        }
    }

    private static void showNetUnavailable(DeviceAuthListView iView) {
        iView.onShowToast(iView.getViewContext().getString(R.string.net_unavailable));
    }

    /**
     * Shows the load_acquiring text as progress only when the caller asked for loading; otherwise
     * it does nothing.
     */
    private void showLoadingIf(boolean condition, Disposable disposable) throws Throwable {
        if (condition) {
            this.ifViewAttached(presenter -> {
                showLoading(presenter);
            });
        }
    }
    private void handleRequestError(Throwable throwable) throws Throwable {
        this.ifViewAttached(presenter -> {
            showRequestError(throwable, presenter);
        });
    }
    private static void showError(Throwable throwable, DeviceAuthListView iView) {
        iView.onError(NetErrorHelper.getErrorMessage(throwable));
    }
    private static void showRequestError(Throwable throwable, DeviceAuthListView iView) {
        iView.onError(NetErrorHelper.getErrorMessage(throwable));
    }
    /**
     * Uses the same flag as showLoadingIf, so progress is hidden only in calls that showed it.
     */
    private void hideLoadingIf(boolean condition) throws Throwable {
        if (condition) {
            this.ifViewAttached(BaseView::onHideProgress);
        }
    }
    private static void showLoading(DeviceAuthListView iView) {
        iView.onShowProgress(iView.getViewContext().getString(R.string.load_acquiring));
    }
    /**
     * The raw list from the page request is passed unchanged to the view's showAuths.
     */
    private void handleDetails(List result) throws Throwable {
        this.ifViewAttached(presenter -> {
            showDetails(result, presenter);
        });
    }

    private static void showDetails(List result, DeviceAuthListView iView) {
        iView.showAuths(result);
    }

    /**
     * Fetches the device types for the user. When offline it returns silently, with no toast,
     * unlike showAuthInfo.
     */
    @Override
    public void onAuthEmpty() {
        User mUser = UserManager.getInstance().getUser();
        if (isViewAttached() && mUser != null && NetworkUtils.isConnected()) {
            DeviceAuthListView iView = getView();
            LegalDeviceApi.getLegalDeviceTypes(iView.getLifecycleOwner(),
                    mUser.getPunitId(),
                    mUser.getPmuid())
                    .to(RxLife.to(iView.getLifecycleOwner()))
                    .subscribe(result -> handleHistory(result),
                            throwable -> handleCallError(throwable));
        }
    }
    /**
     * The list of types is passed unchanged to the view's showAuthTypes.
     */
    private void handleHistory(List result) throws Throwable {
        this.ifViewAttached(presenter -> {
            showHistory(result, presenter);
        });
    }
    private static void showHistory(List result, DeviceAuthListView iView) {
        iView.showAuthTypes(result);
    }
    private void handleCallError(Throwable throwable) throws Throwable {
        this.ifViewAttached(presenter -> {
            showCallError(throwable, presenter);
        });
    }
    private static void showCallError(Throwable throwable, DeviceAuthListView iView) {
        iView.onError(NetErrorHelper.getErrorMessage(throwable));
    }

}

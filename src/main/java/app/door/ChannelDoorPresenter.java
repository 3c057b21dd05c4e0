/*
 * Drives a door-authorization list screen: it fetches the current user's authorized doors and
 * sends remote open requests, and reports each outcome through DoorAuthListView. Both public
 * methods first check that a view is attached and that UserManager holds a user. They then
 * subscribe to a DoorOpenApi call that RxLife binds to the view's lifecycle owner. Results reach
 * the view only through ifViewAttached, so a view that detaches before a response arrives receives
 * nothing. Fixed texts cover a missing user, a missing mobile and an empty network error message.
 */
package app.door;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.StringUtils;

import api.DoorOpenApi;
import app.door.view.DoorAuthListView;
import app.door.view.DoorSettingView;
import app.user.UserManager;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Serves both as the presenter for DoorAuthListView and as the DoorSettingView that callers
 * invoke. It keeps no fields, so each call reads the current user again.
 */
public class ChannelDoorPresenter extends BasePresenter<DoorAuthListView> implements DoorSettingView {

    public ChannelDoorPresenter(DoorAuthListView view) {
        super(view);
    }

    /**
     * With no user, a request failure is shown and no request is sent. showLoading only decides whether
     * the view callbacks passed to doOnSubscribe and doFinally do anything; the door list is
     * requested either way.
     */
    @Override
    public void loadAuthDoors(boolean showLoading) {

        // The view supplies the lifecycle owner for the request, so without an attached view
        // nothing is requested and nothing is shown.
        if (!isViewAttached()) {
            return;
        }

        User user = UserManager.getInstance().getUser();

        if (user == null) {
            ifViewAttached(ChannelDoorPresenter::showRequestFailure);
            return;
        }

        DoorAuthListView view = getView();

        // Emissions move to the Android main thread before the view callbacks run, and RxLife ends
        // the subscription with the view's lifecycle. doFinally runs after both success and error,
        // so a loading page shown here is replaced by content on either outcome.
        DoorOpenApi.getAuthDoors(view.getLifecycleOwner())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingWhen(showLoading, disposable))
                .doFinally(() -> hideLoadingWhen(showLoading))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::deliverDoorList, throwable -> handleChannelError(view, throwable));
    }

    /**
     * Needs a logged-in user and a mobile for which StringUtils.isEmpty does not hold. Otherwise a
     * result message is shown and no open request is sent.
     */
    @Override
    public void openDoor(String doorName, String channelName, String doorSn) {

        if (!isViewAttached()) {
            return;
        }

        User user = UserManager.getInstance().getUser();

        if (user == null) {
            ifViewAttached(view -> showOpenFailed(doorName, channelName, view));
            return;
        }

        String mobile = user.getMobile();

        if (StringUtils.isEmpty(mobile)) {
            ifViewAttached(view -> showUnboundPhoneError(doorName, channelName, view));
            return;
        }

        DoorAuthListView view = getView();

        // The opening state appears before the request is sent, and onOpenSuccess or onOpenError
        // replaces it later.
        ifViewAttached(view1 -> showOpening(doorName, channelName, view1));

        // Math.random() lies in [0,1), so the product plus one lies in [1,256) and the cast
        // truncates it to an int from 1 to 255. For example, 0.5 gives 128.5, which becomes 128.
        int errorCode = (int) (Math.random() * 255 + 1);

        // The request carries the user's punitId, the door serial and the checked mobile. The
        // string that comes back on success is not read.
        DoorOpenApi
                .remoteOpenDoor(view.getLifecycleOwner(), user.getPunitId(), doorSn, mobile, errorCode)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onOpenSuccess(doorName, channelName, result),
                        e -> onOpenError(doorName, channelName, e));
    }

    private static void showOpening(String doorName, String channelName, DoorAuthListView view) {
        view.showOpening(doorName, channelName);
    }

    private static void showUnboundPhoneError(String doorName, String channelName, DoorAuthListView view) {
        view.showOpenFailure(doorName, channelName, "开门失败，当前账号未绑定手机号");
    }

    private static void showRequestFailure(DoorAuthListView view) {
        view.showAuthDoorsError("请求失败");
    }

    private static void showOpenFailed(String doorName, String channelName, DoorAuthListView view) {
        view.showOpenFailure(doorName, channelName, "开门失败");
    }

    private void onOpenError(String doorName, String channelName, Throwable e) throws Throwable {
        ifViewAttached(view -> showOpenError(doorName, channelName, e, view));
    }

    private void onOpenSuccess(String doorName, String channelName, String s) throws Throwable {
        ifViewAttached(view -> showOpenSuccess(doorName, channelName, view));
    }

    private static void showOpenSuccess(String doorName, String channelName, DoorAuthListView view) {
        view.showOpenSuccess(doorName, channelName, "开门成功");
    }

    /**
     * When StringUtils.isEmpty holds for the error message, the fixed failure text is shown instead.
     */
    private static void showOpenError(String doorName, String channelName, Throwable e, DoorAuthListView view) {
        // getErrorMessage is called twice, once for the emptiness test and once for the text
        // shown.
        view.showOpenFailure(doorName, channelName,
                StringUtils.isEmpty(NetErrorHelper.getErrorMessage(e))
                        ? "开门失败"
                        : NetErrorHelper.getErrorMessage(e));
    }

    /**
     * The view captured when the request started is passed along with the error.
     */
    private void handleChannelError(DoorAuthListView sourceView, Throwable throwable) throws Throwable {
        ifViewAttached(view -> showChannelError(throwable, sourceView, view));
    }

    /**
     * sourceView, the view from request time, only supplies the Context for the fallback string
     * resource. view, the one attached now, displays the message.
     */
    private static void showChannelError(Throwable throwable, DoorAuthListView sourceView, DoorAuthListView view) {
        view.showAuthDoorsError(StringUtils.isEmpty(NetErrorHelper.getErrorMessage(throwable))
                ? sourceView.getViewContext().getString(R.string.getfailure)
                : NetErrorHelper.getErrorMessage(throwable));
    }

    /**
     * The raw List from getAuthDoors is passed to the view unchanged.
     */
    private void deliverDoorList(List doorList) throws Throwable {
        ifViewAttached(view -> showDoorList(doorList, view));
    }

    private static void showDoorList(List doorList, DoorAuthListView view) {
        view.showAuthDoors(doorList);
    }

    /**
     * Runs from doFinally, so with showLoading set the content is restored after errors as well as
     * after success.
     */
    private void hideLoadingWhen(boolean showLoading) throws Throwable {
        if (showLoading)
            ifViewAttached(DoorAuthListView::showContent);
    }

    private void showLoadingWhen(boolean showLoading, Disposable disposable) throws Throwable {
        if (showLoading)
            ifViewAttached(DoorAuthListView::showLoadingPage);
    }
}

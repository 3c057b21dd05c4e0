/*
 * Sends remote device commands for a MonitoringControlView: a park car-in or car-out, a remote
 * door open, a road gate open or close, and a remote reboot. Each of the four entry methods runs
 * only with an attached view and a current user. It then builds one request and moves results to
 * the Android main thread. It shows submitting progress on subscription, hides it in doFinally,
 * ties the subscription to the view's lifecycle owner, and routes success and failure to instance
 * callbacks. Those callbacks pass through ifViewAttached to static helpers that choose which view
 * method reports the outcome.
 */
package app.monitor;

import api.MonitoringApi;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import net.quavotia.NetErrorHelper;

import ui.monitoring.DeviceControlView;
import ui.monitoring.MonitoringControlView;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import app.user.UserManager;

public class ControlCommandPresenter
        extends BasePresenter<MonitoringControlView>
        implements DeviceControlView {

    public ControlCommandPresenter(MonitoringControlView view) {
        super(view);
    }

    /**
     * Static helpers receive the view as a parameter, so the lambdas passed to ifViewAttached pass it
     * in.
     */
    private static void showCleared(MonitoringControlView view) {
        // The server result is dropped before this point, so reboot success is reported as an
        // empty string.
        view.showRestartResult("");
    }

    private static void showClearError(Throwable t, MonitoringControlView view) {
        // Only the message is shown here; the description that NetErrorHelper also offers is not
        // used.
        view.showError(NetErrorHelper.getErrorMessage(t));
    }

    private static void showRenamed(MonitoringControlView view) {
        view.showMessage("");
    }

    private static void showRenameError(Throwable t, MonitoringControlView view) {
        view.showError(NetErrorHelper.getErrorMessage(t));
    }

    private static void showSetStateProgress(MonitoringControlView view) {
        // All four progress helpers show the same load_submitting text.
        String description = view.getViewContext().getString(R.string.load_submitting);
        view.onShowProgress(description);
    }

    private static void showPowerProgress(MonitoringControlView view) {
        String description = view.getViewContext().getString(R.string.load_submitting);
        view.onShowProgress(description);
    }

    private static void showPowerState(boolean power, MonitoringControlView view) {
        // Park success reports the requested direction through onAlarmResult with an empty
        // message. Failure reports it through onLightResult with the error message.
        view.onAlarmResult(power, "");
    }

    private static void showPowerError(boolean power, Throwable t, MonitoringControlView view) {
        view.onLightResult(power, NetErrorHelper.getErrorMessage(t));
    }

    private static void showModeProgress(MonitoringControlView view) {
        String description = view.getViewContext().getString(R.string.load_submitting);
        view.onShowProgress(description);
    }

    private static void showSwitchProgress(MonitoringControlView view) {
        String description = view.getViewContext().getString(R.string.load_submitting);
        view.onShowProgress(description);
    }

    private static void showStatusSaved(boolean open, MonitoringControlView view) {
        // Road gate success reports the open flag through onPowerResult. Failure goes to
        // onVoiceResult with the error message.
        view.onPowerResult(open, "");
    }

    private static void showStatusError(boolean open, Throwable t, MonitoringControlView view) {
        view.onVoiceResult(open, NetErrorHelper.getErrorMessage(t));
    }

    private void onClearError(Throwable t)
            throws Throwable {
        ifViewAttached(view -> showClearError(t, view));
    }

    private void onClearSuccess(String result)
            throws Throwable {
        ifViewAttached(ControlCommandPresenter::showCleared);
    }

    /**
     * Runs from doFinally, so progress is hidden after success, failure or disposal.
     */
    private void hidePowerProgress()
            throws Throwable {
        ifViewAttached(MonitoringControlView::onHideProgress);
    }

    private void onPowerStart(Disposable d)
            throws Throwable {
        ifViewAttached(ControlCommandPresenter::showPowerProgress);
    }

    private void onPowerError(boolean power, Throwable t)
            throws Throwable {
        ifViewAttached(view -> showPowerError(power, t, view));
    }

    /**
     * The server state string is not forwarded; only the requested flag reaches the view.
     */
    private void onPowerSuccess(boolean power, String state)
            throws Throwable {
        ifViewAttached(view -> showPowerState(power, view));
    }

    private void onRenameError(Throwable t)
            throws Throwable {
        ifViewAttached(view -> showRenameError(t, view));
    }

    private void onRenameSuccess(String name)
            throws Throwable {
        // Door-open success reaches this handler and shows an empty message; the returned string
        // is not used.
        ifViewAttached(ControlCommandPresenter::showRenamed);
    }

    private void hideSwitchProgress()
            throws Throwable {
        ifViewAttached(MonitoringControlView::onHideProgress);
    }

    private void onSwitchStart(Disposable d)
            throws Throwable {

        ifViewAttached(ControlCommandPresenter::showSwitchProgress);
    }

    private void onSetStateStart(Disposable d)
            throws Throwable {

        ifViewAttached(ControlCommandPresenter::showSetStateProgress);
    }

    private void hideSetStateProgress()
            throws Throwable {

        ifViewAttached(MonitoringControlView::onHideProgress);
    }

    private void onStatusError(boolean open, Throwable t)
            throws Throwable {

        ifViewAttached(view -> showStatusError(open, t, view));
    }

    private void onStatusSaved(boolean open, String state)
            throws Throwable {

        ifViewAttached(view -> showStatusSaved(open, view));
    }

    private void hideModeProgress()
            throws Throwable {
        ifViewAttached(MonitoringControlView::onHideProgress);
    }

    private void onModeStart(Disposable d)
            throws Throwable {
        ifViewAttached(ControlCommandPresenter::showModeProgress);
    }

    @Override
    public void onControlResult(boolean power, int parkId, String parkSerial) {

        if (!isViewAttached()) return;

        //获取用户
        User user = UserManager.getInstance().getUser();
        // The user only gates the request and none of its fields are read. With no user, nothing
        // is sent and no progress appears.
        if (user == null) return;

        MonitoringControlView view = getView();

        // true selects parkCarIn and false selects parkCarOut, both with the same park id and
        // serial.
        Observable<String> call = power ?
                MonitoringApi.parkCarIn(view.getLifecycleOwner(), parkId, parkSerial) :
                MonitoringApi.parkCarOut(view.getLifecycleOwner(), parkId, parkSerial);
        // observeOn moves the result, failure and finally callbacks to the main thread.
        // doOnSubscribe still runs on the subscribing thread.
        call.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onPowerStart)
                .doFinally(this::hidePowerProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onPowerSuccess(power, result),
                        t ->onPowerError(power,t));
    }

    @Override
    public void onSwitchResult(String serial, int switchId) {

        if (!isViewAttached()) return;

        //获取用户
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        MonitoringControlView view = getView();

        // Opens the door by serial and switch id. Its outcomes go through the rename-named
        // handlers, which show either an empty message or the error message.
        MonitoringApi
                .openDoorRemoteVs(view.getLifecycleOwner(), serial, switchId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSwitchStart)
                .doFinally(this::hideSwitchProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onRenameSuccess, this::onRenameError);
    }

    @Override
    public void onModeChanged(boolean open, int roadId) {

        if (!isViewAttached()) return;

        //获取用户
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        MonitoringControlView view = getView();

        Observable<String> call;

        // The open flag is passed straight to the road-gate request and is also captured for the
        // result callbacks.
        call = MonitoringApi.openRoadGateVs(view.getLifecycleOwner(), roadId, open);

        call.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSetStateStart)
                .doFinally(this::hideSetStateProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(
                        s -> onStatusSaved(open, s),
                        t -> onStatusError(open, t)
                );
    }

    @Override
    public void onStatusChanged(int parkId) {

        if (!isViewAttached()) return;

        //获取用户
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        MonitoringControlView view = getView();

        // Reboots by park id; success ends in showRestartResult and failure in showError.
        MonitoringApi
                .rebootDoorRemoteVs(view.getLifecycleOwner(), parkId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onModeStart)
                .doFinally(this::hideModeProgress)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onClearSuccess, this::onClearError);
    }
}

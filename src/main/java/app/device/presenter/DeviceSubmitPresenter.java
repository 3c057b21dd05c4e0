/*
 * Manages alarm devices for an AlarmCallback view: listing them, deleting one, and rebooting one.
 * Each public method starts a DeviceApi request and shows a progress message when subscribed. It
 * binds the request to the view's lifecycle owner and reports the outcome to a matching view
 * method. The list request shows and hides progress only when flagged as the first page. The
 * delete and reboot requests always show a message and always hide it afterwards. onDestroy nulls
 * the view field shared by all handlers, so results that arrive later are ignored.
 */
package app.device.presenter;

import app.device.callback.AlarmCallback;
import app.device.callback.RecordChangeCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.device.api.DeviceApi;

public class DeviceSubmitPresenter implements RecordChangeCallback {

    /**
     * Cleared by onDestroy; each handler checks it for null first.
     */
    private AlarmCallback view;

    public DeviceSubmitPresenter(AlarmCallback view) {
        this.view = view;
    }

    private void showDeletingProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }

    /**
     * Success path of deleteAlarmDevice: the result string is not read; the view is told to
     * refresh its alarms before the deleting message is hidden.
     */
    private void onSubmitted(String result) throws Throwable {
        if (view == null) return;
        view.refreshAlarms();
        view.onHideProgress();
    }

    /**
     * Error path of deleteAlarmDevice: the error text goes to onDeleteAlarmDeviceFailed, and
     * progress is always hidden.
     */
    private void showSubmitError(Throwable error) throws Throwable {
        if (view == null) return;
        view.onDeleteAlarmDeviceFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        view.onHideProgress();
    }

    /**
     * Only a first-page listing shows the acquiring message; later requests run without it.
     */
    private void showAcquiringProgress(boolean isFirstPage, Disposable disposable) throws Throwable {
        if (view == null || !isFirstPage) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onListLoaded(boolean isFirstPage, List list) throws Throwable {
        if (view == null) return;
        view.loadAlarms(list);
        if (isFirstPage) view.onHideProgress();
    }

    /**
     * Progress is hidden only for a first page, matching showAcquiringProgress.
     */
    private void showListError(boolean isFirstPage, Throwable error) throws Throwable {
        if (view == null) return;
        view.onListAlarmDevicesFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        if (isFirstPage) view.onHideProgress();
    }

    /**
     * Used by rebootAlarmDevice; it shows load_submitting rather than a deleting or acquiring
     * message.
     */
    private void showSubmittingProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * Success path of rebootAlarmDevice: the view gets onAlarmDeviceRebooted, then progress is
     * hidden.
     */
    private void onCommitted(String result) throws Throwable {
        if (view == null) return;
        view.onAlarmDeviceRebooted();
        view.onHideProgress();
    }

    /**
     * Error path of rebootAlarmDevice; progress is always hidden because showSubmittingProgress
     * always shows it.
     */
    private void showCommitError(Throwable error) throws Throwable {
        if (view == null) return;
        view.onRebootAlarmDeviceFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        view.onHideProgress();
    }

    @Override
    public void rebootAlarmDevice(Long id) {
        if (view == null) return;
        // id is forwarded unchanged; a null id is not checked here.
        DeviceApi.rebootAlarmDevice(view.getLifecycleOwner(), id)
                .doOnSubscribe(disposable -> showSubmittingProgress(disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onCommitted(result), error -> showCommitError(error));
    }

    @Override
    public void deleteAlarmDevice(Long id) {
        if (view == null) return;
        // Delete success leads to refreshAlarms, so the list is refreshed by the view rather than
        // edited here.
        DeviceApi.deleteAlarmDevice(view.getLifecycleOwner(), id)
                .doOnSubscribe(disposable -> showDeletingProgress(disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onSubmitted(result), error -> showSubmitError(error));
    }

    @Override
    public void listAlarmDevices(Integer status, String searchInfo, boolean isFirstPage) {
        if (view == null) return;
        DeviceApi.listAlarmDevices(view.getLifecycleOwner(), status, searchInfo)
                .doOnSubscribe(disposable -> showAcquiringProgress(isFirstPage, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> onListLoaded(isFirstPage, list), error -> showListError(isFirstPage, error));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

}

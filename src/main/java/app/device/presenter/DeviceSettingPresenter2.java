/*
 * Drives a meter screen through a MeterCallback view: paged listing, deleting a meter, reading a
 * meter, and opening or closing its valve. Each public action makes one DeviceApi request and
 * shows a progress message from doOnSubscribe. It binds the subscription to the view's lifecycle
 * owner, and on success or failure calls a matching view method followed by onHideProgress.
 * openValve goes through DeviceApi.enableMeter and closeValve through DeviceApi.disableMeter. The
 * view field is shared by all handlers and cleared by onDestroy, after which pending results are
 * dropped.
 */
package app.device.presenter;

import app.device.callback.MeterCallback;
import app.device.callback.RecordIdCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.device.api.DeviceApi;

public class DeviceSettingPresenter2 implements RecordIdCallback {

    /**
     * Nulled by onDestroy; every handler returns early on null so a late response cannot reach a
     * destroyed view.
     */
    private MeterCallback view;

    public DeviceSettingPresenter2(MeterCallback view) {
        this.view = view;
    }

    /**
     * Used by closeValve. It uses the same load_setting text as showRecordProgress and
     * showStatusProgress, so closing, opening and reading all display the same message.
     */
    private void showSettingProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_setting));
    }

    /**
     * Success path of closeValve, which calls disableMeter: the result string is not read; the
     * view is told the valve closed, and then progress is hidden.
     */
    private void onSettingLoaded(String result) throws Throwable {
        if (view == null) return;
        view.onValveClosed();
        view.onHideProgress();
    }

    /**
     * Error path of closeValve; progress is always hidden since showSettingProgress always shows
     * it.
     */
    private void showSettingError(Throwable error) throws Throwable {
        if (view == null) return;
        view.onCloseValveFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        view.onHideProgress();
    }

    private void showDeletingProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }

    /**
     * Success path of deleteMeter; the view learns of the deletion before the deleting message is
     * removed.
     */
    private void onDeleted(String result) throws Throwable {
        if (view == null) return;
        view.onMeterDeleted();
        view.onHideProgress();
    }

    private void showDeleteError(Throwable error) throws Throwable {
        if (view == null) return;
        view.onDeleteMeterFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        view.onHideProgress();
    }

    /**
     * Progress appears only for a first-page listing; later pages load quietly.
     */
    private void showAcquiringProgress(boolean isFirstPage, Disposable disposable) throws Throwable {
        if (view == null || !isFirstPage) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onListLoaded(boolean isFirstPage, List list) throws Throwable {
        if (view == null) return;
        view.loadMeters(list);
        if (isFirstPage) view.onHideProgress();
    }

    /**
     * Hides progress only for a first page, so it matches the earlier show in
     * showAcquiringProgress.
     */
    private void showListError(boolean isFirstPage, Throwable error) throws Throwable {
        if (view == null) return;
        view.onListMetersFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        if (isFirstPage) view.onHideProgress();
    }

    /**
     * Success path of openValve, which calls enableMeter.
     */
    private void onRecordLoaded(String result) throws Throwable {
        if (view == null) return;
        view.onValveOpened();
        view.onHideProgress();
    }

    /**
     * Error path of openValve: the error text goes to onOpenValveFailed, then progress is hidden.
     */
    private void showRecordError(Throwable error) throws Throwable {
        if (view == null) return;
        view.onOpenValveFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        view.onHideProgress();
    }

    private void showRecordProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_setting));
    }

    /**
     * Used by readMeter; its success and error paths are onStatusLoaded and showStatusError.
     */
    private void showStatusProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_setting));
    }

    private void onStatusLoaded(String result) throws Throwable {
        if (view == null) return;
        view.onMeterRead();
        view.onHideProgress();
    }

    private void showStatusError(Throwable error) throws Throwable {
        if (view == null) return;
        view.onReadMeterFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        view.onHideProgress();
    }

    @Override
    public void deleteMeter(Long id) {
        if (view == null) return;
        // id is passed through unchanged; a null id is not checked here.
        DeviceApi.deleteMeter(view.getLifecycleOwner(), id)
                .doOnSubscribe(disposable -> showDeletingProgress(disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onDeleted(result), error -> showDeleteError(error));
    }

    @Override
    public void readMeter(Long id) {
        if (view == null) return;
        // Reading a meter reports only success or failure to the view; the result string is not
        // passed on.
        DeviceApi.readMeter(view.getLifecycleOwner(), id)
                .doOnSubscribe(disposable -> showStatusProgress(disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onStatusLoaded(result), error -> showStatusError(error));
    }

    @Override
    public void openValve(Long id) {
        if (view == null) return;
        // Opening the valve maps to enableMeter, with showRecordProgress, onRecordLoaded and
        // showRecordError as its handlers.
        DeviceApi.enableMeter(view.getLifecycleOwner(), id)
                .doOnSubscribe(disposable -> showRecordProgress(disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onRecordLoaded(result), error -> showRecordError(error));
    }

    @Override
    public void listMeters(int pageNo, String keyWords, boolean isFirstPage) {
        if (view == null) return;
        // For example, listMeters(1, "", true) shows and later hides the acquiring message, while
        // listMeters(2, "", false) only delivers the list or the error.
        DeviceApi.listMeters(view.getLifecycleOwner(), pageNo, keyWords)
                .doOnSubscribe(disposable -> showAcquiringProgress(isFirstPage, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> onListLoaded(isFirstPage, list), error -> showListError(isFirstPage, error));
    }


    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void closeValve(Long id) {
        if (view == null) return;
        // Closing the valve maps to disableMeter, with showSettingProgress, onSettingLoaded and
        // showSettingError as its handlers.
        DeviceApi.disableMeter(view.getLifecycleOwner(), id)
                .doOnSubscribe(disposable -> showSettingProgress(disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onSettingLoaded(result), error -> showSettingError(error));
    }
}

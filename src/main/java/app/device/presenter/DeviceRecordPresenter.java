/*
 * Lists PCM entries page by page and deletes them for a DevicePcmCallback view. listPcms shows an
 * acquiring message only when the caller marks the request as the first page, and hides it when
 * that page succeeds or fails. deletePcm always shows a deleting message; on success it asks the
 * view to refresh and then hides the progress. Both requests come from DeviceApi and are bound to
 * the view's lifecycle owner. They stop reaching the view once onDestroy clears the shared field.
 */
package app.device.presenter;

import app.device.callback.DevicePcmCallback;
import app.device.callback.ProgressCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.device.api.DeviceApi;

public class DeviceRecordPresenter implements ProgressCallback {

    /**
     * Shared by every handler and cleared by onDestroy; a null value makes each handler a no-op.
     */
    private DevicePcmCallback view;

    public DeviceRecordPresenter(DevicePcmCallback view) {
        this.view = view;
    }

    /**
     * Success path of deletePcm: the result string is not read, and the view is told to refresh
     * before the deleting message is hidden.
     */
    private void onSaved(String result) throws Throwable {
        if (view == null) return;
        view.refreshDevicePcm();
        view.onHideProgress();
    }

    private void showAcquiringProgress(boolean isFirstPage, Disposable disposable) throws Throwable {
        if (view == null || !isFirstPage) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onListLoaded(boolean isFirstPage, List list) throws Throwable {
        if (view == null) return;
        view.loadDevicePcm(list);
        if (isFirstPage) view.onHideProgress();
    }

    /**
     * Progress is hidden only for a first page, mirroring showAcquiringProgress, so a failed later
     * page leaves no progress message open and closes none.
     */
    private void showListError(boolean isFirstPage, Throwable error) throws Throwable {
        if (view == null) return;
        view.onListPcmsFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        if (isFirstPage) view.onHideProgress();
    }

    private void showDeletingProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }

    /**
     * A delete always shows its progress message, so the error path always hides it, whatever page
     * the list was on.
     */
    private void showDeleteError(Throwable error) throws Throwable {
        if (view == null) return;
        view.onDeletePcmFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        view.onHideProgress();
    }

    @Override
    public void deletePcm(Integer count) {
        if (view == null) return;
        // count is passed to DeviceApi unchanged, and a null value is not checked here.
        DeviceApi.deletePcm(view.getLifecycleOwner(), count)
                .doOnSubscribe(disposable -> showDeletingProgress(disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onSaved(result), error -> showDeleteError(error));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void listPcms(int page, String info, boolean isFirstPage) {
        if (view == null) return;
        // isFirstPage is independent of page, so the caller decides which request counts as first.
        // For example, listPcms(1, info, true) shows and hides the acquiring message, while
        // listPcms(2, info, false) does neither and only delivers the list or the error.
        DeviceApi.listPcms(view.getLifecycleOwner(), page, info)
                .doOnSubscribe(disposable -> showAcquiringProgress(isFirstPage, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> onListLoaded(isFirstPage, list), error -> showListError(isFirstPage, error));
    }

}

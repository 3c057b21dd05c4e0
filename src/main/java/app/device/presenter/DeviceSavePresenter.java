/*
 * Lists indoor entries page by page and deletes them for an ExtensionCallback view. listIndoors
 * shows an acquiring message when subscribed, but only for a request flagged as the first page. It
 * passes the loaded list to loadExtensions, or passes the error text to onListIndoorsFailed.
 * deleteIndoor shows a deleting message and, on success, asks the view to refresh its extensions
 * before hiding the progress. Each request is bound to the view's lifecycle owner, and after
 * onDestroy nulls the shared view, any late result is dropped.
 */
package app.device.presenter;

import app.device.callback.ExtensionCallback;
import app.device.callback.ResultCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.device.api.DeviceApi;

public class DeviceSavePresenter implements ResultCallback {

    /**
     * Set once in the constructor and nulled by onDestroy; every handler starts with a null check
     * for that reason.
     */
    private ExtensionCallback view;

    public DeviceSavePresenter(ExtensionCallback view) {
        this.view = view;
    }

    /**
     * Success path of deleteIndoor: the returned string is ignored, refreshExtensions runs first,
     * and then the deleting message is hidden.
     */
    private void onSaved(String result) throws Throwable {
        if (view == null) return;
        view.refreshExtensions();
        view.onHideProgress();
    }

    private void showAcquiringProgress(boolean isFirstPage, Disposable disposable) throws Throwable {
        if (view == null || !isFirstPage) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * Called for every page, but progress is hidden only when this request also showed it, that
     * is, when it was the first page.
     */
    private void onListLoaded(boolean isFirstPage, List list) throws Throwable {
        if (view == null) return;
        view.loadExtensions(list);
        if (isFirstPage) view.onHideProgress();
    }

    private void showListError(boolean isFirstPage, Throwable error) throws Throwable {
        if (view == null) return;
        view.onListIndoorsFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        if (isFirstPage) view.onHideProgress();
    }

    private void showDeletingProgress(Disposable disposable) throws Throwable {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }

    /**
     * Error path of deleteIndoor: progress is always hidden because showDeletingProgress always
     * shows it.
     */
    private void showDeleteError(Throwable error) throws Throwable {
        if (view == null) return;
        view.onDeleteIndoorFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        view.onHideProgress();
    }

    @Override
    public void listIndoors(int page, String lang, boolean isFirstPage) {
        if (view == null) return;
        // lang is passed to DeviceApi as given; a second call with isFirstPage false loads more
        // without showing or hiding progress.
        DeviceApi.listIndoors(view.getLifecycleOwner(), page, lang)
                .doOnSubscribe(disposable -> showAcquiringProgress(isFirstPage, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> onListLoaded(isFirstPage, list), error -> showListError(isFirstPage, error));
    }

    @Override
    public void deleteIndoor(Integer resultCode) {
        if (view == null) return;
        // resultCode is forwarded to DeviceApi unchanged and is not checked for null here.
        DeviceApi.deleteIndoor(view.getLifecycleOwner(), resultCode)
                .doOnSubscribe(disposable -> showDeletingProgress(disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> onSaved(result), error -> showDeleteError(error));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

}

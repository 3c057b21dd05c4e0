/*
 * Loads meter read records for a view and routes the outcome back to it. listMeterReadRecords
 * starts DeviceApi.listMeterReadRecords and shows an acquiring message when subscribed, but only
 * for the first page. It then hands the list or the error to the view. onDestroy clears the shared
 * view field, so every handler that runs after it returns without touching the view.
 */
package app.device.presenter;

import app.device.callback.FlagCallback;
import app.device.callback.MeterReadRecordCallback;

import com.eltenor.tenement.bundle.device.manage.R;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.device.api.DeviceApi;

public class DeviceListPresenter implements FlagCallback {

    /**
     * Set by the constructor and cleared by onDestroy; each handler checks it for null because a
     * response can arrive after the screen is gone.
     */
    private MeterReadRecordCallback view;

    public DeviceListPresenter(MeterReadRecordCallback view) {
        this.view = view;
    }

    private void onListLoaded(boolean isFirstPage, List list) throws Throwable {
        if (view == null) return;
        view.loadMeterReadRecords(list);
        // Only a first-page request showed progress in showAcquiringProgress, so only that request
        // hides it; later pages load without the progress message.
        if (isFirstPage) view.onHideProgress();
    }

    private void showListError(boolean isFirstPage, Throwable error) throws Throwable {
        if (view == null) return;
        view.onListMeterReadRecordsFailed(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
        if (isFirstPage) view.onHideProgress();
    }

    /**
     * Runs through doOnSubscribe before any result arrives, so the message is visible while the
     * request is in flight.
     */
    private void showAcquiringProgress(boolean isFirstPage, Disposable disposable) throws Throwable {
        if (view == null || !isFirstPage) return;
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    @Override
    public void listMeterReadRecords(String result, int status, boolean isFirstPage) {
        if (view == null) return;
        // The same lifecycle owner is passed to the API call and, through RxLife, bound to the
        // subscription, which ties the request to the view's lifecycle.
        DeviceApi.listMeterReadRecords(view.getLifecycleOwner(), result, status)
                .doOnSubscribe(disposable -> showAcquiringProgress(isFirstPage, disposable))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> onListLoaded(isFirstPage, list), error -> showListError(isFirstPage, error));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

}

/*
 * Queries meter history records from RalmeDexApi for a MeterHistoryView and passes either the list
 * or a converted error message to it. Progress display is optional on each call and is controlled
 * by the loading flag.
 */
package app.presenter3;

import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.meltevel.community.common.util.NetworkUtils;

import api.RalmeDexApi;

import app.ralmedex.view.MeterHistoryPresenter;
import app.ralmedex.view.MeterHistoryView;

import net.quavotia.NetErrorHelper;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import io.reactivex.rxjava3.disposables.Disposable;

public class DeviceStatusPresenter extends BasePresenter<MeterHistoryView> implements MeterHistoryPresenter {
    public DeviceStatusPresenter(MeterHistoryView view) {
        super(view);
    }

    @Override
    public void queryHistory(int mtt, String recordStr, boolean loading) {
        if (!isViewAttached()) {
            return;
        }

        // With no network, a toast is shown and no request is made.
        if (!NetworkUtils.isConnected()) {
            ifViewAttached(DeviceStatusPresenter::showNetUnavailable);
            return;
        }

        // The view is read once here; later callbacks fetch it again through ifViewAttached
        // because it may detach before the response arrives.
        MeterHistoryView v = getView();
        // recordStr and mtt go straight to getMeterDataList; the chain delivers on the main thread
        // and is disposed with the lifecycle owner.
        RalmeDexApi.getMeterDataList(v.getLifecycleOwner(), recordStr, mtt)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showAcquiringProgress(loading, disposable))
                .doFinally(() -> hideProgress(loading))
                .to(RxLife.to(v.getLifecycleOwner()))
                .subscribe(this::handleItems, this::handleError);
    }

    private static void showNetUnavailable(MeterHistoryView view) {
        view.onShowToast(view.getViewContext().getString(R.string.net_unavailable));
    }

    private void showAcquiringProgress(boolean loading, Disposable disposable) throws Throwable {
        if (!loading) {
            return;
        }
        ifViewAttached(DeviceStatusPresenter::showAcquiring);
    }

    private static void showAcquiring(MeterHistoryView v) {
        v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideProgress(boolean loading) throws Throwable {
        if (!loading) {
            return;
        }
        ifViewAttached(MeterHistoryView::onHideProgress);
    }

    private void handleItems(List data) throws Throwable {
        ifViewAttached(view -> showItems(data, view));
    }

    private static void showItems(List data, MeterHistoryView view) {
        view.showHistory(data);
    }

    private void handleError(Throwable error) throws Throwable {
        ifViewAttached(view -> showError(error, view));
    }

    private static void showError(Throwable error, MeterHistoryView v) {
        v.onError(NetErrorHelper.getErrorMessage(error));
    }

}

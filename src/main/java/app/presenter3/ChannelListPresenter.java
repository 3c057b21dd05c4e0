/*
 * Loads meter data detail rows from RalmeDexApi for a MeterDetailView, showing a progress message
 * while the request runs and passing either the list or a readable error message to the view. Each
 * view call goes through ifViewAttached, so a view that detaches before the response arrives is
 * simply not updated.
 */
package app.presenter3;

import com.rxjava.rxlife.RxLife;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.meltevel.community.common.util.NetworkUtils;

import api.RalmeDexApi;

import app.ralmedex.view.MeterDetailPresenter;
import app.ralmedex.view.MeterDetailView;

import net.quavotia.NetErrorHelper;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import io.reactivex.rxjava3.disposables.Disposable;

public class ChannelListPresenter extends BasePresenter<MeterDetailView> implements MeterDetailPresenter {
    public ChannelListPresenter(MeterDetailView view) {
        super(view);
    }

    @Override
    public void loadDetails(String mrId, String mId, int mtt) {
        // With no attached view nothing is requested.
        if (!isViewAttached()) {
            return;
        }

        // When offline, only a toast is shown and no request is made.
        if (!NetworkUtils.isConnected()) {
            ifViewAttached(ChannelListPresenter::showNetUnavailable);
            return;
        }

        MeterDetailView v = getView();
        // Results are moved to the main thread; progress shows on subscribe and hides in
        // doFinally, which runs after success, error or disposal, and RxLife ties the subscription
        // to the view's lifecycle owner.
        RalmeDexApi.getMeterDataDetailList(v.getLifecycleOwner(), mrId, mId, mtt)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showAcquiringProgress)
                .doFinally(this::hideProgress)
                .to(RxLife.to(v.getLifecycleOwner()))
                .subscribe(this::handleItems, this::handleError);
    }

    private static void showNetUnavailable(MeterDetailView view) {
        view.onShowToast(view.getViewContext().getString(R.string.net_unavailable));
    }

    private void showAcquiringProgress(Disposable disposable) throws Throwable {
        ifViewAttached(ChannelListPresenter::showAcquiring);
    }

    private static void showAcquiring(MeterDetailView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideProgress() throws Throwable {
        ifViewAttached(MeterDetailView::onHideProgress);
    }

    private void handleItems(List data) throws Throwable {
        ifViewAttached(view -> showItems(data, view));
    }

    private static void showItems(List data, MeterDetailView view) {
        view.showDetails(data);
    }

    private void handleError(Throwable error) throws Throwable {
        ifViewAttached(view -> showError(error, view));
    }

    /**
     * NetErrorHelper turns the throwable into the message text passed to onError.
     */
    private static void showError(Throwable error, MeterDetailView v) {
        v.onError(NetErrorHelper.getErrorMessage(error));
    }
}

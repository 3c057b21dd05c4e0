/*
 * Fetches park channels that match an account string and passes them to a ParkChannelView, with an
 * optional progress indicator around the request. showPaymentResult builds one RxJava chain.
 * doOnSubscribe may show progress and doFinally may hide it. The result or error goes through
 * ifViewAttached to showParkChannels or showChannelMessage. The single isVisible flag gates both
 * progress calls, so a hide is only sent for a request that also showed progress.
 */
package app.presenter;

import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;

import api.ParkApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.view3.ParkChannelView;
import app.view3.PaymentView;

public class ConditionalLoadPresenter extends BasePresenter<ParkChannelView> implements PaymentView {
    public ConditionalLoadPresenter(ParkChannelView view) {
        super(view);
    }

    private void beginLoading(boolean isVisible, Disposable disposable) throws Throwable {
        if (isVisible) ifViewAttached(ConditionalLoadPresenter::showLoading);
    }

    private void endLoading(boolean isVisible) throws Throwable {
        if (isVisible) ifViewAttached(ParkChannelView::onHideProgress);
    }

    private static void showLoading(ParkChannelView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private static void showList(List models, ParkChannelView view) {
        view.showParkChannels(models);
    }

    private void onListLoaded(List models) throws Throwable {
        ifViewAttached(view -> showList(models, view));
    }

    private static void showError(Throwable throwable, ParkChannelView view) {
        view.showChannelMessage(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showError(throwable, view));
    }

    @Override
    public void showPaymentResult(String account, boolean isVisible) {
        // With no view attached, no request is started, so getView() below is only read while the
        // presenter reports a view.
        if (!isViewAttached()) return;
        ParkChannelView view = getView();
        ConditionalLoadPresenter presenter = this;
        // Example: with isVisible false, no progress text appears or is hidden, yet the channel
        // list or error text still reaches the view. observeOn places the result and error
        // callbacks on the Android main thread.
        ParkApi.getParkChannelsByName(view.getLifecycleOwner(), account)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> presenter.beginLoading(isVisible, disposable))
                .doFinally(() -> presenter.endLoading(isVisible))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(presenter::onListLoaded, presenter::onError);
    }
}

/*
 * Loads the full park channel list for a ChannelView when refresh is called. Subscribing first
 * calls showChannelEmpty on the view. The loaded list goes to showParkChannels, and a failure goes
 * to showChannelResult with both the error description and the error message. There is no progress
 * indicator and no doFinally step in this chain.
 */
package app.presenter;

import com.rxjava.rxlife.RxLife;

import api.ParkApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.view3.ChannelView;
import app.view3.RefreshView;

public class DataListPresenter extends BasePresenter<ChannelView> implements RefreshView {
    public DataListPresenter(ChannelView view) {
        super(view);
    }

    private void startLoading(Disposable disposable) throws Throwable {
        ifViewAttached(ChannelView::showChannelEmpty);
    }

    private static void applyList(List models, ChannelView view) {
        view.showParkChannels(models);
    }

    private void onListLoaded(List models) throws Throwable {
        ifViewAttached(view -> applyList(models, view));
    }

    private static void showError(Throwable throwable, ChannelView view) {
        view.showChannelResult(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showError(throwable, view));
    }

    @Override
    public void refresh() {
        // Without an attached view, refresh does nothing and starts no request.
        if (!isViewAttached()) return;
        ChannelView view = getView();
        DataListPresenter presenter = this;
        // No observeOn is applied here, unlike the other presenters, so the success and error
        // callbacks run on whatever thread the returned stream delivers on. The stream is bound to
        // the view's lifecycle owner.
        ParkApi.getParkChannels(view.getLifecycleOwner())
                .doOnSubscribe(presenter::startLoading)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(presenter::onListLoaded, presenter::onLoadError);
    }
}

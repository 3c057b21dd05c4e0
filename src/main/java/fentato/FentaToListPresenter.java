/*
 * Loads one page of door channels, optionally narrowed by name, and passes the raw list to
 * showDoorChannels or the error description and message to onListFailed. The showLoading flag is
 * read both on subscribe and in doFinally, so the progress dialog is shown and hidden as a pair or
 * not at all. Results are observed on the main thread and bound to the view's lifecycle via
 * RxLife.
 */
package fentato;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.FentaToApi;
import net.quavotia.NetErrorHelper;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import contract.DoorChannelListContract;
import contract.DoorChannelListView;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class FentaToListPresenter extends BasePresenter<DoorChannelListView> implements DoorChannelListContract {
    public FentaToListPresenter(DoorChannelListView view) {
        super(view);
    }

    private static void showLoading(DoorChannelListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onLoadStarted(boolean show, Disposable disposable) throws Throwable {
        if (show) {
            ifViewAttached(FentaToListPresenter::showLoading);
        }
    }

    private void onLoadFinished(boolean show) throws Throwable {
        if (show) {
            ifViewAttached(BaseView::onHideProgress);
        }
    }

    /**
     * Raw List passed straight through; its element type is whatever getFentaToPage emits.
     */
    private static void showDoorChannels(List items, DoorChannelListView view) {
        view.showDoorChannels(items);
    }

    private void onListLoaded(List items) throws Throwable {
        ifViewAttached(v -> showDoorChannels(items, v));
    }

    private static void showListError(Throwable throwable, DoorChannelListView view) {
        view.onListFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onListError(Throwable throwable) throws Throwable {
        ifViewAttached(v -> showListError(throwable, v));
    }

    @Override
    public void loadDoorChannels(int pagingNo, String name, boolean showLoading) {
        if (!isViewAttached()) {
            return;
        }
        DoorChannelListView view = getView();
        // pagingNo and name are forwarded unchanged; no page bounds or empty-name handling happens
        // here.
        FentaToApi.getFentaToPage(view.getLifecycleOwner(), pagingNo, name)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onLoadStarted(showLoading, disposable)).doFinally(() -> onLoadFinished(showLoading))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onListLoaded, this::onListError);
    }
}

/*
 * Presents a notice list view: it loads one page of notices and registers a reader for a notice
 * through NoticeApi, with each request bound to the view's lifecycle owner. Both public entry
 * points do nothing when no view is attached. Every callback that touches the view checks again,
 * since results arrive later. List results and load errors go to the list view. A reader result
 * sends the notice id to showPageIndex, and reader errors are dropped.
 */
package app.job.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.RxLife;

import api.NoticeApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.notice.contract.NoticeDetailView;
import app.notice.contract.NoticeListView;
import net.quavotia.NetErrorHelper;

public class PeldaLinPresenter extends BasePresenter<NoticeListView> implements NoticeDetailView {
    public PeldaLinPresenter(NoticeListView view) {
        super(view);
    }

    @Override
    public void setReadState(int page, boolean dataIsEmpty) {
        if (isViewAttached()) {
            NoticeListView view = getView();
            LifecycleOwner lifecycleOwner = view.getLifecycleOwner();
            // showFeeEmpty runs on subscribe, before any result, so the empty state appears only
            // when the caller says its current data is empty.
            NoticeApi.getPunitNoticeList(lifecycleOwner, page)
                    .doOnSubscribe(disposable -> showFeeEmpty(dataIsEmpty, disposable))
                    .to(RxLife.to(lifecycleOwner))
                    .subscribe(
                            this::onFeesLoaded,
                            this::onFeeError
                    );
        }

    }

    @Override
    public void showNoticeId(int noticeId) {
        if (isViewAttached()) {
            NoticeListView view = getView();
            LifecycleOwner lifecycleOwner = view.getLifecycleOwner();
            NoticeApi.addNoticeReader(lifecycleOwner, noticeId)
                    .to(RxLife.to(lifecycleOwner))
                    .subscribe(result -> onDetailSuccess(noticeId, result),
                            PeldaLinPresenter::ignoreError
                    );
        }
    }

    private void showFeeEmpty(boolean dataIsEmpty, io.reactivex.rxjava3.disposables.Disposable disposable) throws Throwable {
        if (dataIsEmpty) ifViewAttached(view -> view.showEmpty());
    }

    private void onFeesLoaded(List list) throws Throwable {
        ifViewAttached(view -> view.showNoticeList(list));
    }

    private void onFeeError(Throwable error) throws Throwable {
        ifViewAttached(view -> showFeeError(error, view));
    }

    private static void showFeeError(Throwable throwable, NoticeListView view) {
        view.showNoticeTitle(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onDetailSuccess(int noticeId, String response) throws Throwable {
        ifViewAttached(view -> showFeeCount(noticeId, view));
    }

    private static void showFeeCount(int total, NoticeListView view) {
        view.showPageIndex(total);
    }

    /**
     * Swallows failures of the reader call so they never reach the view.
     */
    private static void ignoreError(Throwable throwable) throws Throwable {
    }

}

/*
 * Fetches paid fee-bill detail records for one rent unit and hands the list, or an error, to
 * RecordListView; beforePay is passed through to the API unchanged. Results are observed on the
 * main thread. Progress is shown on subscribe and hidden in doFinally, so it closes whether the
 * call succeeds, fails or is disposed. Each view call goes through ifViewAttached.
 */
package app.presenter2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import api.GarsaRexApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import contract.RecordListContract;
import contract.RecordListView;

/**
 * 记录列表Presenter实现类
 */

public class RecordListPresenter extends BasePresenter<RecordListView> implements RecordListContract {

    public RecordListPresenter(RecordListView view) {
        super(view);
    }

    @Override
    public void loadRecords(final long rentUnitId, final boolean beforePay) {
        if (!isViewAttached()) {
            return;
        }

        final RecordListView view = getView();
        // observeOn comes first, so success, error and the doFinally hide that follows a terminal
        // event all run on the main thread.
        GarsaRexApi.getPunitFeeBillPaidDetail(view.getLifecycleOwner(), rentUnitId, beforePay)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onAcquireStart)
                .doFinally(this::onAcquireEnd)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onAcquireSuccess, this::onAcquireError);
    }

    private void onAcquireStart(Disposable d) throws Throwable {
        // A detached view skips the progress call.
        ifViewAttached(RecordListPresenter::showAcquiringProgress);
    }

    private static void showAcquiringProgress(RecordListView view) {
        // The progress text is read from the view's context using the load_acquiring string.
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void onAcquireEnd() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private void onAcquireSuccess(final List info) throws Throwable {
        // The list reaches the view as received, without filtering or copying.
        ifViewAttached(view -> showRecords(info, view));
    }

    private static void showRecords(List list, RecordListView view) {
        view.onRecordsLoaded(list);
    }

    private void onAcquireError(Throwable e) throws Throwable {
        ifViewAttached(view -> showError(e, view));
    }

    /**
     * The title and message come from NetErrorHelper and go to onRecordsError; no list is
     * delivered on this path.
     */
    private static void showError(Throwable e, RecordListView view) {
        final String title = NetErrorHelper.getErrorDescription(e);
        final String message = NetErrorHelper.getErrorMessage(e);
        view.onRecordsError(title, message);
    }
}

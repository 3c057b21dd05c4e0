/*
 * Loads pages of the user's own orders for one execution state, and only the newest request may
 * update the view. Each call disposes the previous request and increments requestSeq. Result
 * callbacks compare the sequence number they captured with requestSeq and drop stale replies.
 * Every subscription is also added to a CompositeDisposable, which onDestroy clears.
 */
package app.presenter5;

import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteState;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderState;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.ErrandApi;

import app.dtd.view.DtdExecuteRecordView;
import app.dtd.view.DtdExecuteView;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

public class OrderExecutePresenter extends BasePresenter<DtdExecuteRecordView> implements DtdExecuteView {
    private Disposable call;
    /**
     * Incremented once per load; each request's callbacks compare against it.
     */
    private int requestSeq = 0;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public OrderExecutePresenter(DtdExecuteRecordView dtdExecuteRecordView) {
        super(dtdExecuteRecordView);
    }

    @Override
    public void loadMyOrderPage(boolean showLoading, int i, DtdOrderExecuteState dtdOrderExecuteState, String s) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) return;
        DtdExecuteRecordView dtdExecuteRecordView = getView();
        Integer orderState = 0;
        Integer jobState = null;
        // dtdOrderExecuteState must not be null, since switching on null throws
        // NullPointerException. ToBePurchased uses the InService order state plus a job state of
        // 0. Any case not listed keeps order state 0 and no job state.
        switch (dtdOrderExecuteState) {
            case InService:
                orderState = DtdOrderState.InService.getValue();
                break;
            case ToBePurchased:
                orderState = DtdOrderState.InService.getValue();
                jobState = 0;
                break;
            case Finished:
                orderState = DtdOrderState.Finished.getValue();
                break;
            case PendingOrder:
                orderState = -1;
                break;
        }

        // Stops the earlier request's stream. The sequence check still guards replies that were
        // already delivered before the dispose.
        if (call != null && !call.isDisposed()) {
            call.dispose();
        }

        // Responses from superseded requests are ignored
        final int currentReq = ++requestSeq;

        call = ErrandApi.getMyErrandOrderPage(i, user.getPunitId(), null, null, orderState, jobState, null, null, s)
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        ifViewAttached(DtdExecuteRecordView::showExecuteLoading);
                    }
                })
                .to(RxLife.to(dtdExecuteRecordView.getLifecycleOwner()))
                .subscribe(rows -> {
                    // For example, page 1 is requested with sequence 1 and page 2 with sequence 2;
                    // a late reply to page 1 sees 1 ≠ 2 and is dropped.
                    if (currentReq != requestSeq) return;
                    ifViewAttached(view -> view.showExecuteRecords(rows));
                }, throwable -> {
                    if (currentReq != requestSeq) return;
                    ifViewAttached(view -> view.showExecuteError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });

        addDisposable(call);
    }

    private void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Disposes every collected request before the base class tears down.
        disposables.clear();
        super.onDestroy();
    }
}

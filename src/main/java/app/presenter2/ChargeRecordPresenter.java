/*
 * Fetches the fee bills of one unit for a time window, filtered by pay flag and status, and shows
 * them in a list view. The request is bound to the view's lifecycle owner, and a loading state
 * appears on subscribe when progress is set. Failures are turned into a description and message by
 * NetErrorHelper.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.RxLife;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.PropertyFeeListPresenter;
import contract.PropertyFeeListView;

public class ChargeRecordPresenter extends BasePresenter<PropertyFeeListView> implements PropertyFeeListPresenter {

    public ChargeRecordPresenter(PropertyFeeListView chargeRecordView) {
        super(chargeRecordView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getGarsaRexList(long punitId, long start, long end, boolean payFlag, int status, boolean progress) {
        if (!isViewAttached())
            return;
        // start and end are passed on as raw long values, while the other presenters here format
        // their dates as text first.
        GarsaRexApi.getPunitFeeBillPaid(getView().getLifecycleOwner(), punitId, start, end, payFlag, status)
                .doOnSubscribe(disposable -> {
                    if (progress) {
                        ifViewAttached(PropertyFeeListView::showLoading);
                    }
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    ifViewAttached(view -> view.showList(list));
                }, throwable -> {
                    ifViewAttached(view -> view.showListError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });


    }
}

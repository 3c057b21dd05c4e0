/*
 * Loads one page of collection statistics from findCollectStatByBunitList for a month range and
 * delivers it to the attached view. The dates are trimmed to year-month text, and the request is
 * bound to the view's lifecycle owner. Loading is shown on subscribe. Results and NetErrorHelper
 * errors go to separate callbacks.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.GarsaRexCaptureRateUnitContract;
import contract.GarsaRexCaptureRateUnitView;

public class MonthRangeStatPresenter extends BasePresenter<GarsaRexCaptureRateUnitView> implements GarsaRexCaptureRateUnitContract {

    public MonthRangeStatPresenter(GarsaRexCaptureRateUnitView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadCaptureRateUnit(Date startDate, Date endDate, Integer pageNum, Integer pageSize) {
        if (!isViewAttached())
            return;
        String start = DateUtils2.format(startDate, "yyyy-MM");
        String end = DateUtils2.format(endDate, "yyyy-MM");
        // pageNum and pageSize are forwarded as given. The presenter keeps no paging state, so the
        // caller has to track which page comes next.
        GarsaRexApi.findCollectStatByBunitList(getView().getLifecycleOwner(), start, end, pageNum, pageSize)
                .doOnSubscribe(disposable -> {
                    ifViewAttached(GarsaRexCaptureRateUnitView::showLoading);
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    ifViewAttached(view -> view.onCaptureRateUnitLoaded(list));
                    // showContent follows the list only on success; a failure reaches onCaptureRateUnitError
                    // alone.
                    ifViewAttached(GarsaRexCaptureRateUnitView::showContent);
                }, throwable -> {
                    ifViewAttached(view -> view.onCaptureRateUnitError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

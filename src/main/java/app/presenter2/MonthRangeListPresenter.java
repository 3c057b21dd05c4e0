/*
 * Requests charge-rate statistics by term for a range of months and passes the list to the
 * attached view. The start and end dates become year-month text before the call, so their days are
 * ignored. The loading callback runs on subscribe, and the subscription is tied to the view's
 * lifecycle owner. Errors arrive as a description and message from NetErrorHelper.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.ICaptureRateCostPresenter;
import contract.ICaptureRateCostView;

public class MonthRangeListPresenter extends BasePresenter<ICaptureRateCostView> implements ICaptureRateCostPresenter {

    public MonthRangeListPresenter(ICaptureRateCostView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getCaptureRateCostList(Date startDate, Date endDate) {
        if (!isViewAttached())
            return;
        // A start on the 1st and an end on the 31st of the same month send two equal year-month
        // strings.
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");
        GarsaRexApi.findPunitFeeChargeRateStatByTerm(getView().getLifecycleOwner(), startTime, endTime)
                .doOnSubscribe(disposable -> {
                    ifViewAttached(ICaptureRateCostView::showCaptureRateLoading);
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    ifViewAttached(view -> view.showCaptureRateCostList(list));
                    // hideCaptureRateLoading follows the list only on success; a failure reaches showCaptureRateCostError
                    // alone.
                    ifViewAttached(ICaptureRateCostView::hideCaptureRateLoading);
                }, throwable -> {
                    ifViewAttached(view -> view.showCaptureRateCostError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

/*
 * Fetches collection statistics per period for a range of months and gives them to the attached
 * view. Both dates are formatted as year-month strings, and a loading callback runs on subscribe.
 * RxLife ties the call to the view's lifecycle owner, so the call ends when that owner does.
 * Success calls onCaptureRateMonthLoaded, and failure calls onCaptureRateMonthError with
 * NetErrorHelper's description and message.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.GarsaRexCaptureRateMonthContract;
import contract.GarsaRexCaptureRateMonthView;

public class MonthRangeSummaryPresenter extends BasePresenter<GarsaRexCaptureRateMonthView> implements GarsaRexCaptureRateMonthContract {

    public MonthRangeSummaryPresenter(GarsaRexCaptureRateMonthView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadCaptureRateMonth(Date startDate, Date endDate) {
        // Without an attached view the call is skipped, because the lifecycle owner is read from
        // getView() further down.
        if (!isViewAttached())
            return;
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");
        GarsaRexApi.findCollectStatByPeriodList(getView().getLifecycleOwner(), startTime, endTime)
                .doOnSubscribe(disposable -> {
                    ifViewAttached(GarsaRexCaptureRateMonthView::showLoading);
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    ifViewAttached(view -> view.onCaptureRateMonthLoaded(list));
                    // showContent is called only after the list is shown; a failure reaches onCaptureRateMonthError
                    // alone.
                    ifViewAttached(GarsaRexCaptureRateMonthView::showContent);
                }, throwable -> {
                    ifViewAttached(view -> view.onCaptureRateMonthError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

/*
 * Fetches arrears statistics grouped by fee term for a month range and hands them to the attached
 * view. The two dates are reduced to year-month strings, and a loading state is shown on
 * subscribe. RxLife ties the request to the view's lifecycle owner. Results go to setData, and
 * errors go to showError with text from NetErrorHelper.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.PropertyFeeArrearsCostPresenter;
import contract.PropertyFeeArrearsCostView;

public class MonthRangeDetailPresenter extends BasePresenter<PropertyFeeArrearsCostView> implements PropertyFeeArrearsCostPresenter {


    public MonthRangeDetailPresenter(PropertyFeeArrearsCostView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryCost(Date startDate, Date endDate) {
        // Returning here skips the request, since the lifecycle owner used below is read from
        // getView().
        if (!isViewAttached())
            return;
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");
        GarsaRexApi.findArrearsStatByFeeterm(getView().getLifecycleOwner(), startTime, endTime)
                .doOnSubscribe(disposable -> {
                    ifViewAttached(PropertyFeeArrearsCostView::showLoading);
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    ifViewAttached(view -> view.setData(list));
                    // showContent is called only on success; on failure the view gets showError
                    // alone.
                    ifViewAttached(PropertyFeeArrearsCostView::showContent);
                }, throwable -> {
                    ifViewAttached(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

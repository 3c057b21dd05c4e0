/*
 * Loads a single statistics record for a day, month or year around a given date. The query type
 * decides the start and end dates, which are formatted as year-month-day text and sent together
 * with the type's value. Only the first element of the returned list is shown. The loading
 * callback runs on every subscribe, and both errors and an empty result go to showEmptyMessage.
 */
package app.presenter2;

import android.annotation.SuppressLint;

import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.bean.em.common.QueryDateTypeEm;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.PropertyFeeCollectPresenter;
import contract.PropertyFeeCollectView;

public class GarsaRexStatPresenter extends BasePresenter<PropertyFeeCollectView> implements PropertyFeeCollectPresenter {


    public GarsaRexStatPresenter(PropertyFeeCollectView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void queryStatistics(QueryDateTypeEm queryDateTypeEm, Date dateTime) {
        if (!isViewAttached())
            return;

        Date stime = null;
        Date etime = null;
        // Day uses the given date for both ends. Month and Year widen it to the bounds of its
        // month or year, so a mid-June date with Month becomes the first and the last day of June.
        switch (queryDateTypeEm) {
            case Day:
                stime = dateTime;
                etime = dateTime;
                break;
            case Month:
                stime = DateUtil.getMonthStart(dateTime);
                etime = DateUtil.getMonthEnd(dateTime);
                break;
            case Year:
                stime = DateUtil.getYearStart(dateTime);
                etime = DateUtil.getYearEnd(dateTime);
                break;
        }
        String start = DateUtils2.format(stime, "yyyy-MM-dd");
        String end = DateUtils2.format(etime, "yyyy-MM-dd");
        GarsaRexApi.findPaidStatByDateList(getView().getLifecycleOwner(), queryDateTypeEm.getVal(), start, end)
                .doOnSubscribe(disposable -> {
                    ifViewAttached(PropertyFeeCollectView::showLoading);
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    // A null or empty result is reported as an error, and hideLoading is not called.
                    if (null == list || list.isEmpty()) {
                        ifViewAttached(view -> view.showEmptyMessage("", "返回数据为空"));
                        return;
                    }

                    // Only list.get(0) is shown; any further elements are dropped.
                    ifViewAttached(view -> view.showStatistics(list.get(0)));
                    ifViewAttached(PropertyFeeCollectView::hideLoading);
                }, throwable -> {
                    ifViewAttached(view -> view.showEmptyMessage(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

/*
 * Loads paid statistics for a span chosen by query type and shows the whole returned list. The
 * type widens the given start and end dates to day, month or year bounds. The bounds are then sent
 * as year-month-day text along with the type's value. Loading, content and error callbacks frame
 * the request.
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
import contract.PropertyFeeOfficialReceiptsPresenter;
import contract.PropertyFeeOfficialReceiptsView;

public class PeriodStatPresenter extends BasePresenter<PropertyFeeOfficialReceiptsView> implements PropertyFeeOfficialReceiptsPresenter {

    public PeriodStatPresenter(PropertyFeeOfficialReceiptsView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void getStatistics(QueryDateTypeEm queryDateTypeEm, Date startDate, Date endDate) {
        if (!isViewAttached())
            return;
        Date stime = null;
        Date etime = null;
        // Each end is widened from its own date. With Month, a start in mid-March and an end in
        // mid-May become the first of March and the last day of May. Day passes both dates through
        // unchanged.
        switch (queryDateTypeEm) {
            case Day:
                stime = startDate;
                etime = endDate;
                break;
            case Month:
                stime = DateUtil.getMonthStart(startDate);
                etime = DateUtil.getMonthEnd(endDate);
                break;
            case Year:
                stime = DateUtil.getYearStart(startDate);
                etime = DateUtil.getYearEnd(endDate);
                break;
        }
        String start = DateUtils2.format(stime, "yyyy-MM-dd");
        String end = DateUtils2.format(etime, "yyyy-MM-dd");
        GarsaRexApi.findPaidStatByDateList(getView().getLifecycleOwner(), queryDateTypeEm.getVal(), start, end)
                .doOnSubscribe(disposable -> {
                    ifViewAttached(PropertyFeeOfficialReceiptsView::showLoading);
                })
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> {
                    // The full list is passed on, not just its first element.
                    ifViewAttached(view -> view.showStatistics(list));
                    ifViewAttached(PropertyFeeOfficialReceiptsView::showContent);
                }, throwable -> {
                    ifViewAttached(view -> view.showStatisticsError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

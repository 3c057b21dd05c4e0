package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.c_2;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.MonthRangeSummaryContract;
import contract.MonthRangeSummaryView;

public class MonthRangeSummaryPresenter extends BasePresenter<MonthRangeSummaryView> implements MonthRangeSummaryContract {

    public MonthRangeSummaryPresenter(MonthRangeSummaryView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadStats(Date startDate, Date endDate) {
        if (!isViewAttached())
            return;
        // Only year and month are sent, so any day within a month gives the same bound.
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");
        GarsaRexApi.findCollectStatByPeriodList(getView().getLifecycleOwner(), startTime, endTime)
                .e(disposable -> {
                    callView(MonthRangeSummaryView::onLoadStart);
                })
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(list -> {
                    callView(view -> view.setList(list));
                    // onLoadEnd is called only after setList succeeds; a failure reaches showError
                    // alone.
                    callView(MonthRangeSummaryView::onLoadEnd);
                }, throwable -> {
                    callView(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.c_2;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.MonthRangeListContract;
import contract.MonthRangeListView;

public class MonthRangeListPresenter extends BasePresenter<MonthRangeListView> implements MonthRangeListContract {

    public MonthRangeListPresenter(MonthRangeListView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadStats(Date startDate, Date endDate) {
        if (!isViewAttached())
            return;
        // Only year and month are sent, so start and end in one month query that single month.
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");
        GarsaRexApi.findPunitFeeChargeRateStatByTerm(getView().getLifecycleOwner(), startTime, endTime)
                .e(disposable -> {
                    callView(MonthRangeListView::onLoadStart);
                })
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(list -> {
                    callView(view -> view.setList(list));
                    // onLoadEnd follows setList only on success; a failure reaches showError
                    // alone.
                    callView(MonthRangeListView::onLoadEnd);
                }, throwable -> {
                    callView(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

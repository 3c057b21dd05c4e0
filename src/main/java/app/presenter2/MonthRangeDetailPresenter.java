package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.c_2;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.MonthRangeDetailContract;
import contract.MonthRangeDetailView;

public class MonthRangeDetailPresenter extends BasePresenter<MonthRangeDetailView> implements MonthRangeDetailContract {


    public MonthRangeDetailPresenter(MonthRangeDetailView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadDetail(Date startDate, Date endDate) {
        if (!isViewAttached())
            return;
        // Day and time are dropped; both bounds are sent as year and month only.
        String startTime = DateUtils2.format(startDate, "yyyy-MM");
        String endTime = DateUtils2.format(endDate, "yyyy-MM");
        GarsaRexApi.findArrearsStatByFeeterm(getView().getLifecycleOwner(), startTime, endTime)
                .e(disposable -> {
                    callView(MonthRangeDetailView::onLoadStart);
                })
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(list -> {
                    callView(view -> view.setList(list));
                    // onLoadEnd is called only on success; on failure the view gets showError
                    // alone.
                    callView(MonthRangeDetailView::onLoadEnd);
                }, throwable -> {
                    callView(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

package app.presenter2;

import android.annotation.SuppressLint;

import com.rxjava.rxlife.c_2;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

import api.GarsaRexApi;
import mvp.BasePresenter;
import net.quavotia.NetErrorHelper;
import contract.MonthRangeStatContract;
import contract.MonthRangeStatView;

public class MonthRangeStatPresenter extends BasePresenter<MonthRangeStatView> implements MonthRangeStatContract {

    public MonthRangeStatPresenter(MonthRangeStatView view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadStats(Date startDate, Date endDate, Integer pageNum, Integer pageSize) {
        if (!isViewAttached())
            return;
        // Only year and month are kept, so any two days of one month give the same string.
        String start = DateUtils2.format(startDate, "yyyy-MM");
        String end = DateUtils2.format(endDate, "yyyy-MM");
        GarsaRexApi.findCollectStatByBunitList(getView().getLifecycleOwner(), start, end, pageNum, pageSize)
                .e(disposable -> {
                    callView(MonthRangeStatView::onLoadStart);
                })
                .s(c_2.c(getView().getLifecycleOwner()))
                .c(list -> {
                    callView(view -> view.setList(list));
                    // onLoadEnd follows setList only on success; a failure reaches showError
                    // alone.
                    callView(MonthRangeStatView::onLoadEnd);
                }, throwable -> {
                    callView(view -> view.showError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}

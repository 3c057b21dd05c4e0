package app.presenter2;

import com.rxjava.rxlife.c_2;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;
import java.util.List;

import api.GarsaRexApi;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

import rj.b;

import feecontract.MonthStatContract;
import feecontract.MonthStatView;

/**
 * 月度统计Presenter实现类
 */

public class MonthStatPresenter extends BasePresenter<MonthStatView> implements MonthStatContract {

    public MonthStatPresenter(MonthStatView view) {
        super(view);
    }

    @Override
    public void loadStats(final Date startMonth, final Date endMonth) {
        // Without an attached view no request is made and no callback fires.
        if (!isViewAttached()) {
            return;
        }

        // Both bounds are sent as year and two-digit month text, so any two days in the same month
        // give the same string.
        final String startDate = DateUtils2.format(startMonth, "yyyy-MM");
        final String endDate = DateUtils2.format(endMonth, "yyyy-MM");
        MonthStatView view = getView();
        GarsaRexApi.queryMonthStats(view.getLifecycleOwner(), startDate, endDate)
                .e(this::onStatsStart)
                .s(c_2.c(view.getLifecycleOwner()))
                .c(this::onStatsSuccess, this::onStatsError);
    }

    private void onStatsStart(b d) throws Throwable {
        ifViewAttached(MonthStatView::onStatsRequestStart);
    }

    /**
     * The list is shown before the end notice. The error path calls only showStatError and never
     * onStatsRequestEnd.
     */
    private void onStatsSuccess(final List statInfo) throws Throwable {
        ifViewAttached(view -> showStats(statInfo, view));
        ifViewAttached(MonthStatView::onStatsRequestEnd);
    }

    private static void showStats(List statInfo, MonthStatView view) {
        view.showStatList(statInfo);
    }

    private void onStatsError(Throwable e) throws Throwable {
        ifViewAttached(view -> showStatsError(e, view));
    }

    private static void showStatsError(Throwable e, MonthStatView view) {
        final String title = NetErrorHelper.getTitle(e);
        final String message = NetErrorHelper.getMessage(e);
        view.showStatError(title, message);
    }
}

/*
 * Loads arrears statistics for a month range and hands them to MonthStatView, guarded by
 * BasePresenter's attach checks. Both dates are formatted with the pattern "yyyy-MM" before the
 * request. Loading is shown when the chain subscribes. Success shows the list and then the
 * content, and an error shows an error instead.
 */
package app.presenter2;

import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;
import java.util.List;

import api.GarsaRexApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import contract.MonthStatContract;
import contract.MonthStatView;

/**
 * 月度统计Presenter实现类
 */

public class MonthStatPresenter extends BasePresenter<MonthStatView> implements MonthStatContract {

    public MonthStatPresenter(MonthStatView view) {
        super(view);
    }

    @Override
    public void loadStats(final Date startMonth, final Date endMonth) {
        if (!isViewAttached()) {
            return;
        }

        // Only the year and month survive formatting; any day or time inside the month is dropped.
        final String startDate = DateUtils2.format(startMonth, "yyyy-MM");
        final String endDate = DateUtils2.format(endMonth, "yyyy-MM");
        MonthStatView view = getView();
        // The view is read once here; later callbacks go through ifViewAttached, so a detached
        // view is skipped rather than called.
        GarsaRexApi.findArrearsStatByPeriod(view.getLifecycleOwner(), startDate, endDate)
                .doOnSubscribe(this::onStatsStart)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onStatsSuccess, this::onStatsError);
    }

    private void onStatsStart(Disposable d) throws Throwable {
        ifViewAttached(MonthStatView::showLoading);
    }

    /**
     * The list is shown before the end notice. The error path calls only showLoadError and never
     * showContent.
     */
    private void onStatsSuccess(final List statInfo) throws Throwable {
        ifViewAttached(view -> showStats(statInfo, view));
        ifViewAttached(MonthStatView::showContent);
    }

    private static void showStats(List statInfo, MonthStatView view) {
        view.showArrearsMonths(statInfo);
    }

    private void onStatsError(Throwable e) throws Throwable {
        // When no view is attached the error is dropped.
        ifViewAttached(view -> showStatsError(e, view));
    }

    /**
     * The title comes from NetErrorHelper.getErrorDescription and the message from
     * getErrorMessage.
     */
    private static void showStatsError(Throwable e, MonthStatView view) {
        final String title = NetErrorHelper.getErrorDescription(e);
        final String message = NetErrorHelper.getErrorMessage(e);
        view.showLoadError(title, message);
    }
}

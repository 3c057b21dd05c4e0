/*
 * Requests errand statistics for the logged-in user's punit between two date strings and hands
 * either the resulting DtdStat or a network error to the stat view. Both callbacks recheck view
 * attachment, and the request is tied to the view's lifecycle owner through RxLife.
 */
package app.presenter5;

import com.eltenor.tenement.base.bean.entity.dtd.DtdStat;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.ErrandApi;

import app.dtd.view.DtdRemarkView;
import app.dtd.view.DtdStatView;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

/**
 * Loads errand statistics for the user's punit over a date range through the overridden
 * method loadStat.
 */
public class DtdStatPresenter extends BasePresenter<DtdStatView> implements DtdRemarkView {
    public DtdStatPresenter(DtdStatView dtdStatView) {
        super(dtdStatView);
    }

    @Override
    public void loadStat(String startDate, String endDate) {
        User user = UserManager.getInstance().getUser();
        // Without an attached view or a logged-in user no request is made.
        if (!isViewAttached() || user == null) return;
        DtdStatView dtdStatView = getView();
        // The date strings go to the API unchanged, and no loading indicator is shown before the
        // request starts.
        ErrandApi.getErrandStat(user.getPunitId(), startDate, endDate)
                .to(RxLife.to(dtdStatView.getLifecycleOwner()))
                .subscribe(dtdStat -> {
                    ifViewAttached(dtdStatView1 -> showStat(dtdStat, dtdStatView1));
                }, throwable -> {
                    ifViewAttached(dtdStatView1 -> showStatError(throwable, dtdStatView1));
                });
    }

    private static void showStatError(Throwable throwable, DtdStatView dtdStatView1) {
        // NetErrorHelper splits the throwable into a description and a message, which reach the
        // view as two separate arguments.
        dtdStatView1.showStatError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private static void showStat(DtdStat dtdStat, DtdStatView dtdStatView1) {
        dtdStatView1.showStat(dtdStat);
    }
}

/*
 * Loads business statistics for the current user's punit over a time range and an optional
 * building, and forwards the result or a formatted error to the view. Nothing is requested when
 * the view is detached or UserManager has no user. Callbacks go through ifViewAttached, so a view
 * detached in the meantime receives nothing.
 */
package ui.presenter;

import com.eltenor.tenement.base.bean.entity.dtdm.ErrandBusinessStat;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import app.errand.ErrandApi;
import app.user.UserManager;

import errand.view.ErrandBusinessStatView;
import errand.view.ErrandCountView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class ErrandBusinessStatPresenter extends BasePresenter<ErrandBusinessStatView>
        implements ErrandCountView {

    public ErrandBusinessStatPresenter(ErrandBusinessStatView view) {
        super(view);
    }

    @Override
    public void loadBusinessStat(long timeStart, long timeEnd, Long buildId) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }

        // The subscription is bound to the view's lifecycle owner through RxLife.to.
        ErrandApi.getBusinessStat(user.getPunitId(), timeStart, timeEnd, buildId)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        this::onBusinessStatLoaded,
                        this::onBusinessStatError
                );
    }

    private void onBusinessStatLoaded(ErrandBusinessStat data) throws Throwable {
        ifViewAttached(view -> showBusinessStat(data, view));
    }

    private static void showBusinessStat(ErrandBusinessStat data, ErrandBusinessStatView view) {
        view.showBusinessStat(data);
    }

    private void onBusinessStatError(Throwable err) throws Throwable {
        ifViewAttached(view -> showBusinessStatError(err, view));
    }

    private static void showBusinessStatError(Throwable err, ErrandBusinessStatView view) {
        // NetErrorHelper splits the error into a description and a message, which are passed to
        // the view in that order.
        view.showStatMessage(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }
}

/*
 * Requests handler statistics for the user's punit between timeStart and timeEnd, optionally for
 * one building, and shows them on the attached view. The load returns early when the view is
 * detached or UserManager has no user. Both the success and the error callback run through
 * ifViewAttached, so a view that is gone by then gets nothing.
 */
package ui.presenter;

import com.eltenor.tenement.base.bean.entity.dtdm.ErrandHandlerStat;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import app.errand.ErrandApi;
import app.user.UserManager;

import errand.view.ErrandHandlerCountView;
import errand.view.ErrandHandlerStatView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class ErrandHandlerStatPresenter extends BasePresenter<ErrandHandlerStatView>
        implements ErrandHandlerCountView {

    public ErrandHandlerStatPresenter(ErrandHandlerStatView view) {
        super(view);
    }

    @Override
    public void loadHandlerStat(long timeStart, long timeEnd, Long buildId) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }

        // The subscription is bound to the view's lifecycle owner through RxLife.to.
        ErrandApi.getHandlerStat(user.getPunitId(), timeStart, timeEnd, buildId)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        this::onHandlerStatLoaded,
                        this::onHandlerStatError
                );
    }

    private void onHandlerStatLoaded(ErrandHandlerStat data) throws Throwable {
        ifViewAttached(view -> showHandlerStat(data, view));
    }

    private static void showHandlerStat(ErrandHandlerStat data, ErrandHandlerStatView view) {
        view.showHandlerStat(data);
    }

    private void onHandlerStatError(Throwable e) throws Throwable {
        ifViewAttached(view -> showHandlerStatError(e, view));
    }

    private static void showHandlerStatError(Throwable err, ErrandHandlerStatView view) {
        // The view receives NetErrorHelper's description and message for the error, in that order.
        view.showHandlerMessage(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }
}

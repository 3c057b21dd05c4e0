/*
 * Fetches user statistics for the current user's punit in a time window, optionally for one
 * building, and hands the data or an error description to the view. The request is skipped when
 * the view is detached or there is no user. Results are delivered only while the view is still
 * attached.
 */
package ui.presenter;

import com.eltenor.tenement.base.bean.entity.dtdm.ErrandUserStat;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import app.errand.ErrandApi;
import app.user.UserManager;

import errand.view.ErrandUserCountView;
import errand.view.ErrandUserStatView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class ErrandUserStatPresenter extends BasePresenter<ErrandUserStatView> implements ErrandUserCountView {

    public ErrandUserStatPresenter(ErrandUserStatView view) {
        super(view);
    }

    @Override
    public void loadUserStat(long timeStart, long timeEnd, Long buildId) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }

        // The subscription is bound to the view's lifecycle owner through RxLife.to.
        ErrandApi.getUserStat(user.getPunitId(), timeStart, timeEnd, buildId)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        this::onStatLoaded,
                        this::onStatError
                );
    }

    private void onStatLoaded(ErrandUserStat data) throws Throwable {
        ifViewAttached(view -> showStat(data, view));
    }

    private static void showStat(ErrandUserStat data, ErrandUserStatView view) {
        view.showUserStat(data);
    }

    private void onStatError(Throwable e) throws Throwable {
        ifViewAttached(view -> showStatError(e, view));
    }

    private static void showStatError(Throwable err, ErrandUserStatView view) {
        // The description and the message both come from NetErrorHelper and are shown together.
        view.showUserMessage(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }
}

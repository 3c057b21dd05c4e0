/*
 * Loads the service list for the current user's punit and shows it in an ErrandServiceView, with a
 * loading indicator when status is true. The request is skipped if the view is detached, there is
 * no user, or the punit id is null or not positive. Results and errors are delivered only while
 * the view stays attached.
 */
package ui.presenter;

import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import app.errand.ErrandApi;
import app.user.UserManager;

import errand.view.ErrandServiceView;
import errand.view.ToggleView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class PunitListPresenter extends BasePresenter<ErrandServiceView> implements ToggleView {

    public PunitListPresenter(ErrandServiceView view) {
        super(view);
    }

    @Override
    public void loadServices(boolean status) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }
        // Null is checked first so the unboxing in the comparison cannot throw; values such as 0
        // or -1 also end here.
        if (user.getPunitId() == null || user.getPunitId() <= 0) {
            return;
        }

        ErrandApi.getServiceList(user.getPunitId())
                .doOnSubscribe((disposable) -> showProgress(status, disposable))
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        this::onPunitsLoaded,
                        this::onPunitError
                );

    }

    /**
     * Called from doOnSubscribe, so the indicator shows before the response arrives; the
     * Disposable is not used.
     */
    private void showProgress(boolean status, Disposable disposable) throws Throwable {
        if (status) {
            ifViewAttached(ErrandServiceView::showServicesLoading);
        }
    }

    private void onPunitsLoaded(List data) throws Throwable {
        ifViewAttached(view -> showPunits(data, view));
    }

    private static void showPunits(List data, ErrandServiceView view) {
        view.showServices(data);
    }

    private void onPunitError(Throwable err) throws Throwable {
        ifViewAttached(view -> showPunitError(err, view));
    }

    private static void showPunitError(Throwable err, ErrandServiceView view) {
        view.showServicesError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }
}

/*
 * When an auth refresh is signalled, loads the PM authorization list for the signed-in user and
 * pushes it to the attached view. The request runs on the IO scheduler, shows progress on
 * subscribe, hides it when the stream ends, and is bound to the view's lifecycle. Each callback
 * goes through ifViewAttached because the view can detach while the request is running.
 */
package presenter2;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.auth.PMAuth;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.PmAuthApi;
import app.auth.AuthRefreshCallback;
import app.auth.PMAuthListView;
import app.user.UserManager;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import net.quavotia.NetErrorHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AuthListPresenter extends BasePresenter<PMAuthListView> implements AuthRefreshCallback {
    public AuthListPresenter(PMAuthListView view) {
        super(view);
    }

    @Override
    public void onAuthRefreshed() {
        // Returns silently when there is no view or no signed-in user, so no request starts and no
        // progress appears.
        if (!isViewAttached()) return;

        User pmUser = UserManager.getInstance().getUser();
        if (pmUser == null) return;

        PMAuthListView view = getView();
        AuthListPresenter presenter = this;
        PmAuthApi.getPmAuthList(view.getLifecycleOwner(), pmUser.getPmuid())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> presenter.onLoadStart(d))
                .doFinally(() -> presenter.hideLoading())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(authList -> presenter.onAuthListLoaded(authList),
                        throwable -> presenter.onLoadError(throwable));
    }

    private void onLoadStart(Disposable disposable) throws Throwable {
        ifViewAttached(AuthListPresenter::showAcquiringProgress);
    }

    private static void showAcquiringProgress(PMAuthListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void hideLoading() throws Throwable {
        ifViewAttached(PMAuthListView::onHideProgress);
    }

    private void onAuthListLoaded(List authList) throws Throwable {
        // Non-empty lists are reformatted by PMAuth.formatAuthList. A null or empty result reaches
        // the view unchanged.
        if (authList != null && !authList.isEmpty()) authList = PMAuth.formatAuthList(authList);
        // Copied into a new local because authList is reassigned above, and a lambda may only
        // capture effectively final variables.
        List finalAuthList = authList;
        ifViewAttached(view -> showAuthList(finalAuthList, view));
    }

    /**
     * Static helpers that take the view let each callback hand ifViewAttached a single per-view
     * action.
     */
    private static void showAuthList(List authList, PMAuthListView view) {
        view.showPMAuthList(authList);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showError(throwable, view));
    }

    private static void showError(Throwable throwable, PMAuthListView view) {
        view.showPMAuthError(NetErrorHelper.getErrorMessage(throwable));
    }
}

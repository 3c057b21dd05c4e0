/*
 * Fetches the people tied to a ruid and pushes them to the owner view, as the status-view
 * contract's loadOwners. Each call starts one request whose results are moved to the main thread.
 * Subscribing shows the loading state, and any terminal event hides it again. The list or a
 * readable error reaches the view through the base presenter's ifViewAttached. Static show helpers
 * make the actual view calls, so each lambda captures only what it needs.
 */
package app.passcode2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.StringUtils;

import api.BaseInfoApi;

import app.user.UserManager;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import app.passcode.contract.PassCodeOwnerView;
import app.passcode.contract.PassCodeStatusView;

import io.reactivex.rxjava3.disposables.Disposable;

public class ListPresenter extends BasePresenter<PassCodeOwnerView> implements PassCodeStatusView {
    public ListPresenter(PassCodeOwnerView view) {
        super(view);
    }

    @Override
    public void loadOwners(int ruid) {
        // Returns without a request, and without touching the loading state, when no view is
        // attached or no user is signed in; the user itself is not passed to the call.
        if (!isViewAttached()) return;
        if (UserManager.getInstance().getUser() == null) {
            return;
        }

        final PassCodeOwnerView view = getView();
        // The view captured here gives RxLife its lifecycle owner, which ties the subscription to
        // that owner. On the error path it also supplies the context for the fallback string.
        // doFinally hides the loading state after success, error or disposal alike.
        BaseInfoApi.getPeopleInfoByRuid(view.getLifecycleOwner(), ruid)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::handleLoadedItem)
                .doFinally(this::handleComplete)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleItems, error -> handleItemError(view, error));
    }

    private void handleLoadedItem(Disposable disposable) throws Throwable {
        ifViewAttached(PassCodeOwnerView::showLoading);
    }

    private void handleComplete() throws Throwable {
        ifViewAttached(PassCodeOwnerView::hideLoading);
    }

    private void handleItems(List list) throws Throwable {
        ifViewAttached(target -> showItems(list, target));
    }

    private static void showItems(List list, PassCodeOwnerView target) {
        target.showOwners(list);
    }

    private void handleItemError(PassCodeOwnerView view, Throwable error) throws Throwable {
        ifViewAttached(target -> showItemError(error, view, target));
    }

    /**
     * Uses the network helper's message when it is non-empty, otherwise the getfailure string
     * resolved from the captured view's context, so an error without a message still shows text.
     */
    private static void showItemError(Throwable error, PassCodeOwnerView fallbackView, PassCodeOwnerView target) {
        target.showOwnersError(
                StringUtils.isEmpty(NetErrorHelper.getErrorMessage(error))
                        ? fallbackView.getViewContext().getString(R.string.getfailure)
                        : NetErrorHelper.getErrorMessage(error)
        );
    }
}

/*
 * Runs member deletion and member-list queries for a MemberView. Each public method returns early
 * when checkNetState fails. Otherwise it builds an RxJava chain that delivers on the main thread,
 * shows progress in doOnSubscribe, hides it in doFinally, and is bound to the view's lifecycle
 * owner through RxLife. Results and errors pass through ifViewAttached into static helpers that
 * take the view as a parameter. NetErrorHelper splits each Throwable into a description and a
 * message.
 */
package app.household.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.LeaveApi;

import contract.MemberPresenter;
import contract.MemberView;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class HouseMemberPresenter extends BasePresenter<MemberView> implements MemberPresenter {

    public HouseMemberPresenter(MemberView memberView) {
        super(memberView);
    }

    private static void showMessage(final String msg, MemberView memberView) {
        memberView.onActionSuccess(msg);
    }

    private void onMessage(final String msg) throws Throwable {
        ifViewAttached(view -> showMessage(msg, view));
    }

    private static void showError(Throwable throwable, MemberView memberView) {
        memberView.onError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showError(throwable, view));
    }

    private static void showDeletingProgress(MemberView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_deleting));
    }

    private void onDeleteStart(Disposable d) throws Throwable {
        ifViewAttached(view -> showDeletingProgress(view));
    }

    private void hideProgress() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * Progress is always shown for a delete, and doFinally hides it after success, error or
     * disposal. The success string from deleteLeave goes to onActionSuccess, and failures go to
     * onError.
     */
    @Override
    public void deleteMember(int pid) {
        if (!checkNetState()) {
            return;
        }
        MemberView view = getView();
        LeaveApi.deleteLeave(view.getLifecycleOwner(), pid).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> onDeleteStart(d)).doFinally(() -> hideProgress())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(msg -> onMessage(msg), throwable -> onError(throwable));
    }

    private static void showAcquiringProgress(MemberView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * The Disposable is not used; only proceed decides whether the acquiring text appears.
     */
    private void onAcquireStart(boolean proceed, Disposable d) throws Throwable {
        if (proceed) {
            ifViewAttached(view -> showAcquiringProgress(view));
        }
    }

    private void onAcquireEnd(boolean proceed) throws Throwable {
        if (proceed) {
            ifViewAttached(BaseView::onHideProgress);
        }
    }

    private static void showList(List houseMemberList, MemberView memberView) {
        memberView.showTempPassList(houseMemberList);
    }

    private void onList(List houseMemberList) throws Throwable {
        ifViewAttached(view -> showList(houseMemberList, view));
    }

    private static void showListError(Throwable throwable, MemberView memberView) {
        memberView.onLoadFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onListError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showListError(throwable, view));
    }

    /**
     * showProgress gates both showing and hiding, so a call with false, such as a quiet reload of
     * page 2, never touches the progress indicator. The list arrives untyped and is handed to
     * showTempPassList. Failures go to onLoadFailed rather than onError, keeping list errors apart
     * from delete errors.
     */
    @Override
    public void queryMembers(String burId, int peopleId, String keyword, boolean showProgress, int page) {
        if (!checkNetState()) {
            return;
        }
        MemberView view = getView();
        LeaveApi.getLeaveList(view.getLifecycleOwner(), burId, peopleId, keyword, page).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> onAcquireStart(showProgress, d)).doFinally(() -> onAcquireEnd(showProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> onList(list), throwable -> onListError(throwable));
    }
}

/*
 * Drives the visitor reservation list screen: rejecting a reservation, loading the access-state
 * options and paging through reservations. Rejection goes through VisitorRepository with an upload
 * callback. The two loads are Rx streams from VisitorApi, bound to the view's lifecycle owner.
 * Every public method returns at once when no view is attached, and rejectReservation also returns
 * when no user is stored. Each view call is re-checked through ifViewAttached.
 */
package app.backlog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.VisitorApi;

import repository.VisitorRepository;

import app.media.MediaUploader;
import app.visitor.view.VisitorReservationListView;
import app.visitor.view.VisitorReservationSubmitPresenter;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

public class ReservationPresenter extends BasePresenter<VisitorReservationListView> implements VisitorReservationSubmitPresenter {
    /**
     * Repository singleton taken once in the constructor and used only by rejectReservation.
     */
    private final VisitorRepository repository;

    public ReservationPresenter(VisitorReservationListView view) {
        super(view);
        this.repository = VisitorRepository.getInstance();
    }

    @Override
    public void rejectReservation(Long id, int source, String message) {
        if (!isViewAttached()) return;

        User localUser = UserManager.getInstance().getUser();
        if (localUser == null) return;

        // The stored user's pmuid is sent along with the reservation id, source and message, and
        // both callback branches hide progress after showing their result.
        repository.rejectReservation(getView().getViewContext(), id, localUser.getPmuid(), source, message, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String json) {
                ifViewAttached(view -> view.showRejectSuccess(view.getViewContext().getString(R.string.txt_commit_success)));
                ifViewAttached(BaseView::onHideProgress);
            }

            @Override
            public void onFailure(String errorCode, String message, String json) {
                // Codes "66" and "88" show the same success text as onSuccess. Other codes pass
                // the error code to showRejectFailure together with the generic upfailure text, and
                // the server message is not shown.
                if ("66".equals(errorCode) || "88".equals(errorCode)) {
                    ifViewAttached(view -> view.showRejectSuccess(view.getViewContext().getString(R.string.txt_commit_success)));
                } else {
                    ifViewAttached(view -> view.showRejectFailure(errorCode, view.getViewContext().getString(R.string.upfailure)));
                }
                ifViewAttached(BaseView::onHideProgress);
            }


        });
    }

    @Override
    public void loadAccessStates() {
        if (!isViewAttached()) return;

        // observeOn moves results to the Android main thread before the view is touched.
        // doOnSubscribe shows the acquiring text when the request starts, and doFinally hides it
        // after success, error or disposal, so progress does not stay on screen.
        VisitorApi.getAccessStateList(getView().getLifecycleOwner())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onLoadStart)
                .doFinally(this::hideLoadProgress)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onOptionsLoaded, this::onActionError);
    }

    private void onOptionsLoaded(List items) throws Throwable {
        ifViewAttached(view -> showOptions(items, view));
    }

    private static void showOptions(List items, VisitorReservationListView view) {
        view.showRecordItems(items);
    }

    private void onActionError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showActionError(throwable, view));
    }

    /**
     * Access-state failures use their own view method, separate from the showReservationsError
     * used by list loads.
     */
    private static void showActionError(Throwable throwable, VisitorReservationListView view) {
        view.showAccessStatesError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onLoadStart(Disposable disposable) throws Throwable {
        ifViewAttached(ReservationPresenter::showLoadProgress);
    }

    private static void showLoadProgress(VisitorReservationListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * Runs from doFinally, so it fires once, when the stream terminates or RxLife disposes it.
     */
    private void hideLoadProgress() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * With clearExisting true, the shown reservations are emptied at subscription, before the new
     * page arrives, for example after a state filter change. With false, the shown rows are left
     * untouched while the page loads.
     */
    @Override
    public void queryReservations(Integer state, Integer page, String keyword, boolean clearExisting) {
        if (!isViewAttached()) return;

        // Unlike loadAccessStates, this chain has no observeOn and no progress steps, so results
        // arrive on whatever thread VisitorApi emits on.
        VisitorApi.getVisitorReservationList(getView().getLifecycleOwner(), state, page, keyword)
                .doOnSubscribe(disposable -> onApproveChanged(clearExisting, disposable))
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onListLoaded, this::onListError);
    }

    private void onApproveChanged(boolean isStatusChange, Disposable disposable) throws Throwable {
        if (isStatusChange) {
            ifViewAttached(VisitorReservationListView::showEmptyReservations);
        }
    }

    private void onListLoaded(List reservations) throws Throwable {
        ifViewAttached(view -> showList(reservations, view));
    }

    private static void showList(List reservations, VisitorReservationListView view) {
        view.showReservations(reservations);
    }

    private void onListError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showListError(throwable, view));
    }

    /**
     * List load errors go to showReservationsError with the description and message.
     */
    private static void showListError(Throwable throwable, VisitorReservationListView view) {
        view.showReservationsError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

}

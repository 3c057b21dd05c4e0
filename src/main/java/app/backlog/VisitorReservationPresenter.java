/*
 * Backs the reservation detail screen: submitting a rejection with a message and loading one
 * reservation by id and source. updateReservation sends through
 * VisitorRepository.rejectReservation with the stored user's pmuid. It reports through showMessage
 * or showReservationFailure, then hides progress. cancelReservation reads the reservation through
 * VisitorApi, shows loading on subscription, and afterwards shows the detail or a notice. Both
 * methods need an attached view and a stored user.
 */
package app.backlog;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.VisitorApi;

import repository.VisitorRepository;

import app.media.MediaUploader;
import app.visitor.view.VisitorReservationDetailView;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

/**
 * The implemented interface has the same simple name as this class, so it is written fully
 * qualified to avoid a clash.
 */
public class VisitorReservationPresenter extends BasePresenter<VisitorReservationDetailView> implements app.visitor.view.VisitorReservationPresenter {

    private final VisitorRepository repository;

    public VisitorReservationPresenter(VisitorReservationDetailView view) {
        super(view);
        this.repository = VisitorRepository.getInstance();
    }

    @Override
    public void updateReservation(Long reservationId, int source, String message) {
        if (!isViewAttached()) return;
        User localUser = UserManager.getInstance().getUser();
        if (localUser == null) return;

        repository.rejectReservation(getView().getViewContext(), reservationId, localUser.getPmuid(), source, message, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String json) {
                ifViewAttached(view -> view.showMessage(view.getViewContext().getString(R.string.txt_commit_success)));
                ifViewAttached(BaseView::onHideProgress);
            }

            @Override
            public void onFailure(String errorCode, String message, String json) {
                // As on success, codes "66" and "88" show the commit-success text. Other codes
                // show upfailure, and neither the server message nor the code is passed on.
                if ("66".equals(errorCode) || "88".equals(errorCode)) {
                    ifViewAttached(view -> view.showMessage(view.getViewContext().getString(R.string.txt_commit_success)));
                } else {
                    ifViewAttached(view -> view.showReservationFailure(view.getViewContext().getString(R.string.upfailure)));
                }
                ifViewAttached(BaseView::onHideProgress);
            }
        });
    }

    @Override
    public void cancelReservation(Long reservationId, int source) {
        if (!isViewAttached()) return;
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        // This only fetches the reservation; the detail goes to showReservationDetail, and loading
        // is hidden after it.
        VisitorApi.getVisitorReservationById(getView().getLifecycleOwner(), reservationId, source)
                .doOnSubscribe(this::onSubmitStart)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onReservationSuccess, this::onReservationError);
    }

    private void onReservationError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showReservationError(throwable, view));
    }

    private static void showReservationError(Throwable throwable, VisitorReservationDetailView view) {
        // Errors show only the NetErrorHelper message, through showNotice.
        view.showNotice(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onReservationSuccess(VisitorReservation reservation) throws Throwable {
        ifViewAttached(view -> showReservation(reservation, view));
        ifViewAttached(VisitorReservationDetailView::hideLoading);
    }

    private static void showReservation(VisitorReservation reservation, VisitorReservationDetailView view) {
        view.showReservationDetail(reservation);
    }

    /**
     * Runs at subscription, before any result arrives.
     */
    private void onSubmitStart(Disposable disposable) throws Throwable {
        ifViewAttached(VisitorReservationDetailView::showLoading);
    }
}

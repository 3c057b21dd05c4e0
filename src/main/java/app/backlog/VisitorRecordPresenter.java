/*
 * Serves the visitor record screen: invalidating a visitor authorization through VisitorRepository
 * and loading one record through VisitorApi. The invalidation reports through an upload callback,
 * showing a success alert or the server's failure message. The record load is an Rx stream bound
 * to the view's lifecycle owner. It shows loading on subscription, then either the detail or a
 * notice. Each view call is guarded by ifViewAttached.
 */
package app.backlog;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.VisitorApi;

import repository.VisitorRepository;

import app.media.MediaUploader;
import app.visitor.view.VisitorRecordView;
import app.visitor.view.VisitorStatusPresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

public class VisitorRecordPresenter extends BasePresenter<VisitorRecordView> implements VisitorStatusPresenter {

    /**
     * Singleton repository taken in the constructor and used only for invalidation.
     */
    private final VisitorRepository repository;

    public VisitorRecordPresenter(VisitorRecordView view) {
        super(view);
        this.repository = VisitorRepository.getInstance();
    }


    /**
     * Invalidates visitor auth id through invalidVisitorAuth, tagged with the stored
     * user's pmuid. Without an attached view or a stored user it returns silently. No progress is
     * shown here, yet both outcomes call onHideProgress.
     */
    @Override
    public void invalidateVisitorAuth(Long punitId, int id) {
        if (!isViewAttached()) return;
        User localUser = UserManager.getInstance().getUser();
        if (localUser == null) return;

        repository.invalidVisitorAuth(getView().getViewContext(), punitId, localUser.getPmuid(), id, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String json) {
                ifViewAttached(view -> view.showAlert(view.getViewContext().getString(R.string.txt_commit_success)));
                ifViewAttached(BaseView::onHideProgress);
            }

            @Override
            public void onFailure(String errorCode, String message, String json) {
                // The server message is passed on unchanged with no fallback text, so an empty
                // message reaches showInvalidateFailed as is.
                ifViewAttached(view -> view.showInvalidateFailed(message));
                ifViewAttached(BaseView::onHideProgress);
            }
        });
    }

    /**
     * Loads the record by id and source and shows its detail. Loading is shown when the request
     * starts.
     */
    @Override
    public void loadVisitorRecord(Long id, int source) {
        if (!isViewAttached()) return;
        // A stored user is required even though only id and source are sent; without one, nothing
        // loads.
        User localUser = UserManager.getInstance().getUser();
        if (localUser == null) return;
        VisitorApi.getVisitorRecordById(getView().getLifecycleOwner(), id, source)
                .doOnSubscribe(this::onRecordStart)       // Side-effect when record starts
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onRecordSuccess, this::onRecordError);
    }

    private void onRecordError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showRecordError(throwable, view));
    }

    private static void showRecordError(Throwable throwable, VisitorRecordView view) {
        // Only the error message is shown; the description from NetErrorHelper is not used here.
        view.showNotice(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onRecordSuccess(VisitorRecord record) throws Throwable {
        ifViewAttached(view -> showRecordSuccess(record, view));
        // Loading is hidden after the detail is shown, so the view is filled before its indicator
        // goes away.
        ifViewAttached(VisitorRecordView::hideLoading);
    }

    private static void showRecordSuccess(VisitorRecord record, VisitorRecordView view) {
        view.showRecordDetail(record);
    }

    /**
     * Runs when the stream is subscribed, before any request result arrives.
     */
    private void onRecordStart(Disposable disposable) throws Throwable {
        ifViewAttached(VisitorRecordView::showLoading);
    }
}

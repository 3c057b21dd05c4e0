/*
 * Sends an update for one door channel, identified by pmuid and id, through
 * FentaToApi.updateFentaTo while a submitting dialog is shown. Success calls onUpdateSuccess with
 * no data; failure calls onModifyFailed with the error description and message. The dialog is
 * hidden in doFinally, and the subscription is bound to the view's lifecycle owner via RxLife.
 */
package fentato;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.FentaToApi;
import net.quavotia.NetErrorHelper;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import contract.DoorChannelModifyContract;
import contract.DoorChannelModifyView;
import io.reactivex.rxjava3.disposables.Disposable;

public class FentaToDeletePresenter extends BasePresenter<DoorChannelModifyView> implements DoorChannelModifyContract {
    public FentaToDeletePresenter(DoorChannelModifyView view) {
        super(view);
    }

    private static void showSubmitting(DoorChannelModifyView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onSubmitStarted(Disposable disposable) throws Throwable {
        ifViewAttached(FentaToDeletePresenter::showSubmitting);
    }

    private void onSubmitFinished() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private static void refreshView(DoorChannelModifyView view) {
        view.onUpdateSuccess();
    }

    /**
     * The returned string is discarded; the view only gets a parameterless success signal.
     */
    private void onDeleteSuccess(String pageId) throws Throwable {
        ifViewAttached(FentaToDeletePresenter::refreshView);
    }

    private static void showDeleteError(Throwable throwable, DoorChannelModifyView view) {
        view.onModifyFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onDeleteError(Throwable throwable) throws Throwable {
        ifViewAttached(v -> showDeleteError(throwable, v));
    }

    @Override
    public void updateFentaTo(Long pmuid, String id) {
        // Without an attached view nothing is sent and no callback follows.
        if (!isViewAttached()) {
            return;
        }
        DoorChannelModifyView view = getView();
        // observeOn moves results to the main thread before the callbacks touch the view;
        // doFinally closes the dialog on success, error or disposal.
        FentaToApi.updateFentaTo(view.getLifecycleOwner(), pmuid, id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubmitStarted)
                .doFinally(this::onSubmitFinished)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onDeleteSuccess, this::onDeleteError);
    }
}

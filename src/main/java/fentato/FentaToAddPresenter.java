/*
 * Submits a new door channel record. addFentaTo forwards the form values to FentaToApi.saveFentaTo
 * and shows a submitting dialog while the request runs. It then reports either the saved record's
 * id through onSaveSuccess, or a description and message through onAddFailed. Results are observed
 * on the main thread, the request is tied to the view's lifecycle owner via RxLife, and view calls
 * go through ifViewAttached.
 */
package fentato;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.fentato.AddFentaToBO;
import com.rxjava.rxlife.RxLife;

import api.FentaToApi;
import net.quavotia.NetErrorHelper;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import contract.AddDoorChannelPresenter;
import contract.AddDoorChannelView;
import io.reactivex.rxjava3.disposables.Disposable;

public class FentaToAddPresenter extends BasePresenter<AddDoorChannelView> implements AddDoorChannelPresenter {
    public FentaToAddPresenter(AddDoorChannelView view) {
        super(view);
    }

    private static void showSubmitting(AddDoorChannelView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void onSubmitStarted(Disposable disposable) throws Throwable {
        ifViewAttached(FentaToAddPresenter::showSubmitting);
    }

    /**
     * Called from doFinally, so the dialog opened in onSubmitStarted is dismissed after success,
     * error or disposal alike.
     */
    private void onSubmitFinished() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * Only the returned object's id reaches the view; the rest of the response is dropped.
     */
    private static void showAddSuccess(AddFentaToBO bo, AddDoorChannelView view) {
        view.onSaveSuccess(bo.getId());
    }

    private void onAddSuccess(AddFentaToBO bo) throws Throwable {
        ifViewAttached(v -> showAddSuccess(bo, v));
    }

    private static void showAddError(Throwable throwable, AddDoorChannelView view) {
        view.onAddFailed(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private void onAddError(Throwable throwable) throws Throwable {
        ifViewAttached(v -> showAddError(throwable, v));
    }

    @Override
    public void addFentaTo(String name, Integer isPublic, Integer channelType, Long unitId, Long unitEntityId) {
        // No request is made without an attached view, so no progress or result callback follows.
        if (!isViewAttached()) {
            return;
        }
        AddDoorChannelView view = getView();
        // saveFentaTo takes channelType last, after the two unit ids, unlike addFentaTo's
        // parameter order. Keep this mapping when changing either signature.
        FentaToApi.saveFentaTo(view.getLifecycleOwner(), name, isPublic, unitId, unitEntityId, channelType)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubmitStarted)
                .doFinally(this::onSubmitFinished)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onAddSuccess, this::onAddError);
    }
}

/*
 * Submits a pass-or-reject check for a job, with a reason and a materials string, and reports the
 * outcome to the attached view. A progress dialog is always shown on subscribe and hidden in
 * doFinally. Results are observed on the main thread, and the request ends with the view's
 * lifecycle owner.
 */
package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.PeldaLinApi;

import app.job.view.WorkOrderMaterialView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.job.view.StatusView;

public class OperationPresenter extends BasePresenter<StatusView> implements WorkOrderMaterialView {

    public OperationPresenter(StatusView view) {
        super(view);
    }

    @Override
    public void showMaterialDetail(String jobId, int isPass, String reason, String materials) {
        if (!isViewAttached()) {
            return;
        }
        StatusView view = getView();
        // isPass is an int flag passed through as given. On success the view gets a fixed literal
        // message, and the response body is not used.
        PeldaLinApi.checkJob(view.getLifecycleOwner(), jobId, isPass, reason, materials).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->  {
                    // The progress text comes from a string resource read through the view's
                    // context, so it is only built while a view is attached.
                    ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(v ->
                        v.onCheckSuccess("操作成功")), throwable -> ifViewAttached(v -> v.showCheckError(NetErrorHelper.getErrorMessage(throwable))));

    }
}

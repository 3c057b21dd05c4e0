package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.PeldaLinApi;

import app.job.view.WorkOrderMaterialView;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

import schedulers.SchedulerProvider;

import app.job.view.StatusView;

/**
 * Sends a pass or reject check for a job and reports success or the error message.
 */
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
        // isPass, reason and materials are forwarded as given, with no checks on their values.
        PeldaLinApi.checkJob(view.getLifecycleOwner(), jobId, isPass, reason, materials).k(SchedulerProvider.mainThread())
                .doOnSubscribe(disposable ->  {
                    runOnView(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).c(() -> runOnView(BaseView::onHideProgress))
                .to(RxLife.c(view.getLifecycleOwner()))
                .subscribe(result -> runOnView(v ->
                        v.showSuccess("操作成功")), throwable -> runOnView(v -> v.showError(NetErrorHelper.getErrorMessage(throwable))));

    }
}

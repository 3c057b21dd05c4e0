/*
 * Loads the goods details of one work order for an estate and job and hands them to a
 * WorkOrderInventoryView. loadInventory subscribes with the view's lifecycle owner through RxLife.
 * A loading page appears on subscribe, then the result or the error is passed on through
 * ifViewAttached.
 */
package app.workorder.presenter;

import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventory;
import com.rxjava.rxlife.RxLife;

import api.JobApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import workorder.WorkOrderAssignView;
import workorder.WorkOrderInventoryView;

public class WorkOrderInventoryPresenter extends BasePresenter<WorkOrderInventoryView> implements WorkOrderAssignView {

    public WorkOrderInventoryPresenter(WorkOrderInventoryView view) {
        super(view);
    }

    @Override
    public void loadInventory(Long estateId, Long jobId) {
        if (!isViewAttached()) {
            return;
        }
        final WorkOrderInventoryView v = getView();
        // There is no observeOn and no doFinally here, so the handlers run on whatever thread the
        // JobApi stream emits on, and no separate hide step follows.
        JobApi.getPeldaLinGoodsDetails(v.getLifecycleOwner(), estateId, jobId)
                .doOnSubscribe(this::onLoadStart)
                .to(RxLife.to(v.getLifecycleOwner())).subscribe(this::handleInventory, this::handleInventoryError);
    }

    private void handleInventoryError(final Throwable err) throws Throwable {
        ifViewAttached(v -> showInventoryError(err, v));
    }

    /**
     * The error description becomes the title and the error message the detail for
     * showInventoryError.
     */
    private static void showInventoryError(Throwable err, WorkOrderInventoryView view) {
        final String title = NetErrorHelper.getErrorDescription(err);
        final String detail = NetErrorHelper.getErrorMessage(err);
        view.showInventoryError(title, detail);
    }

    private void handleInventory(final WorkOrderInventory wrapper) throws Throwable {
        ifViewAttached(v -> showInventory(wrapper, v));
    }

    private static void showInventory(WorkOrderInventory wrapper, WorkOrderInventoryView view) {
        view.showInventory(wrapper);
    }

    /**
     * The loading page is shown at subscribe time and replaced by showInventory on success. Errors
     * go to showInventoryError.
     */
    private void onLoadStart(Disposable d) throws Throwable {
        ifViewAttached(WorkOrderInventoryView::showLoadingPage);
    }

}

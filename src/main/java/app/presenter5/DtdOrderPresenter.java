/*
 * Loads one order and lets the current user accept its job or submit a pickup, and reports each
 * outcome to a DtdOrderView. Each public method reads the logged-in user, returns without doing
 * anything if there is no user or no attached view, and then subscribes to one request on the
 * user's punit id. That subscription is bound to the view's lifecycle owner. Callbacks pass
 * through ifViewAttached to static helpers that turn results into view calls. Those helpers use
 * NetErrorHelper to turn a throwable into a description and a message. loadOrder can chain a
 * second request for the job detail.
 */
package app.presenter5;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.ErrandApi;
import api.JobApi;

import app.dtd.view.DtdDetailView;
import app.dtd.view.DtdOrderView;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

public class DtdOrderPresenter extends BasePresenter<DtdOrderView> implements DtdDetailView {
    public DtdOrderPresenter(DtdOrderView dtdOrderView) {
        super(dtdOrderView);
    }

    @Override
    public void receiveJob(Long orderId) {
        User user = UserManager.getInstance().getUser();
        // If this returns early, no request is made and the view gets no progress, success or
        // error call.
        if (!isViewAttached() || user == null) return;
        // The view is read once, only to supply its lifecycle owner; callbacks act on the view
        // that ifViewAttached hands them.
        DtdOrderView dtdOrderView = getView();
        // Submitting progress is shown and then hidden through the chained callbacks; success
        // calls onJobReceived, failure goes to showReceiveJobError.
        JobApi.receiveJob(dtdOrderView.getLifecycleOwner(), user.getPunitId(), orderId)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(dtdOrderView1 -> showSubmitting(dtdOrderView1)))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(dtdOrderView.getLifecycleOwner()))
                .subscribe(s -> ifViewAttached(dtdOrderView1 -> onProgressSucceeded(dtdOrderView1)), throwable -> {
                    ifViewAttached(dtdOrderView1 -> showProgressError(throwable, dtdOrderView1));
                });
    }

    @Override
    public void pickUpOrder(Long orderId, Integer status) {
        User user = UserManager.getInstance().getUser();
        // Same guard as receiveJob: with no user or no view, the pickup is silently skipped.
        if (!isViewAttached() || user == null) return;
        DtdOrderView dtdOrderView = getView();
        // Pickup with the given status: success calls onPickUpSucceeded, and failure goes to
        // showPickUpError rather than showReceiveJobError.
        ErrandApi.pickUpErrandOrder(user.getPunitId(), orderId, status)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(dtdOrderView1 -> showSubmitting2(dtdOrderView1)))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(dtdOrderView.getLifecycleOwner()))
                .subscribe(s -> ifViewAttached(dtdOrderView1 -> onSubmitSucceeded(dtdOrderView1)), throwable -> {
                    ifViewAttached(dtdOrderView1 -> showSubmitError(throwable, dtdOrderView1));
                });
    }

    @Override
    public void loadOrder(Long orderId) {
        User user = UserManager.getInstance().getUser();
        // With no user or no view, nothing loads and the view gets no loading indicator.
        if (!isViewAttached() || user == null) return;
        DtdOrderView dtdOrderView = getView();

        ErrandApi.getErrandOrderById(user.getPunitId(), orderId)
                .doOnSubscribe(disposable -> ifViewAttached(DtdOrderView::showOrderLoading))
                .to(RxLife.to(dtdOrderView.getLifecycleOwner()))
                .subscribe(dtdOrder -> {
                    // A job id of 0 means the order is shown at once with a null detail; for
                    // example, job id 57 first fetches job 57 and then shows the order together
                    // with that detail.
                    if (dtdOrder.getJobId() == 0) {
                        ifViewAttached(dtdOrderView1 -> showOrder(dtdOrder, dtdOrderView1));
                    } else {
                        // The order is only displayed once this second request succeeds. If it
                        // fails, the view gets only the load error and never the order fetched
                        // earlier.
                        JobApi.getJobDetailById(dtdOrderView.getLifecycleOwner(), user.getPunitId(), dtdOrder.getJobId())
                                .to(RxLife.to(dtdOrderView.getLifecycleOwner()))
                                .subscribe(workOrderDetail -> ifViewAttached(dtdOrderView1 -> showOrderDetail(dtdOrder, workOrderDetail,dtdOrderView1)), throwable -> {
                                    ifViewAttached(dtdOrderView1 -> showWorkOrderError(throwable, dtdOrderView1));
                                });
                    }
                }, throwable -> {
                    ifViewAttached(dtdOrderView1 -> showOrderError(throwable, dtdOrderView1));
                });
    }

    /**
     * Progress text comes from the load_submitting string resource, resolved through the view's
     * context.
     */
    private static void showSubmitting(DtdOrderView dtdOrderView1) {
        dtdOrderView1.onShowProgress(dtdOrderView1.getViewContext().getString(R.string.load_submitting));
    }

    private static void showSubmitting2(DtdOrderView dtdOrderView1) {
        dtdOrderView1.onShowProgress(dtdOrderView1.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * Passes null as the work order detail, because this order has no job to fetch.
     */
    private static void showOrder(DtdOrder dtdOrder, DtdOrderView dtdOrderView1) {
        dtdOrderView1.showOrderDetail(dtdOrder, null);
    }

    private static void showOrderDetail(DtdOrder dtdOrder, WorkOrderDetail workOrderDetail, DtdOrderView dtdOrderView1) {
        dtdOrderView1.showOrderDetail(dtdOrder, workOrderDetail);
    }


    /**
     * A failed job acceptance is reported as a description and message pair.
     */
    private static void showProgressError(Throwable throwable, DtdOrderView dtdOrderView1) {
        dtdOrderView1.showReceiveJobError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    private static void onProgressSucceeded(DtdOrderView dtdOrderView) {
        dtdOrderView.onJobReceived();
    }

    private static void onSubmitSucceeded(DtdOrderView dtdOrderView) {
        dtdOrderView.onPickUpSucceeded();
    }

    private static void showSubmitError(Throwable throwable, DtdOrderView dtdOrderView1) {
        dtdOrderView1.showPickUpError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    /**
     * Reports a failure of the first request, the order fetch itself.
     */
    private static void showOrderError(Throwable throwable, DtdOrderView dtdOrderView1) {
        dtdOrderView1.showOrderLoadError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }

    /**
     * Job detail failures reach the same showOrderLoadError as order load failures, so the view
     * cannot tell which request failed.
     */
    private static void showWorkOrderError(Throwable throwable, DtdOrderView dtdOrderView1) {
        dtdOrderView1.showOrderLoadError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }
}

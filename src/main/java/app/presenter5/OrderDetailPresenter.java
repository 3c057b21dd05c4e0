/*
 * Loads one errand order for the logged-in user's punit and shows it on the complete view. It
 * fetches the order first and then, when the order carries a job id, fetches the job's work order
 * detail in a nested request. Both requests are bound to the view's lifecycle owner, and each
 * callback reaches the view only if it is still attached. If either request fails, the view gets
 * the same load error.
 */
package app.presenter5;

import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.ErrandApi;
import api.JobApi;

import app.dtd.view.DtdCancelView;
import app.dtd.view.DtdCompleteView;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

/**
 * loadOrder fetches the order by id and, when it has a job, the job detail, then shows both on
 * the complete view.
 */
public class OrderDetailPresenter extends BasePresenter<DtdCompleteView> implements DtdCancelView {
    public OrderDetailPresenter(DtdCompleteView dtdCompleteView) {
        super(dtdCompleteView);
    }

    @Override
    public void loadOrder(Long orderId) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) return;
        DtdCompleteView dtdCompleteView = getView();

        // showOrderLoading is raised on subscribe, and nothing here hides it separately; the next
        // view call is either showCompleteDetail or showOrderLoadError.
        ErrandApi.getErrandOrderById(user.getPunitId(), orderId)
                .doOnSubscribe(disposable -> ifViewAttached(DtdCompleteView::showOrderLoading))
                .to(RxLife.to(dtdCompleteView.getLifecycleOwner()))
                .subscribe(dtdOrder -> {
                    // A jobId of 0 shows the order with a null work order detail; otherwise the
                    // order is shown only once the job detail loads.
                    if (dtdOrder.getJobId() == 0) {
                        ifViewAttached(dtdCompleteView1 -> showOrder(dtdOrder, dtdCompleteView1));
                    } else {
                        // The nested request uses the user read at the start and the view captured
                        // before the outer request, binding to that view's lifecycle owner.
                        JobApi.getJobDetailById(dtdCompleteView.getLifecycleOwner(), user.getPunitId(), dtdOrder.getJobId())
                                .to(RxLife.to(dtdCompleteView.getLifecycleOwner()))
                                .subscribe(workOrderDetail -> ifViewAttached(dtdCompleteView2 -> showOrderDetail(dtdOrder, workOrderDetail,dtdCompleteView2)), throwable -> {
                                    // Job detail failures and order load failures both go to
                                    // showOrderLoadError.
                                    ifViewAttached(dtdCompleteView1 -> showOrderError(throwable, dtdCompleteView1));
                                });
                    }
                }, throwable -> {
                    ifViewAttached(dtdCompleteView1 -> showOrderError(throwable, dtdCompleteView1));
                });
    }

    private static void showOrder(DtdOrder dtdOrder, DtdCompleteView dtdCompleteView1) {
        dtdCompleteView1.showCompleteDetail(dtdOrder, null);
    }

    /**
     * dtdOrder comes from the outer response and workOrderDetail from the job lookup, so this is
     * reached only when both requests succeed.
     */
    private static void showOrderDetail(DtdOrder dtdOrder, WorkOrderDetail workOrderDetail, DtdCompleteView dtdCompleteView1) {
        dtdCompleteView1.showCompleteDetail(dtdOrder, workOrderDetail);
    }

    private static void showOrderError(Throwable throwable, DtdCompleteView dtdCompleteView1) {
        dtdCompleteView1.showOrderLoadError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
    }
}

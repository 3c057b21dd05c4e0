package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.em.workorder.WorkOrderCommitType;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;

/**
 * Work order detail view. showDetail passes the whole WorkOrderDetail, showLoadingPage shows the
 * loading page before it; each job operation reports its result and its error (title and message).
 */
public interface WorkOrderDetailView extends BaseView {
    void showJobReceived(String message);

    void showDispatchJobError(String title, String message);

    void showLoadingPage();

    void showJobOperated(WorkOrderCommitType type, String message);

    void showReceiveJobError(String title, String message);

    void showOperateJobError(String title, String message);

    void showJobEvaluated(String message);

    void showDetail(WorkOrderDetail orderDetail);

    void showJobDispatched(WorkOrderCommitType type, String message);

    void showEvaluateJobError(String title, String message);

    void showDetailError(String title, String message);
}

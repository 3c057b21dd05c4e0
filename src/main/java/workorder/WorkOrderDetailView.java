package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.em.workorder.WorkOrderCommitType;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;

/**
 * Work order detail view. Fields arrive through separate callbacks, and showDetail passes the
 * whole WorkOrderDetail. showDetailEmpty covers the case with no data.
 */
public interface WorkOrderDetailView extends BaseView {
    void showDetailTitle(String title);

    void showDetailStatus(String statusText, String statusColor);

    void showDetailEmpty();

    void showDetailCommitType(WorkOrderCommitType type, String allotUserName);

    void showDetailOwner(String communityName, String ownerName);

    void showDetailTime(String createTime, String limitTime);

    void showDetailRemark(String remark);

    void showDetail(WorkOrderDetail orderDetail);

    void showDetailAction(WorkOrderCommitType type, String actionName);

    void showDetailAddress(String unitNo, String houseNo);

    void showDetailContact(String focusMobile, String linkMan);
}

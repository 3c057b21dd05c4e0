package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface WorkOrderRemarkView extends Destroyable {
    /**
     * Submits a remark against one order id and one step id.
     */
    void submitRemark(Long orderId, Long stepId, String remark);
}

package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface WorkOrderStatusView extends Destroyable {
    /**
     * Reports the result of a status change for one step, together with passTo.
     */
    void showStatusResult(Long stepId, boolean success, int passTo);
}

package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface WorkOrderStatusView extends Destroyable {
    /**
     * Loads a page of the job's visit records; showLoading shows the loading page first.
     */
    void loadVisitRecords(Long jobId, boolean showLoading, int page);
}

package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.em.workorder.WorkOrderCommitType;

/**
 * Requests of the work order detail screen: operate (with or without a remark), dispatch, load,
 * receive and evaluate a job, each given the punit id and the job id.
 */
public interface WorkOrderCommitView extends Destroyable {
    void operateJob(WorkOrderCommitType type, Long punitId, Long jobId);

    void operateJobWithRemark(WorkOrderCommitType type, Long punitId, Long jobId, String remark);

    void dispatchJob(WorkOrderCommitType type, Long punitId, Long jobId, String receiverIds, String remark);

    void loadJobDetail(Long punitId, Long jobId, boolean showLoading);

    void receiveJob(Long punitId, Long jobId);

    void evaluateJob(Long punitId, Long jobId, int rating, String remark);
}

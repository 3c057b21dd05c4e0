package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.em.workorder.WorkOrderCommitType;

/**
 * Each commit callback carries the step and task ids. From showCommitReason on a remark is added,
 * then workId; showCommitStep adds an int passTo.
 */
public interface WorkOrderCommitView extends Destroyable {
    void showCommitType(WorkOrderCommitType type, Long stepId, Long taskId);

    void showCommitReason(WorkOrderCommitType type, Long stepId, Long taskId, String remark);

    void showCommitDetail(WorkOrderCommitType type, Long stepId, Long taskId, String remark, String workId);

    void showCommitFlag(Long stepId, Long taskId, boolean isLast);

    void showCommitIds(Long stepId, Long taskId);

    void showCommitStep(Long stepId, Long taskId, int passTo, String workId);
}

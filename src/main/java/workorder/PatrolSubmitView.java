package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderPatrolInfo;

import java.io.File;
import java.util.List;

public interface PatrolSubmitView extends Destroyable {
    void showPatrolStep(int index);

    /**
     * videoList is a single File, not a list. deviceCount and failCount are passed as separate
     * ints.
     */
    void submitPatrol(Long recordId, int deviceId, Long deviceCode, String content, List<File> photoList, File videoList, int deviceCount, int failCount, String deviceStatus, WorkOrderPatrolInfo patrolInfo);

    /**
     * Takes the same photo, video and count arguments as submitPatrol, plus bracket1 to bracket6.
     */
    void submitPatrolRecord(int deviceId, String bracket1, String bracket2, String content, String bracket3, String bracket4, long bracket5, long bracket6, List<File> photoList, File videoList, int deviceCount, int failCount);

    void finishPatrol();
}

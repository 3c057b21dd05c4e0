package workorder;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderPatrolInfo;

import java.io.File;
import java.util.List;

public interface PatrolSubmitView extends Destroyable {
    void loadCommonWords(int busiId);

    /**
     * voice is a single recording File and voiceTime its length, passed as a separate int.
     */
    void submitPmanageJob(Long punitId, int busiId, Long dealPmId, String content, List<File> imgList, File voice, int voiceTime, int emergencyLevel, String addr, WorkOrderPatrolInfo patrolInfo);

    /**
     * Takes the same image, voice and level arguments as submitPmanageJob, plus the customer and the
     * time range.
     */
    void submitValetJob(int busiId, String content, String peopleId, String name, String mobile, String address, long startTime, long endTime, List<File> imgList, File voice, int voiceTime, int emergencyLevel);

    void loadEditData();
}

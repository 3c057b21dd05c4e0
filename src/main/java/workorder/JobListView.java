package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.Job;

import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

/**
 * Job list screen callbacks. showJobStatus receives statusHex as a string next to the display
 * text.
 */
public interface JobListView extends BaseView {
    void showJobName(String jobName, String jobCode);

    void showJobStatus(String statusText, String statusHex);

    void showJobs(List<Job> jobList);

    void showJobError(String message);

    void showJobMaterials(List<WorkOrderTypeItem> packageGoodsList);

    void showJobStaff(List<NamedItem> staffList);

    void showJobItems(List<WorkOrderTypeItem> itemList);

    void showJobInfo(String timeText, String operateCode);
}

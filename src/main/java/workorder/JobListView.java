package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.Job;

import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

/**
 * Job list screen callbacks. The error callbacks of the filter lists receive the error's
 * description as title and its message.
 */
public interface JobListView extends BaseView {
    void showBusinessTypesError(String title, String message);

    void showRecordChannelsError(String title, String message);

    void showJobs(List<Job> jobList);

    void showJobError(String message);

    void showRecordChannels(List<WorkOrderTypeItem> channels);

    void showJobStates(List<NamedItem> states);

    void showBusinessTypes(List<WorkOrderTypeItem> types);

    void showJobStatesError(String title, String message);
}

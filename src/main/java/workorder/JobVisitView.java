package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.Job;

import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

/**
 * Results of JobCreateView's requests: the jobs, the job states and the business types, each with its
 * load error (title and message).
 */
public interface JobVisitView extends BaseView {
    void showBusinessTypesError(String title, String message);

    void showJobError(String title, String message);

    void showJobs(List<Job> jobs);

    void showJobStates(List<NamedItem> states);

    void showBusinessTypes(List<WorkOrderTypeItem> types);

    void showJobStatesError(String title, String message);
}

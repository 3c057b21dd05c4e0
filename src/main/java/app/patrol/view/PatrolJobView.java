package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.Job;

import java.util.List;

/**
 * View for the job list, with error and loading states.
 */
public interface PatrolJobView extends BaseView {

    void showJobList(List<Job> jobs);

    void showJobError(String title, String msg);

    void showJobsLoading();

}

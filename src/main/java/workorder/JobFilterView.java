package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.Job;

import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

/**
 * Same callback shape as JobVisitView and JobRecordView: name, status, jobs, staff, items and
 * info, each delivered separately.
 */
public interface JobFilterView extends BaseView {
    void showFilterName(String roundName, String roundNo);

    void showFilterStatus(String statusText, String statusColor);

    void showFilterJobs(List<Job> jobList);

    void showFilterStaff(List<NamedItem> staffList);

    void showFilterItems(List<WorkOrderTypeItem> itemList);

    void showFilterInfo(String timeText, String operateCode);
}

package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.Job;

import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

/**
 * Same callback shape as JobVisitView and JobFilterView: name, status, jobs, staff, items and
 * info, each delivered separately.
 */
public interface JobRecordView extends BaseView {
    void showRecordName(String roundName, String roundNo);

    void showRecordStatus(String statusText, String statusColor);

    void showRecordJobs(List<Job> jobList);

    void showRecordStaff(List<NamedItem> staffList);

    void showRecordItems(List<WorkOrderTypeItem> itemList);

    void showRecordInfo(String timeText, String operateCode);
}

package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.Job;

import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

/**
 * Visit screen callbacks. Name, status, jobs, staff, items and info each arrive through a separate
 * call.
 */
public interface JobVisitView extends BaseView {
    void showVisitName(String roundName, String roundNo);

    void showVisitStatus(String statusText, String statusColor);

    void showVisitJobs(List<Job> jobList);

    void showVisitStaff(List<NamedItem> staffList);

    void showVisitItems(List<WorkOrderTypeItem> itemList);

    void showVisitInfo(String time, String code);
}

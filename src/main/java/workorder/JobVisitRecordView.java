package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.JobVisitRecord;

import java.util.List;

/**
 * showVisitEmpty covers the case where there are no visit records.
 */
public interface JobVisitRecordView extends BaseView {
    void showVisitEmpty();

    void showVisitDetail(String statusText, String statusColor);

    void showVisitRecords(List<JobVisitRecord> recordList);
}

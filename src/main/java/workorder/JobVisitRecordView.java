package workorder;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.JobVisitRecord;

import java.util.List;

/**
 * showLoadingPage shows the loading page while the visit records load.
 */
public interface JobVisitRecordView extends BaseView {
    void showLoadingPage();

    void showVisitRecordsError(String title, String message);

    void showVisitRecords(List<JobVisitRecord> recordList);
}

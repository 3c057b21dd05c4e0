/*
 * View that shows a visit's room number and address, and the list of visit records.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.JobVisitRecord;

import java.util.List;

public interface VisitRecordView extends BaseView {

    void showVisitInfo(String roomNo, String address);

    void showVisitRecords(List<JobVisitRecord> records);
}

package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;

import java.util.List;

/**
 * Record list screen with its own loading state and an error with a title and a message.
 */
public interface DtdRecordView extends BaseView {
    void showRecords(List<DtdRecord> records);
    void showRecordsLoading();

    void showRecordsError(String title, String message);
}

package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;

import java.util.List;

/**
 * Record list screen with its own empty state and a result keyed by business key and id.
 */
public interface DtdRecordView extends BaseView {
    void showRecords(List<DtdRecord> records);
    void showRecordEmpty();

    void showRecordResult(String bizKey, String bizId);
}

package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdExecuteRecord;

import java.util.List;

/**
 * Execute record list. showExecuteEmpty covers a list with no entries.
 */
public interface DtdExecuteRecordView extends BaseView {
    void showExecuteRecords(List<DtdExecuteRecord> records);
    void showExecuteEmpty();
    void showExecuteResult(String bizKey, String bizId);
}

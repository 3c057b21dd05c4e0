/*
 * Callbacks a view implements to receive a list of execute records, a loading state, or a load
 * error.
 */
package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdExecuteRecord;

import java.util.List;

/**
 * Execute record list. showExecuteLoading shows the loading page.
 */
public interface DtdExecuteRecordView extends BaseView {
    void showExecuteRecords(List<DtdExecuteRecord> records);
    void showExecuteLoading();
    /**
     * Takes the error's title first, then its message.
     */
    void showExecuteError(String title, String message);
}

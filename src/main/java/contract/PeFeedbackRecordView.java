/*
 * Gets from PeFeedbackRecordPresenter a loading state, each page of complaints it loads, or an
 * error title with a message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;

import java.util.List;

/** The resident complaints list (PeFeedbackRecordActivity). */
public interface PeFeedbackRecordView extends BaseView {

    void showLoading();

    void showRecords(List<PeFeedback> records);

    void showListError(String title, String message);
}

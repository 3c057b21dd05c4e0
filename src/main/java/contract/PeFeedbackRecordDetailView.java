/*
 * Gets from PeFeedbackRecordDetailPresenter a loading state, then either the complaint or an error
 * title with a message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;

/** One complaint (PeFeedbackRecordDetailActivity). */
public interface PeFeedbackRecordDetailView extends BaseView {

    void showLoading();

    void showDetail(PeFeedback feedback);

    void showDetailError(String title, String message);
}

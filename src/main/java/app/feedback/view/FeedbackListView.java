/*
 * View contract for a feedback screen that shows a list of feedback records and a dialog with a
 * reply's content and time.
 */
package app.feedback.view;

import com.eltenor.tenement.base.bean.entity.feedback.FeedbackRecord;
import com.eltenor.tenement.base.architecture.base.BaseView;

import java.util.List;

public interface FeedbackListView extends BaseView {
    void showFeedbackList(List<FeedbackRecord> list);

    void showReplyDialog(String content, String replyTime);
}

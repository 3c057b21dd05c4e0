package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/** The reply to a complaint (PeFeedbackReplyActivity). */
public interface ReplyView extends BaseView {

    void onReplySuccess(String id);

    void onReplyFailed(String reason, String detail);
}

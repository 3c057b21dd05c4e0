package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/** Loads a page of complaints; replyState null is all, 0 waiting for a reply, 1 handled. */
public interface PeFeedbackRecordPresenter extends Destroyable {

    void loadList(boolean showProgress, int pageNum, Integer replyState);
}

/*
 * Loads one complaint by its id; the result goes to PeFeedbackRecordDetailView.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface PeFeedbackRecordDetailPresenter extends Destroyable {

    void loadFeedbackById(long id);
}

package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the task detail's info tab: loads a patrol record as its task.
 */
public interface PatrolTaskStatusView extends Destroyable {

    void loadRecord(Long punitId, int recordId);

}

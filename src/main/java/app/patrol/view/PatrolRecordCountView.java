package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the task detail's record tab: loads the path of a patrol record.
 */
public interface PatrolRecordCountView extends Destroyable {
    void loadRecordPath(Long punitId, int recordId);
}

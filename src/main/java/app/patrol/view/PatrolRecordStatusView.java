package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the task detail's supervise tab: loads the supervises of a patrol record.
 */
public interface PatrolRecordStatusView extends Destroyable {
    void loadSupervises(Long punitId, int recordId);
}

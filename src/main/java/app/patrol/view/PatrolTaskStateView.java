package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the task detail's note tab: loads the notes of a patrol record.
 */
public interface PatrolTaskStateView extends Destroyable {

    void loadRecordNotes(Long punitId, int recordId);

}

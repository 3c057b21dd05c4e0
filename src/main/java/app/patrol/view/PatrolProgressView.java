package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the task note page: loads the notes of a patrol record.
 */
public interface PatrolProgressView extends Destroyable {
    void loadRecordNotes(int recordId);
}

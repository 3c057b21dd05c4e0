package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that receives a new status for a patrol record by id.
 */
public interface PatrolRecordStatusView extends Destroyable {
    void updateRecordStatus(Long recordId, int status);
}

package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that updates the total count for a record id.
 */
public interface PatrolRecordCountView extends Destroyable {
    void updateRecordCount(Long id, int total);
}

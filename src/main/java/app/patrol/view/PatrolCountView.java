package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the check answer page: asks for the last submitted result of a task at a point.
 */
public interface PatrolCountView extends Destroyable {

    void getLastResult(int recordId, Integer pointId);

}

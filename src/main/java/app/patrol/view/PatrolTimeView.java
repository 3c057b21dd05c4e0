package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the point's record tab: loads a page of the point's sign history.
 */
public interface PatrolTimeView extends Destroyable {

    void loadSignHistory(int page, int pointId, int patrolType, boolean showLoading);

}

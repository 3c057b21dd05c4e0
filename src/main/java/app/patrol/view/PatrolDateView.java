package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the point's work order list: loads a page of jobs. The page, point id and type may be null.
 */
public interface PatrolDateView extends Destroyable{

    void loadJobs(Integer page, Integer pointId, Integer patrolType, boolean showLoading);

}

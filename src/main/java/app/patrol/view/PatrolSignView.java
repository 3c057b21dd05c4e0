package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the backlog page: loads a page of point infos. The boxed parameters may be null.
 */
public interface PatrolSignView extends Destroyable {
    void loadPointInfos(int page, Integer state, String keyword, Long startTime, Long endTime, boolean showLoading);
}

package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * View for a patrol detail, including its error and empty states.
 */
public interface PatrolDetailView extends BaseView {

    void showPatrolDetail();

    void showDetailError(String title, String msg);

    void showDetailEmpty();

}

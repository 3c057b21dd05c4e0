package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * View for the task list, with separate failure and error callbacks.
 */
public interface PatrolTaskListView extends BaseView{

    void showTaskEmpty();

    void showTaskFailure(String title, String msg);

    void showTaskLoaded();

    void showTaskError(String title, String msg);

}

package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;

/**
 * View for task detail, with error, loading and loaded states.
 */
public interface PatrolTaskDetailView extends BaseView {

    void showTaskDetail(PatrolTask task);

    void showTaskDetailError(String title, String msg);

    void showTaskDetailLoading();

    void showTaskDetailLoaded();

}

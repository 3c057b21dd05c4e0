package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * View of the task detail screen: told when a note is added or the record supervised, or of errors.
 */
public interface PatrolTaskListView extends BaseView{

    void showRecordSupervised();

    void showTaskFailure(String title, String msg);

    void showNoteAdded();

    void showTaskError(String title, String msg);

}

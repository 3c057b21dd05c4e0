package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskNote;

import java.util.List;

/**
 * View for the task note list, with error, loading and loaded states.
 */
public interface PatrolTaskNoteListView extends BaseView {

    void showNotes(List<PatrolTaskNote> notes);

    void showNoteListError(String title, String msg);

    void showNotesLoading();

    void showNotesLoaded();

}

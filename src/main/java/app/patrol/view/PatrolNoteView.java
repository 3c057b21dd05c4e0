/*
 * View that shows a list of patrol task notes, or an error with a title and message.
 */
package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskNote;

import java.util.List;

public interface PatrolNoteView extends BaseView {
    void showNoteList(List<PatrolTaskNote> notes);

    void showNoteError(String title, String msg);
}

package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the task detail screen: supervises a patrol record or adds a note to it.
 */
public interface PatrolRecordUpdateView extends Destroyable {

    void superviseRecord(Long punitId, int recordId, String content);

    void addRecordNote(Long punitId, int recordId, String note);

}

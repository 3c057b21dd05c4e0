package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that shows a record's result and remark, as an update or a detail.
 */
public interface PatrolRecordUpdateView extends Destroyable {

    void showRecordUpdate(Long recordId, int result, String remark);

    void showRecordDetail(Long recordId, int result, String remark);

}

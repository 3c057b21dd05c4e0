/*
 * Callbacks for showing one patrol record, a toast, and hiding progress.
 */
package app.elvovio.view;

import com.eltenor.tenement.base.bean.entity.elvovio.PatrolRecord;

import wrapper.ErrorCallback2;

public interface PatrolRecordView extends ErrorCallback2 {
    void showRecord(PatrolRecord record);

    void onShowToast(String content);
    void onHideProgress();
}

/*
 * Callbacks for showing stored patrol sign records, hiding progress, and reporting an offline
 * result as a message.
 */
package app.elvovio.view;

import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;

import java.util.List;

import wrapper.ErrorCallback2;

public interface PatrolOfflineView extends ErrorCallback2 {
    void showOfflineRecords(List<PatrolSignOfflineRecord> records);

    void onHideProgress();

    void showOfflineSuccess(String message);
    void showOfflineError(String message);
}

/*
 * Callbacks for showing a list of record paths, a toast message, and hiding progress.
 */
package app.elvovio.view;

import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;

import java.util.List;

import wrapper.ErrorCallback2;

public interface PatrolRecordPathView extends ErrorCallback2 {
    void showRecordPaths(List<ElvoVioRecordPath> recordPaths);

    void onShowToast(String content);
    void onHideProgress();
}

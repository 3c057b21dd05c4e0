/*
 * Callbacks a patrol task screen implements: search options, task lists, single tasks and their
 * details, reset and done outcomes, record paths, toasts and hiding progress.
 */
package app.elvovio.view;

import com.eltenor.tenement.base.architecture.em.elvovio.ElvoVioSearchTypeEm;
import com.eltenor.tenement.base.bean.entity.common.NvBean;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;

import java.util.List;

import wrapper.ErrorCallback2;

/**
 * Task screen covering list, detail and result states. showTaskReassigned reports a reassigned
 * task.
 */
public interface PatrolTaskView extends ErrorCallback2 {
    void showSearchTypes(ElvoVioSearchTypeEm searchType, List<NvBean> searchTypes);
    void showTasks(List<PatrolTask> tasks);
    /**
     * Passes the task together with its bizKey and bizId strings.
     */
    void showTaskResult(PatrolTask task, String bizKey, String bizId);
    void showTaskReassigned();

    void showTask(PatrolTask task);
    void showTaskReset();
    void showTaskDone();
    void showTaskDetail(PatrolTask task);

    void showRecordPaths(List<ElvoVioRecordPath> recordPaths);
    void onShowToast(String message);

    void onHideProgress();
}

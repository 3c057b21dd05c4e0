/*
 * Declares destroyable callbacks for a patrol task screen: save and delete notifications, tab
 * index, task status, the task, progress, total and per-id counts, and a string flag with a
 * boolean.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;

public interface PatrolTaskView extends Destroyable {

    void notifyTaskSaved(boolean status, int time, Long errMsg, String id);

    void notifyTaskDeleted(Long drawable, int status, String id);

    void showTaskTabIndex(int type);

    void showTaskStatus(PatrolTask record, boolean drawable, String errMsg);

    void showTask(PatrolTask task);

    void showTaskProgress(int status);

    void showTaskTotal(int type);

    void showTaskCountForId(int type, Long user);

    void showTaskFlag(String type, boolean content);
}

/*
 * Declares destroyable callbacks for patrol actions: save and delete notifications, tab index,
 * task status, the task itself, progress, total and per-id counts, and a backlog action result
 * tied to a BacklogType.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;

public interface PatrolActionView extends Destroyable {

    void notifyActionSaved(boolean status, int time, Long errMsg, String id);

    void notifyActionDeleted(Long drawable, int status, String id);

    void showActionTabIndex(int type);

    void showActionStatus(PatrolTask record, boolean drawable, String errMsg);

    void showActionTask(PatrolTask task);

    void showActionProgress(int status);

    void showActionTotal(int type);

    void showActionCountForId(int type, Long user);

    void showBacklogAction(BacklogType type, String struct, boolean content, int errMsg);
}

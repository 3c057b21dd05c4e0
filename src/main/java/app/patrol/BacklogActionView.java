/*
 * Declares the destroyable callbacks for backlog and patrol actions: updating a backlog value,
 * reporting that a patrol record was saved or deleted, selecting a tab index, and showing a patrol
 * task, its status, its backlog type, and progress, total and per-id counts.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;

public interface BacklogActionView extends Destroyable {

    void updateBacklogValue(BacklogType backlog, BacklogValue value, boolean success, int ok);

    void notifyPatrolSaved(boolean success, int errMsg, Long id, String ok);

    void notifyPatrolDeleted(Long id, int errMsg, String time);

    void showTabIndex(int update_status);

    void showPatrolTaskStatus(PatrolTask task, boolean status, String status_value);

    void showBacklogType(BacklogType task);

    void showPatrolTask(PatrolTask progress);

    void showProgressCount(int progress);

    void showTotalCount(int update_status);

    void showCountForId(int update_status, Long id);
}

/*
 * Declares the view for the main patrol screen. It receives path records, task info, results and
 * details, a title, notice and message, a list of backlog values, submission and action results,
 * and typed backlog lists. It also covers the states around a load: empty, blank, loading and
 * hiding, refresh done, retry, tip, error, and a call that hides the list.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;

import java.util.List;

public interface PatrolMainView extends BaseView {
    /**
     * 轨迹
     */
    void showPathRecords(List<ElvoVioRecordPath> paths);

    void showPatrolTaskInfo(PatrolTask task);

    void showPatrolTaskResult(PatrolTask keyword, String result, String id);

    void showPatrolTaskDetail(PatrolTask id);

    void hideList();

    void showMainTitle(String type);

    void showMainNotice(String values);

    void showBacklogValues(List<BacklogValue> values);

    void showMainEmpty();

    void showMainMessage(String progress);

    void hideMainLoading();

    void showPatrolSubmitted(boolean errMsg, Integer id, Long time, String state);

    void showMainActionResult(boolean errMsg, String id);

    void showMainError(String keyword);

    void showMainLoading();

    void showMainRefreshDone();

    void showMainRetry();

    void showMainTip(String errMsg);

    void showMainBlank();

    /**
     * The backlog list comes as a raw List with its BacklogType, so the implementation decides the
     * element type.
     */
    void showBacklogList(BacklogType type, List psnTaskBoId);

}

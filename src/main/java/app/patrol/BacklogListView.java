/*
 * Declares the view a backlog list screen implements. It receives path records, task info, results
 * and details, a title and message, submission and action results, and typed item lists. It also
 * covers the states around a load: loading and hiding, refresh done, retry, tip, error and blank.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;

import java.util.List;

public interface BacklogListView extends BaseView {
    /**
     * 轨迹
     */
    void showBacklogPathRecords(List<ElvoVioRecordPath> paths);

    void showBacklogTaskInfo(PatrolTask task);

    void showBacklogTaskResult(PatrolTask keyword, String result, String id);

    void showBacklogTaskDetail(PatrolTask id);

    void showBacklogTitle(String type);

    void showBacklogMessage(String values);

    void hideBacklogLoading();

    void showBacklogSubmitted(boolean errMsg, Integer id, Long time, String state);

    void showBacklogActionResult(boolean errMsg, String id);

    void showBacklogError(String keyword);

    void showBacklogLoading();

    void showBacklogRefreshDone();

    void showBacklogRetry();

    void showBacklogTip(String errMsg);

    void showBacklogBlank();

    /**
     * Items come as a raw List paired with their BacklogType, so the implementation decides the
     * element type.
     */
    void showBacklogItems(BacklogType type, List struct);
}

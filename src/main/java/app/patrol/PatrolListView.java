/*
 * Declares the view a patrol list screen implements. It receives path records, task info, results
 * and details, a title and notice, backlog search items, and submission and action results. It
 * also covers the states around a load: loading and hiding, refresh done, retry, tip, error and
 * blank.
 */
package app.patrol;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogSearchItem;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;

import java.util.List;

public interface PatrolListView extends BaseView {
    /**
     * 轨迹
     */
    void showListPathRecords(List<ElvoVioRecordPath> paths);

    void showListTaskInfo(PatrolTask task);

    void showListTaskResult(PatrolTask keyword, String result, String id);

    void showListTaskDetail(PatrolTask id);

    void showListTitle(String type);

    void showListNotice(String values);

    /**
     * Search options arrive as BacklogSearchItem entries, separate from the task list itself.
     */
    void showSearchItems(List<BacklogSearchItem> values);

    void hideListLoading();

    void showListSubmitted(boolean errMsg, Integer id, Long time, String state);

    void showListActionResult(boolean errMsg, String id);

    void showListError(String keyword);

    void showListLoading();

    void showListRefreshDone();

    void showListRetry();

    void showListTip(String errMsg);

    void showListBlank();

}

/*
 * Visitor record list contract. It shows records or an empty state, hides the refresh indicator
 * and the empty view, and reports record and access errors as text. It also lists backlog values
 * and shows a loading dialog.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;

import java.util.List;

public interface VisitorRecordListView extends BaseView {

    void showRecords(List<VisitorRecord> details);

    void hideRefresh();

    /**
     * 功能描述：展示错误信息
     *
     * @param errorMsg 错误信息
     */
    void showRecordError(String errorMsg);


    void showEmptyRecords();

    void showAccessError(String accessError);

    void showBacklogs(List<BacklogValue> backlogValues);

    void showLoadingDialog();

    void hideEmpty();
}

package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;

import java.util.List;

/**
 * The work group list, its loading page and its load error.
 */
public interface WorkGroupListView extends BaseView {

    void showLoadingPage();

    void showGroupListError(String title, String message);

    void showGroupList(List<WorkGroup> list);
}

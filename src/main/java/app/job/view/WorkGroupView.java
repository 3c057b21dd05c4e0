package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;

import java.util.List;

/**
 * The job's work groups, their loading page and their load error.
 */
public interface WorkGroupView extends BaseView {

    void showLoadingPage();

    void showWorkGroupsError(String title, String message);

    void showWorkGroups(List<WorkGroup> members);
}

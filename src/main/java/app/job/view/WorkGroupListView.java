package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;

import java.util.List;

/**
 * Loading is hidden explicitly; group detail and group list are separate calls.
 */
public interface WorkGroupListView extends BaseView {

    void hideGroupLoading();

    void showGroupDetail(String error, String name);

    void showGroupList(List<WorkGroup> list);
}

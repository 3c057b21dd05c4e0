package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;

import java.util.List;

/**
 * Groups can be cleared, listed, or summarised by leader and member text.
 */
public interface WorkGroupView extends BaseView {

    void clearGroups();

    void showGroupInfo(String leader, String member);

    void showWorkGroups(List<WorkGroup> members);
}

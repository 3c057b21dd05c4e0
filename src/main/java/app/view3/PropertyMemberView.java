package app.view3;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;

import java.util.List;

/**
 * 物业人员视图
 */
public interface PropertyMemberView extends BaseView {

    /**
     * Show property members.
     *
     * @param members members
     */
    void showPropertyMembers(List<PropertyMember> members);

    /**
     * Show message.
     *
     * @param message message
     */
    void showMessage(String message);
}

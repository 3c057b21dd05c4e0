/*
 * View that shows a list of property members, or an error string in their place.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;

import java.util.List;

public interface PropertyMemberView extends BaseView {

    void showMembers(List<PropertyMember> list);

    void showMemberError(String error);
}

/*
 * View that shows a list of household members or an error message string.
 */
package app.job.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import java.util.List;

public interface HouseMemberView extends BaseView {

    void showHouseMembers(List<HouseMember> list);

    void showError(String error);
}

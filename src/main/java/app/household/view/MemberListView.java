package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import java.util.List;

public interface MemberListView extends BaseView {
    /**
     * An empty result has its own callback, separate from load errors and from the list itself.
     */
    void showDeleteFailure(String msg);

    void showLoadError(String msg);

    void showMemberList(List<HouseMember> houseMembers);

    void showMemberListError(String msg);
}

package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import java.util.List;

public interface MemberListView extends BaseView {
    /**
     * The deletion has its own success and failure callbacks, separate from the list and its error.
     */
    void showDeleteFailure(String msg);

    void showDeleteSuccess(String msg);

    void showMemberList(List<HouseMember> houseMembers);

    void showMemberListError(String msg);
}

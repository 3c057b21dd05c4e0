package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import java.util.List;

public interface MemberListView extends BaseView {
    /**
     * An empty result has its own callback, separate from load errors and from the list itself.
     */
    void showDeleteFailure(String str);

    void showLoadError(String str);

    void showMemberList(List<HouseMember> list);

    void showMemberListError(String str);
}

package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

/**
 * showLoading and hideLoading come in pairs. Separate callbacks keep delete, save and member
 * errors apart.
 */
public interface HouseMemberView extends BaseView {
    void hideLoading();

    void showDeleteError(String code, String message);

    void showLoading();

    void showMember(HouseMember houseMember);

    void showMemberError(String code, String message);

    void showSaveError(String code, String message);

    void clearMembers();
}

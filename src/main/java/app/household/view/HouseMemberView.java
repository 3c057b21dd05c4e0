package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

/**
 * showLoading shows the loading page while the member loads. Separate callbacks keep delete, save and member
 * errors apart.
 */
public interface HouseMemberView extends BaseView {
    void onValidDateSaved();

    void showDeleteError(String code, String message);

    void showLoading();

    void showMember(HouseMember houseMember);

    void showMemberError(String code, String message);

    void showSaveError(String code, String message);

    void onMemberDeleted();
}

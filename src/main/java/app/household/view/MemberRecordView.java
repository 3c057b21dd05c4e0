/*
 * Callbacks for a member record: the member, plain messages, separate success and error texts, and
 * attribute lists of a given type.
 */
package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import java.util.List;

public interface MemberRecordView extends BaseView {
    void showError(String message);

    void showMember(HouseMember houseMember);

    void showMemberInfo(String message, String peopleId);

    void showMessage(String message);

    /**
     * isPicker travels with the list so one callback can serve both picker and non-picker display.
     */
    void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> attrs, boolean isPicker);

    void showSuccess(String message);
}

package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import java.util.List;

/**
 * This declares the same attribute and member callbacks as PeopleAttrListView, plus showMember and
 * showMessage, with matching signatures.
 */
public interface MemberRecordView extends BaseView {
    void showError(String str);

    void showMember(HouseMember houseMember);

    void showMemberInfo(String str, String str2);

    void showMessage(String str);

    void showPeopleAttrs(PeopleAttrType peopleAttrType, List<PeopleAttr> list, boolean z);

    void showSuccess(String str);
}

package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;

import java.util.List;

public interface PeopleAttrView extends Destroyable {
    void setPeopleAttrEnabled(PeopleAttrType peopleAttrType, boolean z);

    void showPeopleAttrTypes(PeopleAttrType type);

    /**
     * All member fields are positional and many share a type, so swapping two Strings or ints
     * still compiles. Keep the caller's order in step.
     */
    void submitMember(String str, String str2, String str3, int i, String str4, boolean z, String str5, int i2, int i3, String str6, String str7, String str8, String str9, String str10, int i4, String str11, int i5, String str12, String str13, String str14, String str15, String str16, int i6, List<AuthBean> list);
}

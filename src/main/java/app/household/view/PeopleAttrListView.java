package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;

import java.util.List;

public interface PeopleAttrListView extends BaseView {
    void showError9(String str);

    void showMemberInfo(String str, String str2);

    /**
     * Each list arrives with the PeopleAttrType it was loaded for, so one view can tell several
     * lists apart.
     */
    void showPeopleAttrs(PeopleAttrType peopleAttrType, List<PeopleAttr> list, boolean z);

    void showSuccess3(String str);
}

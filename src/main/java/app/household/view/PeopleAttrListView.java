/*
 * Callbacks for attribute lists and submit results, each with its own error callback.
 */
package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;

import java.util.List;

public interface PeopleAttrListView extends BaseView {
    void showSubmitError(String message);

    void showMemberInfo(String message, String peopleId);

    void showPeopleAttrs(PeopleAttrType type, List<PeopleAttr> attrs, boolean isPicker);

    void showPeopleAttrsError(String message);
}

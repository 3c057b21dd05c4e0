/*
 * Actions for a new-member form: toggling attribute fields, showing attribute types and
 * submitting.
 */
package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;

import java.util.List;

public interface PeopleAttrView extends Destroyable {
    void setPeopleAttrEnabled(PeopleAttrType attrType, boolean enabled);

    void showPeopleAttrTypes(PeopleAttrType type);

    /**
     * Takes the same fields in the same order as PeopleAttrFormView.submitMemberForm, minus the
     * leading peopleId.
     */
    void submitMember(String name, String number, String mobile, int gender, String nationality, boolean isInCharge, String birthplace, int registerType, int household, String companyOrSchool, String startValidtime, String endValidtime, String headPic, String housePic, int identityType, String identityNumber, int direction, String name2, String homeNumber, String parentRoom, String homeBuilding, String stayFloor, int authType, List<AuthBean> authMachineList);
}

/*
 * Actions for a member form that can load an existing member by id and submit all fields.
 */
package app.household.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;

import java.util.List;

public interface PeopleAttrFormView extends Destroyable {
    void setPeopleAttrEnabled(PeopleAttrType attrType, boolean enabled);

    void showPeopleAttrTypes(PeopleAttrType peopleAttrType);

    void loadMember(Integer peopleId);

    /**
     * Many adjacent String and int arguments share types, so a swapped pair compiles silently; the
     * order must match the implementation. peopleId is boxed and may be null.
     */
    void submitMemberForm(Integer peopleId, String name, String number, String mobile, int gender, String nationality, boolean isInCharge, String birthplace, int registerType, int household, String companyOrSchool, String startValidtime, String endValidtime, String headPic, String housePic, int identityType, String identityNumber, int direction, String name2, String homeNumber, String parentRoom, String homeBuilding, String stayFloor, int authType, List<AuthBean> authMachineList);
}

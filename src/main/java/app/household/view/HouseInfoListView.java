/*
 * Callbacks for a house screen: the house itself, its member list, a saved valid date, and
 * code-and-message pairs that tell failures apart from warnings.
 */
package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseInfo;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import java.util.List;

public interface HouseInfoListView extends BaseView {
    void onValidDateSaved();

    void showHouse(HouseInfo houseInfo);

    void showHouseFailure(String code, String msg);

    void showHouseWarning(String code, String msg);

    void showMembers(List<HouseMember> members);

    void showMessage(String error);
}

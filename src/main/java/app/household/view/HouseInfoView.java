/*
 * Callbacks that switch between loading and content pages and show a house or its error code.
 */
package app.household.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.HouseInfo;

public interface HouseInfoView extends BaseView {
    void showContent();

    void showLoadingPage();

    void showHouseError(String code, String message);

    void showHouseInfo(HouseInfo houseInfo);
}

/*
 * View contract for car query screens: lists of car pools or cars, an empty state, bind and unbind
 * outcomes, and a progress message shown and hidden.
 */
package app.carquery.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.carquery.CarInfo;
import com.eltenor.tenement.base.bean.entity.carquery.CarPoolInfo;

import java.util.List;

public interface CarQueryView extends BaseView{
    void showCarPools(List<CarPoolInfo> carPoolInfos);

    void showCars(List<CarInfo> carInfos);

    void showEmpty();

    void showBindSuccess(String title, String name);

    void showUnbindResult(String carNo, String plateNumber);

    @Override
    void onShowProgress(String message);

    @Override
    void onHideProgress();
}

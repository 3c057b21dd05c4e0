/*
 * Visitor type screen contract. It shows a check result's warning title and message, the lists of
 * park car types and visitor types, and a separate empty state for each of the two lists.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.park.ParkCarType;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorType;

import java.util.List;

public interface VisitorTypeView extends BaseView {

    /**
     * 功能描述：展示考情信息
     */
    void showCheckResult(String warningTitle,
                         String warningMessage);


    /**
     * 功能描述：展示车辆类型
     *
     * @param parkCarTypes 车辆信息
     */
    void showCarTypes(List<ParkCarType> parkCarTypes);

    /**
     * 功能描述：展示访客类型
     *
     * @param types 访客类型
     */
    void showVisitorTypes(List<VisitorType> types);

    void showEmptyVisitorTypes();

    void showEmptyCarTypes();
}

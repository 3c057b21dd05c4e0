/*
 * BaseView callbacks that receive one ErrandHandlerStat to display, or a title and message pair
 * for errors.
 */
package errand.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandHandlerStat;

/**
 * 综合管理员订单列表
 */
public interface ErrandHandlerStatView extends BaseView {
    void showHandlerStat(ErrandHandlerStat stat);
    void showHandlerMessage(String title, String message);//显示错误信息
}

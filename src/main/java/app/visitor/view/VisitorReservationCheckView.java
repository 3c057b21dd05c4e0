/*
 * Reservation check screen contract. It reports visitor code errors and reservation errors as
 * separate messages, shows the checked reservation with the visitor's name, and shows the
 * VisitorConfig settings for the check.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.visitor.CheckReservationBO;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorConfig;

public interface VisitorReservationCheckView extends BaseView {



    /**
     * 功能描述：展示访客码错误信息
     *
     * @param errorMsg 错误信息
     */
    void showVisitorCodeError(String errorMsg);


    /**
     * 功能描述：展示预约错误信息
     *
     * @param errorMsg 错误信息
     */
    void showReservationError(String errorMsg);

    /**
     * 功能描述：设置预约信息
     */
    void showReservationCheck(String visitorName, CheckReservationBO reservation);


    /**
     * 功能描述：展示疫情设置
     */
    void showCheckConfig(VisitorConfig config);
}

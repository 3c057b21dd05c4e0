/*
 * Reservation detail screen contract. It shows one reservation, a failure tip, a notice and a
 * plain message, and it has separate calls to show and hide a loading dialog.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;

public interface VisitorReservationDetailView extends BaseView {


    /**
     * 功能描述：展示访客预约记录
     */
    void showReservationDetail(VisitorReservation reservation);

    void showReservationFailure(String failureTips);


    /**
     * 功能描述：展示注意
     */
    void showNotice(String notice);


    /**
     * 功能描述：展示对话框
     */
    void showLoading();


    /**
     * 功能描述：展示消息
     */
    void showMessage(String message);


    /**
     * 功能描述：隐藏对话框
     */
    void hideLoading();

}

package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Here status is a String, unlike the int status in VisitorStatusPresenter.
 */
public interface VisitorReservationPresenter extends Destroyable {

    /**
     * 功能描述：预约修改状态
     *
     * @param id 访客信息
     * @param type 预约类型
     * @param status 状态
     */
    void updateReservation(Long id, int type, String status);

    /**
     * 功能描述：取消预约
     *
     * @param id 预约id
     */
    void cancelReservation(Long id, int remark);

}

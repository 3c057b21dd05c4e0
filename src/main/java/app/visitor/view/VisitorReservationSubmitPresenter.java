package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface VisitorReservationSubmitPresenter extends Destroyable {

    /**
     * 功能描述：访客预约提交
     */
    void submitReservation(Long id,
                           int visitorId,
                           String visitorName);


    /**
     * 功能描述：获取访客预约表单
     */
    void loadReservationForm();


    /**
     * i and pageSize are boxed Integers, so null must be handled.
     */
    void queryReservations(Integer i, Integer pageSize, String punitId, boolean visitorType);
}

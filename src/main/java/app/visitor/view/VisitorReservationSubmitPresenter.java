/*
 * Rejects a visitor reservation by id, loads the list of reservation access states, and queries
 * reservations page by page for a punitId.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface VisitorReservationSubmitPresenter extends Destroyable {

    /**
     * 功能描述：拒绝访客预约
     */
    void rejectReservation(Long id,
                           int visitorId,
                           String visitorName);


    /**
     * 功能描述：获取访客预约状态列表
     */
    void loadAccessStates();


    /**
     * Page index and page size are boxed Integers; visitorType is a boolean passed through with
     * them.
     */
    void queryReservations(Integer i, Integer pageSize, String punitId, boolean visitorType);
}

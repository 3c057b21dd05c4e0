package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;

import java.util.List;

import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;

/**
 * Reservation list contract: data, an explicit empty state, feedback after a rejection and after
 * failed loads, and the parent and child tabs passed to showRecordItems.
 */
public interface VisitorReservationListView extends BaseView {

    /**
     * 功能描述：展示访客列表
     */
    void showReservations(List<VisitorReservation> reservation);



    /**
     * 功能描述：展示状态列表加载失败提示
     * @param message 消息内容
     */
    void showAccessStatesError(String description, String message);



    /**
     * 功能描述：展示拒绝成功提示
     * @param message 消息内容
     */
    void showRejectSuccess(String message);




    /**
     * 功能描述：展示列表加载失败提示
     * @param message  消息内容
     */
    void showReservationsError(String description,  String message);




    /**
     * 功能描述：展示拒绝失败提示
     * @param message  消息内容
     */
    void showRejectFailure(String errorCode,  String message);

    /**
     * 功能描述：父子tab列表
     */
    void showRecordItems(List<BacklogValue> tabItems);

    /**
     * 功能描述：展示列表为空
     */
    void showEmptyReservations();
}

package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorReservation;

import java.util.List;

import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;

/**
 * Reservation list contract: data, an explicit empty state, feedback after check, delete and save
 * actions, and the parent and child tabs passed to showRecordItems.
 */
public interface VisitorReservationListView extends BaseView {

    /**
     * 功能描述：展示访客列表
     */
    void showReservations(List<VisitorReservation> reservation);



    /**
     * 功能描述：展示考情信息
     * @param visitorName 访客名称
     */
    void showCheckSuccess(String visitMsg, String visitorName);



    /**
     * 功能描述：展示考情信息
     * @param warningTitle 消息标题
     */
    void showWarning2(String warningTitle);




    /**
     * 功能描述：展示删除成功提示
     * @param deleteMsg  消息内容
     */
    void showDeleteSuccess(String warningMessage,  String deleteMsg);




    /**
     * 功能描述：展示保存成功提示
     * @param deleteMsg  消息内容
     */
    void showSaveSuccess(String warningMessage,  String deleteMsg);

    /**
     * 功能描述：父子tab列表
     */
    void showRecordItems(List<BacklogValue> tabItems);

    /**
     * 功能描述：展示列表为空
     */
    void showEmptyReservations();
}

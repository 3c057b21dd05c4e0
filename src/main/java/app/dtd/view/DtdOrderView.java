package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;

/**
 * Order screen. Errors take a title and a message, while warnings take a subtitle and a message.
 */
public interface DtdOrderView extends BaseView {
    void showOrderEmpty();
    void showOrderDetail(DtdOrder order, WorkOrderDetail detail);
    void showOrderReset();

    void showOrderResult(String bizKey, String bizId);
    void showOrderDone();

    void showOrderError(String title, String message);
    void showOrderWarning(String subTitle, String message);
}

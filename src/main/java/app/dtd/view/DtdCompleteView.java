/*
 * Screen callbacks for an order: a loading state, a titled load error, and the loaded order with
 * its work order detail.
 */
package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;

public interface DtdCompleteView extends BaseView {
    void showOrderLoading();
    void showOrderLoadError(String title, String message);
    void showCompleteDetail(DtdOrder order, WorkOrderDetail detail);
}

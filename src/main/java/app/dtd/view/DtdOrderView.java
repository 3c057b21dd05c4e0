/*
 * Callbacks for an order screen: loading and showing the order, receiving a job, and picking up,
 * each with its own outcome.
 */
package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.dtd.DtdOrder;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;

/**
 * Order screen. Each error callback takes the error's title and message.
 */
public interface DtdOrderView extends BaseView {
    void onPickUpSucceeded();
    /**
     * The order and its work order detail arrive together in one call.
     */
    void showOrderDetail(DtdOrder order, WorkOrderDetail detail);
    void onJobReceived();

    void showOrderLoadError(String title, String message);
    void showOrderLoading();

    void showReceiveJobError(String title, String message);
    void showPickUpError(String title, String message);
}

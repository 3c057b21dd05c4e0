package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteState;

/**
 * 订单详情
 */
public interface OrderExecuteView extends Destroyable {
    //根据不同订单状态显示不同界面
    void loadOrderPage(int retailType,Long deliveryId, Long storeId, DtdOrderExecuteState state,Long loginUserId,String phone,String callName
            , String courierName,boolean payStatus);

    /**
     * Loads the unit's errand services, separate from the order state display.
     */
    void loadServices(boolean showProgress);
}

package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderState;
import com.eltenor.tenement.base.bean.em.dtd.DtdServiceType;

public interface DtdStateView extends Destroyable {
    /**
     * One call carries the whole page query: page, building, service type, order state, date range,
     * keyword and a refresh flag.
     */
    void loadOrderPage(int page, Long burId, DtdServiceType serviceType, DtdOrderState orderState, String beginDate, String endDate, String keyword, boolean refresh);
}

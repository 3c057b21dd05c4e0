package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderState;
import com.eltenor.tenement.base.bean.em.dtd.DtdServiceType;

public interface DtdStateView extends Destroyable {
    /**
     * One call carries the whole row state: reason code, id, service type, order state, item texts
     * and an empty flag.
     */
    void updateState(int reason, Long id, DtdServiceType serviceType, DtdOrderState state, String itemTitle, String itemModifyTime, String itemStatus, boolean itemEmpty);
}

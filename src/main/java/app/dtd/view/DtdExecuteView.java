package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteState;

public interface DtdExecuteView extends Destroyable {
    /**
     * Reports an execution state with an offline flag, a reason code and an item title.
     */
    void updateExecuteState(boolean isOffline, int reason, DtdOrderExecuteState state, String itemTitle);

}

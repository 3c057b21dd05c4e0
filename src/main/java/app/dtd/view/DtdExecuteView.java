package app.dtd.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteState;

public interface DtdExecuteView extends Destroyable {
    /**
     * Loads a page of the user's orders in an execute state, with a loading flag and a keyword.
     */
    void loadMyOrderPage(boolean showLoading, int page, DtdOrderExecuteState state, String keyword);

}

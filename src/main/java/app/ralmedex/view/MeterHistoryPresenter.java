/*
 * Queries paged meter reading history for a house, with a flag for a custom date.
 */
package app.ralmedex.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MeterHistoryPresenter extends Destroyable {

    /**
     * 抄表记录
     */
    void queryHistory(int pageNo, String houseId, boolean hasCustomDate);

}

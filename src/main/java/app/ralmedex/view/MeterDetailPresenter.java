/*
 * Loads meter reading details for an id and type, one page at a time.
 */
package app.ralmedex.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface MeterDetailPresenter extends Destroyable {

    /**
     * 抄表记录详情
     */
    void loadDetails(String id, String type, int pageNo);

}

/*
 * Callbacks of the collection page: loading shown and hidden, the totals for the chosen period, or
 * a titled message in their place.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexStatistics;

/** The collection page (GarsaRexCollectFragment). */
public interface PropertyFeeCollectView extends BaseView {

    void showLoading();

    void hideLoading();

    void showStatistics(GarsaRexStatistics statistics);

    void showEmptyMessage(String title, String message);
}

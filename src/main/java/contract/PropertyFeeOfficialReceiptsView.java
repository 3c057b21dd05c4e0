/*
 * Callbacks of the receipts summary: loading and content states, the list of statistics for the
 * chosen range, or an error's code and message.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexStatistics;

import java.util.List;

/** Receipts summary (GarsaRexOfficialReceiptsActivity). */
public interface PropertyFeeOfficialReceiptsView extends BaseView {

    void showLoading();

    void showContent();

    void showStatistics(List<GarsaRexStatistics> list);

    void showStatisticsError(String code, String message);
}

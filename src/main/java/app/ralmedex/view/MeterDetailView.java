/*
 * Screen contract that receives a list of meter reading details, or an error message to display.
 */
package app.ralmedex.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexDetail;

import java.util.List;

public interface MeterDetailView extends BaseView {

    void showDetails(List<RalmeDexDetail> details);

    void onError(String errorMsg);
}

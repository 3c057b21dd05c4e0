/*
 * Screen contract that receives a list of meter reading history entries, or an error message text.
 */
package app.ralmedex.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexHistory;

import java.util.List;

public interface MeterHistoryView extends BaseView {

    void showHistory(List<RalmeDexHistory> histories);

    void onError(String errorMsg);
}

/*
 * Callbacks of a room's fee items: the loaded charge details, or the error's code and message when
 * loading fails.
 */
package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexChargeDetail;

import java.util.List;

/** A room's fee items (GarsaRexDetailActivity). */
public interface RecordListView extends BaseView {

    void onRecordsLoaded(List<GarsaRexChargeDetail> data);

    void onRecordsError(String code, String message);
}

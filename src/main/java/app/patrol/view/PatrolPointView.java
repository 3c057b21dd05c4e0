package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolSignResult;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolPoint;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;

import java.util.List;

/**
 * View for patrol points. It shows point details, devices and sign records, and saves offline
 * point records. It is told when a common-use task is removed or saved, and shows sign results.
 */
public interface PatrolPointView extends BaseView{

    void showPointDetail(PatrolPoint point);

    void showRecordsLoading();

    void showPointLoading();

    void saveOfflinePointRecord(PatrolOfflinePoint point);

    void showPointError(String title, String msg);

    void showSignRecords(boolean isIgnoreSignUnset, List<PatrolSignRecord> records);

    void showDevices(List<PatrolDevice> devices);

    void onCommonUseTaskRemoved();

    void showOfflineSignSuccess();

    void onCommonUseTaskSaved();

    void showSignError(String title, String msg);

    void showRecordsError(boolean isLoadMore, String title, String msg);

    void showMessage(String msg);

    void showSignResultDetail(PatrolSignResult signResult);
}

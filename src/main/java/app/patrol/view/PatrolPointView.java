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
 * point records. It reports sign success, failure and errors through separate callbacks.
 */
public interface PatrolPointView extends BaseView{

    void showPointDetail(PatrolPoint point);

    void showPointsLoaded();

    void showNoPoints();

    void saveOfflinePointRecord(PatrolOfflinePoint point);

    void showPointError(String title, String msg);

    void showSignRecords(boolean isIgnoreSignUnset, List<PatrolSignRecord> records);

    void showDevices(List<PatrolDevice> devices);

    void showSignSuccess();

    void hideSignDialog();

    void showSignFailure();

    void showSignError(String title, String msg);

    void showSignResultMessage(boolean isSuccess, String successMsg, String failMsg);

    void showMessage(String msg);

    void showSignResultDetail(PatrolSignResult signResult);
}

package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.melrelix.beaconset.MinewBeacon;

import java.util.List;
import java.util.Map;

/**
 * View for offline signing. It shows nearby beacons matched to patrol devices, saves offline sign
 * points and reports the counts. It also answers sign status queries by device id.
 */
public interface PatrolOfflineSignView extends Destroyable {

    void showSignTypeResult(boolean bySn, String sn, PatrolSignTypeEm signTypeEm);

    void showBeaconDevices(Map<String, PatrolDevice> deviceMap, List<MinewBeacon> beaconList);

    void saveOfflinePoint(PatrolOfflinePoint point);

    int getSignStatus(int deviceId);

    void showSignProgress(int signedCount, int totalCount);

    void showSignCounts(int offlinePointCount, int deviceCount, int signedCount);

    void showSignTypeSelection(boolean all, int patrolDeviceId, PatrolSignTypeEm signTypeEm);

    void showOfflineCount(int offlinePointCount);
}

package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.bean.em.patrol2.PatrolSignTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;
import com.melrelix.beaconset.MinewBeacon;

import java.util.List;
import java.util.Map;

/**
 * Presenter of the sign page. It loads a point and its sign history, signs in, shows nearby
 * beacons matched to patrol devices, saves offline sign points and keeps the common-use task of a
 * point.
 */
public interface PatrolOfflineSignView extends Destroyable {

    void loadPoint(boolean bySn, String sn, PatrolSignTypeEm signTypeEm);

    void showBeaconDevices(Map<String, PatrolDevice> deviceMap, List<MinewBeacon> beaconList);

    void saveOfflinePoint(PatrolOfflinePoint point);

    int getCommonUseTaskId(int pointId);

    void saveCommonUseTask(int pointId, int recordId);

    void signIn(int pointId, int recordId, int electricity);

    void loadSignHistory(boolean isLoadMore, int pointId, PatrolSignTypeEm signTypeEm);

    void removeCommonUseTask(int pointId);
}

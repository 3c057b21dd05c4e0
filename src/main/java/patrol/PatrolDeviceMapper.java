/*
 * Turns stored offline patrol points into a map keyed by serial number, with one device per point
 * that copies the name and serial and sets electricity to -1.
 */
package patrol;

import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.base.db.entity.PatrolOfflinePoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PatrolDeviceMapper {

    public static Map<String, PatrolDevice> toDeviceMap(List<PatrolOfflinePoint> pointList) {
        Map<String, PatrolDevice> deviceMap = new HashMap<>();
        // Null or empty input gives an empty map rather than null.
        if (pointList == null || pointList.isEmpty()) {
            return deviceMap;
        }

        for (PatrolOfflinePoint offlinePoint : pointList) {
            PatrolDevice device = new PatrolDevice();
            device.setElectricity(-1);
            device.setName(offlinePoint.getName());
            device.setSn(offlinePoint.getSn());
            // Points that share a serial keep only the last one.
            deviceMap.put(offlinePoint.getSn(), device);
        }

        return deviceMap;
    }
}

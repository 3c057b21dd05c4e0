package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;

/**
 * 设备添加页的请求：加载设备类型、采集器和巡检区域，以及添加各类设备。
 */
public interface DeviceOperationCallback extends Destroyable {
    void addVisitorDevice(String name, String sn);
    void listDeviceTypes(DeviceTypeEm type);
    void listCollectors();
    void addAlarmDevice(String name, String sn);
    void addAdDevice(String name, String sn);
    void addCollector(String name, String sn, String cardNo);
    void listPatrolRegions();
    void addPcm(String name, String sn);
    void addIndoor(String name, String sn, String model, Integer roomId, boolean priorityCall);
    /**
     * The type id comes first, before the name and the serial number; the region id may be
     * null.
     */
    void addPatrolPoint(Integer typeId, String name, String sn, Integer regionId, String position, boolean photoRequired, Integer electricity);
    void addDoor(String name, String sn, Integer channelId);
    void addFtmDevice(String name, String sn);
    /**
     * The collector id and the room id are boxed Long; the collector id may be null.
     */
    void addMeter(String name, String sn, Long collectorId, Long roomId);
}

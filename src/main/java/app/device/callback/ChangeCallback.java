package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 变更回调接口，提供记录的创建、更新、删除等操作方法。
 */
public interface ChangeCallback extends Destroyable {

    /**
     * The ad device, collector, meter and alarm device take Long ids, and the others take Integer
     * ids.
     */
    void updateAdDevice(Long id, String name, String sn);

    void updateCollector(Long id, String name);

    void updateFtmDevice(Integer id, String name, String sn);

    void updateDoor(Integer id, String name, String sn);

    void updatePcm(Integer id, String name, String sn);

    /**
     * The third argument here is a Long burId, not a serial number string.
     */
    void updateMeter(Long id, String name, Long burId);

    void updateIndoor(Integer id, String name, boolean sort);

    void updateAlarmDevice(Long id, String name, String sn);

    void updateVisitorDevice(Integer id, String name, String sn);
}

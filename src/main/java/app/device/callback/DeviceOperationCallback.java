package app.device.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;

/**
 * 设备操作回调接口，提供设备配置、绑定、转移等操作方法。
 */
public interface DeviceOperationCallback extends Destroyable {
    void updateDeviceName(String id, String name);
    void selectDeviceType(DeviceTypeEm type);
    void refreshDeviceList();
    void editDeviceInfo(String id, String name);
    void bindDevice(String id, String name);
    void transferDevice(String id, String type, String targetId);
    void unbindDevice();
    void enableDevice(String id, String value);
    void configureDevice(String id, String name, String value, Integer type, boolean flag);
    /**
     * Takes both an Integer id and a String idStr as separate parameters, so callers must supply
     * each one.
     */
    void applyDeviceSettings(Integer id, String idStr, String name, Integer type, String value, boolean flag, Integer position);
    void setDeviceLimit(String id, String name, Integer count);
    void disableDevice(String id, String reason);
    /**
     * Start and end times are boxed Long, and this type enforces no ordering between them.
     */
    void scheduleDevice(String id, String name, Long startTime, Long endTime);
}

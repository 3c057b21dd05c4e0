/*
 * Receives results in three groups: lists for device types, collectors and patrol regions, a
 * no-argument success signal for each kind of device added, and a failure for each request,
 * carrying a code followed by an error string. Each request in DeviceOperationCallback has a
 * matching pair here by name, such as addMeter with onMeterAdded and onAddMeterFailed, or
 * listDeviceTypes with loadDeviceTypes and onListDeviceTypesFailed.
 */
package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePatrolRegion;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceType;

import java.util.List;

/**
 * 设备添加页的回调：设备类型、采集器和巡检区域列表，以及各类设备添加的结果。
 */
public interface DeviceTypeCallback extends BaseView {

    void onIndoorAdded();

    void onAddPcmFailed(String code, String error);

    void onDoorAdded();

    void onPcmAdded();

    void onCollectorAdded();

    void onAddVisitorDeviceFailed(String code, String error);

    void onAddMeterFailed(String code, String error);

    void onAlarmDeviceAdded();

    void loadDeviceTypes(List<DeviceType> typeList);

    void onAddDoorFailed(String code, String error);

    void onListCollectorsFailed(String code, String error);

    void onAdDeviceAdded();

    void onAddCollectorFailed(String code, String error);

    void onAddAdDeviceFailed(String code, String error);

    void onAddIndoorFailed(String code, String error);

    void onPatrolPointAdded();

    void onListPatrolRegionsFailed(String code, String error);

    void onAddFtmDeviceFailed(String code, String error);

    void onAddPatrolPointFailed(String code, String error);

    void loadPatrolRegions(List<DevicePatrolRegion> regionList);

    /**
     * CollectorCallback declares the same loadCollectors and onListCollectorsFailed signatures, so
     * a class implementing both interfaces has one method that serves both.
     */
    void loadCollectors(List<DeviceCollector> collectorList);

    void onMeterAdded();

    void onFtmDeviceAdded();

    void onAddAlarmDeviceFailed(String code, String error);

    void onVisitorDeviceAdded();

    void onListDeviceTypesFailed(String code, String error);
}

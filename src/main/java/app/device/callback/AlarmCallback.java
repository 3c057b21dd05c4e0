package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAlarm;

import java.util.List;

/**
 * 告警回调接口，提供告警管理相关方法。
 */
public interface AlarmCallback extends BaseView {

    void onListAlarmDevicesFailed(String code, String error);

    void refreshAlarms();

    void loadAlarms(List<DeviceAlarm> alarmList);

    void onDeleteAlarmDeviceFailed(String code, String error);

    /**
     * Like the other failures, onRebootAlarmDeviceFailed takes the error code and the error.
     */
    void onRebootAlarmDeviceFailed(String code, String error);

    void onAlarmDeviceRebooted();
}

package app.device.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAlarm;

import java.util.List;

/**
 * 告警回调接口，提供告警管理相关方法。
 */
public interface AlarmCallback extends BaseView {

    void searchAlarm(String id, String level);

    void refreshAlarms();

    void loadAlarms(List<DeviceAlarm> alarmList);

    void confirmAlarm(String id, String level);

    /**
     * Unlike the other methods, clearAlarm takes no id, only level and time strings.
     */
    void clearAlarm(String levelStr, String timeStr);

    void closeAlarms();
}

/*
 * Alarm screen contract: gets type-tagged JSON alarm updates, shows one alarm and switches loading
 * on or off.
 */
package ui.alarm;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.alarm.AlarmInfo;

public interface AlarmView extends BaseView {
    void onAlarmUpdate(String type, String alarmListJson);

    void showAlarm(AlarmInfo data);

    void showLoading();

    void hideLoading();

}

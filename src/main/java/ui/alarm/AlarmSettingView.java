/*
 * A destroyable view that receives the result of deleting an alarm rule.
 */
package ui.alarm;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface AlarmSettingView extends Destroyable {

    void onDeleteResult(Long deleteType, Long alarmRuleId);
}

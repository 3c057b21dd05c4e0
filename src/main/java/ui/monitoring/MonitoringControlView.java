/*
 * Monitoring control screen contract: a success-and-message callback each for power, light, alarm
 * and voice, plus ways to show the device name, a restart result, a message or an error.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface MonitoringControlView extends BaseView {
    void onPowerResult(boolean success, String message);
    void onLightResult(boolean success, String message);
    void showDeviceName(String title);
    void onAlarmResult(boolean success, String message);
    void onVoiceResult(boolean success, String message);
    void showRestartResult(String message);
    void showMessage(String message);
    void showError(String msg);
}

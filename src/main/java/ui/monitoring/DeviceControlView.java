/*
 * A destroyable view that receives device control results, status and mode changes, and switch
 * results.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface DeviceControlView extends Destroyable {
    void onControlResult(boolean success, int code, String message);

    void onStatusChanged(int status);

    void onModeChanged(boolean success, int mode);

    void onSwitchResult(String controlCmd, int controlStatus);
}

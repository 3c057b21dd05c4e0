/*
 * A destroyable view that receives a control result code along with its command.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface DeviceStatusView extends Destroyable {
    void onStatusResult(int controlResult, String controlCmd);
}

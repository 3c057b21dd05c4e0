/*
 * A destroyable view told whether setting a given type succeeded.
 */
package ui.monitoring;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface PowerControlView extends Destroyable {
    void onSetResult(int type, boolean success);
}

/*
 * Callback for an MTU change, reporting the new MTU or a BleException.
 */
package app.ble;

import com.eltenor.tenement.platform.comm.exception.BleException;

public abstract class BleMtuCallback extends BleCallbackBase {

    public abstract void onMtuChanged(int mtu);

    public abstract void onFailure(BleException exception);

}

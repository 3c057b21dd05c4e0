/*
 * Callback for a signal-strength read, delivering the RSSI as an int or a BleException.
 */
package app.ble;

import com.eltenor.tenement.platform.comm.exception.BleException;

public abstract class BleRssiCallback extends BleCallbackBase {

    public abstract void onRssiRead(int rssi);

    public abstract void onFailure(BleException exception);

}

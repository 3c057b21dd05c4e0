/*
 * Callback for a characteristic read, delivering the bytes read or a BleException.
 */
package app.ble;

import com.eltenor.tenement.platform.comm.exception.BleException;

public abstract class BleReadCallback extends BleCallbackBase {

    public abstract void onRead(byte[] data);

    public abstract void onFailure(BleException exception);

}

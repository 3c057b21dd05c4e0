/*
 * Callback for a write: success reports current and total counts with the bytes just written, and
 * failure arrives as a BleException.
 */
package app.ble;

import com.eltenor.tenement.platform.comm.exception.BleException;

public abstract class BleWriteCallback extends BleCallbackBase {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);

}

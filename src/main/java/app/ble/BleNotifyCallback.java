/*
 * Callback for enabling notifications: reports setup success or failure, then receives each
 * changed characteristic value as bytes.
 */
package app.ble;

import com.eltenor.tenement.platform.comm.exception.BleException;

public abstract class BleNotifyCallback extends BleCallbackBase {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);

}

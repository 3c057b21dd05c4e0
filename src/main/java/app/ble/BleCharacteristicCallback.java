/*
 * Callback for a characteristic operation: subclasses handle a failure, each changed data array
 * and completion.
 */
package app.ble;

import com.eltenor.tenement.platform.comm.exception.BleException;

public abstract class BleCharacteristicCallback extends BleCallbackBase {

    public abstract void onFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);

    public abstract void onFinish();

}

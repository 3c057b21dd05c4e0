/*
 * Base for BLE operation callbacks, holding a Handler and a String key that callers set and read
 * through plain accessors.
 */
package app.ble;

import android.os.Handler;

public abstract class BleCallbackBase {
    private Handler handler;
    private String key;

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

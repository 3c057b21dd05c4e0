/*
 * Stops MyBleService through the given context; stopping a service that is not running has no
 * effect.
 */
package app.door.ble;

import android.content.Context;
import android.content.Intent;

import com.eltenor.tenement.platform.door.ble.MyBleService;

public class BleServiceHelper {

    public static void stopBleService(Context context) {
        Intent intent = new Intent(context, MyBleService.class);
        context.stopService(intent);
    }

}

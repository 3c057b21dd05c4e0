package app.logging;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The id this device reports as "当前设备ID": the system's ANDROID_ID, or a random id when there is
 * none; it is kept, so it stays the same across launches.
 */
public final class DeviceIdManager {

    private static final String PREFS = "device_id";
    private static final String KEY_ID = "id";

    private static Context context;

    private DeviceIdManager() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static synchronized String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}

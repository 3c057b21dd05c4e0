/*
 * Returns the device id from the DeviceInfoCache entry, or a fixed fallback string when there is
 * no entry or its id is empty; the deprecated method returns the same value.
 */
package app.device;

import android.content.Context;

import util.StringHelper;

public class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        DeviceInfo cachedInfo = DeviceInfoCache.getCachedInfo(context);
        return cachedInfo != null && !StringHelper.isEmpty(cachedInfo.getDeviceId()) ? cachedInfo.getDeviceId() : "ffffffffffffffffffffffff";
    }

    @Deprecated
    public static String getLegacyDeviceId(Context context) {
        return getDeviceId(context);
    }
}

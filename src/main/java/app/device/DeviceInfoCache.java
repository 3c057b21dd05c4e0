/*
 * Builds and caches one DeviceInfo in a static field. getCachedInfo returns cachedInfo if it is
 * set and otherwise calls loadInfo. loadInfo takes a device string from an external call, strips
 * one trailing newline, and combines it with primary and secondary ids from DeviceProperties and
 * the current time; it then stores an Adler-32 checksum of those fields. A null context or an
 * empty device string yields null, and because getCachedInfo stores that null, a later call with a
 * context tries loading again.
 */
package app.device;

import android.content.Context;

import util.DeviceProperties;
import util.StringHelper;

import java.util.zip.Adler32;

public class DeviceInfoCache {
    public static DeviceInfo cachedInfo;
    public static final Object lock = new Object();

    public static long computeChecksum(DeviceInfo info) {
        if (info != null) {
            // Fields are joined with no separator, in the order deviceId, primaryId, time,
            // primaryKey, secondaryId; changing that order changes every checksum.
            String data = String.format("%s%s%s%s%s",
                    info.getDeviceId(),
                    info.getPrimaryId(),
                    info.getTime(),
                    info.getPrimaryKey(),
                    info.getSecondaryId());
            if (!StringHelper.isEmpty(data)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                adler32.update(data.getBytes());
                return adler32.getValue();
            }
        }
        return 0L;
    }

    public static DeviceInfo loadInfo(Context context) {
        if (context != null) {
            synchronized (lock) {
                String deviceInfo = com.alipay.sdk.m.n0.d_2.a(context).e();
                if (!StringHelper.isEmpty(deviceInfo)) {
                    if (deviceInfo.endsWith("\n")) {
                        deviceInfo = deviceInfo.substring(0, deviceInfo.length() - 1);
                    }
                    DeviceInfo info = new DeviceInfo();
                    long timestamp = System.currentTimeMillis();
                    String primaryId = DeviceProperties.getPrimaryId(context);
                    String secondaryId = DeviceProperties.getSecondaryId(context);
                    info.setPrimaryId(primaryId);
                    info.setPrimaryKey(primaryId);
                    info.setTime(timestamp);
                    info.setSecondaryId(secondaryId);
                    info.setDeviceId(deviceInfo);
                    info.setChecksum(computeChecksum(info));
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Synchronized on the class, which is a separate monitor from lock; loadInfo takes lock while
     * this one is held.
     */
    public static synchronized DeviceInfo getCachedInfo(Context context) {
        if (cachedInfo != null) {
            return cachedInfo;
        }
        if (context != null) {
            cachedInfo = loadInfo(context);
            return cachedInfo;
        }
        return null;
    }
}

/*
 * Builds a Glide key from the app's version code and caches it by package name, so every lookup in
 * one process returns the same key. getSignature checks the map, builds a key through
 * getPackageInfo and getVersionString on a miss, and keeps whichever key reached the map first.
 */
package app.signature2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

/**
 * 保证在应用运行时签名一致的版本获取类
 */
public final class VersionSignatureProvider {

    private static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo getPackageInfo(@NonNull Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return packageInfo;
    }

    @NonNull
    private static String getVersionString(@Nullable PackageInfo info) {
        // Without package info a random UUID is used instead, so the key differs in each new
        // process and disk entries from earlier runs are not matched.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key result = cache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // putIfAbsent settles a race between threads that both missed: the losing thread drops
            // its own key and returns the stored one.
            Key alreadyInCache = cache.putIfAbsent(packageName, result);
            if (alreadyInCache != null) {
                result = alreadyInCache;
            }
        }
        return result;
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        PackageInfo info = getPackageInfo(context);
        String version = getVersionString(info);
        return new ObjectKey(version);
    }
}

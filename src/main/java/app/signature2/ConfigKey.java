/*
 * Glide cache key that joins the app version signature with the night-mode bits of the current
 * configuration, so light and dark mode get separate cached images.
 */
package app.signature2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

public final class ConfigKey implements Key {

    private final Key delegate;
    private final int uiMode;

    private ConfigKey(int uiMode, Key signature) {
        this.uiMode = uiMode;
        delegate = signature;
    }

    @NonNull
    public static Key create(
            @NonNull Context context) {
        Key signature = VersionSignatureProvider.getSignature(context);
        // The mask keeps only the night-mode bits, so other uiMode changes do not change the key.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new ConfigKey(uiMode, signature);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        delegate.updateDiskCacheKey(messageDigest);
        // The mode goes in as four big-endian bytes after the delegate's bytes; equals and
        // hashCode use the same two parts, so the memory and disk keys agree.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ConfigKey) {
            ConfigKey other = (ConfigKey) o;
            return uiMode == other.uiMode && delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(delegate, uiMode);
    }
}

package app.signature2;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cache.CacheKey;
import util.HashUtil;

public final class ConfigKey implements CacheKey {

    private final CacheKey delegate;
    private final int uiMode;

    private ConfigKey(int uiMode, CacheKey signature) {
        this.uiMode = uiMode;
        delegate = signature;
    }

    @NonNull
    public static CacheKey create(
            @NonNull Context context) {
        CacheKey signature = VersionSignatureProvider.getSignature(context);
        // Only the night-mode bits are kept, so other uiMode changes, such as device type, leave
        // the key unchanged.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new ConfigKey(uiMode, signature);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        delegate.updateDigest(messageDigest);
        // Written after the delegate's bytes as 4 big-endian bytes. For example, night mode yes
        // (0x20) adds 00 00 00 20. Changing the order or width changes every digest.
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
        // Uses the same two fields as equals, so equal keys hash equally.
        return HashUtil.hash(delegate, uiMode);
    }
}

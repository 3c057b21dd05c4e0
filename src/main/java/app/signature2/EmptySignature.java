package app.signature2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import cache.CacheKey;

/**
 * 以空密钥更新的摘要
 */
public final class EmptySignature implements CacheKey {

    /**
     * Single shared instance. Equality is by identity, which holds because no other instance
     * exists.
     */
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}

/*
 * Glide key that adds no bytes to the disk cache digest; a single shared instance is used, and
 * since equals is not overridden it is compared by identity.
 */
package app.signature2;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * 以空密钥更新的摘要
 */
public final class EmptySignature implements Key {

    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}

/*
 * A Glide Transformation that returns the given resource unchanged, whatever size is requested.
 * getInstance hands out one shared instance cast to the caller's type; the cast is sound because
 * the class keeps no type-specific state.
 */
package image.decode;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation<T> implements Transformation<T> {
    private static final Transformation<?> IDENTITY = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> IdentityTransformation<T> getInstance() {
        return (IdentityTransformation<T>) IDENTITY;
    }

    private IdentityTransformation() {
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context,
                                 @NonNull Resource<T> resource,
                                 int outWidth,
                                 int outHeight) {
        return resource;
    }

    /**
     * Writing nothing to the digest means applying this transformation leaves the disk cache key
     * unchanged.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}

/*
 * Converts a Drawable resource into bytes by choosing an encoder from the drawable's runtime type.
 * Bitmap drawables go to the bitmap encoder and GIF drawables go to the GIF encoder, and the
 * constructor supplies both. Any other kind of drawable yields null, so callers must handle a
 * missing result.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifEncoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapEncoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> resource, @NonNull Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped in a new pool-backed resource because the bitmap encoder takes
            // a Resource<Bitmap>, not the drawable resource.
            Resource<Bitmap> bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapEncoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            Resource<GifDrawable> gifResource = castToGif(resource);
            return gifEncoder.transcode(gifResource, options);
        }
        // Reached for any drawable that is neither a BitmapDrawable nor a GifDrawable, such as a
        // vector or color drawable.
        return null;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    private static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> resource) {
        // The double cast through the raw type is needed because generics forbid casting
        // Resource<Drawable> straight to Resource<GifDrawable>. It is only correct after the
        // instanceof check in transcode.
        return (Resource<GifDrawable>) (Resource) resource;
    }
}

/*
 * A Glide decoder base for Android P and later. It reads the decode options once per call and
 * gives subclasses a header listener that configures the platform ImageDecoder before pixels are
 * decoded. The listener picks hardware or software allocation, lowers memory use for RGB_565
 * requests, rejects partial images, scales the target size by the DownsampleStrategy, and chooses
 * Display P3 or sRGB as the target color space. These settings take effect only if decodeBitmap
 * passes the listener on to the actual decode. handles accepts every source.
 */
package image.decode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

@RequiresApi(api = Build.VERSION_CODES.P)
public abstract class ImageDecoderBase<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * The shared HardwareConfigState instance, consulted in the header listener to decide whether
     * a hardware allocator may be used for the requested size.
     */
    final com.bumptech.glide.load.resource.bitmap.HardwareConfigState downsampler = com.bumptech.glide.load.resource.bitmap.HardwareConfigState.getInstance();

    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
        return true;
    }

    @Nullable
    @Override
    public final Resource<T> decode(@NonNull ImageDecoder.Source source,
                                    final int width,
                                    final int height,
                                    @NonNull Options options) throws IOException {
        final DecodeFormat decodeFormat = options.get(com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT);
        final DownsampleStrategy strategy = options.get(DownsampleStrategy.OPTION);
        // A null ALLOW_HARDWARE_CONFIG value counts as false, so hardware allocation needs an
        // explicit true.
        final boolean isHardwareConfigSafe = options.get(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG) != null
                && options.get(com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG);

        PreferredColorSpace preferredColorSpace = options.get(com.bumptech.glide.load.resource.bitmap.Downsampler.PREFERRED_COLOR_SPACE);

        return decodeBitmap(source, width, height, new ImageDecoder.OnHeaderDecodedListener() {

            @Override
            @SuppressLint("Override")
            public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
                // Hardware allocation is used only when the config state permits it for these
                // dimensions and the option was true; in every other case software allocation is
                // used.
                if (downsampler.isHardwareConfigAllowed(width, height, isHardwareConfigSafe, false)) {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                } else {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                }

                if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                }

                // Partial images are not accepted.
                decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
                    @Override
                    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
                        // Returning false makes the decode fail with the exception instead of
                        // yielding an incomplete image.
                        return false;
                    }
                });

                Size size = info.getSize();
                // Integer.MIN_VALUE requests the source size.
                int targetWidth =
                        width == Integer.MIN_VALUE ? size.getWidth() : width;
                int targetHeight =
                        height == Integer.MIN_VALUE ? size.getHeight() : height;
                // Example: if the strategy returns 0.25 for a 4000x3000 source, the target size
                // becomes 1000x750.
                float scaleFactor = strategy.getScaleFactor(
                        size.getWidth(), size.getHeight(), targetWidth, targetHeight);
                // Math.round keeps the size whole; 333 scaled by 0.5 gives 166.5, which rounds to
                // 167.
                int resizedWidth = Math.round(scaleFactor * size.getWidth());
                int resizedHeight = Math.round(scaleFactor * size.getHeight());
                if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Resizing from [")
                            .append(size.getWidth())
                            .append("x")
                            .append(size.getHeight())
                            .append("] to ")
                            .append("[")
                            .append(resizedWidth)
                            .append("x")
                            .append(resizedHeight)
                            .append("] scaleFactor: ")
                            .append(scaleFactor);
                    Log.v("ImageDecoder", sb.toString());
                }
                decoder.setTargetSize(resizedWidth, resizedHeight);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Display P3 is used only when it was requested and the source's own color
                    // space is known and wide-gamut; everything else is decoded to sRGB.
                    boolean isP3Eligible =
                            preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                                    && info.getColorSpace() != null
                                    && info.getColorSpace().isWideGamut();
                    decoder.setTargetColorSpace(
                            ColorSpace.get(
                                    isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                }
            }
        });
    }

    /**
     * Subclasses perform the decode with the given listener and wrap the result; width and height
     * are the requested size and may be Integer.MIN_VALUE.
     */
    @Nullable
    protected abstract Resource<T> decodeBitmap(ImageDecoder.Source source, final int width,
                                                final int height,
                                                ImageDecoder.OnHeaderDecodedListener listener) throws IOException;
}

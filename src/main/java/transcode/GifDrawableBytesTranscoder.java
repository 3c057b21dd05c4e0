package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.resource.Resource;
import bytes.BytesResource;
import bytebuffer.ByteBufferUtil;
import options.Options;

import java.nio.ByteBuffer;

/**
 * Returns the bytes held in the GIF's buffer. Unlike the bitmap transcoder, it does not recycle
 * the input resource.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> resource, @NonNull Options options) {
        GifDrawable gifData = resource.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }

}

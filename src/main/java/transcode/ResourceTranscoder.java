package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.Resource;
import options.Options;

/**
 * Converts a resource of type Z into one of type R, and may return null.
 */
public interface ResourceTranscoder<Z, R> {
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> resource, @NonNull Options options);
}

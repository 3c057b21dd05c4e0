/*
 * A Glide Resource that wraps one non-null object: the constructor rejects null, the reported
 * class is the object's runtime class, the size is fixed at 1, and recycle releases nothing.
 */
package image.decode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ResourceHolder<T> implements Resource<T> {
    protected final T data;

    public ResourceHolder(@NonNull T data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Class<T> getResourceClass() {
        return (Class<T>) data.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}

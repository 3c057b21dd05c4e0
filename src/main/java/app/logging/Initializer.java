package app.logging;

import androidx.annotation.NonNull;

/**
 * The interface Initializer.
 */
public interface Initializer {
    /**
     * Prepare.
     *
     * @param callback the callback
     */
    void prepare(@NonNull LoadCallback callback);

    /**
     * Is ready boolean.
     *
     * @return the boolean
     */
    boolean isReady();
}

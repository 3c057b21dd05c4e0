package app.logging;

import androidx.annotation.NonNull;

/**
 * The interface Load callback.
 */
public interface LoadCallback {
    /**
     * On success.
     *
     * @param data the data
     */
    void onSuccess(@NonNull String data);

    /**
     * On error.
     *
     * @param ex the ex
     */
    void onError(@NonNull Exception ex);
}

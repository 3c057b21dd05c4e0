// Stand-in for ProgressManager 1.5 (me.jessyan.progressmanager.ProgressManager), a library that no registry
// serves: only the members the program calls, written from its callers.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports download progress: a client built from {@link #with} counts the bytes of each response body as it
 * is read and tells the listeners added for the request's URL.
 */
public final class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();

    /**
     * Listeners are held strongly here and never removed, while the library keeps them in a
     * WeakHashMap keyed by URL.
     */
    private final Map<String, List<ProgressListener>> responseListeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicLong ids = new AtomicLong();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            String url = chain.request().url().toString();
            List<ProgressListener> listeners = listenersOf(url);
            if (listeners.isEmpty() || response.body() == null) {
                return response;
            }
            return response.newBuilder().body(new ProgressBody(response.body(), listeners, ids.incrementAndGet())).build();
        });
    }

    public void addResponseListener(String url, ProgressListener listener) {
        synchronized (responseListeners) {
            List<ProgressListener> listeners = responseListeners.get(url);
            if (listeners == null) {
                listeners = new ArrayList<>();
                responseListeners.put(url, listeners);
            }
            listeners.add(listener);
        }
    }

    /** Tells the listeners of {@code url} that its download failed. */
    public void notifyOnErorr(String url, Exception e) {
        long id = ids.get();
        for (ProgressListener listener : listenersOf(url)) {
            mainHandler.post(() -> listener.onError(id, e));
        }
    }

    private List<ProgressListener> listenersOf(String url) {
        synchronized (responseListeners) {
            List<ProgressListener> listeners = responseListeners.get(url);
            return listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
        }
    }

    private final class ProgressBody extends ResponseBody {

        private final ResponseBody body;
        private final BufferedSource source;

        ProgressBody(ResponseBody body, List<ProgressListener> listeners, long id) {
            this.body = body;
            long length = body.contentLength();
            this.source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read;
                private int lastPercent = -1;
                private boolean done;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    if (done) {
                        return count;
                    }
                    boolean finish = count == -1;
                    done = finish;
                    if (!finish) {
                        read += count;
                    }
                    ProgressInfo info = new ProgressInfo(id, read, length, finish);
                    // Listeners hear of a body only when the whole percent changes or the body
                    // ends, whereas the library throttles its reports by a time interval.
                    if (finish || info.getPercent() != lastPercent) {
                        lastPercent = info.getPercent();
                        for (ProgressListener listener : listeners) {
                            mainHandler.post(() -> listener.onProgress(info));
                        }
                    }
                    return count;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}

package executor;

import android.os.Handler;
import android.os.Looper;

/** Runs call-screen updates on the main thread. */
public final class TaskRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}

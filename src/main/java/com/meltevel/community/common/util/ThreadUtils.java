/*
 * Runs Task objects on one shared cached thread pool and delivers their outcome through a single
 * main-looper Handler. A task's run computes doInBackground on a pool thread, then posts either
 * onSuccess with the result or onFail with the thrown error back to the main thread, so callbacks
 * may touch views. Delayed tasks wait on the main handler before entering the pool.
 */
package com.meltevel.community.common.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Background work with its result on the main thread, and main-thread posting. */
public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * A cached pool adds a thread per concurrent task and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    /** Work done by {@link #execute}: doInBackground off the main thread, then onSuccess or onFail on it. */
    public abstract static class Task<T> implements Runnable {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onFail(Throwable t) {
            Log.e("ThreadUtils", "task failed", t);
        }

        @Override
        public final void run() {
            try {
                final T result = doInBackground();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess(result);
                    }
                });
            } catch (final Throwable t) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        onFail(t);
                    }
                });
            }
        }
    }

    /** A Task whose failure is only logged. */
    public abstract static class SimpleTask<T> extends Task<T> {
    }

    public static <T> void execute(Task<T> task) {
        EXECUTOR.execute(task);
    }

    public static <T> void executeWithDelay(final Task<T> task, long delay, TimeUnit unit) {
        // The delay is timed by the main handler; only once it has passed does the task go to the
        // pool.
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                EXECUTOR.execute(task);
            }
        }, unit.toMillis(delay));
    }

    public static void runOnUiThread(Runnable runnable) {
        // Already on the main thread the runnable runs synchronously, before this method returns;
        // otherwise it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static Handler getMainHandler() {
        return MAIN;
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}

/*
 * Creates pool threads that carry a numbered name, the current thread group, non-daemon status,
 * normal priority and an uncaught-exception handler that writes to the Android log. A static
 * counter numbers the factories, and a per-instance counter numbers the threads each factory
 * makes.
 */
package executor;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;

    public NamedThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // Each new factory takes the next pool number, so threads from the second factory carry
        // No.2 followed by thread numbers starting at 1.
        namePrefix = "ARouter task pool No." + POOL_NUMBER.getAndIncrement() + ", thread No.";
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        String name = namePrefix + threadNumber.getAndIncrement();
        Thread thread = new Thread(group, r, name, 0);
        // A new thread inherits daemon status and priority from the thread that creates it, so
        // both are reset to keep every pool thread the same.
        if (thread.isDaemon())
            thread.setDaemon(false);
        if (thread.getPriority() != Thread.NORM_PRIORITY)
            thread.setPriority(Thread.NORM_PRIORITY);

        thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // report the exception so it is not lost
                Log.e("NamedThreadFactory", "Uncaught exception in thread [" + t.getName() + "]", e);
            }
        });
        return thread;
    }
}

/*
 * Runs background work on one process-wide pool that getInstance creates lazily, with named
 * threads from NamedThreadFactory. Thread count comes from the processor count, a bounded queue
 * holds waiting tasks, and a submission that finds every thread busy and the queue full is
 * rejected with an exception. afterExecute looks inside tasks that arrive as futures so their
 * outcome can be read after each run.
 */
package executor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultThreadPool extends ThreadPoolExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Uses one thread more than the processor count, so 8 processors give 9 threads. Because the
     * maximum equals the core size, the pool never grows past this.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CORE_POOL_SIZE;
    private static volatile DefaultThreadPool instance;

    private DefaultThreadPool(int corePoolSize, int maximumPoolSize,
                              long keepAliveTime, TimeUnit unit,
                              BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        // rejected tasks are reported to the caller
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, new ThreadPoolExecutor.AbortPolicy());
    }

    public static DefaultThreadPool getInstance() {
        // This is double-checked locking. The volatile field lets the first, unlocked check see a
        // fully built pool, and the second check inside the lock stops two racing callers from
        // each creating one.
        if (instance == null) {
            synchronized (DefaultThreadPool.class) {
                if (instance == null) {
                    instance = new DefaultThreadPool(
                            CORE_POOL_SIZE,
                            MAX_POOL_SIZE,
                            30L,
                            TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(64),
                            new NamedThreadFactory());
                }
            }
        }
        return instance;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // Work passed to submit arrives as a future that holds its own exception instead of
        // passing it as t. get() does not block here because the task has already run, and it
        // rethrows either the cancellation or the wrapped cause.
        if (t == null && r instanceof Future<?>) {
            try {
                ((Future<?>) r).get();
            } catch (CancellationException ce) {
                t = ce;
            } catch (ExecutionException ee) {
                t = ee.getCause();
            } catch (InterruptedException ie) {
                // Restores the interrupt flag so the worker thread still sees the interruption.
                Thread.currentThread().interrupt(); // ignore/reset
            }
        }
    }
}

package com.eltenor.tenement.base.architecture.utils.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Repeats work on the main thread every interval until cancelled: onStart when started, onTick
 * every interval after that, onCancel when cancelled (times are SystemClock.uptimeMillis()).
 */
public class TickTimer {

    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            onTick(SystemClock.uptimeMillis());
            handler.postDelayed(this, interval);
        }
    };

    public TickTimer(long interval) {
        this.interval = interval;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        onStart(SystemClock.uptimeMillis());
        handler.postDelayed(tick, interval);
    }

    public synchronized void cancel() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        onCancel(SystemClock.uptimeMillis());
    }

    public boolean isRunning() {
        return running;
    }

    protected void onStart(long startAt) {
    }

    protected void onTick(long tickAt) {
    }

    protected void onCancel(long cancelAt) {
    }
}

/*
 * Animates three dots in a row, lighting one at a time. start() makes the view visible and posts a
 * runnable that moves the lit dot every 300 ms and reposts itself while running is true. stop(),
 * and detaching from the window, clear the flag and remove the pending post. show() and hide() are
 * aliases.
 */
package com.eltenor.tenement.base.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: a row of dots, one lit at a time, moving while it runs. start() shows it,
 * stop() hides it.
 */
public class DotProgressBar extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int activeDot;
    private boolean running;

    /**
     * Each run moves the lit dot one place, 0 to 1 to 2 and back to 0, and schedules the next step
     * only while running.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            activeDot = (activeDot + 1) % DOT_COUNT;
            invalidate();
            if (running) {
                postDelayed(this, STEP_MS);
            }
        }
    };

    public DotProgressBar(Context context) {
        this(context, null);
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setVisibility(VISIBLE);
        // The guard keeps repeated start() calls from posting a second loop that would step twice
        // as fast.
        if (!running) {
            running = true;
            postDelayed(step, STEP_MS);
        }
    }

    public void stop() {
        running = false;
        // Removing the callback drops a step already queued, so no redraw follows a stop.
        removeCallbacks(step);
        setVisibility(GONE);
    }

    public void show() {
        start();
    }

    public void hide() {
        stop();
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the loop but leaves visibility unchanged; a later start() posts again.
        running = false;
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48 x 16 dp, and resolveSize lets the parent's limits win.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) DOT_COUNT;
        // Example: width 144 and height 48 give cells of 48 and a radius of 12.
        float radius = Math.min(cell, getHeight()) / 4f;
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setColor(i == activeDot ? 0xff1e88e5 : 0xffbbdefb);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, paint);
        }
    }
}

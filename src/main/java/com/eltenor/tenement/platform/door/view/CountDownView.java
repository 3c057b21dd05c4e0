/*
 * A layout wrapping an Android CountDownTimer that ticks once a second into a seconds label beside
 * a tip label. Each start cancels the running timer and builds a new one, and detaching from the
 * window cancels the timer and drops the listener.
 */
package com.eltenor.tenement.platform.door.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.tenement.patform.door.R;

/**
 * Shows the seconds left and calls TimeFinishListener.onTimeFinish when the countdown runs out.
 */
public class CountDownView extends RelativeLayout {
    private CountDownTimer timer;
    private TextView tipText;
    private TextView countDownText;
    private TimeFinishListener finishListener;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.m_view_down_time, this, true);
        countDownText = view.findViewById(R.id.time_count_down);
        tipText = view.findViewById(R.id.time_tip);
    }

    /**
     * time is in seconds; a second call restarts from the new value instead of running two timers
     * side by side.
     */
    public void startCountDown(long time) {
        restartTimer(time);
    }

    private void restartTimer(long time) {
        cancelTimer();
        // cancelTimer has just set timer to null, so createTimer always builds a fresh timer with
        // the new duration.
        timer = createTimer(time);
        timer.start();
    }

    private CountDownTimer createTimer(long time) {
        if (timer == null) {
            // Seconds become milliseconds through a long multiply; for time 5 the timer runs 5000
            // ms with a 1000 ms interval.
            timer = new CountDownTimer(time * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 4999 ms left shows as 4; onFinish leaves this
                    // text alone, so the last ticked value stays on screen.
                    countDownText.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    if (finishListener != null) {
                        finishListener.onTimeFinish();
                    }
                }
            };
        }
        return timer;
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface TimeFinishListener {
        void onTimeFinish();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the listener cleared, a view attached again needs setTimeFinishListener called
        // again before a finish is reported.
        cancelTimer();
        finishListener = null;
    }

    public void setTimeFinishListener(TimeFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setTimeTip(String tip) {
        tipText.setText(tip);
    }
}

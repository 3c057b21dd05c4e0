package com.eltenor.tenement.utils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * A long press of a chosen length on a view: the listener runs once the finger has stayed down for
 * that many milliseconds; lifting it or leaving the touch earlier cancels.
 */
public class LongPressHelper {

    public interface OnLongPressListener {
        /** @return whether the press was handled */
        boolean onLongPress(View view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setLongPressListener(Handler handler, View view, long durationMillis, OnLongPressListener listener) {
        Runnable fire = () -> listener.onLongPress(view);
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    handler.postDelayed(fire, durationMillis);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(fire);
                    return true;
                default:
                    return true;
            }
        });
    }
}

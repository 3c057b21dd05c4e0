/*
 * Bundles touch helpers for views: a click listener that drops repeated clicks, touch listeners
 * that dim, shrink or debounce a view while pressed, and null-tolerant visibility and style
 * setters. The press and debounce helpers each install the view's single OnTouchListener, so
 * applying two of them to one view keeps only the last. Their listeners return false for ordinary
 * touches, letting the view's own click handling run after them.
 */
package com.meltevel.community.common.util;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** Click handling and press feedback for the app's buttons and list rows. */
public final class ViewUtils {

    /** Clicks closer together than this count as one. */
    public static final long CLICK_INTERVAL = 500L;
    /**
     * Alpha used by applyClickEffect while a view is pressed.
     */
    private static final float PRESSED_ALPHA = 0.6f;

    private ViewUtils() {
    }

    /** A click listener that drops a second click within {@link #CLICK_INTERVAL}. */
    public abstract static class ClickListener implements View.OnClickListener {
        /**
         * Time of the last accepted click on SystemClock's monotonic clock; 0 means none yet.
         */
        private long lastClickTime;

        @Override
        public final void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            // Dropped clicks do not move the window: with clicks at 1000, 1300 and 1600ms, the
            // second is dropped (300 < 500) and the third passes (600 after the first).
            if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                return;
            }
            lastClickTime = now;
            onViewClick(v);
        }

        public abstract void onViewClick(View v);
    }

    /** Makes the views clickable and dims each while it is pressed. */
    public static void applyClickEffect(View... views) {
        // A null entry is skipped by applyPressedAlpha.
        for (View view : views) {
            applyPressedAlpha(view, PRESSED_ALPHA);
        }
    }

    /** Makes the view clickable and sets its alpha while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    public static void applyPressedAlpha(View view, final float pressedAlpha) {
        if (view == null) {
            return;
        }
        // Clickable makes the view claim the whole gesture, so it receives the UP or CANCEL that
        // restores the alpha.
        view.setClickable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(pressedAlpha);
                        break;
                    case MotionEvent.ACTION_UP:
                    // CANCEL also restores, for a gesture taken over by a scrolling parent.
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(1f);
                        break;
                    default:
                        break;
                }
                // Returning false passes the event on so the view's click listener still fires.
                return false;
            }
        });
    }

    /** Makes the view clickable and shrinks it to the scale while it is pressed. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setPressScale(View view, final float pressedScale) {
        if (view == null) {
            return;
        }
        // As in applyPressedAlpha, clickability keeps the later UP coming so the scale returns to
        // 1.
        view.setClickable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(pressedScale);
                        v.setScaleY(pressedScale);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /** Swallows a second tap on the view within {@link #CLICK_INTERVAL} of the last one. */
    @SuppressLint("ClickableViewAccessibility")
    public static void addDebounce(View view) {
        if (view == null) {
            return;
        }
        // Only UP events are timed: a swallowed UP never reaches the view's own handling, so no
        // click is performed.
        view.setOnTouchListener(new View.OnTouchListener() {
            private long lastUp;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    long now = SystemClock.elapsedRealtime();
                    if (lastUp != 0 && now - lastUp < CLICK_INTERVAL) {
                        // Since the view never sees this UP, its pressed state is cleared by hand.
                        v.setPressed(false);
                        return true;
                    }
                    // lastUp moves only on accepted taps, measuring the window from the last one
                    // that got through.
                    lastUp = now;
                }
                return false;
            }
        });
    }

    public static void setGone(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void setInvisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void setVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setBold(TextView view) {
        if (view != null) {
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public static void clearBackground(View view) {
        if (view != null) {
            view.setBackground(null);
        }
    }

    /** Moves a dragged or animated view back to its laid-out place. */
    public static void resetPosition(View view) {
        if (view != null) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }
    }
}

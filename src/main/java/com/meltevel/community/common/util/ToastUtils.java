/*
 * Shows toasts built from the application context, always on the main thread, with each new toast
 * cancelling the one before, held in a static field that only the main thread touches. The nested
 * layout caps a toast view's width at the screen width less 80 pixels.
 */
package com.meltevel.community.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.Toast;

/** Short toasts from any thread, without a Context at the call site. */
public final class ToastUtils {

    private static Toast toast;

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        showShort(AppBootstrap.getApp().getString(resId));
    }

    private static void show(final CharSequence text, final int duration) {
        // Null or empty text shows nothing and cancels nothing.
        if (text == null || text.length() == 0) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Cancelling first lets rapid calls replace the shown toast instead of queueing
                // behind it.
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(AppBootstrap.getApp(), text, duration);
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            // A fresh Handler on the main looper carries calls made from other threads.
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** The root of utils_toast_view: a RelativeLayout no wider than the screen less a margin. */
    public static class UtilsMaxWidthRelativeLayout extends RelativeLayout {
        private static final int SPACING = 80;

        public UtilsMaxWidthRelativeLayout(Context context) {
            super(context);
        }

        public UtilsMaxWidthRelativeLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public UtilsMaxWidthRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // AT_MOST lets the content be narrower; on a 1080px-wide screen the layout may take at
            // most 1000px.
            int widthMaxSpec = MeasureSpec.makeMeasureSpec(
                    getResources().getDisplayMetrics().widthPixels - SPACING, MeasureSpec.AT_MOST);
            super.onMeasure(widthMaxSpec, heightMeasureSpec);
        }
    }
}

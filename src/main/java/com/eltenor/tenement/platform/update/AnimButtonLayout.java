/*
 * Wraps one AnimDownloadProgressButton that it creates itself, centred and filling the layout. It
 * forwards enabled state, progress, text, state and text size to that button, so callers deal only
 * with the layout.
 */
package com.eltenor.tenement.platform.update;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Holds an {@link AnimDownloadProgressButton} as its first child and passes the button calls on to
 * it.
 */
public class AnimButtonLayout extends FrameLayout {

    private final AnimDownloadProgressButton button;

    public AnimButtonLayout(Context context) {
        this(context, null);
    }

    public AnimButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new AnimDownloadProgressButton(context);
        button.setGravity(android.view.Gravity.CENTER);
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Sets enabled on both the layout and the inner button, so disabling the layout also
        // disables the button that shows the text.
        super.setEnabled(enabled);
        button.setEnabled(enabled);
    }

    public void setProgress(int progress) {
        button.setProgress(progress);
    }

    public void setCurrentText(CharSequence text) {
        button.setCurrentText(text);
    }

    public void setState(int state) {
        button.setState(state);
    }

    public void setTextSize(float px) {
        // The size is taken in pixels, not scaled pixels.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }
}

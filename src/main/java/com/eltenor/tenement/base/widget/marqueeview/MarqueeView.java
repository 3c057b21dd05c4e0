/*
 * Rotates through a list of one-line texts with ViewFlipper. showList rebuilds a TextView per text
 * and starts flipping only when there is more than one. Each view's click handler reports its own
 * list position and view to the listener stored at that moment.
 */
package com.eltenor.tenement.base.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Collections;
import java.util.List;

/**
 * Shows a list of one-line texts one after another (notices, tips); a tap reports the text shown.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    /**
     * Each text stays on screen for 3 seconds before the next one slides in.
     */
    private static final int INTERVAL_MS = 3000;

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void showText(String text) {
        // A null text becomes an empty list, which leaves the view blank.
        showList(text == null ? Collections.<String>emptyList() : Collections.singletonList(text));
    }

    public void showList(List<String> texts) {
        // Stopping and removing first makes each call replace the whole list rather than append to
        // it.
        stopFlipping();
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            // A copy of the index that the click lambda can capture, since it cannot capture the
            // loop variable.
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(texts.get(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(v -> {
                // The listener is read at click time, so one set after showList still gets the
                // clicks.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With a single text nothing flips; with none the view stays empty.
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}

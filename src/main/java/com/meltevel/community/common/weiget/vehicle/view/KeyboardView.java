/*
 * Builds the plate keyboard on demand. update asks the KeyboardEngine for the keys of one cell
 * position and plate size, lays them out ten to a row, then adds a last row holding a delete key
 * and a done key. Every tap goes to the single OnKeyListener, if one is set. The view keeps no key
 * state of its own: each update throws away all rows and rebuilds them, so it has to be called
 * again whenever the selected position or the plate size changes.
 */
package com.meltevel.community.common.weiget.vehicle.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import engine.KeyboardEngine;

/** The plate keyboard: the engine's keys in rows of ten, then a delete and a done key. */
public class KeyboardView extends LinearLayout {

    public interface OnKeyListener {
        void onTextKey(String text);

        void onDeleteKey();

        void onConfirmKey();
    }

    /**
     * Keys per row; a list of 23 keys, for example, gives rows of 10, 10 and 3, followed by the
     * delete and done row.
     */
    private static final int PER_ROW = 10;
    /**
     * One engine per view; getKeyboardEngine returns this same instance, the one update reads its
     * keys from.
     */
    private final KeyboardEngine engine = new KeyboardEngine();
    /**
     * Only one listener is kept: setOnKeyListener replaces the previous one, and null makes every
     * key do nothing.
     */
    private OnKeyListener listener;

    public KeyboardView(Context context) {
        super(context);
        init();
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#ECEFF1"));
        setPadding(4, 8, 4, 8);
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.listener = listener;
    }

    /** Shows the keys for position index of a plate of the size. */
    public void update(int index, int size) {
        // Drops the rows of the previous update, so rows never pile up across calls.
        removeAllViews();
        List<String> keys = engine.keysFor(index, size);
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            // A row starts at index 0 and at every multiple of PER_ROW, so row is set before its
            // first use; an empty key list never touches it.
            if (i % PER_ROW == 0) {
                row = newRow();
            }
            final String key = keys.get(i);
            // Width 0 with weight 1 splits a row evenly, so a short last row has wider keys: three
            // keys each take a third.
            row.addView(key(key, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so one set after update still receives the
                    // taps.
                    if (listener != null) {
                        listener.onTextKey(key);
                    }
                }
            }), new LayoutParams(0, dp(40), 1));
        }
        // Delete and done always get a row of their own, each taking half its width.
        LinearLayout last = newRow();
        last.addView(key("删除", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteKey();
                }
            }
        }), new LayoutParams(0, dp(40), 1));
        last.addView(key("完成", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmKey();
                }
            }
        }), new LayoutParams(0, dp(40), 1));
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView key(String text, OnClickListener click) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.parseColor("#212121"));
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(click);
        return key;
    }

    /**
     * Converts dp to pixels by screen density, truncating: 40 dp at density 2.75 gives 110.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}

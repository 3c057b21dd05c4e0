/*
 * Wraps the platform NumberPicker so it can be fed from a text adapter: the adapter's texts become
 * the displayed values over indexes 0 to count minus one, and the current item is the picker's
 * value.
 */
package com.meltevel.community.common.weiget.date.wheel;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import wheeladapter.WheelTextAdapter;

/** A scrolling wheel of an adapter's texts (the platform NumberPicker shows and scrolls them). */
public class WheelView extends NumberPicker {

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    private WheelTextAdapter adapter;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Keeps the picker's inner text field from taking focus, so values change by scrolling,
        // not typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the adapter's items; the current item is kept when it still exists. */
    public void setViewAdapter(WheelTextAdapter adapter) {
        this.adapter = adapter;
        // At least one item, so an empty adapter still gives a valid range with one blank text.
        int count = Math.max(1, adapter.getItemsCount());
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence t = adapter.getItemText(i);
            texts[i] = t == null ? "" : t.toString();
        }
        // The old index is clamped to the new last index, for example 10 becomes 4 when five items
        // remain.
        int current = Math.min(getValue(), count - 1);
        // The old texts are dropped before the range changes, so they are never shown against a
        // longer range than they cover.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(count - 1);
        setDisplayedValues(texts);
        setValue(current);
    }

    public WheelTextAdapter getViewAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), index)));
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setItemTextColor(int color) {
        // setTextColor exists only from Android 10; on earlier versions the text keeps its theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
        }
    }

    public void addChangingListener(final OnWheelChangedListener listener) {
        // The picker holds a single value listener, so each call replaces the one set before.
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onChanged(WheelView.this, oldVal, newVal);
            }
        });
    }
}

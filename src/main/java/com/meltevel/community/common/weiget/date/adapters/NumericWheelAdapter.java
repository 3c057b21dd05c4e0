/*
 * Supplies a wheel picker with the consecutive integers from minValue to maxValue, one per row, as
 * text optionally shaped by a format string. Rows use the timepicker item layout with its text and
 * label views.
 */
package com.meltevel.community.common.weiget.date.adapters;

import android.content.Context;
import android.text.TextUtils;

import com.meltevel.community.R;

import wheeladapter.WheelTextAdapter;
import wheelview.ItemHolder;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter extends WheelTextAdapter {

    // Values
    private int minValue;
    private int maxValue;

    // format
    private String labelFormat;
    private String emptyItem;

    /**
     * Default constructor
     */
    public NumericWheelAdapter(Context context) {
        // Defaults to the ten digits 0 to 9.
        this(context, 0, 9);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     *
     * @param minValue     the wheel min value
     * @param maxValue     the wheel max value
     * @param labelFormat  the format string
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String labelFormat) {
        this(context, minValue, maxValue, labelFormat, null);
    }

    /**
     * emptyItem is the text returned for empty rows; both it and labelFormat may be null.
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue, String labelFormat, String emptyItem) {
        super(context, R.layout.timepicker_item, R.id.text, R.id.label);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.labelFormat = labelFormat;
        this.emptyItem = emptyItem;
    }

    @Override
    public int getItemsCount() {
        // Counts both ends, e.g. 1 to 12 gives 12 items. A maxValue of minValue - 1 gives zero
        // items, and anything lower gives a negative count.
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getEmptyItem(int index) {
        return emptyItem;
    }

    @Override
    public CharSequence getItemText(int index) {
        // The index maps to minValue + index. For example, min 1 and index 3 give 4, shown as "04"
        // with format "%02d" or as "4" with no format. An out-of-range index returns null.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return !TextUtils.isEmpty(labelFormat) ? String.format(labelFormat, value) : Integer.toString(value);
        }
        return null;
    }

    @Override
    public void configureItemView(ItemHolder holder) {
        // Sets the text and label view ids on the holder before the base class configures it.
        holder.textResId = R.id.text;
        holder.labelResId = R.id.label;
        super.configureItemView(holder);
    }
}

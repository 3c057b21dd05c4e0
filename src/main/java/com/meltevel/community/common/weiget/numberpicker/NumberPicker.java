package com.meltevel.community.common.weiget.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/** The number wheel of the date-time sheet: the platform NumberPicker. */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

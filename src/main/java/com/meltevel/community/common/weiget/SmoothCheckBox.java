package com.meltevel.community.common.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** The round check mark of a list row. */
public class SmoothCheckBox extends AppCompatCheckBox {

    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Checks or clears the box; the state change is shown at once or with the box's transition. */
    public void setChecked(boolean checked, boolean animate) {
        if (!animate) {
            jumpDrawablesToCurrentState();
        }
        setChecked(checked);
        if (!animate) {
            jumpDrawablesToCurrentState();
        }
    }
}

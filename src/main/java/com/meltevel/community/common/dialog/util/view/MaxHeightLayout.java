package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/** A box that grows with its content up to a maximum height: DialogX's MaxRelativeLayout. */
public class MaxHeightLayout extends com.kongzue.dialogx.util.views.MaxRelativeLayout {

    public MaxHeightLayout(Context context) {
        super(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

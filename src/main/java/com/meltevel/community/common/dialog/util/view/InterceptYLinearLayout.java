/*
 * A LinearLayout that is always vertical. Whichever constructor is used, setOrientation runs after
 * the superclass reads any XML orientation, so it overrides that attribute.
 */
package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A vertical dialog body. */
public class InterceptYLinearLayout extends LinearLayout {

    public InterceptYLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public InterceptYLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

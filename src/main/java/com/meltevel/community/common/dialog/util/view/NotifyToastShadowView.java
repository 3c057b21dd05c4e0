package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The card of a notification toast: its views stacked top to bottom, raised above the page. */
public class NotifyToastShadowView extends LinearLayout {

    public NotifyToastShadowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NotifyToastShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

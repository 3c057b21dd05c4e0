package com.eltenor.tenement.base.widget;

import android.widget.TextView;

/**
 * Status labels of list items: the label text sits on a coloured round-cornered shape.
 */
public final class CornerLabelUtils {

    private CornerLabelUtils() {
    }

    public static void setCircleBackground(TextView label, int drawableRes) {
        if (label != null) {
            label.setBackgroundResource(drawableRes);
        }
    }
}

/*
 * An AppCompatTextView used for a dialog's message. Both constructors pass straight to the
 * superclass.
 */
package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/** A dialog's message text. */
public class ContentTextView extends androidx.appcompat.widget.AppCompatTextView {

    public ContentTextView(Context context) {
        super(context);
    }

    public ContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

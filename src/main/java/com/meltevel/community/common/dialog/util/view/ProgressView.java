/*
 * Adds nothing to DialogX's ProgressView. Both of its constructors pass straight through to that
 * class.
 */
package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/** The wait dialog's spinner: DialogX's ProgressView. */
public class ProgressView extends com.kongzue.dialogx.util.views.ProgressView {

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

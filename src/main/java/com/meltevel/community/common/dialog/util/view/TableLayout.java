/*
 * An android.widget.TableLayout whose two constructors pass straight through. It adds no behaviour
 * of its own.
 */
package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/** The share dialog's grid of share targets. */
public class TableLayout extends android.widget.TableLayout {

    public TableLayout(Context context) {
        super(context);
    }

    public TableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

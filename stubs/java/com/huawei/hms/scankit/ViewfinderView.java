package com.huawei.hms.scankit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the HMS Scan Kit (not served): the viewfinder frame drawn over the preview; a plain
 * view here.
 */
public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

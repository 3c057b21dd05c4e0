package com.eltenor.tenement.base.architecture.widget.xrecycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

/**
 * The XRecyclerView that list layouts of pages and dialogs use.
 */
public class XRecyclerViewPld extends XRecyclerView {

    public XRecyclerViewPld(@NonNull Context context) {
        super(context);
    }

    public XRecyclerViewPld(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

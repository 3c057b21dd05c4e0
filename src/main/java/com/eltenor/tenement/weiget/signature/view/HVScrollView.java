package com.eltenor.tenement.weiget.signature.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame around the signature pad (the pad takes the touches itself, so it does not scroll).
 */
public class HVScrollView extends FrameLayout {

    public HVScrollView(Context context) {
        super(context);
    }

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

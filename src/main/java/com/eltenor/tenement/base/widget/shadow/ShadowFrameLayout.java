/*
 * Makes a FrameLayout a shadowed card through the shared applyShadow in ShadowLinearLayout.
 */
package com.eltenor.tenement.base.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card: white, round-cornered, lifted by a shadow.
 */
public class ShadowFrameLayout extends FrameLayout {

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so a background set in XML is already in place and is kept.
        ShadowLinearLayout.applyShadow(this);
    }
}

/*
 * Makes a LinearLayout a shadowed card: a card background drawable unless one is already set, plus
 * a 4 dp elevation. The helper is package-visible so ShadowFrameLayout can reuse it.
 */
package com.eltenor.tenement.base.widget.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.eltenor.tenement.base.widget.R;

/**
 * A card: white, round-cornered, lifted by a shadow.
 */
public class ShadowLinearLayout extends LinearLayout {

    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyShadow(this);
    }

    static void applyShadow(View view) {
        // Only fills in a missing background, so one from XML or set earlier wins.
        if (view.getBackground() == null) {
            view.setBackgroundResource(R.drawable.base_shadow_card);
        }
        // Example: density 3 gives 12 px of elevation.
        view.setElevation(4 * view.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for LoopView 0.2 (com.weigan.loopview.LoopView), a wheel-picker library that no registry serves.
// Program code only names the type (LayoutWheelDateBinding) and calls none of its members, so this is the
// view with its layout constructors.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoopView extends View {

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/** An item's icon in the iOS-style menus and share sheets. */
public class IOSItemImageView extends androidx.appcompat.widget.AppCompatImageView {

    public IOSItemImageView(Context context) {
        super(context);
    }

    public IOSItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

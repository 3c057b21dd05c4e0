package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An item's icon in the iOS-style menus and share sheets; it darkens while its item is pressed. */
public class IOSItemImageView extends AppCompatImageView {

    public IOSItemImageView(Context context) {
        super(context);
    }

    public IOSItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void press() {
        setColorFilter(Color.argb(60, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
    }

    public void release() {
        clearColorFilter();
    }
}

package com.meltevel.community.common.dialog.util.view;

import android.content.Context;
import android.util.AttributeSet;

/** The dialogs' screenshot background: DialogX's view of the same name. */
public class ActivityScreenShotImageView extends com.kongzue.dialogx.util.views.ActivityScreenShotImageView {

    public ActivityScreenShotImageView(Context context) {
        super(context);
    }

    public ActivityScreenShotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Loading-state callback that shows the empty-data layout and returns true from allowReload.
 */
package com.meltevel.intellectualproperty.load;

import android.content.Context;
import android.view.View;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.intellectualproperty.R;

public class EmptyCallback extends Callback {

    /**
     * Public and mutable, so other code can change the layout that getLayoutId returns.
     */
    public static int layoutId = R.layout.data_empty_view;

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected boolean allowReload(Context context, View view) {
        return true;
    }
}

/*
 * Loading-state callback that shows the loading layout.
 */
package com.meltevel.intellectualproperty.load;

import android.content.Context;
import android.view.View;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.intellectualproperty.R;

public class LoadingCallback extends Callback {
    @Override
    protected int getLayoutId() {
        return R.layout.data_loading_view;
    }

    /**
     * Overridden to return true for every context and view, as EmptyCallback does.
     */
    @Override
    protected boolean allowReload(Context context, View view) {
        return true;
    }
}

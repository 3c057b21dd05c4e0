/*
 * Loading placeholder for patrol sign-in items built on data_patrol_sign_item_loading_view and
 * returning true from allowReload; the task loading callback inherits both.
 */
package com.meltevel.intellectualproperty.load.loading;

import android.content.Context;
import android.view.View;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.intellectualproperty.R;

public class PatrolSignItemLoadingCallback extends Callback {

    @Override
    protected int getLayoutId() {
        return R.layout.data_patrol_sign_item_loading_view;
    }

    @Override
    protected boolean allowReload(Context context, View view) {
        return true;
    }
}

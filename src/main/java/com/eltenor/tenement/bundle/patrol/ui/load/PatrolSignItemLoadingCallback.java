/*
 * Loading state built from data_patrol_sign_item_loading_view, with onReloadEvent returning true;
 * PatrolSignTaskLoadingCallback inherits both and only adds a message.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import android.content.Context;
import android.view.View;

import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.loading.callback.Callback;

public class PatrolSignItemLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.data_patrol_sign_item_loading_view;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}

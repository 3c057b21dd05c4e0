/*
 * Error placeholder inflating data_patrol_sign_item_error_view, the layout the offline, point and
 * task error callbacks inherit.
 */
package com.meltevel.intellectualproperty.load.error;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.intellectualproperty.R;

public class PatrolSignItemErrorCallback extends Callback {

    @Override
    protected int getLayoutId() {
        return R.layout.data_patrol_sign_item_error_view;
    }
}

/*
 * Error state built from data_patrol_sign_item_error_view; its subclasses reuse the layout and set
 * their own message_text.
 */
package com.eltenor.tenement.bundle.patrol.ui.load;

import com.eltenor.tenement.bundle.patrol.R;
import com.meltevel.community.common.loading.callback.Callback;

public class PatrolSignItemErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.data_patrol_sign_item_error_view;
    }
}

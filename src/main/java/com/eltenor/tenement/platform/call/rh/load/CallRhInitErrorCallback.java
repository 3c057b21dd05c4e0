package com.eltenor.tenement.platform.call.rh.load;

import com.eltenor.tenement.platform.call.rh.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * Shown when the call cannot be set up: the reason and a close button.
 */
public class CallRhInitErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.call_rh_init_error_view;
    }
}

package com.eltenor.tenement.platform.call.rh.load;

import com.eltenor.tenement.platform.call.rh.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * Shown while the call is being set up.
 */
public class CallRhInitLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.call_rh_init_loading_view;
    }
}

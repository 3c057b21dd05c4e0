/*
 * Loading-state callback whose view is built from the me202_data_connect_loading_view layout
 * returned by onCreateView.
 */
package com.eltenor.tenement.platform.ble.me202.ui.load;

import com.eltenor.tenement.platform.ble.me202.R;
import com.meltevel.community.common.loading.callback.Callback;

public class Me202ConnectLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.me202_data_connect_loading_view;
    }
}

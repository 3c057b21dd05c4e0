/*
 * Loading-state callback that shows the data-error layout and does not override allowReload.
 */
package com.meltevel.intellectualproperty.load;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.intellectualproperty.R;

public class ErrorCallback extends Callback {
    @Override
    protected int getLayoutId() {
        return R.layout.data_error_view;
    }
}

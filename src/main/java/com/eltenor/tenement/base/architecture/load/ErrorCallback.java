/*
 * Error placeholder backed by a fixed layout resource. It overrides only onCreateView, leaving
 * reload handling to the base Callback.
 */
package com.eltenor.tenement.base.architecture.load;

import com.eltenor.tenement.base.architecture.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * 缺省的错误占位图
 */

public class ErrorCallback extends Callback{
    @Override
    protected int onCreateView() {
        return R.layout.data_error_view;
    }
}

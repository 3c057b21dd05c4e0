/*
 * Loading placeholder with a fixed layout resource. Like the empty placeholder, it overrides
 * onReloadEvent to return true instead of inheriting the base Callback behaviour.
 */
package com.eltenor.tenement.base.architecture.load;

import android.content.Context;
import android.view.View;

import com.eltenor.tenement.base.architecture.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * 缺省的加载中占位图
 */
public class LoadingCallback extends Callback{
    @Override
    protected int onCreateView() {
        return R.layout.data_loading_view;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}

/*
 * Placeholder shown when loaded data is empty. Its view layout comes from a static field rather
 * than a fixed resource, and onReloadEvent is overridden to return true.
 */
package com.eltenor.tenement.base.architecture.load;

import android.content.Context;
import android.view.View;

import com.eltenor.tenement.base.architecture.R;
import com.meltevel.community.common.loading.callback.Callback;

/**
 * 缺省的占位图，加载服务设置
 */
public class EmptyCallback extends Callback{
    /**
     * 占位视图布局，可在外部修改
     */
    public static int emptyViewLayout = R.layout.data_empty_view;

    @Override
    protected int onCreateView() {
        return emptyViewLayout;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}

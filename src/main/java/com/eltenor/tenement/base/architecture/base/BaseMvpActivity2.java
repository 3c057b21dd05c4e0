/*
 * Adds a presenter to BaseActivity2: it is created in onInitView after the binding and title bar
 * exist, then initContent runs, and onDestroy destroys and clears it before the framework destroy.
 */
package com.eltenor.tenement.base.architecture.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

/**
 * Activity基类
 *
 * @param <VB> 视图绑定
 * @param <P>  Presenter
 */
public abstract class BaseMvpActivity2<VB extends ViewBinding, P extends Destroyable> extends BaseActivity2<VB> {

    protected P presenter;

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Created before initContent so content setup can already call the presenter.
        presenter = createPresenter();
        initContent(savedInstanceState);
    }

    /**
     * 初始化内容
     *
     * @param savedInstanceState
     */
    protected abstract void initContent(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }
}

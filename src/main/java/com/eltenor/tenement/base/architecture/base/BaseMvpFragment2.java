/*
 * Adds a presenter and an argument hook to BaseFragment2: initArguments runs in onCreate before
 * any view exists, a presenter is made on each view's first resume, and it is destroyed when that
 * view is destroyed.
 */
package com.eltenor.tenement.base.architecture.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment基类
 *
 * @param <VB> 视图绑定
 * @param <P>  Presenter
 */
public abstract class BaseMvpFragment2<VB extends ViewBinding, P extends Destroyable> extends BaseFragment2<VB> {

    protected P presenter;

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments(savedInstanceState);
    }

    /**
     * 初始化参数
     *
     * @param savedInstanceState 保存或恢复的实例
     */
    protected void initArguments(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected final void onInitView() {
        presenter = createPresenter();
        initViews();
    }

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    @Override
    public void onDestroyView() {
        // Because onCreateView resets the resumed flag, a recreated view gets a fresh presenter on
        // its next first resume.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroyView();
    }
}

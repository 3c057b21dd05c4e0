/*
 * Adds a presenter to BaseFragment: it is created and attached in onActivityCreated and detached
 * in onDestroy. lazyLoad is called at that point and again on every visibility-hint change, with
 * userVisible holding the latest hint.
 */
package com.meltevel.intellectualproperty.base.fragment;

import android.os.Bundle;

import com.meltevel.intellectualproperty.base.presenter.BasePresenter;

/**
 * 继承MVP的封装父Fragment，对懒加载，presenter进行了一些封装
 *
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends BaseFragment {
    protected P presenter;
    protected boolean userVisible;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = createPresenter();
        //noinspection unchecked
        presenter.attachView((V) this);
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        lazyLoad();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    //懒加载方法
    protected abstract void lazyLoad();

    //创建当前fragment的presenter
    protected abstract P createPresenter();
}

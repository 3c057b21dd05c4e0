/*
 * Adds a presenter to the lazy-loading tab fragment: each time the view is created, the subclass
 * makes a new presenter and it is attached to this fragment as its view, and on destroy the
 * current presenter is detached.
 */
package com.meltevel.intellectualproperty.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.meltevel.intellectualproperty.base.presenter.BasePresenter;

/**
 * fragment基类-MVP模式
 */
public abstract class BaseMvpTabFragment<V, P extends BasePresenter<V>> extends BaseTabFragment {
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Null when no view was ever created, since createPresenter only runs in onViewCreated.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        presenter.attachView((V) this);
        // The presenter is attached before super.onViewCreated because the base class may call
        // initData from there, and that code can use the presenter.
        super.onViewCreated(view, savedInstanceState);
    }

}

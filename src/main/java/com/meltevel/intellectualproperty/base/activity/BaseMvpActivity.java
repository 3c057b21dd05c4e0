/*
 * Adds a presenter lifecycle to AppActivity: after the base onCreate finishes, it creates the
 * presenter, attaches this activity as its view and then runs initData2(). The presenter is
 * detached after the base onDestroy.
 */
package com.meltevel.intellectualproperty.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;

/**
 * 有Mvp模型基类
 *
 * 泛型E: 标识子类需要的事件
 */
public abstract class BaseMvpActivity<V, P extends BasePresenter<V>, E extends BaseEvent> extends AppActivity<E> {

    protected P presenter;

    protected abstract P createPresenter();

    protected abstract void initData2();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // A null presenter is allowed; both attach and detach are then skipped.
        if (null != presenter) {
            // This cast is unchecked, so the subclass itself must implement V.
            presenter.attachView((V) this);
        }
        initData2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }
}

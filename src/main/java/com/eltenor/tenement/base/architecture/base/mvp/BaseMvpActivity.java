/*
 * Adds a presenter to AppActivity: after the parent's onCreate it builds one via createPresenter,
 * passes this activity to it with setValue, then calls initData2; onDestroy clears it.
 */
package com.eltenor.tenement.base.architecture.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.eltenor.tenement.base.architecture.base.event.BaseEvent;

import wrapper.ValueHolder;

public abstract class BaseMvpActivity<V, P extends ValueHolder<V>,E extends BaseEvent> extends AppActivity<E> {

  protected P presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must implement V, and a null presenter is allowed.
            presenter.setValue((V) this);
        }
        initData2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    protected abstract void initData2();
    protected abstract P createPresenter();
}

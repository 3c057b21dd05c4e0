/*
 * MVP fragment base without the title shell. onCreateView inflates getLayoutId and registers on
 * the default EventBus, and onViewCreated binds ButterKnife, then calls initView and initData.
 * onActivityCreated creates and attaches the presenter and calls lazyLoad. Each BaseEvent posted
 * on the bus reaches handleEvent on the main thread until onDestroy detaches the presenter and
 * unregisters.
 */
package com.meltevel.intellectualproperty.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: MVP Fragment基类（新版本）
 * 只做基本的抽象
 */
public abstract class BaseMvpNewFragment<V, P extends BasePresenter<V>> extends Fragment {
    protected Context context;
    protected View rootView;
    protected LayoutInflater layoutInflater;
    protected Unbinder unbinder;
    protected P presenter;
    protected boolean userVisible;

    protected abstract int getLayoutId();
    protected abstract void initView(View rootView);
    protected abstract void initData();
    protected abstract void lazyLoad();
    protected abstract P createPresenter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = createPresenter();
        //noinspection unchecked
        presenter.attachView((V) this);
        lazyLoad();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        layoutInflater = inflater;
        rootView = inflater.inflate(getLayoutId(), container, false);
        context = getActivity();
        viewCreated = true;
        // onCreateView runs again whenever the view is rebuilt, and EventBus throws on a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // This can run before onActivityCreated, while presenter is still null, so lazyLoad
        // implementations must cope with both orders.
        lazyLoad();
    }

    private boolean viewCreated = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration outlives the view, so events keep arriving between onDestroyView and here;
        // handlers must not assume a view exists.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        viewCreated = false;
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BaseEvent event) {
        handleEvent(event);
    }

    /**
     * Empty by default; every posted BaseEvent passes through it whatever its Event value, so
     * overrides must filter.
     */
    protected void handleEvent(BaseEvent event) {
        //供子类重写
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initData();
    }
}

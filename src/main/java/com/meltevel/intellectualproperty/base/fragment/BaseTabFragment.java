/*
 * Runs a tab fragment's initData once per created view, but only after the view exists and the tab
 * has been reported visible through setUserVisibleHint, in whichever order those two events
 * arrive. onViewCreated and setUserVisibleHint each set their flag and call loadDataIfReady.
 * onDestroyView resets the flags and drops the cached layout, so a rebuilt view inflates, binds
 * and loads again.
 */
package com.meltevel.intellectualproperty.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltevel.community.ui.toast.ToastUtil;

/**
 * fragment基类
 */
public abstract class BaseTabFragment extends Fragment {
    // 当前fragment view是否已经创建完成
    private boolean viewCreated = false;

    // 标记用户可见
    private boolean userVisible = false;

    //标记需要加载，未加载
    private boolean dataPending = true;

    protected Unbinder unbinder;
    private View rootView;

    protected abstract void initData();

    protected abstract int getLayoutId();


    /**
     * Example: a true hint before the view exists only sets userVisible, and the later
     * onViewCreated sets viewCreated and loads. Clearing dataPending afterwards stops repeated
     * true hints from loading again.
     */
    private void loadDataIfReady() {
        if (viewCreated && userVisible && dataPending) {
            initData();
            dataPending = false;
        }
    }

    /**
     * 显示Toast
     */
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in a field until the view is destroyed, and is bound once per
        // view.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // With rootView cleared, the next onCreateView inflates and binds a new layout instead of
        // returning the old one.
        rootView = null;
        dataPending = true;
        viewCreated = false;
        // Because userVisible is reset, a rebuilt view does not load until
        // setUserVisibleHint(true) arrives again.
        userVisible = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true; // View 被创建
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser; // 用户可见
        if (isVisibleToUser)
            loadDataIfReady();
    }

}

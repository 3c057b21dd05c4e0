/*
 * Base fragment for ViewPager pages that runs lazyLoad once, the first time the page is both
 * visible and has a view, and reports later shows and hides. Whichever of onViewCreated or
 * setUserVisibleHint first sees both calls lazyLoad, then onVisibleChanged(true). Hiding a shown
 * page calls onVisibleChanged(false). State resets in onCreate and onDestroy, so a recreated
 * fragment loads again.
 */
package com.meltevel.intellectualproperty.base;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.View;

/**
 * 解决viewpager配合懒加载与view的重用
 */
public class BaseViewPagerFragment extends Fragment {

    /**
     * 是否首次加载
     */
    private boolean firstLoad;
    /**
     * 是否重用
     */
    private boolean reuseView;
    /**
     * 是否处于可见状态
     */
    private boolean loaded;
    /**
     * view缓存
     */
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is cached; later onViewCreated calls keep rootView and report no
        // visibility here.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (firstLoad) {
                    lazyLoad();
                    firstLoad = false;
                }
                onVisibleChanged(true);
                loaded = true;
            }
        }
        super.onViewCreated(reuseView ? rootView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // ViewPager may set the hint before any view exists; onViewCreated handles that case once
        // the view is made.
        if (rootView == null)
            return;

        if (firstLoad && isVisibleToUser) {
            lazyLoad();
            firstLoad = false;
        }

        if (isVisibleToUser) {
            onVisibleChanged(true);
            loaded = true;
        } else {
            if (loaded) {
                loaded = false;
                onVisibleChanged(false);
            }
        }
    }

    /**
     * 初始化数据
     */
    protected void lazyLoad() {

    }

    /**
     * 可见状态改变
     */
    protected void onVisibleChanged(boolean visible) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    private void resetState() {
        firstLoad = true;
        reuseView = true;
        loaded = false;
        rootView = null;
    }
}

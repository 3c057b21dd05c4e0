/*
 * Serves as a base activity for ButterKnife-bound screens that use abstract lifecycle hooks.
 * onCreate runs swipe-back setup around super.onCreate and the onAfterCreate hook. It then marks
 * the activity active, registers it in ActivityStack, calls initPresenter, binds views, adjusts
 * the status bar and calls initView, initData and initListener in that order. onDestroy reverses
 * the active flag, the binding and the registration. ButterKnife binding and the title-bar lookup
 * need the layout set by the time they run, and onAfterCreate and initPresenter are the hooks that
 * run before them.
 */
package com.meltevel.intellectualproperty.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.ui.tip.ToastUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseAppActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {
    /*ButterKnife区*/
    private Unbinder unbinder;
    /** Activity是否处于活动状态 */
    private boolean isActive = false;

    /**
     * Null when isSupportSwipeBack is overridden to return false.
     */
    protected BGASwipeBackHelper swipeBackHelper;

    /*-- 开启屏幕适配 --*/
    protected boolean isAutoSizeEnabled() {
        return true;
    }

    /**
     * Returning true puts the activity into full-screen mode in applySystemBars.
     */
    public boolean isTitleBarTransparent() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    public int getTitleBarId() {
        // 0 means no title bar, so applySystemBars skips the lookup.
        return 0;
    }

    protected final int getColorCompat(int resColor) {
        return ContextCompat.getColor(this, resColor);
    }

    /* Activity相关区 */
    @Override
    public void C5() {
    }

    @Override
    public void Z3() {
        swipeBackHelper.n();
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    public final void runOnUiThreadIfActive(Runnable action) {
        // The action is dropped until onCreate sets the flag and again after onDestroy clears it.
        if (!isActive) {
            return;
        }

        runOnUiThread(action);
    }

    public final void showToastById(int resId) {
        ToastUtil.showRes(resId);
    }

    public final void showToast(String str) {
        // Null or empty text shows no toast.
        if (StringUtils2.isEmpty(str)) {
            return;
        }

        ToastUtil.show(str);
    }

    @Override
    public void finish() {
        super.finish();
        if (isSupportSwipeBack() && swipeBackHelper != null) {
            swipeBackHelper.d();
        }
    }

    protected void onAfterCreate() {
    }

    private void applySystemBars() {
        View titleBarView = null;
        if (getTitleBarId() != 0) {
            titleBarView = findViewById(getTitleBarId());
        }
        // Only a title bar that is found and visible makes the status bar transparent and gets
        // fitted under it.
        if (titleBarView != null
                && titleBarView.getVisibility() == View.VISIBLE) {
            StatusBarUtils.setTransparentStatusBar(this);
            StatusBarUtils.fitTitleBar(this, titleBarView);
        }
        if (isTitleBarTransparent()) {
            StatusBarUtils.setFullScreen(this);
        }
    }

    private void initSwipeBack() {
        if (isSupportSwipeBack()) {
            swipeBackHelper = new BGASwipeBackHelper(this, this);
            // 设置阴影资源 id
            swipeBackHelper.m(R.drawable.bga_sbl_shadow);
        }
    }

    @Override
    public Resources getResources() {
        if (isAutoSizeEnabled()) {
            // Density is set again on each call, as in the other base activity, so lookups match
            // the autosize setting.
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), AutoSizeConfig.getInstance().getDesignWidthInDp());
        } else {
            AutoSizeCompat.cancelAdapt(super.getResources());
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // With swipe-back on, the helper handles back and super is not called.
        if (isSupportSwipeBack()) {
            // 为了兼容滑动返回，这里就不用 super 了
            if (swipeBackHelper.l()) {
                return;
            }
            swipeBackHelper.c();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initSwipeBack();
        super.onCreate(savedInstanceState);
        this.onAfterCreate();
        if (isSupportSwipeBack()) {
            //在super的onCreate方法之后执行
            swipeBackHelper.f();
        }
        // Set before the hooks run, so runOnUiThreadIfActive works inside initView, initData and
        // initListener.
        isActive = true;
        // Registration here is paired with removal in onDestroy.
        ActivityStack.getInstance().addActivity(this);
        initPresenter();
        /*ButterKnife区*/
        unbinder = ButterKnife.bind(this);
        applySystemBars();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
        // This assumes onCreate reached the ButterKnife bind, since unbinder is assigned only
        // there.
        unbinder.unbind();
        ActivityStack.getInstance().removeActivity(this);
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public abstract void initData();

    public abstract void initPresenter();

    public abstract void initListener();

    public abstract void initView();

    public AppCompatActivity getAppCompatActivity() {
        return this;
    }
}

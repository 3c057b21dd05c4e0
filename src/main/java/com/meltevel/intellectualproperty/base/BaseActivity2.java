/*
 * Serves as a generic base activity whose content view comes from a ViewBinding inflated by
 * reflection from the subclass's type argument. onCreate runs in a fixed order: swipe-back helper
 * creation, super.onCreate, route-extra injection, the onPreCreate hook, swipe-back setup, binding
 * inflation and setContentView, title bar lookup, status-bar setup and finally onViewReady.
 * Subclasses change behaviour through the isFullScreen, hasTitleBar, isSwipeBackEnabled and
 * isAutoSizeEnabled overrides. It also gives toast, loading-dialog and density-adaptation helpers.
 */
package com.meltevel.intellectualproperty.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.ui.tip.LoadingDialogUtil;
import com.meltevel.community.ui.tip.ToastUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.widget.titlebar.OnTitleBarListener;
import com.meltevel.widget.titlebar.TitleBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseActivity2<VB extends ViewBinding> extends AppCompatActivity implements BGASwipeBackHelper.Delegate, OnTitleBarListener {
    /**
     * Assigned in onCreate before initTitleBar and onViewReady run.
     */
    protected VB binding;
    protected BGASwipeBackHelper swipeBackHelper;

    /**
     * Looked up by R.id.title_bar, and null when the layout has no such view.
     */
    private TitleBar titleBar;

    /*-- 开启屏幕适配 --*/
    protected boolean isAutoSizeEnabled() {
        return true;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Subclasses turn swipe-back off by overriding isSwipeBackEnabled, as InitActivity does.
        return isSwipeBackEnabled();
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    public int getColorCompat(@ColorRes int resColor) {
        return ContextCompat.getColor(this.getContext(), resColor);
    }

    /**
     * Set up status bar & title bar
     */
    private void applySystemBars() {
        // The status bar turns transparent whenever hasTitleBar is true, but fitting happens only
        // if the title bar view was found.
        if (hasTitleBar()) {
            StatusBarUtils.setTransparentStatusBar(this);
            if (titleBar != null) {
                StatusBarUtils.fitTitleBar(this, titleBar);
            }
        }

        if (isFullScreen()) {
            StatusBarUtils.setFullScreen(this);
        }
    }

    private void initSwipeBack() {
        // The helper exists only when swipe-back is supported, so every other use first checks
        // isSupportSwipeBack or null.
        if (isSupportSwipeBack()) {
            swipeBackHelper = new BGASwipeBackHelper(this, this);
            // 设置阴影资源 id
            swipeBackHelper.m(R.drawable.bga_sbl_shadow);
        }
    }

    private void initTitleBar() {
        // This depends on binding having been inflated first.
        titleBar = binding.getRoot().findViewById(R.id.title_bar);
        if (titleBar == null) {
            return;
        }
        titleBar.setOnTitleBarListener(this);
    }

    //---------------------- Override Begin --------------------------

    @Override
    public void Z3() {
        swipeBackHelper.n();
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void C5() {
    }

    public void hideLoadingDialog() {
        dismissLoading();
    }

    public void dismissLoading() {
        LoadingDialogUtil.dismiss();
    }

    public void showToast(String message) {
        showToastMessage(message);
    }

    public void showToastById(int stringId) {
        // This goes through LoadingDialogUtil, while showMessage uses ToastUtil and skips empty
        // text.
        LoadingDialogUtil.showTextRes(stringId);
    }

    public void showInfoToast(String message) {
        LoadingDialogUtil.showInfo(message);
    }

    public void showToastMessage(String message) {
        LoadingDialogUtil.showText(message);
    }

    @Override
    public void finish() {
        super.finish();
        if (isSupportSwipeBack() && swipeBackHelper != null) {
            swipeBackHelper.d();
        }
    }

    public void showLoadingDialog(String loadingMessage) {
        LoadingDialogUtil.showLoading(loadingMessage);
    }

    @Override
    public Resources getResources() {
        if (isAutoSizeEnabled()) {
            // The density is set again on every call, so each resource lookup through this
            // activity sees the adapted density, or the reset one when adaptation is off.
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), AutoSizeConfig.getInstance().getDesignWidthInDp());
        } else {
            AutoSizeCompat.cancelAdapt(super.getResources());
        }
        return super.getResources();
    }

    public void showMessage(String message) {
        if (StringUtils2.isEmpty(message)) {
            return;
        }
        ToastUtil.show(message);
    }

    @Override
    public void onBackPressed() {
        // With swipe-back on, back is handled by the helper and super.onBackPressed is never
        // called.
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
        // The helper is created before super.onCreate, and its setup call comes after it.
        initSwipeBack();
        super.onCreate(savedInstanceState);
        // Injects route extras into ARouter-annotated fields before any hook reads them.
        ARouter.getInstance().inject(this);
        onPreCreate(savedInstanceState);
        if (isSupportSwipeBack()) {
            //在super的onCreate方法之后执行
            swipeBackHelper.f();
        }
        // 通过反射调用 ViewBinding 的 inflate 方法
        Class<VB> type = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        try {
            // Each generated binding class has a static inflate(LayoutInflater), so invoke is
            // called with a null target.
            Method method = type.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (VB) method.invoke(null, getLayoutInflater());

            setContentView(binding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // A failure is only printed and onCreate continues with binding still null.
            e.printStackTrace();
        }
        initTitleBar();
        applySystemBars();
        // Called last, so subclasses can rely on binding, the title bar and the system-bar
        // settings.
        onViewReady(savedInstanceState);
    }

    /**
     * what to do when onCreate()
     */
    protected void onPreCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button acts like the back key.
        onBackPressed();
    }

    /**
     * what to do when onViewReady()
     */
    protected abstract void onViewReady(Bundle savedInstanceState);

    /**
     * This and the accessors below return the activity itself under different types.
     */
    public Context asContext() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public AppCompatActivity getAppCompatActivity() {
        return this;
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    public TitleBar getTitleBar() {
        return titleBar;
    }
}

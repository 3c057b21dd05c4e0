/*
 * Base activity that builds its screen from a ViewBinding chosen by the subclass's generic type
 * argument, then sets up swipe-to-close, the title bar, the status bar and density adaptation
 * around it. onCreate fixes the order: swipe helper, framework create, optional AppLikeManager
 * start-up, ARouter injection, onBeforeInitView, forward animation, binding inflation and
 * setContentView, title bar lookup, status bar setup, and finally onInitView. Back presses from
 * the system or the title bar's left button are first offered to fragments implementing
 * BackPressedHandler and then go through the swipe helper. The show and hide helpers forward
 * messages to ProgressHud and ToastUtils.
 */
package com.eltenor.tenement.base.architecture.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import titlebar.TitleBarClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

import applike.AppLikeManager;

import backpress.BackPressedHandler;

import hud.ProgressHud;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * Activity基类
 *
 * @param <VB> 视图绑定
 */
public abstract class BaseActivity2<VB extends ViewBinding> extends AppCompatActivity implements BGASwipeBackHelper.Delegate, TitleBarClickListener {

    /**
     * Filled in onCreate by reflection and null before that, so it cannot be used in
     * onBeforeInitView.
     */
    protected VB viewBinding;
    /**
     * The view with id title_bar inside the binding root, or null when the layout has none;
     * initStatusBar and getTitleBar both read it.
     */
    private TitleBar titleBar;
    // 用于关闭侧滑的功能辅助类对象
    protected BGASwipeBackHelper swipeBackHelper;

    /**
     * 是否检测app启动状态
     *
     * @return
     */
    protected boolean checkAppLikeInitialized() {
        return true;
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        // Immersive mode comes first and the title bar is then padded for the status bar; with no
        // title bar the padding step is skipped but immersion still applies.
        if (enableStatusBarImmersive()) {
            StatusBarUtils.immersive(this);
            if (titleBar != null) {
                StatusBarUtils.fitStatusBar(this, titleBar);
            }
        }
        if (enableStatusBarDarkMode()) {
            StatusBarUtils.setDarkMode(this);
        }
    }

    /**
     * 是否启用侧滑关闭
     *
     * @return
     */
    protected boolean enableSwipeBack() {
        return true;
    }

    /**
     * 是否启用适配
     *
     * @return
     */
    protected boolean enableAutoConvertDensity() {
        return true;
    }

    /**
     * 默认启用沉浸式
     *
     * @return
     */
    protected boolean enableStatusBarImmersive() {
        return true;
    }

    /**
     * 是否启用状态栏深色模式，默认不启用
     *
     * @return
     */
    protected boolean enableStatusBarDarkMode() {
        return false;
    }

    /**
     * 初始化侧滑关闭功能
     */
    private void initSwipeBackFinish() {
        // When enableSwipeBack returns false, swipeBackHelper stays null and the swipe branches in
        // finish and onBackPressed are not taken.
        if (isSupportSwipeBack()) {
            swipeBackHelper = new BGASwipeBackHelper(this, this);
            // 设置滑动返回的阴影
            swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // Must run after the binding is inflated, because the search starts at its root view.
        titleBar = viewBinding.getRoot().findViewById(R.id.title_bar);
        if (titleBar == null) {
            return;
        }
        // Routes left, right and title clicks to this activity; the left click ends up in
        // onBackPressed.
        titleBar.setTitleBarClickListener(this);
    }

    /**
     * 隐藏键盘的方法判断触摸点是否在EditView上
     *
     * @param v     当前焦点View
     * @param event 触摸事件
     * @return 隐藏 true ，否则 false
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding, and the bounds test is strict: for an
        // EditText at screen (100, 200) sized 300 by 80, right is 400 and bottom is 280, so a
        // touch at (250, 240) keeps the keyboard while (400, 240) on the edge hides it.
        boolean shouldHide = false;
        if (v instanceof EditText) {
            shouldHide = true;
            int[] location = {0, 0};
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 如果焦点是EditeText，点击的范围在.EditeText内则不隐藏键盘
                shouldHide = false;
            }
        }
        return shouldHide;
    }

    /**
     * 绑定基础组件
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Forcing font scale to 1.0 makes text size ignore the system font-size setting;
        // getResources also tells AutoSize to exclude font scale.
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    /**
     * Only ACTION_DOWN is examined, and the event is always passed on to super, so hiding the
     * keyboard never consumes the touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 获得当前得到焦点的View
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus can be null, in which case isShouldHideKeyboard returns false
            // because null is not an EditText.
            View v = getCurrentFocus();
            // 判断用户点击的是否是输入框以外的区域，若是则隐藏键盘
            if (isShouldHideKeyboard(v, event)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // The swipe helper's backward animation runs after the activity is marked finishing, and
        // only when the helper was created.
        super.finish();
        if (isSupportSwipeBack()) {
            if (swipeBackHelper != null) {
                swipeBackHelper.executeBackwardAnim();
            }
        }
    }

    public int getColorOfRes(@ColorRes int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    @Override
    public Resources getResources() {
        // Runs on every resources request, so density adaptation is reapplied each time; with
        // adaptation on, density is recomputed from the screen width against the design width in
        // dp, and with it off any adaptation is cancelled.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        if (enableAutoConvertDensity()) {
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), AutoSizeConfig.getInstance().getDesignWidthInDp());
        } else {
            AutoSizeCompat.cancelAdapt(super.getResources());
        }
        return super.getResources();
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void hideProgress() {
        ProgressHud.dismissProgress();
    }

    /**
     * 拦截返回
     *
     * @return
     */
    protected boolean interceptBackPressed() {
        // Fragments are asked in the order the fragment manager lists them, and the first one
        // whose onHandleBackPressed returns true stops the search and consumes the press.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment f : fragments) {
                if (f instanceof BackPressedHandler) {
                    if (((BackPressedHandler) f).onHandleBackPressed()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return enableSwipeBack();
    }

    @Override
    public void onBackPressed() {
        // Fragment interception comes first, so a fragment can swallow the press before any swipe
        // animation or framework back handling runs.
        if (interceptBackPressed()) {
            return;
        }
        if (isSupportSwipeBack()) {
            // A press during an in-progress swipe is ignored so the two close paths do not
            // overlap.
            if (swipeBackHelper.isSliding()) {
                return;
            }
            swipeBackHelper.backward();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The swipe helper is built before super.onCreate and before the forward animation below
        // uses it.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        // AppLikeManager is initialised only when not already done. Subclasses returning false from
        // checkAppLikeInitialized skip this entirely.
        if (checkAppLikeInitialized()) {
            if (!AppLikeManager.isInitialized()) {
                AppLikeManager.init(getApplication());
            }
        }
        // Injection happens before onBeforeInitView and onInitView, so routed extras are already
        // in fields when those hooks run.
        ARouter.getInstance().inject(this);
        onBeforeInitView(savedInstanceState);
        if (isSupportSwipeBack()) {
            swipeBackHelper.executeForwardAnim();
        }
        // The first type argument of the direct generic superclass is taken as the binding class,
        // so every subclass must name the concrete binding as the first argument of the class it
        // extends.
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> classVB = (Class<VB>) parameterizedType.getActualTypeArguments()[0];
        try {
            Method methodVBInflate = classVB.getDeclaredMethod("inflate", LayoutInflater.class);
            // The binding's static inflate(LayoutInflater) is invoked with a null receiver.
            viewBinding = (VB) methodVBInflate.invoke(null, getLayoutInflater());
            setContentView(viewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            // Any reflection failure stops onCreate with a RuntimeException, so the screen is
            // never shown without a binding.
            throw new RuntimeException(e);
        }
        // The title bar must be found before initStatusBar, which pads it, and both run before
        // onInitView so subclasses see a finished layout.
        initTitleBar();
        initStatusBar();
        onInitView(savedInstanceState);
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState
     */
    protected abstract void onInitView(Bundle savedInstanceState);

    /**
     * 绑定视图前
     *
     * @param savedInstanceState
     */
    protected void onBeforeInitView(Bundle savedInstanceState) {

    }

    @Override
    public void onLeftClick(View v) {
        // Sends the title bar's left button through the same fragment interception and swipe logic
        // as the system back key.
        onBackPressed();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    public void onShowToast(String msg) {
        showToast(msg);
    }

    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called when the user completes a swipe; the helper then closes the activity.
        swipeBackHelper.swipeBackward();
    }

    public void showError(String msg) {
        ProgressHud.showError(msg);
    }

    public void showProgress(String msg) {
        // Unlike the fragment base, these calls do not pass the activity to ProgressHud.
        ProgressHud.showProgress(msg);
    }

    public void showSuccess(String msg) {
        ProgressHud.showSuccess(msg);
    }

    public void showToast(int msg) {
        ToastUtils.showShort(msg);
    }

    public void showWarning(String msg) {
        ProgressHud.showWarning(msg);
    }

    public void showError(int msg) {
        ProgressHud.showErrorRes(msg);
    }

    public void showProgress(int msgId) {
        ProgressHud.showProgressRes(msgId);
    }

    public void showSuccess(int msg) {
        ProgressHud.showSuccessRes(msg);
    }

    public void showToast(String msg) {
        // Null or empty messages are dropped silently; the int overload passes its resource id
        // straight through.
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showShort(msg);
    }

    public void showWarning(int msg) {
        ProgressHud.showWarningRes(msg);
    }

    public Activity getActivity() {
        return this;
    }

    public AppCompatActivity getAppCompat() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public Context getViewContext() {
        return this;
    }
}

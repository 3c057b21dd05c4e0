/*
 * Base activity for ButterKnife screens: the subclass sets its own layout, and onCreate runs swipe
 * helper setup, onBeforeInit, the forward animation, getIntentData, ButterKnife binding, status
 * bar setup, initView, initListener and initData in that order. Status bar immersion only happens
 * when getTitleBarId names a visible view, and back presses go straight to the swipe helper
 * without asking fragments. Keyboard hiding on outside touches, fixed font scale and density
 * adaptation work the same way as in BaseActivity2.
 */
package com.eltenor.tenement.base.architecture.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseAppActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    // 用于关闭侧滑的功能辅助类对象
    protected BGASwipeBackHelper swipeBackHelper;
    /**
     * True from the end of the forward animation step in onCreate until onDestroy.
     */
    private boolean created = false;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        // Immersion and padding need a non-zero title bar id that resolves to a visible view; with
        // the default id 0 no lookup happens and only dark mode can still be applied.
        View titleBar = null;
        if (getTitleBarId() != 0) titleBar = findViewById(getTitleBarId());
        if (titleBar != null && titleBar.getVisibility() == View.VISIBLE) {
            StatusBarUtils.immersive(this);
            StatusBarUtils.fitStatusBar(this, titleBar);
        }
        if (enableStatusBarDarkMode()) {
            StatusBarUtils.setDarkMode(this);
        }
    }

    /**
     * 初始化侧滑关闭对象
     */
    private void initSwipeBackFinish() {
        if (isSupportSwipeBack()) {
            swipeBackHelper = new BGASwipeBackHelper(this, this);
            // 设置滑动返回的阴影
            swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        }
    }

    /**
     * 是否启动侧滑关闭
     *
     * @return
     */
    @Override
    public boolean isSupportSwipeBack() {
        // Defaults to true, so swipeBackHelper is created in onCreate unless a subclass overrides
        // this.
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
     * 是否启用状态栏深色模式，默认不启用
     *
     * @return
     */
    public boolean enableStatusBarDarkMode() {
        return false;
    }

    /**
     * 如果使用了 ButterKnife 绑定view 则需要在{@link #initView()}前绑定view
     * 此方法在{@link #initView()} 前调用
     */
    protected void onBeforeInit() {

    }

    /**
     * 获取ActivityIntent数据
     */
    public abstract void getIntentData();

    /**
     * 获取titleBar的id
     *
     * @return
     */
    public int getTitleBarId() {
        // Zero means the screen has no title bar, which disables immersion in initStatusBar.
        return 0;
    }

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化事件监听
     */
    public abstract void initListener();



    /**
     * 绑定基础组件
     *
     * @param newBase
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }


    /**
     * 隐藏键盘的方法判断触摸点是否在EditView上
     *
     * @param v     当前焦点View
     * @param event 触摸事件
     * @return 隐藏 true ，否则 false
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only for a focused EditText whose on-screen rectangle, tested with strict
        // comparisons, does not contain the raw touch point.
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 获得当前得到焦点的View
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // 判断用户点击的是否是输入框以外的区域，若是则隐藏键盘
            if (isShouldHideKeyboard(v, event)) {
                // Only ACTION_DOWN is checked, and the event still reaches super afterwards.
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        if (isSupportSwipeBack()) {
            if (swipeBackHelper != null) {
                // The backward animation runs only after super.finish and only when the helper
                // exists.
                swipeBackHelper.executeBackwardAnim();
            }
        }
    }

    @Override
    public Resources getResources() {
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        if (enableAutoConvertDensity()) {
            // Density is adapted to the design width on every resources request unless
            // enableAutoConvertDensity is overridden to return false.
            AutoSizeCompat.autoConvertDensityBaseOnWidth(super.getResources(), AutoSizeConfig.getInstance().getDesignWidthInDp());
        } else {
            AutoSizeCompat.cancelAdapt(super.getResources());
        }
        return super.getResources();
    }


    @Override
    public void onBackPressed() {
        // No fragment interception here; while a swipe is in progress the press is ignored.
        if (isSupportSwipeBack()) {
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
        // The swipe helper is created before super.onCreate and before executeForwardAnim below
        // needs it.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        onBeforeInit();
        if (isSupportSwipeBack()) {
            swipeBackHelper.executeForwardAnim();
        }
        created = true;
        // Intent data is read before ButterKnife binds, so it cannot touch bound views but
        // initView and later steps can use it.
        getIntentData();
        // ButterKnife looks views up in the window, so a layout must already be set by this point,
        // for example in onBeforeInit.
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        created = false;
        // Unbinding releases the ButterKnife-bound fields after the framework destroy has run.
        unbinder.unbind();
    }



    /**
     * Final, so subclasses share the rule that null or empty messages show no toast.
     */
    public final void showToast(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showShort(msg);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called when a swipe completes; the helper then closes the activity.
        swipeBackHelper.swipeBackward();
    }

    public AppCompatActivity getAppCompat() {
        return this;
    }

    public Context getContext() {
        return this;
    }

}

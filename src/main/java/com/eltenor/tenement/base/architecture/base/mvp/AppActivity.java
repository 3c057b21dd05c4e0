/*
 * Gives every screen a shared title bar and content frame: getIntentData sets the common layout,
 * finds the bar's views and inflates the subclass layout into the centre container, while back,
 * right-icon and right-text clicks go to overridable hooks. onCreate injects routed arguments,
 * registers with EventBus and re-centres the title once layout is known; onDestroy unregisters,
 * and posted events reach onEvent on the main thread.
 */
package com.eltenor.tenement.base.architecture.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.base.BaseAppActivity;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.utils.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import hud.ProgressHud;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc  统一的activity
 */
public abstract  class AppActivity<E extends BaseEvent> extends BaseAppActivity implements View.OnClickListener {

    ImageView leftIv;
    LinearLayout baseLayout;
    LinearLayout centerLayout;
    TextView titleCenterTv;
    public ImageView rightIv;
    ImageView rightTwoIv;
    public TextView rightTv;
    public TextView closeTv;
    public LinearLayout titleCenterLayout;
    public LinearLayout titleRightLayout;

    RelativeLayout baseRelative;
    /**
     * 调整标题居中问题
     */
    private void adjustTitleMargins() {
        // 获取 titleRightLayout 的布局树观察者
        titleRightLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 确保监听器只执行一次
                titleRightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleCenterTv.getLayoutParams();
                // Reserving the left icon's and the right block's widths keeps the title clear of
                // both; a 48 px icon and 120 px block leave the title from 48 px to the bar width
                // minus 120 px.
                params.leftMargin = leftIv.getWidth();
                params.rightMargin = titleRightLayout.getWidth();
                titleCenterTv.setLayoutParams(params); // 重新设置参数以应用边距
            }
        });
    }
    @Override
    public void getIntentData() {
        setContentView(R.layout.activity_base1);
        centerLayout = findViewById(R.id.base_center_ll);
        leftIv = findViewById(R.id.title_left_iv);
        closeTv = findViewById(R.id.close);
        titleCenterTv = findViewById(R.id.title_center_tv);
        rightIv = findViewById(R.id.title_right_iv);
        centerLayout = findViewById(R.id.base_center_ll);
        baseRelative = findViewById(R.id.base_relative);
        rightTv = findViewById(R.id.title_right_tv);
        titleCenterLayout = findViewById(R.id.titleCenterLayout);
        titleRightLayout = findViewById(R.id.titleRightLayout);
        baseLayout = findViewById(R.id.base_layout);
        rightTwoIv = findViewById(R.id.title_right_two_iv);
        // Inflating with a null parent drops the root's layout_ attributes, so the content takes
        // the centre container's default layout params.
        View inflate = LayoutInflater.from(this).inflate(getLayoutResId(), null);
        centerLayout.addView(inflate);
        leftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightIconClick();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightTextClick();
            }
        });
    }
    /**
     * 获取layout的id
     */
    public abstract int getLayoutResId();

    /**
     * 设置标题内容
     */
    public void setTitle(String title) {
        // A null or empty title is ignored and the previous text stays.
        if (titleCenterTv != null && !StringUtils.isEmpty(title)) {
            titleCenterTv.setText(title);
        }
    }
    public void addRightView(int layoutResId){
        View view= LayoutInflater.from(this).inflate(layoutResId,null);
        titleRightLayout.addView(view);
        titleRightLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Empty text is ignored, and nothing here hides rightTv again once shown.
     */
    public void setRightText(String text) {
        if (rightTv != null && !StringUtils.isEmpty(text)) {
            rightTv.setText(text);
            rightTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏加载进度
     */
    public void hideProgress() {
        ProgressHud.dismissProgress();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        if (getCurrentFocus() == null) return;
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    public void onClick(View view) {
    }
    public void onBackClick() {
        finish();
    }

    /**
     * title头部右边的点击事件 第一个右边点击事件
     */
    public void onRightIconClick() {

    }

    /**
     * title头部最后面右边点击事件
     */
    public void onRightTextClick() {

    }

    /**
     * E erases to BaseEvent, so EventBus registers this for every posted BaseEvent whatever E is;
     * onEvent must check getEvent().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(E event) {
        onEvent(event);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before registration and before subclass onCreate code, so routed fields
        // are filled by the time they read them.
        ARouter.getInstance().inject(this);
        // Pairs with the unregister in onDestroy; adjustTitleMargins below reads titleRightLayout,
        // so getIntentData must have run before this point.
        EventBus.getDefault().register(this);
        // 调用方法以调整标题居中
        adjustTitleMargins();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Default does nothing; subclasses override it to react to events forwarded from onUserEvent.
     */
    protected void onEvent(E event) {
    }

    @Override
    public int getTitleBarId() {
        return  R.id.base_relative;
    }
}

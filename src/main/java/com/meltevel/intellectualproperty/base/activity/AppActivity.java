/*
 * Base activity that hosts a shared title bar and places each subclass's content layout in its
 * center container. It also exposes setters for the bar's title, icons, right-hand views and close
 * text. Subclasses supply the layout through getContentLayoutId() and react through the
 * onTitleRightClick, onTitleRightTextClick and eventBus hooks, which do nothing by default.
 * onCreate injects ARouter extras, reports app start to the push agent, registers with EventBus
 * and queues a one-time alignment of the title. onDestroy unregisters, and removes the activity
 * from the shared utilities only when needsCleanup() returns true.
 */
package com.meltevel.intellectualproperty.base.activity;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.widget.dialog.LoadingDialogUtil;
import com.meltevel.community.common.util.ActivityUtil;
import com.meltevel.community.common.util.LifecycleUtil;
import com.meltevel.intellectualproperty.base.BaseAppActivity;
import com.meltevel.intellectualproperty.base.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.utils.CommonUtil;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * E is the event type that subclasses receive in eventBus(); the title-bar fields below are
 * assigned by AppActivity_ViewBinding.
 */
public abstract class AppActivity<E extends BaseEvent> extends BaseAppActivity implements View.OnClickListener {

    @BindView(R.id.base_layout)
    LinearLayout baseLayout;
    @BindView(com.meltevel.intellectualproperty.R.id.base_relative)
    RelativeLayout base_relative;
    @BindView(com.meltevel.intellectualproperty.R.id.title_center_tv)
    TextView mTitleCenterTv;
    @BindView(com.meltevel.intellectualproperty.R.id.title_right_iv)
    public ImageView mTitleRightIv;
    @BindView(com.meltevel.intellectualproperty.R.id.title_left_iv)
    ImageView mTitleLeftIv;
    @BindView(com.meltevel.intellectualproperty.R.id.base_center_ll)
    LinearLayout mBaseCenterLl;
    @BindView(com.meltevel.intellectualproperty.R.id.title_right_tv)
    public TextView mTitleRightTv;
    @BindView(com.meltevel.intellectualproperty.R.id.title_right_two_iv)
    ImageView mTitleRightTwoIv;

    @BindView(R.id.close)
    public
    TextView mCloseText;
    @BindView(com.meltevel.intellectualproperty.R.id.titleCenterLayout)
    public LinearLayout mTitleCenterLayout;
    @BindView(com.meltevel.intellectualproperty.R.id.titleRightLayout)
    public LinearLayout mTitleRightLayout;

    /**
     * Layout inflated into the center container by initPresenter(); it is inflated without a
     * parent, so layout_ attributes on its root are not applied.
     */
    public abstract int getContentLayoutId();

    @Override
    public void initPresenter() {
        // The shared frame is set as content first, so base_center_ll exists to be looked up and
        // the subclass layout can be added inside it.
        setContentView(com.meltevel.intellectualproperty.R.layout.activity_base);
        mBaseCenterLl = (LinearLayout) findViewById(com.meltevel.intellectualproperty.R.id.base_center_ll);
        View rootView = LayoutInflater.from(this).inflate(getContentLayoutId(), null);
        mBaseCenterLl.addView(rootView);
    }

    public void dismissMessage() {
        LoadingDialogUtil.dismiss();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        // Without a focused view there is no window token to pass, so the call is skipped.
        if (getCurrentFocus() == null) {
            return;
        }
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭当前Activity
     */
    public void closeActivity() {
        finish();
    }

    /**
     * 设置标题栏的可见性
     */
    public void setBaseVisibility(int visibility) {
        base_relative.setVisibility(visibility);
    }

    /**
     * Each call appends another inflated view and shows the container; earlier views stay in
     * place.
     */
    public void addTitleCenterView(int layResId) {
        View view = LayoutInflater.from(this).inflate(layResId, null);
        mTitleCenterLayout.addView(view);
        mTitleCenterLayout.setVisibility(View.VISIBLE);
    }

    public void setTitleCenterText(String title) {
        // A missing view or a title that StringUtils2.isEmpty rejects leaves the current text
        // unchanged rather than clearing it.
        if (mTitleCenterTv != null && !StringUtils2.isEmpty(title)) {
            mTitleCenterTv.setText(title);
        }
    }

    @OnClick({com.meltevel.intellectualproperty.R.id.title_left_iv, com.meltevel.intellectualproperty.R.id.title_right_iv, com.meltevel.intellectualproperty.R.id.title_right_tv})
    @Override
    public void onClick(View view) {
        // Taps that CommonUtil.isFastDoubleClick() flags are dropped, so a double tap does not
        // finish the activity or fire a hook twice.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        // The left icon finishes the activity, the right icon and right text go to overridable
        // hooks, and any other id does nothing.
        switch (view.getId()) {
            case com.meltevel.intellectualproperty.R.id.title_left_iv:
                closeActivity();
                break;
            case com.meltevel.intellectualproperty.R.id.title_right_iv:
                onTitleRightClick();
                break;

            case com.meltevel.intellectualproperty.R.id.title_right_tv:
                onTitleRightTextClick();
                break;
            default:
        }
    }

    public void onTitleRightClick() {
    }

    public void onTitleRightTextClick() {
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are injected before super.onCreate, so injected fields are already set when the
        // base setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        PushAgent.getInstance(this).onAppStart();
        // Registration is matched by the unregister call in onDestroy; EventBus requires at least
        // one @Subscribe method, which onUserEvent supplies.
        EventBus.getDefault().register(this);

        // Align title center to respect left icon and right menu widths
        alignTitleCenter();
    }

    /**
     * Indicates whether this activity should perform cleanup in onDestroy().
     * Defaults to false.
     */
    protected boolean needsCleanup() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Extra cleanup runs only when a subclass overrides needsCleanup() to return true.
        if (needsCleanup()) {
            ActivityUtil.remove(this);
            LifecycleUtil.release(this);
        }
    }

    // 接收EventBus事件，交给eventBus()处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(E event) {
        // After erasure, the subscriber's parameter type is BaseEvent, so EventBus delivers every
        // posted BaseEvent here on the main thread, whatever E a subclass declares.
        eventBus(event);
    };
    protected void eventBus(E event) {
    }

    /**
     * Align title center to avoid overlapping left icon and right menu.
     */
    private void alignTitleCenter() {
        // Let system measure left icon and right menu first
        mTitleRightLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the alignment run once, on the first layout
                // pass when widths are known; views added to or hidden in the bar later do not
                // update the margins.
                mTitleRightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // This cast holds only while title_center_tv sits directly in a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleCenterTv.getLayoutParams();

                // Respect left icon and right menu actual widths
                params.leftMargin = mTitleLeftIv.getWidth();
                // The margins mirror the side widths, so the title text stays clear of both sides;
                // for example, a 48px left icon and a 120px right layout give leftMargin 48 and
                // rightMargin 120.
                params.rightMargin = mTitleRightLayout.getWidth();

                mTitleCenterTv.setLayoutParams(params);
            }
        });
    }

    public void setCloseVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden close text takes no space.
        mCloseText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleLeftVisibility(int value) {
        mTitleLeftIv.setVisibility(value);
    }

    public void setTitleRightImage(int value) {
        mTitleRightIv.setImageResource(value);
    }

    public void setTitleRightVisibility(int value) {
        mTitleRightIv.setVisibility(value);
    }

    public void addTitleRightView(int layResId) {
        View view = LayoutInflater.from(this).inflate(layResId, null);
        // Appended like the views in addTitleCenterView; if this runs after the first layout, the
        // title margins keep the earlier right width.
        mTitleRightLayout.addView(view);
        mTitleRightLayout.setVisibility(View.VISIBLE);
    }

    public void setTitleRightLayoutVisible(boolean visible) {
        mTitleRightLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTitleRightText(String title) {
        // Only a non-empty title makes the right text visible; an empty one leaves both the text
        // and its visibility as they were.
        if (mTitleRightTv != null && !StringUtils2.isEmpty(title)) {
            mTitleRightTv.setText(title);
            mTitleRightTv.setVisibility(View.VISIBLE);
        }
    }

    public void showToast2(String toast){
        // Shows the loading dialog with this text rather than a toast; dismissMessage() closes it.
        LoadingDialogUtil.show(toast);
    }

    @Override
    public int getTitleBarId() {
        // Names base_relative as the title bar for callers of getTitleBarId().
        return com.meltevel.intellectualproperty.R.id.base_relative;
    }
}

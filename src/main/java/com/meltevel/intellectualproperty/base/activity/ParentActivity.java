/*
 * Standalone base activity on AppCompatActivity that sets the subclass layout, binds its views
 * with ButterKnife, registers it with ActivityStack and EventBus, then calls initData(). onDestroy
 * undoes these steps and runs the ActivityUtil and LifecycleUtil cleanup only when needsCleanup()
 * returns true.
 */
package com.meltevel.intellectualproperty.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltevel.community.common.util.ActivityUtil;
import com.meltevel.community.common.util.LifecycleUtil;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ParentActivity<E extends BaseEvent> extends AppCompatActivity {

    private boolean contentReady = false;

    public static String className = ParentActivity.class.getName();
    private Unbinder unbinder;

    /**
     * 页面数据初始化方法，绑定完控件后调用
     */
    public abstract void initData();

    /**
     * 布局layout或view视图的resID
     */
    public abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which needs the views to exist.
        setContentView(getLayoutId());
        contentReady = true;

        PushAgent.getInstance(this).onAppStart();
        ActivityStack.getInstance().addActivity(this);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Called last, so views are bound and the event subscription is active when subclass setup
        // runs.
        initData();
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
        contentReady = false;
        // EventBus unregistering happens only when a binder was created, which onCreate does just
        // before registering.
        if (unbinder != null) {
            unbinder.unbind();
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.getInstance().removeActivity(this);
        if (needsCleanup()) {
            ActivityUtil.remove(this);
            LifecycleUtil.release(this);
        }
    }

    // 接收EventBus事件，交给eventBus()处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(E event) {
        eventBus(event);
    };
    /**
     * Abstract here, unlike AppActivity's empty default, so every subclass must handle its events.
     */
    protected abstract void eventBus(E event);
}

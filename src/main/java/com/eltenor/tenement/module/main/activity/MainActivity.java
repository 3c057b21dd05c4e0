/*
 * Main screen: it hosts the bottom tabs through MainTabController and opens on WorkBench.
 * initContent gets the call and push services through ARouter, subscribes to EventBus, binds the
 * push alias, and registers a receiver for the user-out action. It also refreshes tenant-based
 * state and creates a door controller when a user is logged in. The activity receives presenter
 * results through its PunitConfigView methods, and several public methods forward to presenter
 * calls. onDestroy releases what initContent set up. Leaving through the back key takes two
 * presses within 2000 ms.
 */
package com.eltenor.tenement.module.main.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.init.AppVersionInfo;
import com.eltenor.tenement.base.bean.entity.punit.PunitConfig;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.GuardRepository;
import com.eltenor.tenement.databinding.MainActivityBinding;
import com.eltenor.tenement.module.main.tab.MainTab;
import com.eltenor.tenement.platform.update.UpdateManager;
import com.eltenor.tenement.utils.CacheCleaner;
import com.umeng.message.PushAgent;

import app.account.AccountConfigHolder;
import app.guard.GuardPresenter;
import app.model.IntHolder;
import event.MessageCountRequestEvent;
import app.opendoor.OpenDoorController;
import app.patrol.PunitConfigView;
import app.patrol.StartupView;
import app.presenter4.PatrolPresenter;
import app.user.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import service.RongCallService;

import java.util.List;

import main.MainTabController;

import receiver.UserOutReceiver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.tenement.platform.push.service.PushService;


import hms.HmsRequestTokenEvent;

import applike.AppLikeManager;

import model.UpdateInfo;

import app.call.CallRhService;

@Route(path = "/App/ActivityMainMain")
public class MainActivity extends BaseMvpActivity2<MainActivityBinding, StartupView> implements PunitConfigView {
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;
    private MainTabController tabController;
    private UserOutReceiver userOutReceiver;
    private RongCallService callRyService;
    private CallRhService callRhService;
    private OpenDoorController doorController;
    /**
     * Passed to OpenDoorController and destroyed separately in onDestroy.
     */
    private GuardPresenter sessionHelper;

    /**
     * Makes the same presenter call as onHMSRequestTokenEvent.
     */
    private void requestPushToken() {
        presenter.showStartupPage();
    }

    private void registerUserOutReceiver() {
        userOutReceiver = new UserOutReceiver();
        // Unregistered in onDestroy, which checks that registration happened.
        IntentFilter mFilter = new IntentFilter("com.eltenor.tenement.action.USER_OUT");
        registerReceiver(userOutReceiver, mFilter);
    }

    /**
     * Reads the tenant id from AccountConfigHolder, so the id must be stored before this runs, as
     * showConfigProgress does. The id is then passed to both the tab controller and CacheCleaner.
     */
    private void refreshPunit() {
        int punitId = AccountConfigHolder.getInstance().getTenantId();
        tabController.setUnreadCount(punitId);
        CacheCleaner.clean(getViewContext(), punitId);
    }

    @Override
    public void showConfigPrompt(String title, String message) {
    }

    @Override
    public void showConfigAlert(String title, String message) {
    }

    @Override
    public void showPunitConfig(PunitConfig config) {
        // Stored in the shared AccountConfigHolder instance so other screens can read it.
        AccountConfigHolder.getInstance().setPunitConfig(config);
    }

    @Override
    public void showVersionInfo(AppVersionInfo versionInfo) {
        if (versionInfo == null) {
            return;
        }
        // Nothing is shown for a normal-update method or an empty url. For example, a force-update
        // method with a url builds UpdateInfo with forceUpdate = true, while any other non-normal
        // method with a url gives false.
        if (versionInfo.getUpgradeMethod() != AppVersionInfo.TYPE_NORMAL_UPDATE
                && !TextUtils.isEmpty(versionInfo.getUrl())) {
            boolean forceUpdate = versionInfo.getUpgradeMethod() == AppVersionInfo.TYPE_FORCE_UPDATE;
            UpdateInfo version = new UpdateInfo(versionInfo.getVer(),
                    versionInfo.getContent(), versionInfo.getUrl(),
                    forceUpdate);
            new UpdateManager.UpdateManagerBuilder(getAppCompat())
                    .setUpdateInfo(version)
                    .build();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    public void showConfigProgress(int progress) {
        // The value is stored as the tenant id before refreshPunit, because refreshPunit reads it
        // back. It is then posted as an IntHolder for other EventBus subscribers.
        AccountConfigHolder.getInstance().setTenantId(progress);
        refreshPunit();
        EventBus.getDefault().post(new IntHolder(progress));
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // 呼叫服务
        callRyService = (RongCallService) ARouter.getInstance().build("/CallRy/ServiceMain")
                .navigation();
        // Both services come from ARouter routes and are cast. onResume and onDestroy call them
        // directly, so both routes must resolve to these types.
        callRhService = (CallRhService) ARouter.getInstance().build("/CallRh/ServiceMain")
                .navigation();
        // Registered here; onDestroy unregisters.
        EventBus.getDefault().register(this);
        PushAgent.getInstance(this).onAppStart();
        // Resets the "450_ReLogin" flag in the default key-value store each time this screen
        // starts.
        AppUtil.getDefaultKv().putBoolean("450_ReLogin", false);
        initStatusBar();
        // Created before refreshPunit runs, because refreshPunit calls into tabController.
        tabController = new MainTabController(this, viewBinding.tab.getRoot(), savedInstanceState);
        tabController.initialize();
        tabController.switchTab(MainTab.WorkBench);
        presenter.showStartupDone();
        // The Rong call service is initialised here with the application. onResume later asks it
        // to connect, and onDestroy calls refreshConnection(true).
        callRyService.init(getApplication());
        bindPushAlias();
        registerUserOutReceiver();
        refreshPunit();
        presenter.onStartupEnd();
        requestPushToken();
        AppLikeManager.init(this);
        // Must exist before the door controller, which takes it as an argument.
        sessionHelper = new GuardPresenter(this);
        User user = UserManager.getInstance().getUser();
        // Without a logged-in user no door controller is created, so OPEN_DOOR events are ignored.
        if (user != null) {
            doorController = new OpenDoorController(this, sessionHelper, user.getMobile());
        }
    }

    @Override
    public void showGuardList(List<Guard> data) {
        // A null or empty list leaves the stored guards unchanged. Otherwise the repository is
        // cleared and fully replaced.
        if (data == null || data.size() <= 0) {
            return;
        }
        GuardRepository repository = new GuardRepository(getContext());
        repository.clear();
        repository.addGuards(data);
    }

    @Override
    protected StartupView createPresenter() {
        return new PatrolPresenter(this);
    }

    public void refreshHomeData() {
        presenter.showStartupRetry();
    }

    @Override
    public void onBackPressed() {
        // The base class gets the first chance to consume the back press.
        if (interceptBackPressed()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and stores the time. A second press at
        // 11500 ms (1500 ≤ 2000) exits. A press at 12500 ms instead shows the toast again and
        // restarts the window.
        if (now - lastBackPressTime > 2000) {
            onShowToast("再按一次退出");
            lastBackPressTime = now;
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case OPEN_DOOR:
                if (doorController != null) {
                    doorController.scanDoor();
                }
                break;
            case REFRESH_DOOR_CHANNEL:
                // Repeats the presenter call that initContent makes during startup.
                presenter.showStartupDone();
                break;
            default:
                break;
        }
    }

    private void initStatusBar() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initContent, so the subscriber methods stop receiving
        // events.
        EventBus.getDefault().unregister(this);
        callRyService.refreshConnection(true);
        if (null != userOutReceiver) {
            unregisterReceiver(userOutReceiver);
        }
        if (null != doorController) {
            doorController.destroy();
        }
        if (null != sessionHelper) {
            sessionHelper.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHMSRequestTokenEvent(HmsRequestTokenEvent event) {
        presenter.showStartupPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountRequestEvent(MessageCountRequestEvent event) {
        refreshMessageCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: a connect delayed by 1000 ms, a message-count refresh and a
        // scheduled incoming-call check.
        callRyService.connectDelayed(1000L);
        refreshMessageCount();
        callRhService.scheduleIncomingCheck();
    }

    public void bindPushAlias() {
        PushService pushService = (PushService) ARouter.getInstance().build("/Push/ServiceMain")
                .navigation();
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            pushService.bindAlias(user.getAlias(), user.getAliasType());
        }
        // commitAlias runs even when there is no user and so no alias was bound.
        pushService.commitAlias();
    }

    public void refreshView() {
        presenter.showStartupAd();
    }

    public void refreshMessageCount() {
        if (presenter != null) {
            presenter.showStartupError();
        }
    }
}

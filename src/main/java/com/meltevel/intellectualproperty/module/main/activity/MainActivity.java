package com.meltevel.intellectualproperty.module.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.lib.action.Action;
import com.meltevel.community.lib.dialog.LoadingDialogUtil;
import com.meltevel.community.lib.dialog.ToastUtil;
import com.meltevel.community.lib.permission.PermissionRequester;
import com.meltevel.community.lib.bus.EventBusHelper;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.DensityUtil;
import com.meltevel.community.common.util.LogUtil;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.door.DoorController;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AppHelper;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.PunitConfig;
import com.meltevel.intellectualproperty.bean.VerUpgradeBean;
import com.meltevel.intellectualproperty.bean.message.PushMessage;
import com.meltevel.intellectualproperty.config.InitLoginCompatible;
import com.meltevel.intellectualproperty.databinding.MainActivityBinding;
import com.meltevel.intellectualproperty.event.HMSTokenEvent;
import com.meltevel.intellectualproperty.event.MessageEvent;
import com.meltevel.intellectualproperty.greendao.entity.GuardBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.handler.PushMessageHandler;
import com.meltevel.intellectualproperty.mvp.door.SimpleDoorCallback;
import com.meltevel.intellectualproperty.mvp.main.contract.MainPresenterContract;
import com.meltevel.intellectualproperty.mvp.main.contract.MainView;
import com.meltevel.intellectualproperty.mvp.main.view.BaseView;
import com.meltevel.intellectualproperty.mvp.main.view.LoadingView;
import com.meltevel.intellectualproperty.module.main.fragment.MainShortCutDialogFragment;
import com.meltevel.intellectualproperty.module.main.presenter.FentaToPresenter;
import com.meltevel.intellectualproperty.module.main.presenter.MainPresenter;
import com.meltevel.intellectualproperty.module.main.presenter.UploadAppVerPresenter;
import com.meltevel.intellectualproperty.module.main.presenter.UpgradePresenter;
import com.meltevel.intellectualproperty.module.main.tab.MainTab;
import com.meltevel.intellectualproperty.module.main.tab.MainTabManager;
import com.meltevel.intellectualproperty.permission.request.PermissionRequest;
import com.meltevel.intellectualproperty.push.PushManager;
import com.meltevel.intellectualproperty.receiver.KickOfflineReceiver;
import com.meltevel.intellectualproperty.utils.BadgeUtil;
import com.meltevel.intellectualproperty.utils.CheckUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.ThreadUtil;
import com.meltevel.update.UpdateInfo;
import com.meltevel.update.manager.UpdateManager;
import com.meltevel.widget.popup.shortcut.ShortCutPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.android.agoo.huawei.HMSPush;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import q.rorbin.badgeview.QBadgeView;

import sdk.service.core.SdkManager;

@Route(path = "/Main/Main")
public class MainActivity extends BaseActivity2<MainActivityBinding> implements MainView, BaseView, LoadingView {
    private FentaToPresenter fentaToPresenter;
    private MainPresenterContract mainPresenter;
    private MainTabManager tabManager;
    private boolean firstResume = true;
    private PermissionRequester permissionManager;
    private DoorController doorController;
    private QBadgeView badgeView;
    private KickOfflineReceiver kickOfflineReceiver;

    private long lastBackPressTime = 0;

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Registered before checkLoginState so bus events posted during init reach this activity.
        EventBusHelper.getInstance().register(this);
        MoneyUtils.getInstance().putBoolean("450_ReLogin", false);
        tabManager = new MainTabManager(this, savedInstanceState);
        // checkLoginState runs again on each state change, but not once the activity is finishing
        // or destroyed.
        InitLoginCompatible.getInstance().setStateListener(new InitLoginCompatible.StateListener() {
            @Override
            public void onStateChanged(InitLoginCompatible.State state) {
                if (!isFinishing() && !isDestroyed()) checkLoginState();
            }
        });
        checkLoginState();
        requestPushToken();
        PushManager.init(this);
        loadAppVersion();
    }

    /**
     * tabManager.init() must run before selectTab and before updateMessageBadge, which binds the
     * badge to a tab target.
     */
    private void init() {
        handlePushIntent();
        tabManager.init();
        tabManager.selectTab(MainTab.WorkBench);
        mainPresenter = new MainPresenter(this);
        refreshDoorChannels();
        bindPushAlias();
        registerKickOffReceiver();
        applySystemBars();
        initShortCut();
        doorController = new DoorController(this, new SimpleDoorCallback(), App.get().getCurrentUser().getMobile());
        permissionManager = new PermissionRequester(getAppCompatActivity());
        updateMessageBadge();
    }

    private void applySystemBars() {
        StatusBarUtils.setHeaderPadding(this, findViewById(R.id.top));
    }

    private void loadAppVersion() {
        Map<String, String> param = new HashMap<>();
        param.put("currentVer", AppUtils.getVersionName());
        new UpgradePresenter(getAppCompatActivity(), this).checkUpgrade(false, param);
    }

    private void initShortCut() {
        int margin = (int) getResources().getDimension(R.dimen.main_short_cut_size);
        // The popup size is the screen size minus fixed margins. For example, a 1080 px wide
        // screen at density 3 gives 1080 - 210 = 870 px.
        new ShortCutPopup()
                .setWidth(ScreenUtil.getScreenWidth() - DensityUtil.dp2px(70.0F))
                .setHeight(ScreenUtil.getScreenHeight() - DensityUtil.dp2px(198.0F))
                .setOutsideTouchable(false)
                .setIconSize(margin)
                .setAnchorView(binding.shortCut.getRoot())
                .show();
        binding.shortCut.getRoot().setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                new MainShortCutDialogFragment().show(getSupportFragmentManager(), "MainShortCutDialogFragment");
            }
        });
    }

    private void requestPushToken() {
        new UploadAppVerPresenter(this).uploadAppVersion();
        HMSPush.requestToken(this);
    }

    private void registerKickOffReceiver() {
        kickOfflineReceiver = new KickOfflineReceiver();
        IntentFilter filter = new IntentFilter("com.meltevel.intellectualproperty.action.USER_KICKED_OFFLINE");
        registerReceiver(kickOfflineReceiver, filter);
    }

    /**
     * Default with a stored user counts as logged in without waiting for a login call. Offline
     * still builds the UI but skips the unread count and SdkManager. Any other state sends the
     * user to login.
     */
    private void checkLoginState() {
        if (InitLoginCompatible.getInstance().getState() == InitLoginCompatible.State.Logged) {
            hideLoadingDialog();
            init();
            loadMessageCount();
            SdkManager.start();
        } else if (InitLoginCompatible.getInstance().getState() == InitLoginCompatible.State.Logging) {
            showLoadingDialog("正在获取...");
        } else if (InitLoginCompatible.getInstance().getState() == InitLoginCompatible.State.Default && App.get().getCurrentUser() != null) {
            InitLoginCompatible.getInstance().setState(InitLoginCompatible.State.Logged, false);
            init();
            loadMessageCount();
            SdkManager.start();
        } else if (InitLoginCompatible.getInstance().getState() == InitLoginCompatible.State.Offline) {
            hideLoadingDialog();
            init();
        } else {
            AppHelper.navigateToLogin(this);
        }
    }

    private void updateMessageBadge() {
        // The badge view is created only once. Later calls just update the number on the in-app
        // badge and the launcher badge.
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.bindTarget(tabManager.getBadgeTarget());
            badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            badgeView.setBadgePadding(5, true);
            badgeView.setExactMode(true);
        }
        int unreadCount = AuthManager.getInstance().getUnreadCount();
        badgeView.setBadgeNumber(unreadCount);
        BadgeUtil.updateBadge(asContext(), unreadCount);
    }

    private void handlePushIntent() {
        String custom = getIntent().getStringExtra("custom");
        String text = getIntent().getStringExtra("text");
        LogUtil.debug("Receive new Message: " + custom);
        if (!TextUtils.isEmpty(custom)) {
            PushMessage info = new PushMessage(text, custom);
            PushMessageHandler handler = new PushMessageHandler();
            handler.handle(this, info);
        }
    }

    public void refreshWorkbench() {
        mainPresenter.refresh();
    }

    private void refreshDoorChannels() {
        if (fentaToPresenter == null)
            fentaToPresenter = new FentaToPresenter(this, this);
        // Runs on a worker thread. It loads only when the user has both punitId and pmuid; with
        // isAll set to 1 it sends an empty sns.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                UserBean user = App.get().getCurrentUser();
                if (user != null && !TextUtils.isEmpty(user.getPunitId()) && !TextUtils.isEmpty(user.getPmuid())) {
                    Map<String, String> param = new HashMap<>();
                    param.put("punitId", user.getPunitId());
                    param.put("sns", "");
                    param.put("isAll", "1");
                    param.put("pmuid", user.getPmuid());
                    fentaToPresenter.loadChannels(param);
                }
            }
        });
    }

    @Override
    public void onGuardsLoaded(List<GuardBean> data) {
        LogUtils.info("OpenDoor----sucGuard");
        // An empty or null result keeps the cached guards. A non-empty result replaces the whole
        // table.
        if (data != null && data.size() > 0) {
            AbstractDao guardDao = AuthManager.getInstance().getDaoSession().getGuardDao();
            guardDao.deleteAll();
            for (GuardBean guard : data) {
                guardDao.insert(guard);
            }
        }
    }

    @Override
    public void onGuardError(String message) {
        LogUtils.info("OpenDoor----errGuard");
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void saveConfig(PunitConfig bean) {
        AuthManager.getInstance().setPunitConfig(bean);
    }

    @Override
    public void showLoadingDialog(String message) {
        LoadingDialogUtil.show(message);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void hideLoadingDialog() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        doorController.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press only shows the toast. A second press
        // within 2000 ms exits: a press at t+1500 exits, while t+2500 shows the toast again and
        // restarts the window.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastBackPressTime > 2000) {
            showToast("再按一次退出");
            lastBackPressTime = currentTimeMillis;
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case REFRESH_DOOR_CHANNEL:
                refreshDoorChannels();
                break;
            case MESSAGE_COUNT_REQUEST:
                loadMessageCount();
                break;
            case MESSAGE_COUNT_UPDATE:
                updateMessageBadge();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The singleton's listener is cleared so it stops holding this activity.
        InitLoginCompatible.getInstance().setStateListener(null);
        if (mainPresenter != null) mainPresenter.onDestroy();
        SdkManager.stop(true);
        EventBusHelper.getInstance().unregister(this);
        if (kickOfflineReceiver != null) unregisterReceiver(kickOfflineReceiver);
        if (doorController != null) doorController.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHMSRequestTokenEvent(HMSTokenEvent s) {
        // The version is uploaded again once a non-empty push token arrives. Empty tokens are
        // ignored.
        if (StringUtils2.isEmpty(s.getToken())) return;
        new UploadAppVerPresenter(this).uploadAppVersion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        int position = event.getPosition();
        switch (event.getType()) {
            case SetRead:
                mainPresenter.markRead(position);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PushManager.resume(this);
        // The first resume is skipped because checkLoginState in onViewReady has already loaded
        // the count and started SdkManager.
        if (!firstResume && InitLoginCompatible.getInstance().getState() == InitLoginCompatible.State.Logged) {
            loadMessageCount();
            SdkManager.start();
        }
        firstResume = false;
    }

    public void openDoorByOneKey() {
        // One-key opening needs the stored Account to be a mobile number. The door opens only
        // after the permission request calls back.
        if (!CheckUtils.isMobileNumber(MoneyUtils.getInstance().getString("Account", ""))) {
            showToast("该账号不支持一键开门，请使用手机号码登录");
            return;
        }
        permissionManager.request(new PermissionRequest(new Action() {
            @Override
            public void execute() {
                doorController.openDoor();
            }
        }));
    }

    @Override
    public void onVersionUpgrade(VerUpgradeBean data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // upgradeMethod 3 or an empty URL means no update. Only upgradeMethod 1 sets
                    // UpdateInfo's boolean flag.
                    if (data == null || data.getUpgradeMethod() == 3 || TextUtils.isEmpty(data.getUrl())) return;
                    UpdateInfo updateInfo = new UpdateInfo(data.getVer(), data.getContent(), data.getUrl(), data.getUpgradeMethod() == 1);
                    UpdateManager updateManager = new UpdateManager(getAppCompatActivity());
                    updateManager.setUpdateInfo(updateInfo).start();
                    LogUtils.info("获取版本更新信息------> success");
                } catch (Exception e) {
                    LogUtils.info("获取版本更新信息------> 捕捉异常" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    public void onTabsChanged(List<String> tabs) {
        // Tabs can arrive before a tab is selected; in that case they are dropped.
        if (tabManager.getCurrentTab() == null) return;
        tabManager.getCurrentTab().setTabs(tabs);
    }

    public void bindPushAlias() {
        UserBean loginBean = App.get().getCurrentUser();
        if (loginBean != null) {
            PushManager.bindAlias(this, loginBean.getAlias(), loginBean.getAliasType());
        }
    }

    public void reloadWorkbench() {
        mainPresenter.reload();
    }

    public void loadWorkbenchData() {
        mainPresenter.loadWorkbench();
    }

    public void loadMessageCount() {
        // mainPresenter exists only after init(), so before that this does nothing.
        if (mainPresenter != null) mainPresenter.loadUnread();
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onMessageStatusChanged() {
        loadMessageCount();
    }

    @Override
    public void onUnreadCountChanged(int total) {
        AuthManager.getInstance().setUnreadCount(total);
        // The badge is refreshed through the bus: onBaseEvent receives MESSAGE_COUNT_UPDATE on the
        // main thread and calls updateMessageBadge.
        EventBus.getDefault().post(new BaseEvent(Event.MESSAGE_COUNT_UPDATE));
    }
}

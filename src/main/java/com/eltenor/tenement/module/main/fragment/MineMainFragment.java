/*
 * Renders the personal "mine" screen: name, role, company, department, face photo and version
 * label, plus rows shown or hidden by config, permissions and the current user. Each row's click
 * either navigates to an ARouter path, posts a bus event or calls the presenter. EventBus
 * registration in initViews is paired with unregistration in onDestroyView. While registered, the
 * subscriber methods re-run parts of the same refresh when auth, face or user info change.
 * Version-check results come back through the VersionView callbacks.
 */
package com.eltenor.tenement.module.main.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.bean.entity.init.AppVersionInfo;
import com.eltenor.tenement.base.bean.entity.user.UserFace;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.MineFragmentMainBinding;
import com.eltenor.tenement.platform.update.UpdateManager;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import app.account.AccountConfigHolder;
import config.AboutConfig;
import com.eltenor.tenement.base.architecture.utils.ViewShadowUtil;
import app.patrol.LogoutView;
import app.patrol.VersionView;
import event.AccountAuthChangeEvent;
import event.RefreshUserInfoEvent;
import app.passcode.PasscodeDialogPresenter;
import app.presenter4.VersionPresenter;
import model.UpdateInfo;
import app.user.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述: 我的界面
 */
public class MineMainFragment extends BaseMvpFragment2<MineFragmentMainBinding, LogoutView> implements VersionView {

    @Override
    protected void initViews() {
        // Must stay paired with the unregister in onDestroyView; registering again without it
        // makes EventBus throw for an already registered subscriber.
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        // Besides the about and version rows, this also binds user info and the QR row, which is
        // why the RefreshUserInfoEvent handler reuses it for a full redraw.
        updateAboutAndVersion();
        // The face photo is not part of updateAboutAndVersion; it is reloaded on its own only when
        // PERSON_FACE_UPDATE arrives.
        loadFaceImage();
    }

    private void updateAboutAndVersion() {
        // The help row is hidden when the configured web URL is empty, the same URL the llHelp
        // click opens.
        viewBinding.llHelpContainer.setVisibility(StringUtils.isEmpty(AboutConfig.webUrl) ? View.GONE : View.VISIBLE);
        // For example, an APP_NAME of "X" yields "关于X".
        viewBinding.aboutText.setText(String.format("关于%s", AboutConfig.APP_NAME));
        final String versionLabel = String.format("版本 %s", AppUtils.getAppVersionName());
        viewBinding.tvVersion.setText(versionLabel);
        bindUserInfo();
        refreshQrCodeVisibility();
    }

    private void refreshQrCodeVisibility() {
        // Re-evaluated on every AccountAuthChangeEvent, so the row follows permission changes
        // without reopening the screen.
        boolean hasPermission = AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.QRCodeOpenDoor);
        viewBinding.llQrcode.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
    }

    private void loadFaceImage() {
        UserFace face = AccountConfigHolder.getInstance().getUser();
        // Without a face record the image view is left as it was.
        if (face == null) {
            return;
        }
        String faceImg = face.getFaceImg();
        // The same user icon is used as placeholder and error image, so an empty or failing URL
        // still shows the default avatar. Glide is bound to the hosting activity, so this needs
        // the fragment to be attached.
        Glide.with(getActivity())
                .load(faceImg)
                .placeholder(R.mipmap.user)
                .dontAnimate()
                .centerCrop()
                .error(R.mipmap.user)
                .into(viewBinding.ivFace);
    }


    private void bindUserInfo() {
        final User user = UserManager.getInstance().getUser();
        // A null user leaves every text field unchanged and skips the activation-row update too.
        if (user == null) {
            return;
        }
        viewBinding.tvUserName.setText(user.getRealName());
        viewBinding.tvRoleName.setText(user.getPmRoleName());
        viewBinding.companyNameText.setText(user.getCompanyName());
        viewBinding.deptNameText.setText(user.getDepName());
        // Called here so the activation row is refreshed whenever user info is rebound.
        updateActivateMobileVisibility();
    }

    private void initViewListener() {
        viewBinding.llQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PasscodeDialogPresenter.show(getAppCompat());
            }
        });

        viewBinding.settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each route string must match a target registered with ARouter, or navigation
                // fails to resolve.
                ARouter.getInstance().build("/App/ActivityCommonCommon").navigation();
            }
        });

        // 个人信息
        viewBinding.llPersonalInfo.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/App/ActivityAccountPersonal").navigation();
            }
        });
        // 我的工单
        viewBinding.llWorkorder.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/App/ActivityWorkOrderSubmitList").navigation();
            }
        });
        // 切换项目
        viewBinding.switchPunitLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/App/ActivityMainSwitchPunit").navigation();
            }
        });
        // 请求授权
        viewBinding.configSyncLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only a request is posted; this fragment's own onBaseEvent ignores REQUEST_AUTH
                // and reacts only to PERSON_FACE_UPDATE.
                EventBus.getDefault().post(new BaseEvent(Event.REQUEST_AUTH));
            }
        });
        // 人脸管理
        viewBinding.llUpdateFace.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                UserFace face = AccountConfigHolder.getInstance().getUser();
                // Both the logged-in user and the face record are required; if either is missing
                // the click does nothing.
                if (UserManager.getInstance().getUser() == null || face == null) {
                    return;
                }
                // picState is sent as a string and mode as int 2. Unlike the other routes, this
                // one passes the activity as the navigation context.
                ARouter.getInstance().build("/App/ActivityIntoFaceResult")
                        .withString("imageUrl", face.getFaceImg())
                        .withString("title", "人脸管理")
                        .withString("picState", String.valueOf(face.getPicState()))
                        .withInt("mode", 2)
                        .navigation(getActivity());
            }
        });
        viewBinding.llHelp.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Reachable only while the row is visible, that is, when webUrl is non-empty.
                ARouter.getInstance().build("/App/ActivityWebEx").withString("url", AboutConfig.webUrl).navigation();
            }
        });
        // 意见反馈
        viewBinding.feedbackLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/App/ActivityCommonFeedback").navigation();
            }
        });
        // 修改密码
        viewBinding.llModifyPassword.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/App/ActivityAccountModifyPassword").navigation();
            }
        });
        viewBinding.logoutLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Logout handling is left entirely to the presenter.
                presenter.onLogoutDone();
            }
        });
        // 关于
        viewBinding.aboutLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/App/ActivityCommonAboutUs").navigation();
            }
        });

        viewBinding.activeMobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // force is false here, so the activation screen is opened as an optional step from
                // this row.
                ARouter.getInstance().build("/App/ActivityAccountActiveMobile").withBoolean("force", false).navigation();
            }
        });
    }

    private void initViewStyle() {
        // Sizes the placeholder status-bar view so the content sits below the system status bar.
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.statusBarView);
        ViewShadowUtil.applyShadow(viewBinding.sflInfoContainer);

        ViewUtils.applyClickEffect(viewBinding.settingLayout);
        ViewUtils.applyClickEffect(viewBinding.llQrcode);
        ViewUtils.applyClickEffect(viewBinding.llHelp);
        ViewUtils.applyClickEffect(viewBinding.feedbackLayout);
        ViewUtils.applyClickEffect(viewBinding.llModifyPassword);
        ViewUtils.applyClickEffect(viewBinding.logoutLayout);
        ViewUtils.applyClickEffect(viewBinding.aboutLayout);
        ViewUtils.applyClickEffect(viewBinding.activeMobileLayout);
    }

    private void updateActivateMobileVisibility() {
        User user = UserManager.getInstance().getUser();
        // Visible only when a user exists and reports needActiveMobile; in every other case the
        // row is GONE.
        viewBinding.activeMobileLayout.setVisibility(user != null && user.needActiveMobile() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVersionDialog(AppVersionInfo appVersion) {
        // No dialog when the info is null or carries an empty download URL.
        if (appVersion != null && !TextUtils.isEmpty(appVersion.getUrl())) {
            UpdateInfo updateInfo = new UpdateInfo(appVersion.getVer(),
                    appVersion.getContent(), appVersion.getUrl(),
                    appVersion.getUpgradeMethod() == AppVersionInfo.TYPE_FORCE_UPDATE);
            // The built object is not stored; build() is invoked only for its effect.
            new UpdateManager.UpdateManagerBuilder(getAppCompat())
                    .setUpdateInfo(updateInfo)
                    .build();
        }
    }

    @Override
    public void showVersionPrompt(String version, String msg) {
        // The version argument is unused; only the message is toasted.
        showToast(msg);
    }

    @Override
    protected LogoutView createPresenter() {
        // The presenter is created with this fragment as its view, so its results come back
        // through showVersionDialog and showVersionPrompt.
        return new VersionPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountAuthChangeEvent(AccountAuthChangeEvent event) {
        // Delivered on the main thread, so touching views here is allowed.
        refreshQrCodeVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        Event event = baseEvent.getEvent();
        // Events other than PERSON_FACE_UPDATE fall through with no effect.
        switch (event) {
            case PERSON_FACE_UPDATE:
                loadFaceImage();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no event is delivered to views being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfoEvent(RefreshUserInfoEvent event) {
        // Redraws user info, about and version text, and the QR and activation rows, but not the
        // face image.
        updateAboutAndVersion();
    }
}

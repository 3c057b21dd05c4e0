/*
 * Startup screen that decides where the user goes, based on the stored HTTP token. With no token
 * or an expired one, it opens the login screen with the device-manage index as the post-login
 * target. If the token only needs refreshing, the presenter refreshes it and then loads user info.
 * Otherwise user info is loaded directly. When user info loads, the screen opens the device-manage
 * index; if loading fails, it goes to login. Either way the screen finishes itself. Back press and
 * swipe-back are disabled, so the user cannot leave while the check runs.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivityInitBinding;

import app.patrol.view.PatrolDetailView;
import app.patrol.view.PatrolLoadingView;

import patrol.impl.UserSessionPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

public class InitActivity extends BaseActivity2<PatrolActivityInitBinding> implements PatrolDetailView {

    @Autowired(name = "hasMessage")
    public boolean hasMessage;

    @Autowired(name = "textMessage")
    public String textMessage;

    @Autowired(name = "customMessage")
    public String customMessage;

    private PatrolLoadingView presenter;

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The presenter must exist before checkLoginState, since both the refresh branch and
        // gotoHome call into it.
        presenter = new UserSessionPresenter(this);
        checkLoginState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null){presenter.onDestroy();}
    }

    private void checkLoginState(){
        // AppLikeManager is initialised with the application before the token is read.
        applike.AppLikeManager.init(getApplication());
        // The null check comes first, so checkTokenExpired and checkNeedRefreshToken only run when
        // a token is stored.
        if(null == HttpTokenCompat.get().getHttpToken()
                || HttpTokenCompat.get().checkTokenExpired()){
            gotoLogin();
        }else if(HttpTokenCompat.get().checkNeedRefreshToken()){
            presenter.refreshToken();
        } else {
            gotoHome();
        }
    }

    private void gotoHome(){
        // This only requests the user info; it neither navigates nor finishes the activity.
        presenter.loadUserInfo();
    }

    private void gotoLogin(){
        // The login screen is told to open the device-manage index after a successful login.
        ARouter.getInstance().build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute","/DeviceManage/ActivityIndex")
                .navigation();
        // Finishing removes this screen from the back stack, so Back from login does not return
        // here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回按钮
    }

    @Override
    public void onTokenRefreshFinished() {
        gotoHome();
    }

    @Override
    public void showUserInfoFailed(String code, String message) {
        gotoLogin();
    }

    @Override
    public void onUserInfoLoaded() {
        Postcard postcard = ARouter.getInstance().build("/DeviceManage/ActivityIndex");
        // The two message extras are forwarded only when hasMessage was set by the launching
        // intent. Otherwise the index opens without them.
        if(hasMessage){
            postcard.withString("customMessage",customMessage);
            postcard.withString("textMessage",textMessage);
        }
        postcard.navigation(getActivity());
        finish();
    }

}

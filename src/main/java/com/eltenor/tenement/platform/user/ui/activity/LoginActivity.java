/*
 * Hosts the login flow inside a navigation host fragment, opening the login-edit destination with
 * the "loginAccount" extra. The post-login route is read from the intent before the views are set
 * up. navigateAfterLogin is the public exit: it clears a stored flag, opens that route if one was
 * given, and finishes. Back presses on any other destination return to login edit instead of
 * leaving the activity.
 */
package com.eltenor.tenement.platform.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.platform.user.R;
import com.eltenor.tenement.platform.user.databinding.UserActivityLoginBinding;
import com.eltenor.tenement.platform.user.ui.nav.LoginTabNavHostFragment;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.dialog.DialogHelper;
import androidx.annotation.Keep;
import config.AboutConfig;

@Keep
@Route(path = "/User/ActivityLogin")
public class LoginActivity
        extends BaseActivity2<UserActivityLoginBinding> {

    private NavController navController;
    /**
     * Null or empty means navigateAfterLogin only finishes without routing anywhere.
     */
    private String loginSuccessRoute;

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        // Read in onBeforeInitView so it is set before any view or destination exists.
        loginSuccessRoute = intent.getStringExtra("loginSuccessToPageRoute");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();

        // 获取NavHostFragment并设置NavController
        LoginTabNavHostFragment navHostFragment = (LoginTabNavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_login_fragment_container);
        // The container must hold a LoginTabNavHostFragment for this cast to succeed.
        navController = navHostFragment.getNavController();

        // 设置导航图
        navController.setGraph(R.xml.user_navigation_login);
        
        // 获取Intent传递的loginAccount参数
        String loginAccount = getIntent().getStringExtra("loginAccount");
        // loginAccount may be null and is still put into the bundle under the same key.
        Bundle bundle = new Bundle();
        bundle.putString("loginAccount", loginAccount);
        
        // 导航到登录编辑页面
        navController.navigate(R.id.navigation_login_edit, bundle);
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.top);

        viewBinding.tvTitleLabel.setText(AppUtils.getAppName()+"");

        String msg = getIntent().getStringExtra("");
        // The dialog appears only when the extra holds non-empty text.
        if (!StringUtils.isEmpty(msg)) {
            DialogHelper.showMessageDialog(getAppCompat(), AboutConfig.DIALOG_TITLE, msg, "");
        }
    }

    public void navigateAfterLogin() {
        // Removes "loginNeedCode" from the default key-value store before leaving the login flow.
        AppUtil.getDefaultKv().remove("loginNeedCode");
        if (!StringUtils.isEmpty(loginSuccessRoute)) {
            ARouter.getInstance()
                    .build(loginSuccessRoute)
                    .navigation();
        }
        // Finishes whether or not a follow-up route was opened.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Without a controller or a current destination, the default back behaviour applies.
        if (navController != null && navController.getCurrentDestination() != null) {
            // 获取当前目的地
            int currentDestinationId = navController.getCurrentDestination().getId();
            
            // 如果当前不在登录编辑页面，则返回到登录编辑页面
            if (currentDestinationId != R.id.navigation_login_edit) {
                // The non-inclusive pop leaves login edit on top, and the early return keeps the
                // activity open.
                navController.popBackStack(R.id.navigation_login_edit, false);
                return;
            }
        }
        // Reached on the login-edit destination itself, where back closes the activity.
        super.onBackPressed();
    }
}

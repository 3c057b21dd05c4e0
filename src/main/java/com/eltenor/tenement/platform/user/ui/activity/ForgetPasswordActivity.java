/*
 * Collects a mobile number to start a password reset, pre-filling it from the "mobile" intent
 * extra when present. A commit click validates the number locally and hands it to the presenter,
 * which is built with this activity as its MobileCheckView. Its two view callbacks either open the
 * confirm screen with the number or show the error message. The presenter is created in onInitView
 * and released in onDestroy.
 */
package com.eltenor.tenement.platform.user.ui.activity;

import usercontract.MobileCheckContract;
import usercontract.MobileCheckView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.presenter.login.RegisterCheckPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.platform.user.databinding.UserActivityForgetPasswordBinding;
import com.meltevel.community.common.util.PhoneUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.annotation.Keep;

@Keep
@Route(path = "/User/ActivityForgetPassword")
public class ForgetPasswordActivity
        extends BaseActivity2<UserActivityForgetPasswordBinding>
        implements MobileCheckView {

    /**
     * Assigned in onInitView after the listeners are bound, which works because the click handler
     * only reads it when a click happens.
     */
    private MobileCheckContract presenter;

    @Override
    protected boolean enableStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.top);
        ViewUtils.applyClickEffect(viewBinding.tvCommit);

        bindListeners();
        presenter = new RegisterCheckPresenter(this);

        Intent intent = getIntent();
        String mobile = intent.getStringExtra("mobile");
        if (!StringUtils.isEmpty(mobile)) {
            viewBinding.etMobile.setText(mobile);
            // Moves the cursor to the end of the pre-filled number so typing continues after it.
            viewBinding.etMobile.setSelection(mobile.length());
        }
    }

    private void bindListeners() {
        // 返回按钮点击事件
        viewBinding.ivBack.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        // 确定按钮点击事件
        viewBinding.tvCommit.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // On invalid input the helper has already shown a toast, and the presenter is not
                // called.
                if (isMobileValid()) {
                    String mobile = viewBinding.etMobile.getText().toString();
                    presenter.checkMobileRegistered(mobile);
                }
            }
        });
    }

    /**
     * The empty check runs before the format check, so a blank field gets the "enter number"
     * message rather than the format error; true only when both pass.
     */
    private boolean isMobileValid() {
        String mobile = viewBinding.etMobile.getText().toString();
        if (StringUtils.isEmpty(mobile)) {
            showToast("请输入手机号码");
            return false;
        }
        if (!PhoneUtils.isMobile(mobile)) {
            showToast("手机号码格式错误");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers a destroy that happens before onInitView has assigned the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void navigateToConfirm() {
        // The field is read again at callback time, so the number forwarded is whatever the field
        // holds now, not necessarily what was checked.
        String mobile = viewBinding.etMobile.getText().toString();
        ARouter.getInstance()
                .build("/User/ActivityForgetPasswordConfirm")
                .withString("mobile", mobile)
                .navigation();
        // Finishing removes this screen, so going back from the confirm page does not land here
        // again.
        finish();
    }

    @Override
    public void showMobileCheckError(String code, String message) {
        // The error code is ignored; only the message is shown.
        showToast(message);
    }
}

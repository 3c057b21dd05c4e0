/*
 * Lets the logged-in user change their password. validateAndSubmit checks the three fields, then
 * passes the user's pmuid and the old and new passwords to PasswordPresenterImpl, which
 * createPresenter builds with this activity as its view. The presenter answers through the
 * ListActionView callbacks: clearList runs the success path of logging out and going back to
 * login, and showDetail only shows the given message as a toast.
 */
package com.eltenor.tenement.module.menu;

import android.os.Bundle;
import android.view.View;

import app.user.UserManager;
import app.view.ListActionView;
import app.view.RecordView;

import mvp.PasswordPresenterImpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.App;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.FragmentAlterPasswordBinding;
import com.meltevel.community.common.util.ActivityStack;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 修改密码页面
 */
@Route(path = "/App/ActivityAccountModifyPassword")
public class ModifyPasswordActivity extends BaseMvpActivity2<FragmentAlterPasswordBinding, RecordView> implements ListActionView {

    private void validateAndSubmit() {
        // Fields are trimmed, so surrounding spaces neither count toward length nor affect the
        // match between the new password and its confirmation.
        String oldPw = viewBinding.oldPasswordEt.getText().toString().trim();
        String newPw = viewBinding.newPasswordEt.getText().toString().trim();
        String surePw = viewBinding.surePasswordEt.getText().toString().trim();

        // Checks stop at the first failure with a single toast; the confirmation's emptiness is
        // checked before the new password's length.
        if (StringUtils.isEmpty(oldPw)) {
            showToast(R.string.enter_old_pass_word);
            return;
        }
        // Accepted length is 6 to 20 characters inclusive after trimming, so 5 characters fails
        // and 20 passes.
        if (oldPw.length() > 20 || oldPw.length() < 6) {
            showToast(R.string.password_error);
            return;
        }
        if (StringUtils.isEmpty(newPw)) {
            showToast(R.string.enter_new_pass_word);
            return;
        }
        if (StringUtils.isEmpty(surePw)) {
            showToast(R.string.enter_sure_pass_word);
            return;
        }
        if (newPw.length() > 20 || newPw.length() < 6) {
            showToast(R.string.password_error);
            return;
        }
        if (!newPw.equals(surePw)) {
            showToast(R.string.pass_word_unsame);
            return;
        }

        User user = UserManager.getInstance().getUser();
        presenter.showRecord(String.valueOf(user.getPmuid()), oldPw, newPw);
    }

    @Override
    public void clearList() {
        showToast(R.string.alter_ok);
        // Logs out before clearing the back stack. finishAllExcept keeps this activity alive so it
        // can launch login, which is told to open the main page after sign-in, and only then does
        // it finish itself.
        App.getInstance().logout(getContext(), true, true);
        ActivityStack.finishAllExcept(ModifyPasswordActivity.class);
        ARouter.getInstance().build("/User/ActivityLogin")
                .withString("loginSuccessToPageRoute", "/App/ActivityMainMain")
                .navigation();
        finish();
    }

    @Override
    public void showDetail(String userData, String info) {
        showToast(info);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        getTitleBar().setTitle(getString(R.string.alter_password));
        viewBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    @Override
    protected RecordView createPresenter() {
        return new PasswordPresenterImpl(this);
    }
}

/*
 * Lets the signed-in user change their password. The submit button runs submitPassword, which
 * trims the three inputs, checks them in a fixed order and shows the first failing message; only
 * when all pass does it send pmuid, old and new password to the presenter. The presenter answers
 * through onSuccess, which confirms and logs the user out, or onError, which shows the returned
 * message; both do their work on the UI thread.
 */
package com.meltevel.intellectualproperty.module.menu;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AppHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.mvp.password.ModifyPasswordPresenter;
import com.meltevel.intellectualproperty.mvp.password.ModifyPasswordView;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 修改密码页面
 */
@Route(path = "/Account/ModifyPassword")
public class ModifyPasswordActivity extends BaseMvpActivity<ModifyPasswordView, ModifyPasswordPresenter,BaseEvent> implements ModifyPasswordView {

    @BindView(R.id.old_password_et)
    EditText mOldPasswordEt;
    @BindView(R.id.new_password_et)
    EditText mNewPasswordEt;
    @BindView(R.id.sure_password_et)
    EditText mSurePasswordEt;

    /**
     * 修改密码
     */
    private void submitPassword() {

        // Checks run in order: old empty, old length outside 6 to 20, new empty, confirm empty,
        // new length, mismatch. For example, an old password "abc" stops at the length check even
        // if the new fields are blank.
        Map<String, String> params = new HashMap<>();

        // Trimming means "  abcdef  " counts as six characters and is sent without the spaces.
        String password = mOldPasswordEt.getText().toString().trim();

        String newPassword = mNewPasswordEt.getText().toString().trim();

        String surePassword = mSurePasswordEt.getText().toString().trim();

        if (StringUtils2.isEmpty(password)) {

            showToastById(R.string.enter_old_pass_word);

        } else if (password.length() > 20 || password.length() < 6) {

            showToastById(R.string.password_error);

        } else if (StringUtils2.isEmpty(newPassword)) {

            showToastById(R.string.enter_new_pass_word);

        } else if (StringUtils2.isEmpty(surePassword)) {

            showToastById(R.string.enter_sure_pass_word);

        } else if (newPassword.length() > 20 || newPassword.length() < 6) {

            showToastById(R.string.password_error);

        } else if (!newPassword.equals(surePassword)) {

            // Reached when the confirmation differs; it needs no length check of its own, since it
            // must equal the new password, which already passed.
            showToastById(R.string.pass_word_unsame);

        } else {

            // The map is filled only here, so the presenter never receives a partial request.
            params.put("pmuid", App.get().getUser().getPmuid());
            params.put("oldPass", password);
            params.put("newPass", newPassword);

            presenter.modifyPassword(params, 2);
        }
    }

    @Override
    protected ModifyPasswordPresenter createPresenter() {

        return new ModifyPasswordPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_alter_password;
    }

    @Override
    public void initView() {

        setTitleCenterText(getString(R.string.alter_password));

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initData2() {

    }

    @Override
    public void initListener() {

    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.login})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.title_left_iv:
                finish();
                break;
            case R.id.login:
                submitPassword();
                break;

        }
    }

    @Override
    public void onSuccess(String data) {

        // Posting to the UI thread keeps the toast and logout on the main thread whatever thread
        // the presenter calls back on; any exception is only printed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    showToastById(R.string.alter_ok);
                    AppHelper.logout(ModifyPasswordActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onError(String errorMsg) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    // errorMsg is shown as received; reading it inside the runnable is allowed
                    // because the parameter is effectively final.
                    showToast(errorMsg);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }
}

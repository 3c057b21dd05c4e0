/*
 * Screen for changing the signed-in user's password. A click on the confirm view reads the three
 * bound text fields and checks them locally. Only input that passes every check goes into a map
 * that is handed to the presenter. The presenter reports back through onAlterSuccess or
 * onAlterFailed, and both run their work on the UI thread. On success a toast is shown and the
 * user is logged out; the back view just finishes the activity.
 */
package com.meltevel.intellectualproperty.module.menu;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.LoginHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.module.login.AlterPasswordPresenter;
import com.meltevel.intellectualproperty.module.login.AlterPasswordView;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明: 修改密码
 */

public class AlterPasswordActivity extends BaseMvpActivity implements AlterPasswordView {

	@BindView(R.id.old_password_et) EditText mOldPasswordEt; //原密码
	@BindView(R.id.new_password_et) EditText mNewPasswordEt; //新密码
	@BindView(R.id.sure_password_et) EditText mSurePasswordEt; //确认密码

	@Override
	public int getLayoutId() {
		return R.layout.fragment_alter_password;
	}

	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}

	/**
	 * Returns the concrete presenter type that createPresenter delegates to, and subclasses may
	 * override it. submitPassword casts mPresenter to AlterPasswordPresenter, so any override must
	 * keep that type.
	 */
	protected AlterPasswordPresenter newPresenter() {
		return new AlterPasswordPresenter(this, this);
	}

	@Override
	public void initView() {
		setTitleText(getString(R.string.alter_password));
	}

	@Override
	public void setListener() {

	}

	@Override
	public void initData() {

	}

	@Override
	protected void initOther() {

	}

	@Override
	public void onAlterSuccess(final String message) {
		// The toast and the logout touch the UI, so they are posted to the main thread whatever
		// thread calls this callback.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					toastRes(R.string.alter_ok);
					LoginHelper.logout(AlterPasswordActivity.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onAlterFailed(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Shows the message passed in by the presenter, unlike success, which shows a
					// fixed string resource.
					toast(message);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@OnClick({R.id.title_left_iv, R.id.login})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_left_iv: //返回
				finish();
				break;
			case R.id.login: //确定
				submitPassword();
				break;
		}
	}

	/**
	 * 提交密码
	 */
	private void submitPassword() {
		Map<String, String> map = new HashMap<>();

		String oldPass = mOldPasswordEt.getText().toString().trim();
		String newPass = mNewPasswordEt.getText().toString().trim();
		String surePass = mSurePasswordEt.getText().toString().trim();

		// The checks run in order, and only the first failure shows its message, so nothing is
		// sent. All values are trimmed, and lengths must be 6 to 20. For example, " abc12 " trims
		// to 5 characters and is rejected. surePass has no length check of its own, but it must
		// equal newPass.
		if (StringUtils2.isEmpty(oldPass))
			toastRes(R.string.enter_old_pass_word);
		else if (oldPass.length() > 20 || oldPass.length() < 6)
			toastRes(R.string.password_error);
		else if (StringUtils2.isEmpty(newPass))
			toastRes(R.string.enter_new_pass_word);
		else if (StringUtils2.isEmpty(surePass))
			toastRes(R.string.enter_sure_pass_word);
		else if (newPass.length() > 20 || newPass.length() < 6)
			toastRes(R.string.password_error);
		else if (!newPass.equals(surePass))
			toastRes(R.string.pass_word_unsame);
		else {
			// The map sends the keys pmuid, oldPass and newPass, and the cast below relies on the
			// presenter made by newPresenter.
			map.put("pmuid", App.getInstance().getUser().getPmuid());
			map.put("oldPass", oldPass);
			map.put("newPass", newPass);
			((AlterPasswordPresenter) mPresenter).submit(map, 2);
		}
	}
}

/*
 * Runs the password login screen: it prefills the account, collects account, password and an
 * optional captcha code, checks them, requires agreement to the service terms, and hands them to a
 * LoginVerifyPresenter. Whether a code is required is a persisted flag, loginNeedCode, set when
 * the presenter reports onNeedVerifyCode; it drives both the code row's visibility and validation.
 * The presenter answers through the view callbacks: success moves the LoginActivity on, a list of
 * accounts opens the choose-account screen, and failure shows the message and fetches a fresh
 * captcha. onInitView builds views and listeners before creating the presenter, and creates the
 * presenter before updateCodeVisibility calls it.
 */
package com.eltenor.tenement.platform.user.ui.fragment;

import usercontract.LoginContract;
import usercontract.LoginVerifyView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.TextKeyListener;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.presenter.login.LoginVerifyPresenter;

import com.bumptech.glide.Glide;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.widget.SimpleTextWatcher;
import com.eltenor.tenement.platform.user.R;
import com.eltenor.tenement.platform.user.bean.LoginAccount;
import com.eltenor.tenement.platform.user.databinding.UserFragmentLoginEditBinding;
import com.eltenor.tenement.platform.user.ui.activity.LoginActivity;
import com.eltenor.tenement.platform.vcode.bean.VCodeVerifyData;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.PhoneUtils;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;

import config.AboutConfig;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginEditFragment extends BaseFragment2<UserFragmentLoginEditBinding> implements LoginVerifyView {

    /**
     * Held as the contract type; created in initPresenter, so it is null until onInitView has run.
     */
    private LoginContract loginPresenter;

    /**
     * Starts false for each new fragment instance; only the check icon and the agreement dialog's
     * OK button change it.
     */
    private boolean agreeChecked; // 是否同意隐私协议

    /**
     * Null until onVCodeLoaded delivers data; it then supplies the captcha image URL and the
     * codeId sent with login.
     */
    private VCodeVerifyData vCodeData;// 验证码相关参数

    private void updateCodeVisibility(){
        // Read from the app's default key-value store, so once onNeedVerifyCode sets it the code
        // row stays required on later visits; nothing in this fragment sets it back to false.
        if (AppUtil.getDefaultKv().getBoolean("loginNeedCode", false)) {
            loginPresenter.loadVCode();
            viewBinding.llCodeContainer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout, so the form does not
            // shift when the row appears.
            viewBinding.llCodeContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void showAgreementDialog() {
        // Each setClickSpan applies to the text appended just before it, so the two bracketed
        // titles become links to the agreement and privacy pages.
        SpanUtils su = new SpanUtils();
        SpannableStringBuilder spannableString = su
                .append("\n")
                .append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《" + AppUtils.getAppName() + "服务协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ARouter.getInstance().build("/App/ActivityWebEx").withString("url", AboutConfig.USER_AGREEMENT_URL).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("和")
                .append("《" + AppUtils.getAppName() + "隐私权政策》")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ARouter.getInstance().build("/App/ActivityWebEx").withString("url", AboutConfig.PRIVACY_POLICY_URL).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getColorOfRes(R.color.colorPrimary));
                        ds.setUnderlineText(false);
                    }
                })
                .append("。").create();

        MessageDialog.build()
            .setMessage(spannableString)
            .setOkButton("同意", new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    // Accepting counts as ticking the checkbox and submits at once without
                    // rerunning validateInput; the fields were already checked, because
                    // validateInput opens this dialog only after every other check passed.
                    agreeChecked = true;
                    updateAgreeCheckIcon();
                    submitLogin();
                    return false;
                }
            })
            .setCancelButton("不同意")
            .show(this.getActivity());
    }

    private void loadCaptchaImage() {
        // Does nothing until onVCodeLoaded has stored data; Glide.with(this) ties the image load
        // to this fragment's lifecycle.
        if (vCodeData != null) {
            Glide.with(this).asBitmap().load(vCodeData.getPicUrl()).into(viewBinding.ivCode);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Next on the account keyboard moves focus to the password field and asks for the soft
        // keyboard there; returning true consumes the action, while false leaves other actions to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewBinding.etPassword.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(viewBinding.etPassword, InputMethodManager.SHOW_IMPLICIT);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast; the
     * agreement check is last, so the dialog appears only for otherwise valid input.
     */
    private boolean validateInput() {
        String account = viewBinding.etAccount.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        boolean needCode = AppUtil.getDefaultKv().getBoolean("loginNeedCode", false);
        String code = viewBinding.etCode.getText().toString().trim();
        if (StringUtils.isEmpty(account)){
            showToast("请输入账号");
            return false;
        }
        if (StringUtils.isEmpty(password)){
            showToast("请输入密码");
            return false;
        }
        // Length is counted after trimming: "12345 " trims to 5 characters and is rejected, a
        // 21-character password is rejected, and 6 to 20 characters pass.
        if (password.length() < 6 || password.length() > 20){
            showToast("密码长度最小6位，最大20位，请重新输入");
            return false;
        }
        // When a code is required, missing captcha data (onVCodeLoaded not yet called) is reported
        // before an empty code field.
        if (needCode && vCodeData == null){
            showToast("未获取到验证码信息");
            return false;
        }
        if (needCode && StringUtils.isEmpty(code)){
            showToast("请输入验证码");
            return false;
        }
        if (!agreeChecked){
            showAgreementDialog();
            return false;
        }
        return true;
    }


    private void initViewListener(){
        viewBinding.etAccount.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        viewBinding.etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each clear icon shows only while its field has focus and holds text; the focus
                // listener covers focus changes and the text watcher covers typing, and the same
                // pair repeats for the password and code fields.
                boolean b = hasFocus && !StringUtils.isEmpty(viewBinding.etAccount.getText());
                viewBinding.ivAccountClear.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        viewBinding.etAccount.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean b = viewBinding.etAccount.hasFocus() && s != null && s.length() > 0;
                viewBinding.ivAccountClear.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        viewBinding.ivAccountClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides this icon because the length
                // becomes 0.
                viewBinding.etAccount.setText("");
            }
        });

        viewBinding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean b = hasFocus && !StringUtils.isEmpty(viewBinding.etPassword.getText());
                viewBinding.ivPasswordClear.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        viewBinding.etPassword.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean b = viewBinding.etPassword.hasFocus() && s != null && s.length() > 0;
                viewBinding.ivPasswordClear.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        viewBinding.ivPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.etPassword.setText("");
            }
        });

        viewBinding.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                boolean b = hasFocus && !StringUtils.isEmpty(viewBinding.etCode.getText());
                viewBinding.ivCodeClear.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        viewBinding.etCode.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean b = viewBinding.etCode.hasFocus() && s != null && s.length() > 0;
                viewBinding.ivCodeClear.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        viewBinding.ivCodeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.etCode.setText("");
            }
        });
        // Reports a numeric input type so the soft keyboard opens in number layout; the listener
        // itself is a plain text key listener with no auto-capitalisation.
        viewBinding.etCode.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false){
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
        viewBinding.ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the captcha image requests a new one; the result arrives in
                // onVCodeLoaded.
                loginPresenter.loadVCode();
            }
        });

        viewBinding.ivAgreeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles only the flag and its icon; it never submits.
                agreeChecked = !agreeChecked;
                updateAgreeCheckIcon();
            }
        });
        viewBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    submitLogin();
                }
            }
        });
        viewBinding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldAccount = viewBinding.etAccount.getText().toString().trim();
                // Only text that passes PhoneUtils.isMobile is forwarded as the mobile extra;
                // empty or non-mobile input sends an empty string.
                String newAccount = StringUtils.isEmpty(oldAccount) || !PhoneUtils.isMobile(oldAccount) ? "" : oldAccount;
                ARouter.getInstance().build("/User/ActivityForgetPassword").withString("mobile", newAccount).navigation(getActivity());
            }
        });
    }

    private void initViewStyle(){
        String account;
        // The account comes from the loginAccount argument first, then from the value LaunchUtil
        // holds under the same key; if both are empty the field stays blank.
        if (getArguments() != null){
            account = getArguments().getString("loginAccount");
        } else {
            account = "";
        }
        if (StringUtils.isEmpty(account)){
            account = (String) LaunchUtil.get("loginAccount", "");
        }
        if (!StringUtils.isEmpty(account)){
            viewBinding.etAccount.setText(account.trim());
            // Puts the cursor after the trimmed text, whose length matches what setText just
            // received.
            viewBinding.etAccount.setSelection(account.trim().length());
        }
        ViewUtils.applyClickEffect(viewBinding.tvLogin);
        setAgreementText();
        updateAgreeCheckIcon();
    }

    private void initPresenter(){
        loginPresenter = new LoginVerifyPresenter(this);
        loginPresenter.loadVCode();
    }

    private void submitLogin(){
        String account = viewBinding.etAccount.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        // Without captcha data codeId is empty; the code text is sent whether or not a code is
        // required.
        String codeId = vCodeData != null ? vCodeData.getCodeId() : "";
        String code = viewBinding.etCode.getText().toString().trim();
        loginPresenter.login(account, password, code, codeId);
    }

    private void setAgreementText() {
        // The four pieces are appended in order and only the two bracketed titles get click spans.
        SpannableString l1 = new SpannableString("我已认真阅读并同意");
        SpannableString l2 = new SpannableString("《服务协议》");
        SpannableString l3 = new SpannableString("和");
        SpannableString l4 = new SpannableString("《隐私政策》");
        l2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/App/ActivityWebEx").withString("url", AboutConfig.USER_AGREEMENT_URL).navigation();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColorOfRes(R.color.label_blue));
                ds.setUnderlineText(false);
            }
        }, 0, l2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        l4.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/App/ActivityWebEx").withString("url", AboutConfig.PRIVACY_POLICY_URL).navigation();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getColorOfRes(R.color.label_blue));
                ds.setUnderlineText(false);
            }
        }, 0, l2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.agree.append(l1);
        viewBinding.agree.append(l2);
        viewBinding.agree.append(l3);
        viewBinding.agree.append(l4);
        // LinkMovementMethod is what lets the ClickableSpans on this TextView receive taps.
        viewBinding.agree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateAgreeCheckIcon() {
        viewBinding.ivAgreeCheck.setImageResource(agreeChecked ? R.mipmap.user_agree_check_selected : R.mipmap.user_agree_check_normal);
    }

    @Override
    public void onLoginSuccess(){
        // As on the choose-account screen, only a LoginActivity host is told to move on after
        // success.
        Activity activity = getActivity();
        if (activity instanceof LoginActivity) {
            ((LoginActivity)activity).navigateAfterLogin();
        }
    }

    @Override
    public void onChooseAccount(ArrayList<LoginAccount> accountList){
        // Before branching, the code field is cleared and a new captcha requested, whether or not
        // any accounts came back.
        viewBinding.etCode.setText("");
        loginPresenter.loadVCode();
        if (ListUtils.isEmpty(accountList)){
            showToast("未查询到有效账号");
        } else {
            String account = viewBinding.etAccount.getText().toString().trim();
            NavController navController = NavHostFragment.findNavController(LoginEditFragment.this);
            // The keys inputAccount and accountList must match what
            // LoginChooseAccountFragment.onInitView reads.
            Bundle bundle = new Bundle();
            bundle.putString("inputAccount", account);
            bundle.putParcelableArrayList("accountList", accountList);
            navController.navigate(R.id.action_login_edit_to_choose_account, bundle);
        }
    }

    @Override
    public void onLoginFailed(String code, String msg ){
        showToast(msg);
        // A fresh captcha is fetched after each failed attempt, while the code field keeps what
        // was typed.
        loginPresenter.loadVCode();
    }

    @Override
    public void onNeedVerifyCode(String code, String msg) {
        showToast(msg);
        // Persisting the flag makes validateInput and updateCodeVisibility require the code from
        // now on; updateCodeVisibility also requests a captcha and shows the row.
        AppUtil.getDefaultKv().putBoolean("loginNeedCode", true);
        updateCodeVisibility();
    }

    //region Interface LoginVerifyView method
    @Override
    public void onVCodeLoaded(VCodeVerifyData vcodeData){
        // Stored before loading the image, since loadCaptchaImage and submitLogin both read
        // vCodeData.
        vCodeData = vcodeData;
        loadCaptchaImage();
    }
    //endregion

    //region BaseFragment method

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if the view is destroyed before onInitView created the presenter.
        if (loginPresenter != null){
            loginPresenter.onDestroy();
        }
    }

    @Override
    protected void onInitView() {
        // initViewStyle prefills the account before initViewListener attaches the text watchers,
        // so the prefill does not trigger them; updateCodeVisibility runs last because it calls
        // loginPresenter.
        initViewStyle();
        initViewListener();
        initPresenter();
        updateCodeVisibility();
    }

    //endregion
}

/*
 * Bottom dialog that shows an image verification code with an input field and hands the typed code
 * to a listener. The constructor installs the layout through an OnBindView. When onBind runs, the
 * binding is created and setupViews, bindClickListeners and loadVerifyCode run in that order.
 * binding stays null until then, so setErrorInfo and loadVerifyCode need a bound view. Tapping the
 * picture loads a new code, the back icon dismisses, and the commit button validates the input
 * before calling onVerified with the current code id.
 */
package com.eltenor.tenement.platform.vcode.ui.dialog;

import android.graphics.Color;
import android.text.InputType;
import android.text.method.TextKeyListener;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.eltenor.tenement.platform.vcode.R;
import com.eltenor.tenement.platform.vcode.bean.VCodeVerifyData;
import com.eltenor.tenement.platform.vcode.databinding.VcodeDialogVerifyBinding;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.StringUtils;

import com.eltenor.tenement.platform.vcode.listener.VCodeVerifyListener;
import vcode.VCodeHelper;

/**
 * Description:包括VCode的布局
 */
public class VCodeVerifyDialog extends BottomDialog {

    private VCodeVerifyListener verifyListener;
    private VCodeVerifyData verifyData;
    private String buttonText;
    //绑定当前的上下文
    private AppCompatActivity activity;
    private VcodeDialogVerifyBinding binding;

    /**
     * Without button text, the commit button falls back to the default label set in setupViews.
     */
    public VCodeVerifyDialog(AppCompatActivity activity) {
        this(activity, null);
    }

    /**
     * verifyData is checked first, so a missing code is reported even when the field has text;
     * empty input is the second rule.
     */
    private boolean validateInput() {
        String inputCode = binding.etCode.getText().toString();
        if (verifyData==null){
            ToastUtils.showShort("未获取到验证码信息");
            return false;
        }
        if (StringUtils.isEmpty(inputCode)) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        return true;
    }

    private void setupViews() {
        if (StringUtils.isEmpty(buttonText)) {
            buttonText = "确定";
        }
        binding.tvCommit.setText(buttonText);
        // The key listener reports a number input type, so the input method offers a numeric
        // keyboard.
        binding.etCode.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false) {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadVerifyCode();
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onVerified receives the dialog itself, so the caller can dismiss it or call
                // setErrorInfo on it.
                if(validateInput()) {
                    String code = binding.etCode.getText().toString();
                    if (verifyListener != null) {
                        verifyListener.onVerified(VCodeVerifyDialog.this, verifyData.getCodeId(), code);
                    }
                }
            }
        });
    }

    public void loadVerifyCode() {
        // Each call replaces verifyData, so a submit after a refresh uses the new code id.
        verifyData = VCodeHelper.createVCode();
        Glide.with(activity).asBitmap().load(verifyData.getPicUrl()).into(binding.ivCode);
    }

    public VCodeVerifyDialog setVerifyListener(VCodeVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
        return this;
    }

    @Override
    public VCodeVerifyDialog show() {
        super.show();
        return this;
    }

    /**
     * Null or empty info clears the text and makes the view INVISIBLE, which keeps its space in
     * the layout.
     */
    public VCodeVerifyDialog setErrorInfo(String info) {
        if(!StringUtils.isEmpty(info)) {
            binding.tvErrorInfo.setText(info);
            binding.tvErrorInfo.setVisibility(View.VISIBLE);
        }else {
            binding.tvErrorInfo.setText("");
            binding.tvErrorInfo.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public VCodeVerifyDialog(AppCompatActivity activity, String buttonText) {
        this.activity = activity;
        this.buttonText = buttonText;
        // The mask is black with alpha 0x8D; setCancelable(false) leaves the back icon as the way
        // to close it.
        setMaskColor(Color.parseColor("#8D000000"));
        setCancelable(false);
        setCustomView(new OnBindView<BottomDialog>(R.layout.vcode_dialog_verify) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                binding = VcodeDialogVerifyBinding.bind(v);
                setupViews();
                bindClickListeners();
                loadVerifyCode();
            }
        });
    }
}

/*
 * Result screen that reads title, label, message, optVisible and optText from the launching intent
 * in onBeforeInitView and applies them in onInitView. Empty label and button text get fixed
 * defaults, and an empty message or a false optVisible hides that view. The option button returns
 * RESULT_OK. The back key and the title bar's left click return RESULT_CANCELED.
 */
package com.eltenor.tenement.base.architecture.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.databinding.ResultActivitySuccessBinding;
import com.meltevel.community.common.util.StringUtils;

/**
 * The path is the key the ARouter framework uses to find and launch this activity.
 */
@Route(path = "/Architecture/ActivitySuccessResult")
public class SuccessResultActivity extends BaseActivity2<ResultActivitySuccessBinding> {
    /**
     * 标题
     */
    private String title;
    /**
     * 提示标题
     */
    private String label;
    /**
     * 提示语
     */
    private String message;

    /**
     * 操作按钮
     */
    private boolean optVisible;

    private String optText;

    private void initViewListener() {
        viewBinding.tvOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set before finish() so the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed(), which may finish the activity, so the caller sees
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Extras are read here because onInitView depends on them; missing string extras come back
        // null and optVisible defaults to false.
        title = getIntent().getStringExtra("title");
        label = getIntent().getStringExtra("label");
        message = getIntent().getStringExtra("message");

        optVisible = getIntent().getBooleanExtra("optVisible", false);
        optText = getIntent().getStringExtra("optText");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewListener();
        // Without a title the title bar keeps whatever it already shows.
        if (!StringUtils.isEmpty(title)) {
            getTitleBar().setTitle(title);
        }
        if (StringUtils.isEmpty(label)) {
            label = "操作成功";
        }
        viewBinding.tvLabel.setText(label);
        if (!StringUtils.isEmpty(message)) {
            viewBinding.tvMessage.setVisibility(View.VISIBLE);
            viewBinding.tvMessage.setText(message);
        } else {
            viewBinding.tvMessage.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(optText)) {
            optText = "关闭";
        }
        // The button text is set even when the button is hidden.
        viewBinding.tvOpt.setText(optText);
        if (optVisible) {
            viewBinding.tvOpt.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvOpt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLeftClick(View v) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}

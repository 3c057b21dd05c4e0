/*
 * Shows a confirmation screen for a cloud login request and sends the request content to a task
 * presenter when the login button is tapped. The content string comes from the launching intent.
 * The presenter reports back through displaySubmitSuccess or displaySubmitError, and each of those
 * swaps the logo for a success or failure animation and relabels the button so that the next tap
 * closes the screen.
 */
package com.eltenor.tenement.module.cloudlogin.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.databinding.CloudLoginActivityConfirmBinding;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.ViewUtils;

import java.text.SimpleDateFormat;

import app.presenter.task.TaskPresenter;
import taskcontract.ITaskPresenter;
import taskcontract.TaskView;

@Route(path = "/App/ActivityMainCloudLogin")
public class CloudLoginConfirmActivity extends BaseMvpActivity2<CloudLoginActivityConfirmBinding, ITaskPresenter> implements TaskView {

    /**
     * Raw text from the "content" extra, sent to the presenter unchanged; it stays null when the
     * extra is absent.
     */
    private String content;
    private boolean clicked;

    /**
     * Starting state: neither result animation is visible and only the logo shows, which the two
     * display callbacks later replace.
     */
    private void initViewStyle() {
        ViewUtils.applyClickEffect(viewBinding.tvLogin);
        viewBinding.lavSuccess.setVisibility(View.GONE);
        viewBinding.lavFailure.setVisibility(View.GONE);
        viewBinding.ivCloudLoginLogo.setVisibility(View.VISIBLE);
    }

    private void initViewListener() {
        viewBinding.tvLogin.setOnClickListener(view -> {
            onActionClick(view);
        });
    }

    private void onActionClick(View view) {
        // The first tap sends the confirmation once; every later tap closes the screen, whether or
        // not a result has arrived, so presenter.submit never runs twice.
        if (clicked) {
            finish();
        } else {
            clicked = true;
            presenter.submit(content);
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
    }

    @Override
    protected ITaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    public void displaySubmitSuccess() {
        viewBinding.lavSuccess.setVisibility(View.VISIBLE);
        viewBinding.lavFailure.setVisibility(View.GONE);
        viewBinding.ivCloudLoginLogo.setVisibility(View.GONE);

        viewBinding.tvTitle.setText("登录成功");
        // The message line becomes the current time formatted as hours and minutes, for example
        // 09:41.
        viewBinding.tvMessage.setText(DateUtils2.getNowString(new SimpleDateFormat("HH:mm")));
        viewBinding.tvLogin.setText("关闭");
    }

    @Override
    public void displaySubmitError(String title, String message) {
        viewBinding.lavFailure.setVisibility(View.VISIBLE);
        viewBinding.lavSuccess.setVisibility(View.GONE);
        viewBinding.ivCloudLoginLogo.setVisibility(View.GONE);

        // The title argument is not used; the heading is always the fixed failure text and only
        // the message comes from the presenter.
        viewBinding.tvTitle.setText("登录失败");
        viewBinding.tvMessage.setText(message);
        viewBinding.tvLogin.setText("关闭");
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        content = getIntent().getStringExtra("content");
    }
}

/*
 * Shows a feedback form with a required text item and an image picker capped at three images, and
 * submits both through a FeedbackPresenter when the bottom submit button is pressed and the text
 * is not empty. Picked images are converted to files in the picker callback and kept in a field
 * until submission. The presenter answers through onSubmitSuccess, which shows a message and
 * closes the screen, or onSubmitFailed, which only shows the message. onRightClick opens the
 * feedback record list.
 */
package com.meltevel.intellectualproperty.module.feedback.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitBar;
import com.meltevel.community.common.weiget.form.item.FormImageItem;
import com.meltevel.community.common.weiget.form.item.FormTextItem;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.FeedbackActivityBinding;
import com.meltevel.intellectualproperty.mvp.feedback.contract.FeedbackPresenter;
import com.meltevel.intellectualproperty.mvp.feedback.contract.FeedbackView;
import com.meltevel.intellectualproperty.mvp.feedback.presenter.FeedbackPresenterImpl;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.io.File;
import java.util.List;

/**
 * @describe 改进建议
 */
@Route(path = "/Common/Feedback")
public class FeedbackActivity extends BaseActivity2<FeedbackActivityBinding> implements FeedbackView {

    /**
     * Created in onViewReady before the submit button is built, so the click handler can rely on
     * it.
     */
    private FeedbackPresenter presenter;

    /**
     * Stays null until the user picks images, and that null is what gets submitted when none were
     * chosen.
     */
    private List<File> selectedImages;

    @Override
    protected void onViewReady(Bundle bundle) {
        RefreshConfig.initTitleBar(getContext(), binding.titleBar);

        presenter = new FeedbackPresenterImpl(this);

        // Items are keyed 1 and 2. The submit handler and validateContent look up key 1 and cast
        // it to FormTextItem, so that key must stay on the text item.
        binding.form
                .addItem(1, new FormTextItem("告诉我们你的想法，我们来实现", 5)
                        .setTitle("反馈内容").setRequired(true))
                .addItem(2, new FormImageItem(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each new result replaces the earlier list rather than adding to it.
                        selectedImages = MoneyUtils.toFileList(result);
                    }

                    // Cancelling keeps whatever list was picked before.
                    @Override
                    public void onCancel() {

                    }
                }).setTitle("图片").setMaxCount(3))
                .build(this);

        binding.bottomSubmit
                .addItem(BottomSubmitBar.create("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText et = ((FormTextItem) binding.form.getItem(1)).getEditText();
                        // On empty text nothing is sent and only the prompt is shown.
                        if (validateContent()) {
                            presenter.submit(et.getText().toString(), selectedImages);
                        }
                    }
                }))
                .build();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        ARouter.getInstance().build("/Common/FeedbackList").navigation();
    }

    private boolean validateContent() {
        EditText et = ((FormTextItem) binding.form.getItem(1)).getEditText();
        // Only what StringUtils2.isEmpty rejects fails here, and the prompt is shown before
        // returning false.
        if (StringUtils2.isEmpty(et.getText().toString())) {
            showMessage("请输入改进建议内容");
            return false;
        }
        return true;
    }

    @Override
    public void onSubmitSuccess(String msg) {
        // An empty server message falls back to a default success text, then the screen closes.
        showMessage(StringUtils2.isEmpty(msg) ? "提交成功" : msg);
        finish();
    }

    @Override
    public void onSubmitFailed(String code, String msg) {
        // The screen stays open, so the entered text and picked images remain for another try.
        showMessage(msg);
    }

    /**
     * Lets the presenter use this activity as its Context and as its lifecycle owner.
     */
    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Errors from the presenter go to a toast, while submit results use showMessage.
     */
    @Override
    public void showError(String errorMsg) {
        showToastMessage(errorMsg);
    }


}

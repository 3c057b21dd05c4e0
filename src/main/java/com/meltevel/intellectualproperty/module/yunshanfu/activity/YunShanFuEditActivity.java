/*
 * Lets the user pick up to three site photos and upload them through a presenter. The image item's
 * callback stores the picked files, and the submit button uploads only when that list is
 * non-empty. On success the screen shows the message, opens the result route and closes itself.
 * The right title action opens the upload record list.
 */
package com.meltevel.intellectualproperty.module.yunshanfu.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitBar;
import com.meltevel.community.common.weiget.form.item.FormImageItem;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.YunshanfuActivityEditBinding;
import com.meltevel.intellectualproperty.mvp.yunshanfu.contract.YunShanFuEditPresenter;
import com.meltevel.intellectualproperty.mvp.yunshanfu.contract.YunShanFuEditView;
import com.meltevel.intellectualproperty.mvp.yunshanfu.presenter.YunShanFuEditPresenterImpl;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.io.File;
import java.util.List;

@Route(path = "/YunShanFu/Edit")
public class YunShanFuEditActivity extends BaseActivity2<YunshanfuActivityEditBinding> implements YunShanFuEditView {

    private YunShanFuEditPresenter presenter;
    /**
     * Null until the picker first returns a result; a cancelled pick keeps the previous selection.
     */
    private List<File> selectedImages = null;

    /**
     * Shows a prompt to choose images and returns false when no images are held, so the caller
     * only needs to check the result.
     */
    private boolean hasSelectedImages() {
        if (selectedImages== null||selectedImages.isEmpty()) {
            showMessage("请选择图片");
            return  false;
        }
        return  true;
    }

    @Override
    public void showMessageDialog(String title, String message) {
        // The title is ignored; only the message is shown.
        showMessage(message);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        showToastMessage(message);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.configure(getContext(), binding.refreshLayout);
        // The activity itself is passed as the view, and asContext and getLifecycleOwner below
        // both return it.
        presenter = new YunShanFuEditPresenterImpl(this);
        // This notice appears each time onViewReady runs, before any photo is chosen.
        DialogHelper.showAlert(getAppCompatActivity(), "现场拍照", "本功能仅对云闪付推广实施有效，如未使用云闪付开门，请勿上传，谢谢合作！", "确定");
        // The image item goes in at index 1 of the form with a limit of three pictures. Each
        // result replaces the whole selection instead of adding to it.
        binding.formContainer.addItem(1,
                new FormImageItem(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        selectedImages = MoneyUtils.toFiles(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setTitle("图片").setMaxCount(3)).attach(this);
        // The handler reads selectedImages when it is clicked, so it uploads whatever the most
        // recent pick produced.
        binding.bottomSubmitLayout.addButton(BottomSubmitBar.create("提交", view -> {
            if (hasSelectedImages()) {
                presenter.upload(selectedImages);
            }
        })).build();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        ARouter.getInstance().build("/YunShanFu/Record").navigation();
    }

    @Override
    public void onSubmitSuccess(String message) {
        showMessage(message);
        // Finishing after navigating takes the edit screen off the back stack, so pressing back
        // from the result page does not return to it.
        ARouter.getInstance().build("/YunShanFu/Result").navigation();
        finish();
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}

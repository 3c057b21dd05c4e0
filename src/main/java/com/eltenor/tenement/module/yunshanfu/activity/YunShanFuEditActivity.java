/*
 * Screen for choosing up to three photos and submitting them through an ImageUploadPresenter. The
 * photo form item's picker callback stores the chosen files in selectedImages, and the submit
 * button reads that field and passes it to the presenter. Before a picture can be added, the form
 * container asks this activity for a storage and camera permission check. If either is missing,
 * the permission service requests both and opens the picker itself once they are granted. When
 * onMessage arrives, the screen shows the message, opens the result screen and closes itself.
 */
package com.eltenor.tenement.module.yunshanfu.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.databinding.YunshanfuActivityEditBinding;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.weiget.form.FormContainer;

import form.PhotoFormItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.callback.FilesCallback;
import app.callback.TextCallback;

import presenter3.ImageUploadPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.dialog.DialogHelper;

import submitbutton.ButtonFactory;

@Route(path = "/App/ActivityYunShanFuEdit")
public class YunShanFuEditActivity extends BaseMvpActivity2<YunshanfuActivityEditBinding, FilesCallback> implements TextCallback {

    /**
     * Fetched through ARouter in initContent, so it is only usable after that runs; the permission
     * check depends on it.
     */
    private PermissionService permissionService;
    /**
     * Shared between the picker callback, which writes it, and the submit button, which reads it;
     * it stays null until the first pick.
     */
    private List<File> selectedImages = null;

    /**
     * Guards the submit: with a null or empty list it shows a toast and returns false, so the
     * presenter is never called with no files.
     */
    private boolean hasSelectedImages() {
        if (selectedImages == null || selectedImages.isEmpty()) {
            showToast("请选择图片");
            return false;
        }
        return true;
    }

    /**
     * Navigates to the result screen before calling finish, so this editor is not left on the back
     * stack behind the result.
     */
    @Override
    public void onMessage(String message) {
        showToast(message);

        ARouter.getInstance().build("/App/ActivityYunShanFuResult").navigation();

        finish();
    }

    @Override
    protected FilesCallback createPresenter() {
        return new ImageUploadPresenter(this);
    }

    /**
     * Only shows the message; unlike onMessage, it neither navigates nor closes the screen.
     */
    @Override
    public void onPair(String key, String message) {
        showToast(message);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);

        // Shown on every entry, before the form is built.
        DialogHelper.showMessageDialog(getAppCompat(),"现场拍照", "本功能仅对云闪付推广实施有效，如未使用云闪付开门，请勿上传，谢谢合作！", "确定");

        //照片
        PhotoFormItem photoFormItem = new PhotoFormItem(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Replaces the whole selection with the files from the latest pick rather than
                // adding to it; onCancel leaves the previous selection in place.
                selectedImages = AppUtil.getMediaFiles(result);
            }

            @Override
            public void onCancel() {

            }
        });
        // The item goes in at index 1, and pickImage later fetches it by that same index and casts
        // it, so the two must stay in step.
        viewBinding.formContainer.addItem(1, photoFormItem.setCaption("图片").setMaxSelect(3)).bindActivity(this);
        viewBinding.formContainer.setOnAddPicPermissionCheckListener(new FormContainer.AddPicPermissionCheckListener() {
            // Opens the picker of the photo item once permissions are granted
            private void pickImage() {
                viewBinding.formContainer.openPictureSelector((PhotoFormItem) viewBinding.formContainer.getItem(1));
            }

            @Override
            public boolean checkAddPicPermission(boolean forceAddPic) {
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)) {
                    return true;
                }

                permissionService.requestPermissions(getAppCompat(),
                  new PermissionExtra(getString(R.string.request_permission),
                    getString(R.string.permission_add_pic_info),
                    getString(R.string.permission_add_pic_confirm),
                    () -> pickImage()),
                  new PermissionItem(getString(R.string.permission_item_storage_title),
                  getString(R.string.permission_item_storage_label), new String[]{
                  Manifest.permission.WRITE_EXTERNAL_STORAGE
                }),
                  new PermissionItem(getString(R.string.permission_item_camera_title),
                  getString(R.string.permission_item_camera_label), new String[]{
                  Manifest.permission.CAMERA
                }));
                return false;
            }
        });
        viewBinding.bottomSubmitLayout.addButton(ButtonFactory.create("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter.onFilesPicked receives the same list instance held in selectedImages.
                if (hasSelectedImages())
                    presenter.onFilesPicked(selectedImages);
            }
        })).refresh();
    }

    /**
     * The title bar's right button opens the upload record list.
     */
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        ARouter.getInstance().build("/App/ActivityYunShanFuRecord").navigation();
    }
}

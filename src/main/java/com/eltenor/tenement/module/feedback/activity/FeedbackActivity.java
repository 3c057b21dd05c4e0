/*
 * Builds a feedback form with a required text item under key 1 and a photo item under key 2 capped
 * at three pictures, then sends the text and the chosen picture files to the presenter. The photo
 * callback turns picked media into files and keeps them in picFiles until the submit button reads
 * them. Before a picture is added, storage and camera permissions are checked. When either is
 * missing, the request goes through the permission service, and the picture selector is reopened
 * from its callback. A successful submit shows a toast and closes the screen, and the right
 * toolbar action opens the record list.
 */
package com.eltenor.tenement.module.feedback.activity;

import presenter.ImageUploadPresenter;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.databinding.FeedbackActivityBinding;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.form.FormContainer;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import form.PhotoFormItem;
import form.TextFormItem;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import submitbutton.ButtonFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import app.feedback.view.FileUploadView;
import app.feedback.view.MessageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityCommonFeedback")
public class FeedbackActivity extends BaseMvpActivity2<FeedbackActivityBinding, FileUploadView> implements MessageView {
    /**
     * Looked up by route in initContent and used only when a picture permission is missing.
     */
    private PermissionService permissionService;
    /**
     * Null until the photo picker returns a result, so a submit without pictures passes null to
     * the presenter. Each new result replaces the whole list instead of adding to it.
     */
    private List<File> picFiles;

    /**
     * Reads the text item registered under key 1. Empty text, as judged by StringUtils.isEmpty,
     * shows a toast and blocks the submit.
     */
    private boolean isContentValid() {
        String content = ((TextFormItem) viewBinding.formContainer.getItem(1)).getEditText().getText().toString();
        if (StringUtils.isEmpty(content)) {
            showToast("请输入改进建议内容");
            return false;
        }
        return true;
    }

    /**
     * Presenter messages appear only as a toast, and the title argument is not shown.
     */
    @Override
    public void showMessageDialog(String title, String msg) {
        showToast(msg);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Must be fetched before the permission listener below can run, because that listener
        // dereferences it.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);

        // Keys 1 and 2 are the handles later passed to getItem. Changing them means changing
        // isContentValid, the submit click and refreshPicItem as well.
        viewBinding.formContainer
                .addItem(1, new TextFormItem("告诉我们你的想法，我们来实现", 5).setValue("反馈内容").setRequired(true))
                .addItem(2, new PhotoFormItem(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // AppUtil.getMediaFiles converts the selected media into files, and any
                        // earlier selection is dropped.
                        picFiles = AppUtil.getMediaFiles(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setCaption("图片").setMaxSelect(3))
                .bindActivity(this);


        viewBinding.formContainer.setOnAddPicPermissionCheckListener(new FormContainer.AddPicPermissionCheckListener() {
            @Override
            public boolean checkAddPicPermission(boolean hasPrivateStorageRights) {
                // Returning true lets the form open the picker itself. The hasPrivateStorageRights
                // argument is not consulted here.
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    return true;
                }
                // Asks for storage and camera as two separate items, each with its own title and
                // label. The lambda in PermissionExtra calls refreshPicItem so the picker can be
                // opened from the permission flow.
                permissionService.requestPermissions(getAppCompat()
                        , new PermissionExtra(getString(R.string.request_permission)
                                , getString(R.string.permission_add_pic_info)
                                , getString(R.string.permission_add_pic_confirm)
                                , () -> refreshPicItem())
                        , new PermissionItem(getString(R.string.permission_item_storage_title)
                                , getString(R.string.permission_item_storage_label)
                                , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        , new PermissionItem(getString(R.string.permission_item_camera_title)
                                , getString(R.string.permission_item_camera_label)
                                , new String[]{Manifest.permission.CAMERA})
                );
                // False tells the form not to open the picker now, because opening is left to the
                // permission callback.
                return false;
            }

            private void refreshPicItem() {
                // Opens the selector for the photo item under key 2, the same item a direct tap
                // would use.
                viewBinding.formContainer.openPictureSelector((PhotoFormItem) viewBinding.formContainer.getItem(2));
            }
        });

        viewBinding.bottomSubmitLayout.addButton(
                ButtonFactory.create("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The EditText is fetched before validation, but its text is read again
                        // only after isContentValid passes.
                        EditText et = ((TextFormItem) viewBinding.formContainer.getItem(1)).getEditText();
                        if (isContentValid()) {
                            // Sends the raw text together with whatever picFiles currently holds,
                            // which may be null.
                            presenter.attachFiles(et.getText().toString(), picFiles);
                        }
                    }
                })
        ).refresh();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Runs the base handler first, then routes to the feedback record list screen.
        ARouter.getInstance().build("/App/ActivityCommonFeedbackList").navigation();
    }

    @Override
    protected FileUploadView createPresenter() {
        return new ImageUploadPresenter(this);
    }

    @Override
    public void showSubmitSuccess(String message) {
        // A null or empty message falls back to a default success text, and finish then closes the
        // form.
        showToast(StringUtils.isEmpty(message) ? "提交成功" : message);
        finish();
    }
}

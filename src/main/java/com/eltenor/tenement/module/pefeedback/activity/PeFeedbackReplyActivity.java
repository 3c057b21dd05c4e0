/*
 * Screen for writing a reply to one feedback record and submitting it through the presenter, with
 * up to 20 photos taken or picked through the watermark camera screen. The record id arrives as
 * the "id" intent extra. The photo grid's adapter holds the chosen media, and photoFiles is
 * recomputed from that adapter after every add or preview delete, so the list passed to
 * submitReply matches the grid. The presenter answers through onReplySuccess or onReplyFailed.
 * Success posts a refresh event, opens a result screen, and finishes this screen once that one
 * returns.
 */
package com.eltenor.tenement.module.pefeedback.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.PefeedbackActivityReplyBinding;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;

import app.feedback.presenter.UploadPresenter;
import event.RefreshPeFeedbackRecordEvent;
import org.greenrobot.eventbus.EventBus;
import app.user.UserManager;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import com.meltevel.community.common.camera.MediaResult;



import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import contract.ReplyPresenter;
import contract.ReplyView;

/**
 * 说明：回复投诉界面
 */
@Route(path = "/App/ActivityPeFeedbackReply")
public class PeFeedbackReplyActivity extends BaseMvpActivity2<PefeedbackActivityReplyBinding, ReplyPresenter>
        implements ReplyView {

    /*** 最多可选择的图片数 */
    private static final Integer maxPhotoCount = 20;

    /**
     * Id of the record being replied to; it stays 0 when the intent has no "id" extra and is
     * passed unchanged to submitReply.
     */
    private Long feedbackId;
    /**
     * Looked up through ARouter in initPermissionService and only read when the add tile is
     * tapped.
     */
    private PermissionService permissionService;
    private AppPicturePhotoAdapter photoAdapter;
    /**
     * Files behind the grid's current media, rebuilt from the adapter data after each change; it
     * starts as an empty list, so a reply without photos submits an empty list.
     */
    private List<File> photoFiles;


    @Override
    protected void onBeforeInitView(@Nullable Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        feedbackId = getIntent().getLongExtra("id", 0);
    }

    @Override
    protected ReplyPresenter createPresenter() {
        // The presenter receives this activity as the ReplyView whose callbacks are implemented
        // below.
        return new UploadPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        photoFiles = new ArrayList<>();
        initViewStyle();
        initViewListener();
        // The listeners registered above read permissionService only when tapped, so setting it up
        // last still works as long as initContent finishes before the first tap.
        initPermissionService();
    }

    private void initViewStyle(){
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);

        // Four columns, matching the span count given to the spacing decoration below; both
        // numbers must change together.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvPhoto.setLayoutManager(gridLayoutManager);
        viewBinding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        // The adapter gets the same limit of 20 that launchWatermarkCamera uses to size the
        // gallery pick.
        photoAdapter.setMaxCount(maxPhotoCount);
        viewBinding.rvPhoto.setAdapter(photoAdapter);

    }

    /**
     * 初始化点击事件
     */
    private void initViewListener() {
        // 添加图片
        photoAdapter.setOnAddClickListener(new AppPicturePhotoAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // launchWatermarkCamera is handed to the permission service inside
                // PermissionExtra, together with the storage and camera items; when it runs is
                // decided by that service.
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(getString(R.string.request_permission),
                                getString(R.string.permission_add_pic_info),
                                getString(R.string.permission_add_pic_confirm),
                                () -> launchWatermarkCamera()),
                        new PermissionItem(getString(R.string.permission_item_storage_title),
                                getString(R.string.permission_item_storage_label),
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}),
                        new PermissionItem(getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{"android.permission.CAMERA"}));
            }

            /**
             * 添加图片
             */
            private void launchWatermarkCamera(){
                User user = UserManager.getInstance().getUser();
                // Without a logged-in user there is no project or handler name for the watermark,
                // so the camera is not opened.
                if (user == null) {
                    return;
                }
                // These two lines become the watermark info items. The gallery limit is the space
                // left in the grid: with 5 photos attached it is 20 - 5 = 15.
                List<String> infoList = new ArrayList<>();
                infoList.add("项目: " + user.getPunitName());
                infoList.add("处理人: " + user.getRealName());

                // 确定相机配置
                WatermarkConfig config = new WatermarkConfig.Builder()
                        .withTag("workOrder").withTitle("工单")
                        .withMultiple(true)
                        .withInfoItems(infoList)
                        .withCameraSave2Album(true)
                        .withSupportGallery(true)
                        .withGalleryMaxCount(maxPhotoCount - photoAdapter.getData().size())
                        .build();
                // 打开相机页面
                Postcard postcard = ARouter.getInstance().build("/WaterMark/ActivityCamera")
                        .withParcelable("config", config);
                // completion resolves the route's destination class and extras, so the camera can
                // be started as a plain Intent through ActivityResultHelper and its result
                // received in the callback.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        // A cancelled camera or missing data leaves the grid and photoFiles
                        // untouched.
                        if (resultCode != Activity.RESULT_OK || data == null) {
                            return;
                        }
                        // 获取数据
                        List<MediaResult> result = (List<MediaResult>) data.getSerializableExtra("result");
                        List<LocalMedia> medias = new ArrayList<>();
                        // Each MediaResult is copied field by field into a LocalMedia, the type
                        // the adapter and preview work with.
                        for (MediaResult extra : result) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setRealPath(extra.getRealPath());
                            localMedia.setPath(extra.getPath());
                            localMedia.setWidth(extra.getWidth());
                            localMedia.setHeight(extra.getHeight());
                            localMedia.setSize(extra.getSize());
                            medias.add(localMedia);
                        }
                        // New media are appended after the existing items, so earlier photos stay;
                        // photoFiles is then rebuilt from the whole list.
                        photoAdapter.getData().addAll(medias);
                        photoAdapter.notifyDataSetChanged();
                        photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                    }
                });
            }

        });
        // 查看相片
        photoAdapter.setOnItemClickListener((view, position) -> showPhotoPreview(view, position));
        // 提交按钮
        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 验证表单
                if (!checkDescription()) {
                    return;
                }
                // 数据获取
                String content = viewBinding.etRemark.getText().toString();
                // photoFiles is sent as it stands after the latest add or delete, and the text is
                // the same one checkDescription just accepted.
                presenter.submitReply(feedbackId, content, photoFiles);
            }
        });
    }

    private void initPermissionService(){
        // The navigation result is cast to PermissionService, so this route must resolve to an
        // object of that type.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    /**
     * 预览图片
     */
    private void showPhotoPreview(View view, int position) {
        ArrayList<LocalMedia> selectList = photoAdapter.getData();
        // Preview opens only when there is at least one item; position indexes into this same
        // list.
        if(selectList.size() > 0){
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }

                        @Override
                        public void onPreviewDelete(int position) {
                            // A delete in the preview removes the same index from the adapter,
                            // then photoFiles is rebuilt so the next submit leaves that photo out.
                            photoAdapter.remove(position);
                            photoAdapter.notifyDataSetChanged();
                            photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                        }

                    })
                    .startActivityPreview(position, true, selectList);
        }
    }

    @Override
    public void onReplySuccess(String id) {
        // The event is posted on the default EventBus before the result screen opens, so
        // subscribers can reload feedback records.
        EventBus.getDefault().post(new RefreshPeFeedbackRecordEvent());

        showSuccessResult("完成投诉回复", "回复成功", "");
    }

    @Override
    public void onReplyFailed(String reason, String detail) {
        // Only the detail text reaches the user; reason is not shown.
        showToast(detail);
    }

    /**
     * Opens the success result screen with the given texts and a visible option button, starting
     * it through ActivityResultHelper the same way as the camera.
     */
    public void showSuccessResult(String title, String label, String message){
        Postcard postcard = ARouter.getInstance().build("/Architecture/ActivitySuccessResult")
                .withString("title", title)
                .withString("label", label)
                .withString("message", message)
                .withBoolean("optVisible", true)
                .withString("optText", "查看详情");
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
            @Override
            public void onActivityResult(int resultCode, @Nullable Intent data) {
                // The result code and data are ignored; returning from the result screen always
                // closes this one.
                finish();
            }
        });

    }

    /**
     * 验证提交内容
     */
    private boolean checkDescription() {
        // An empty description blocks submission with a prompt, while photos stay optional.
        if(StringUtils.isEmpty(viewBinding.etRemark.getText().toString())){
            showToast("请填写描述");
            return false;
        }
        return true;
    }
}

/*
 * Lets staff finish a work order by entering a description, attaching photos, picking work groups
 * and recording a customer rating, then submits it through the presenter. The launch extras read
 * in onBeforeInitView decide which parts are required or shown. initContent builds the photo grid
 * and then attaches the listeners, since the listeners use the adapter the grid setup creates.
 * Photos come from a watermark camera screen, and work groups and the rating come back from child
 * screens. Each result updates a field and refreshes its row, and the submit handler reads all of
 * them. Once the presenter reports success, the activity shows a result page and closes itself.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Context;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderEvaluateForm;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.WorkorderActivityCompleteBinding;
import com.eltenor.tenement.module.job.activity.WorkGroupList2Activity;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;

import com.meltevel.community.common.camera.MediaResult;
import app.model.PaySuccessEvent;
import org.greenrobot.eventbus.EventBus;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import app.workorder.presenter.SignaturePresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;
import app.signature.SignatureDialog;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import app.user.UserManager;
import workorder.JobSearchView;
import workorder.WorkOrderCreateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityWorkOrderComplete")
public class WorkOrderCompleteActivity extends BaseMvpActivity2<WorkorderActivityCompleteBinding, WorkOrderCreateView> implements JobSearchView {

    /**
     * Upper limit on attached photos, used both as the adapter's cap and as the budget left for
     * the camera screen. For example, with 5 photos already attached the camera may add at most 20
     * - 5 = 15 more.
     */
    private static final Integer maxPhotoCount = 20;

    private AppPicturePhotoAdapter photoAdapter;
    private PermissionService permissionService;

    private Long workOrderId;
    private Long punitId;
    private Boolean needSignature;
    private Boolean needPhoto;
    private Boolean needEvaluate;

    /**
     * Set only by a successful result for request code 100; null until then. Each member's uid
     * goes into the comma-separated id string on submit.
     */
    private ArrayList<WorkGroup> workGroups; //工组

    /**
     * Derived copy of the adapter's photos. It is rebuilt after every add or preview delete so
     * validation and submit always see the current set, and it starts as an empty list in
     * initContent.
     */
    private List<File> photoFiles; //照片
    /**
     * Set only by a successful result for request code 101. Once set, the rating row refuses to
     * open the rating screen again, and its level and note go with the submit.
     */
    private WorkOrderEvaluateForm evaluateForm; //评价表单

    /**
     * 验证输入
     */
    private boolean validateInput() {
        // The description is always required and is checked first, so only one toast appears per
        // failed attempt.
        if (StringUtils.isEmpty(viewBinding.remarkInput.getText().toString())) {
            showToast("请填写描述");
            return false;
        }

        // Photos are required only when the launch extra asked for them; otherwise an empty photo
        // list passes.
        if (needPhoto != null && needPhoto) {
            if (photoFiles == null || photoFiles.isEmpty()) {
                showToast("请拍照作为凭证");
                return false;
            }
        }
        return true;
    }

    /**
     * 刷新评价
     */
    private void updateEvaluateView() {
        // needEvaluate is unboxed here, so it must already hold the launch value before this runs.
        // When the rating is not needed, the divider line is hidden along with the rating row.
        if (!needEvaluate) {
            viewBinding.evaluateLayout.setVisibility(View.GONE);
            viewBinding.workgroupLine.setVisibility(View.GONE);
        } else {
            viewBinding.evaluateLayout.setVisibility(View.VISIBLE);
            viewBinding.workgroupLine.setVisibility(View.VISIBLE);
            // The row only reports whether a rating exists; it does not show the level.
            if (evaluateForm != null) {
                viewBinding.evaluateText.setText("客户已评价");
            } else {
                viewBinding.evaluateText.setText("");
            }
        }
    }

    /**
     * 刷新工组
     */
    private void updateWorkGroupView() {
        // An empty list and null are treated alike and clear the text.
        if (null != workGroups && workGroups.size() > 0) {
            viewBinding.workgroupText.setText(WorkGroup.getRealNameStr(workGroups));
        } else {
            viewBinding.workgroupText.setText("");
        }
    }

    /**
     * 图片预览
     */
    private void previewPhoto(View v, int position) {
        ArrayList<LocalMedia> selectList = photoAdapter.getData();
        // Preview opens only when at least one photo is attached, with position indexing the
        // adapter list.
        if (selectList.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) {
                            // A delete in the preview removes the same index from the adapter,
                            // then rebuilds photoFiles so a removed photo is neither validated nor
                            // uploaded.
                            photoAdapter.remove(position);
                            photoAdapter.notifyDataSetChanged();
                            photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            return false;
                        }
                    })
                    .startActivityPreview(position, true, selectList);
        }
    }

    private void initViewListener() {
        //添加图片回调
        photoAdapter.setOnAddClickListener(new AppPicturePhotoAdapter.OnAddClickListener() {


            @Override
            public void onAddClick() {
                // Asks for storage and camera access before any capture; the lambda in
                // PermissionExtra is what opens the watermark camera.
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(
                                getString(R.string.request_permission),
                                getString(R.string.permission_add_pic_info),
                                getString(R.string.permission_add_pic_confirm),
                                () -> showWatermarkCamera()
                        ),
                        new PermissionItem(
                                getString(R.string.permission_item_storage_title),
                                getString(R.string.permission_item_storage_label),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        ),
                        new PermissionItem(
                                getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}
                        )
                );
            }

            private void showWatermarkCamera() {
                // Without a logged-in user nothing opens, because the watermark lines need the
                // user's project and real name.
                User user = UserManager.getInstance().getUser();
                if (user == null) {
                    return;
                }
                List<String> infoItems = new ArrayList<>();
                infoItems.add("项目: " + user.getPunitName());
                infoItems.add("处理人: " + user.getRealName());
                //组件配置
                WatermarkConfig config = new WatermarkConfig.Builder()
                        .withTag("workOrder")
                        .withTitle("工单")
                        .withMultiple(true)
                        .withInfoItems(infoItems)
                        .withCameraSave2Album(true)
                        .withSupportGallery(true)
                        .withGalleryMaxCount(maxPhotoCount - photoAdapter.getData().size())
                        .build();

                // completion() resolves the route to its activity class and merges the postcard
                // extras. That lets a plain Intent be started through ActivityResultHelper, which
                // delivers the result to the callback below instead of to onActivityResult.
                Postcard postcard = ARouter.getInstance().build("/WaterMark/ActivityCamera")
                        .withParcelable("config", config);
                LogisticsCenter.completion(postcard);

                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // A cancel or a missing intent leaves the current photos untouched.
                        if (resultCode == RESULT_OK && data != null) {
                            List<MediaResult> mediaResults = (List<MediaResult>) data.getSerializableExtra("result");
                            List<LocalMedia> medias = new ArrayList<>();
                            // Each camera result is copied field by field into a LocalMedia, the
                            // type the adapter and preview work with.
                            for (MediaResult mediaResult : mediaResults) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setRealPath(mediaResult.getRealPath());
                                localMedia.setPath(mediaResult.getPath());
                                localMedia.setWidth(mediaResult.getWidth());
                                localMedia.setHeight(mediaResult.getHeight());
                                localMedia.setSize(mediaResult.getSize());
                                medias.add(localMedia);
                            }

                            // New photos are appended after the existing ones, and photoFiles is
                            // then recomputed from the whole list.
                            photoAdapter.getData().addAll(medias);
                            photoAdapter.notifyDataSetChanged();
                            photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                        }
                    }
                });

            }
        });

        photoAdapter.setOnItemClickListener((v, position) -> previewPhoto(v, position));

        //添加工组回调
        viewBinding.workgroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onActivityResult, where the returned "persons"
                // list replaces any earlier selection.
                ARouter.getInstance().build("/App/ActivityJobWorkGroup2")
                        .withLong("workOrderId", workOrderId)
                        .navigation(getActivity(), 100);
            }
        });

        //添加客户评价回调
        viewBinding.evaluateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no rating is needed, which matches the row being hidden in
                // updateEvaluateView.
                if (!needEvaluate) {
                    return;
                }

                // Only one rating per screen: after a form has come back, the rating screen is not
                // reopened.
                if (evaluateForm != null) {
                    showToast("客户已评价");
                    return;
                }

                // Request code 101 is matched in onActivityResult, which reads the returned
                // "evaluateForm".
                ARouter.getInstance().build("/App/ActivityWorkOrderEvaluate")
                        .navigation(getActivity(), 101);
            }
        });

        //添加提交回调
        viewBinding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless validation passes, and the failing check has already
                // shown its toast.
                if (!validateInput()) {
                    return;
                }
                String remark = viewBinding.remarkInput.getText().toString();
                StringBuffer pids = new StringBuffer();
                // The member uids are joined with commas, so uids 12 and 34 give "12,34". With no
                // work groups the string stays empty rather than null.
                if (workGroups != null && workGroups.size() > 0) {
                    List<String> pidArr = new ArrayList<>();
                    for (WorkGroup workGroup : workGroups) {
                        pidArr.add(workGroup.getUid());
                    }
                    pids.append(StringUtils.join(pidArr, ","));
                }

                // When a signature is required, the dialog decides the call: signing sends the
                // signature file with completeJobWithSignature, and skipping falls back to plain
                // completeJob. remark and pids are fixed at tap time, but photoFiles and
                // evaluateForm are read when the dialog answers.
                if (needSignature) {
                    //签字并完成
                    SignatureDialog.show(getAppCompat(), new SignatureDialog.SignatureCallback() {
                        @Override
                        public void onSigned(File signatureFile) {
                            // Level and note stay null when the customer gave no rating; the same
                            // fallback is repeated in each of the three submit paths.
                            Integer level = null;
                            String evaluateNote = null;
                            if (evaluateForm != null) {
                                level = evaluateForm.getLevel();
                                evaluateNote = evaluateForm.getEvaluateNote();
                            }
                            presenter.completeJobWithSignature(punitId,
                                    workOrderId,
                                    remark,
                                    pids.toString(),
                                    level,
                                    evaluateNote,
                                    photoFiles,
                                    signatureFile);
                        }

                        @Override
                        public void onSkipped() {
                            Integer level = null;
                            String evaluateNote = null;
                            if (evaluateForm != null) {
                                level = evaluateForm.getLevel();
                                evaluateNote = evaluateForm.getEvaluateNote();
                            }
                            presenter.completeJob(punitId,
                                    workOrderId,
                                    remark,
                                    pids.toString(),
                                    level,
                                    evaluateNote,
                                    photoFiles);
                        }
                    });
                } else {
                    Integer level = null;
                    String evaluateNote = null;
                    if (evaluateForm != null) {
                        level = evaluateForm.getLevel();
                        evaluateNote = evaluateForm.getEvaluateNote();
                    }
                    // No signature required, so the order is completed at once with the same
                    // fields, minus a signature.
                    presenter.completeJob(punitId,
                            workOrderId,
                            remark,
                            pids.toString(),
                            level,
                            evaluateNote,
                            photoFiles);
                }

            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleBar);

        //创建表格布局
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getContext(), 4, GridLayout.VERTICAL, false);
        viewBinding.photoRecycler.setLayoutManager(layoutManager);

        viewBinding.photoRecycler.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));

        // photoAdapter is created here and only here, so initViewListener must run after this
        // method.
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setMaxCount(maxPhotoCount);
        viewBinding.photoRecycler.setAdapter(photoAdapter);

        // Draws the initial empty work-group text and applies the rating row's visibility from
        // needEvaluate.
        updateWorkGroupView();
        updateEvaluateView();
    }

    @Override
    protected WorkOrderCreateView createPresenter() {
        // Submit calls completeJob or completeJobWithSignature on this presenter, and the outcome
        // comes back through showJobCompleted or showCompleteJobError.
        return new SignaturePresenter(this);
    }

    /**
     * Launches the success page through the same completion-plus-Intent route used for the camera,
     * with a "view details" button enabled.
     */
    public void showSuccessResult(String title, String label, String message) {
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
            public void onActivityResult(int resultCode, Intent data) {
                // RESULT_OK from the success page opens the order's detail screen, sending 0 when
                // punitId is null. This activity finishes after either answer.
                if (resultCode == RESULT_OK) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", workOrderId)
                            .withLong("punitId", punitId != null ? punitId : 0)
                            .navigation();
                }
                finish();
            }
        });
    }

    @Override
    public void showCompleteJobError(String title, String errorInfo) {
        // Only errorInfo is shown; the title is not used.
        showToast(errorInfo);
    }

    @Override
    public void showJobCompleted() {
        // Broadcasts the event, then closes the detail, work group list and inventory commit
        // screens wherever they are in the stack, so leaving the success page does not land on
        // them.
        EventBus.getDefault().post(new PaySuccessEvent());
        ActivityStack.finishActivity(WorkOrderDetailActivity.class);
        ActivityStack.finishActivity(WorkGroupList2Activity.class);
        ActivityStack.finishActivity(WorkOrderInventoryCommitActivity.class);
        showSuccessResult("完成工单", "操作成功", "");
    }

    @Override
    protected void initContent(Bundle bundle) {
        // photoFiles must be non-null before validation can run. The permission service is looked
        // up by ARouter path and cast to its interface.
        photoFiles = new ArrayList<>();
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        // Order matters: initViewStyle creates photoAdapter, which initViewListener needs.
        initViewStyle();
        initViewListener();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Missing extras default to 0 for the ids and false for each flag. getBooleanExtra never
        // returns null, so the Boolean fields are always safe to unbox.
        workOrderId = getIntent().getLongExtra("workOrderId", 0);
        punitId = getIntent().getLongExtra("punitId", 0);
        needSignature = getIntent().getBooleanExtra("needSignature", false);
        needPhoto = getIntent().getBooleanExtra("needPhoto", false);
        needEvaluate = getIntent().getBooleanExtra("needEvaluate", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the two known request codes are handled; cancels keep the
        // previous selection. requestCode 100 carries the work-group list and 101 the rating form.
        if (resultCode == RESULT_OK && requestCode == 100) {
            workGroups = (ArrayList<WorkGroup>) data.getSerializableExtra("persons");
            updateWorkGroupView();
        } else if (resultCode == RESULT_OK && requestCode == 101) {
            evaluateForm = data.getParcelableExtra("evaluateForm");
            updateEvaluateView();
        }
    }
}

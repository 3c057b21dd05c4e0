/*
 * Completes a work order. A remark is required, photos are required when the intent asks for them,
 * and an assistant group and a customer evaluation are optional. The result goes to the presenter,
 * first through a signature dialog when one is required. onBeforeInitView reads ids and flags from
 * the intent. initContent then builds the photo grid, wires the listeners and looks up the
 * permission service. The group and evaluation screens return through onActivityResult with
 * request codes 100 and 101. The camera and success screens return through ActivityResultHelper
 * callbacks. photoFiles is rebuilt from the photo adapter after every add or delete, so the
 * adapter's list is what gets submitted. On success, refresh events are posted and a success page
 * is shown, and this activity finishes when that page returns.
 */
package com.eltenor.tenement.module.dtd.activity;

import android.Manifest;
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
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderEvaluateForm;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.DtdActivityExecuteCompleteBinding;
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

import events.WorkOrderRefreshEvent;
import events.DtdRefreshEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dtd.view.DtdAssignView;
import app.dtd.view.DtdCreateView;

import app.presenter5.SignaturePresenter;

import app.signature.SignatureDialog;

import app.user.UserManager;

import com.meltevel.community.common.camera.MediaResult;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/ActivityDtdExecuteComplete")
public class DtdExecuteCompleteActivity extends BaseMvpActivity2<DtdActivityExecuteCompleteBinding, DtdCreateView> implements DtdAssignView {

  /**
   * Caps the photo grid and also limits how many gallery picks the camera screen offers: the cap
   * minus the photos already added.
   */
  private static final Integer MAX_PHOTO_COUNT = 20;

  private Long workOrderId;

  private Long punitId;

  /**
   * These flags come from getBooleanExtra with a false default, so they are non-null after
   * onBeforeInitView. needSignature and needEvaluate are unboxed directly later, so that method
   * must have run first.
   */
  private Boolean needSignature;

  private Boolean needPhoto;

  private Boolean needEvaluate;

  private WorkOrderEvaluateForm evaluateForm;

  private AppPicturePhotoAdapter photoAdapter;

  private List<File> photoFiles;

  private ArrayList<WorkGroup> workGroups;

  private PermissionService permissionService;

  /**
   * The remark is checked first. Photos are demanded only when needPhoto is true, and then at
   * least one file is required.
   */
  private boolean validateInput() {
    if (StringUtils.isEmpty(viewBinding.etRemark.getText().toString())) {
      showToast("请填写描述");
      return false;
    }

    if (needPhoto != null && needPhoto) {
      if (photoFiles == null || photoFiles.isEmpty()) {
        showToast("请拍照作为凭证");
        return false;
      }
    }

    return true;
  }

  /**
   * Looked up by route and cast; it is used only when the add-photo tile is tapped.
   */
  private void initPermissionService() {
    permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
  }

  /**
   * When no evaluation is required, the row and its divider are hidden entirely. Otherwise the
   * label switches to 客户已评价 once a form has come back.
   */
  private void updateEvaluateView() {
    if (!needEvaluate) {
      viewBinding.llEvaluate.setVisibility(View.GONE);
      viewBinding.vEvaluateLine.setVisibility(View.GONE);
      return;
    }

    viewBinding.llEvaluate.setVisibility(View.VISIBLE);
    viewBinding.vEvaluateLine.setVisibility(View.VISIBLE);

    if (evaluateForm != null) {
      viewBinding.tvEvaluate.setText("客户已评价");
    } else {
      viewBinding.tvEvaluate.setText("");
    }
  }

  private void updateWorkGroupView() {
    if (workGroups != null && workGroups.size() > 0) {
      viewBinding.tvWorkGroup.setText(WorkGroup.getRealNameStr(workGroups));
    } else {
      viewBinding.tvWorkGroup.setText("");
    }
  }

  /**
   * 打开图片预览
   */
  private void openPhotoPreview(View v, int position) {
    //预览图片
    ArrayList<LocalMedia> selectList = this.photoAdapter.getData();
    // Nothing opens for an empty grid. Deleting inside the preview removes the photo from the
    // adapter and rebuilds photoFiles, so a deleted photo is not submitted.
    if (selectList.size() > 0) {
      PictureSelector.create(getActivity())
          .openPreview()
          .setImageEngine(ImageEngineFactory.create())
          .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
          .isPreviewFullScreenMode(true)//是否全屏
          .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
            @Override
            public void onPreviewDelete(int position) {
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

  /**
   * 设置View事件监听器
   */
  private void initViewListener() {
    photoAdapter.setOnAddClickListener(new AppPicturePhotoAdapter.OnAddClickListener() {
      private void openCamera() {
        // Without a logged-in user the camera is not opened. Otherwise the project and handler
        // names become watermark lines.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
          return;
        }

        List<String> infoItems = new ArrayList<>();
        infoItems.add("项目: " + user.getPunitName());
        infoItems.add("处理人: " + user.getRealName());

        WatermarkConfig config = new WatermarkConfig.Builder()
            .withTag("workOrder")
            .withTitle("工单")
            .withMultiple(true)
            .withInfoItems(infoItems)
            .withCameraSave2Album(true)
            .withSupportGallery(true)
            .withGalleryMaxCount(MAX_PHOTO_COUNT - photoAdapter.getData().size())
            .build();

        Postcard postcard = ARouter.getInstance()
            .build("/WaterMark/ActivityCamera")
            .withParcelable("config", config);

        // Resolves the route's destination class so an explicit Intent can be started through
        // ActivityResultHelper and its result delivered to this callback.
        LogisticsCenter.completion(postcard);

        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
          @Override
          public void onActivityResult(int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK && data != null) {
              // Each returned MediaResult is copied field by field into a LocalMedia, the type the
              // photo adapter and preview use.
              List<MediaResult> medias = (List<MediaResult>) data.getSerializableExtra("result");

              List<LocalMedia> selectedList = new ArrayList<>();
              for (MediaResult result : medias) {
                LocalMedia media = new LocalMedia();
                media.setRealPath(result.getRealPath());
                media.setPath(result.getPath());
                media.setWidth(result.getWidth());
                media.setHeight(result.getHeight());
                media.setSize(result.getSize());

                selectedList.add(media);
              }

              // New photos are appended to the adapter's own list, then the whole grid is
              // refreshed.
              photoAdapter.getData().addAll(selectedList);
              photoAdapter.notifyDataSetChanged();

              photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
            }
          }
        });
      }

      @Override
      public void onAddClick() {
        // Storage and camera permissions are requested together, and openCamera is handed over as
        // the action in PermissionExtra.
        permissionService.requestPermissions(
            getAppCompat(),
            new PermissionExtra(
                getString(R.string.request_permission),
                getString(R.string.permission_add_pic_info),
                getString(R.string.permission_add_pic_confirm),
                () -> openCamera()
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
    });
    //预览照片
    photoAdapter.setOnItemClickListener((v, position) -> openPhotoPreview(v, position));

    viewBinding.llWorkGroup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Request code 100 is matched in onActivityResult, which reads the chosen people from the
        // persons extra.
        ARouter.getInstance()
            .build("/App/ActivityJobWorkGroup2")
            .withLong("workOrderId", workOrderId)
            .navigation(getActivity(), 100);
      }
    });
    viewBinding.llEvaluate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // An evaluation can be collected once; after a form has returned, taps only show a toast.
        if (!needEvaluate) return;

        if (evaluateForm != null) {
          showToast("客户已评价");
          return;
        }

        // Request code 101 is matched in onActivityResult, which reads the evaluateForm extra.
        ARouter.getInstance().build("/App/ActivityWorkOrderEvaluate").navigation(getActivity(), 101);
      }
    });
    viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!validateInput()) return;

        String remark = viewBinding.etRemark.getText().toString();

        // Assistant uids are joined with commas; for example, uids a and b give "a,b", and with no
        // group the value sent is an empty string.
        StringBuffer assistant = new StringBuffer();
        if (workGroups != null && workGroups.size() > 0) {
          List<String> assistants = new ArrayList<>();
          for (WorkGroup workGroup : workGroups) {
            assistants.add(workGroup.getUid());
          }

          assistant.append(StringUtils.join(assistants, ","));
        }

        // When a signature is needed, the dialog offers sign or skip. Signing uploads the file
        // through completeJobWithSignature, and skipping submits the same way as the no-signature path.
        if (needSignature) {
          SignatureDialog.show(getAppCompat(), new SignatureDialog.SignatureCallback() {
            @Override
            public void onSigned(File file) {
              // Score and note are both null when no evaluation was collected; the same derivation
              // repeats in each submit branch.
              Integer score = evaluateForm != null ? evaluateForm.getLevel() : null;
              String evaluateNote = evaluateForm != null ? evaluateForm.getEvaluateNote() : null;

              presenter.completeJobWithSignature(
                  punitId,
                  workOrderId,
                  remark,
                  assistant.toString(),
                  score,
                  evaluateNote,
                  photoFiles,
                  file
              );
            }

            @Override
            public void onSkipped() {
              Integer score = evaluateForm != null ? evaluateForm.getLevel() : null;
              String evaluateNote = evaluateForm != null ? evaluateForm.getEvaluateNote() : null;

              presenter.completeJob(
                  punitId,
                  workOrderId,
                  remark,
                  assistant.toString(),
                  score,
                  evaluateNote,
                  photoFiles
              );
            }
          });
        } else {
          Integer score = evaluateForm != null ? evaluateForm.getLevel() : null;
          String evaluateNote = evaluateForm != null ? evaluateForm.getEvaluateNote() : null;

          presenter.completeJob(
              punitId,
              workOrderId,
              remark,
              assistant.toString(),
              score,
              evaluateNote,
              photoFiles
          );
        }
      }
    });
  }

  private void initViewStyle() {
    StatusBarUtils.fitStatusBar(getContext(), viewBinding.llContent);

    // Four columns, with 8dp spacing converted to pixels.
    FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
    viewBinding.rvPhoto.setLayoutManager(manager);
    viewBinding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));

    photoAdapter = new AppPicturePhotoAdapter(getContext());
    photoAdapter.setMaxCount(MAX_PHOTO_COUNT);
    viewBinding.rvPhoto.setAdapter(photoAdapter);

    // Sets the initial state: an empty group label, and the evaluation row shown or hidden
    // according to needEvaluate.
    updateWorkGroupView();
    updateEvaluateView();
  }

  @Override
  protected DtdCreateView createPresenter() {
    // The presenter is a SignaturePresenter, which provides both completeJob and
    // completeJobWithSignature.
    return new SignaturePresenter(this);
  }

  @Override
  public void showCompleteJobError(String title, String msg) {
    showToast(msg);
  }

  @Override
  public void onJobCompleted() {
    // Both events are posted so screens listening for either kind of refresh reload after
    // completion.
    EventBus.getDefault().post(new DtdRefreshEvent());
    EventBus.getDefault().post(new WorkOrderRefreshEvent());

    showSuccessPage("完成服务", "操作成功", "");
  }

  /**
   * Any result from the success page, including a back press, finishes this activity.
   */
  public void showSuccessPage(String title, String label, String msg) {
    Postcard postcard = ARouter.getInstance()
        .build("/Architecture/ActivitySuccessResult")
        .withString("title", title)
        .withString("label", label)
        .withString("message", msg)
        .withBoolean("optVisible", true)
        .withString("optText", "查看详情");
    LogisticsCenter.completion(postcard);

    Intent intent = new Intent(getContext(), postcard.getDestination());
    intent.putExtras(postcard.getExtras());
    ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
      @Override
      public void onActivityResult(int resultCode, Intent data) {
        finish();
      }
    });
  }

  @Override
  protected void initContent(Bundle savedInstanceState) {
    // Starts as an empty list so validation sees no photos before any are added.
    this.photoFiles = new ArrayList<>();
    initViewStyle();
    initViewListener();
    initPermissionService();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The returned data is read only on RESULT_OK. A cancelled selection leaves the previous group
    // or evaluation in place.
    if (resultCode == Activity.RESULT_OK && requestCode == 100) {
      workGroups = (ArrayList<WorkGroup>) data.getSerializableExtra("persons");
      updateWorkGroupView();
    } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
      evaluateForm = data.getParcelableExtra("evaluateForm");
      updateEvaluateView();
    }
  }

  @Override
  protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);

    // Missing extras default to 0 for the ids and false for every flag, so signature, photos and
    // evaluation are then not required.
    workOrderId = getIntent().getLongExtra("workOrderId", 0L);
    punitId = getIntent().getLongExtra("punitId", 0L);
    needSignature = getIntent().getBooleanExtra("needSignature", false);
    needPhoto = getIntent().getBooleanExtra("needPhoto", false);
    needEvaluate = getIntent().getBooleanExtra("needEvaluate", false);
  }
}

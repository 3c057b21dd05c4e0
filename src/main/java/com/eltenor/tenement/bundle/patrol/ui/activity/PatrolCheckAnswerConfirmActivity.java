/*
 * Confirmation step of a patrol point check, where the user adds a remark and watermarked photos
 * and then submits a result for the point through the presenter. onInitView reads the point,
 * record, type and flags from the intent, builds the photo grid and wires the listeners. Unless
 * the caller passed confirmChecked, it then asks the presenter whether the point was already
 * checked. Photos live in the adapter, and photoFiles is rebuilt from it after every add and
 * delete, so that list is what gets submitted. The presenter answers through the
 * PatrolCheckAnswerView callbacks, and leaving the page by back needs a confirmation.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.patrol2.PatrolCheckStateEm;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.SoundPlayer;
import com.eltenor.tenement.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolCommitCheckAnswerResult;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolPoint;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderPatrolInfo;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivityCheckAnswerConfirmBinding;
import com.eltenor.tenement.bundle.patrol.ui.dialog.ElvoVioWorkBenchMessage;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.camera.MediaResult;
import app.patrol.view.PatrolCheckView;
import app.patrol.view.PatrolCheckAnswerView;
import org.greenrobot.eventbus.EventBus;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.meltevel.community.common.dialog.DialogHelper;
import app.user.UserManager;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import patrol.impl.PatrolCheckSubmitter;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

/**
 * 巡航-检查选项提交确认
 */
@Route(path = "/Patrol/ActivityCheckAnswerConfirm")
public class PatrolCheckAnswerConfirmActivity extends BaseActivity2<PatrolActivityCheckAnswerConfirmBinding> implements PatrolCheckAnswerView {
    /**
     * Point id from the "pointId" extra, 0 when absent. It is sent with the submission and the
     * already-checked query, and passed as "id" to the point detail screen.
     */
    private int pointId;
    /**
     * Patrol type from the "type" extra, defaulting to PatrolTypeEm.Patrol. It picks the watermark
     * label through PatrolTypeEm.valueOf and takes part in deciding emptyFacility.
     */
    private int patrolType;
    /**
     * May be null. Every use then falls back to record id 0, an empty result string or an empty
     * plan name.
     */
    private PatrolPoint.Record record;
    private PatrolCheckView presenter;
    private AppPicturePhotoAdapter photoAdapter;
    /**
     * Derived from the adapter's media list and rebuilt after every add and delete, so the files
     * submitted match what the grid shows.
     */
    private List<File> photoFiles;
    /**
     * State sent with the submission. It stays Normal unless the user picks another one from the
     * facility bottom menu.
     */
    private PatrolCheckStateEm checkState = PatrolCheckStateEm.Normal;
    private String name;
    /**
     * From the "photoNeed" extra. It adds an asterisk to the photo label and makes validatePhotos
     * block a submission that has no photos.
     */
    private boolean photoNeeded;
    /**
     * True only when a record is present, its item list is null or empty, and the type is
     * Facility. In that case submitting first asks the user to choose a check state.
     */
    private boolean emptyFacility;
    private String sn;
    private ElvoVioWorkBenchMessage workBenchMessage;

    /**
     * From the "confirmChecked" extra. When true, onInitView skips the already-checked query.
     */
    private boolean confirmChecked;

    /**
     * Fails, with a toast, only when photos are required and photoFiles is null or empty; when
     * photos are optional this always passes.
     */
    private boolean validatePhotos() {
        if (photoNeeded && (photoFiles == null || photoFiles.isEmpty())) {
            showToast("请拍照作为凭证");
            return false;
        }
        return true;
    }

    private void initViewListener() {
        viewBinding.taskIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pointId is an int but is sent with withLong, so the detail screen reads it as a
                // long.
                ARouter.getInstance().build("/Patrol/ActivityPointDetail")
                        .withLong("id", pointId)
                        .withString("name", name)
                        .withInt("patrolType", patrolType)
                        .navigation();
            }
        });

        viewBinding.workOrderIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefills the new work order with the point's sn, patrol type and name, and opens
                // the editor with type 1.
                WorkOrderPatrolInfo info = new WorkOrderPatrolInfo();
                info.setSn(sn);//巡航对象sn
                info.setSnType(patrolType);//巡航类型
                info.setAddr(name);//巡航对象名
                ARouter.getInstance().build("/App/ActivityWorkOrderEdit")
                        .withInt("type", 1)
                        .withParcelable("patrolInfo", info)
                        .navigation();
            }
        });

        photoAdapter.setOnAddClickListener(new AppPicturePhotoAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // With no logged-in user the camera is not opened at all. Otherwise the user's
                // project and real name go into the watermark lines.
                User user = UserManager.getInstance().getUser();
                if (user == null) return;
                List<String> infoItems = new ArrayList<>();
                infoItems.add("项目: " + user.getPunitName());
                infoItems.add("任务: " + (record != null ? record.getPlanName() : ""));
                infoItems.add(PatrolTypeEm.valueOf(patrolType).str + "点: " + name);
                infoItems.add("处理人: " + user.getRealName());

                WatermarkConfig config = new WatermarkConfig.Builder()
                        .withTag("patrol").withTitle("巡航任务").withMultiple(false)
                        .withInfoItems(infoItems).withSupportGallery(false).build();
                // LogisticsCenter.completion resolves the route's destination class and extras.
                // This lets a plain Intent be started through ActivityResultHelper, so the
                // captured photo comes back to this callback.
                Postcard postcard = ARouter.getInstance().build("/WaterMark/ActivityCamera").withParcelable("config", config);
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());

                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // Only an OK result with data adds a photo. The camera is configured for a
                        // single shot, read from the "result" extra and copied field by field into
                        // a LocalMedia for the adapter.
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            MediaResult mediaResult = data.getParcelableExtra("result");
                            LocalMedia media = new LocalMedia();
                            media.setRealPath(mediaResult.getRealPath());
                            media.setPath(mediaResult.getPath());
                            media.setWidth(mediaResult.getWidth());
                            media.setHeight(mediaResult.getHeight());
                            media.setSize(mediaResult.getSize());
                            photoAdapter.getData().add(media);
                            photoAdapter.notifyDataSetChanged();
                            // Rebuilt from the whole adapter list rather than appended to, so
                            // photoFiles cannot drift from the grid.
                            photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                        }
                    }
                });
            }
        });

        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<LocalMedia> data = photoAdapter.getData();
                // Preview opens only when the grid holds media. A delete inside the preview
                // removes the same position from the adapter and rebuilds photoFiles.
                if (data.size() > 0) {
                    PictureSelector.create(getActivity())
                            .openPreview()
                            .setImageEngine(ImageEngineFactory.create())
                            .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                            .isPreviewFullScreenMode(true)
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
                            .startActivityPreview(position, true, data);
                }
            }
        });

        viewBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo check runs before anything else, so the facility menu never appears
                // while required photos are missing.
                if (!validatePhotos()) return;
                String result = viewBinding.remarkInput.getText().toString();
                // Without a record the submission carries recordId 0 and an empty checkResult.
                int recordId = record != null ? record.getRecordId() : 0;
                String checkResult = record != null ? record.getResult() : "";
                if (emptyFacility) {
                    // The menu index is used directly on values(), so PatrolCheckStateEm.toList
                    // must list the states in the same order as values().
                    final PatrolCheckStateEm[] states = PatrolCheckStateEm.values();

                    BottomMenu.show("请选择检查结果", null, new ArrayList<CharSequence>(PatrolCheckStateEm.toList()), new OnMenuItemClickListener<BottomMenu>() {
                        @Override
                        public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                            checkState = (states[index]);
                            // Submission happens only inside the menu callback. Closing the menu
                            // with the cancel button submits nothing and leaves checkState
                            // unchanged.
                            presenter.submitCheckResult(recordId, pointId, checkResult, result, checkState.getVal(), photoFiles);
                            return false;
                        }
                    }).setCancelButton(R.string.close);
                } else {
                    // For every other point the current checkState is submitted, which is Normal
                    // unless an earlier facility menu pick changed it.
                    presenter.submitCheckResult(recordId, pointId, checkResult, result, checkState.getVal(), photoFiles);
                }
            }
        });

        viewBinding.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so this button also asks for
                // confirmation.
                onBackPressed();
            }
        });
    }

    /**
     * Must run before initViewListener because it creates photoAdapter, which the listeners attach
     * to. It also relies on photoNeeded having been read already.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleBar);
        viewBinding.photoLabel.setText(photoNeeded ? "现场拍照 *" : "现场拍照");
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.photoList.setLayoutManager(manager);
        // Matches the 4 columns given to the layout manager, with 8dp gaps and no outer edge
        // spacing.
        int spanCount = 4;
        int spacing = DensityUtils.dp2px(8);
        viewBinding.photoList.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        // The grid accepts at most 20 photos.
        photoAdapter.setMaxCount(20);
        viewBinding.photoList.setAdapter(photoAdapter);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Extras are read before initViewStyle because the photo label depends on photoNeeded.
        pointId = getIntent().getIntExtra("pointId", 0);
        record = (PatrolPoint.Record) getIntent().getSerializableExtra("record");
        patrolType = getIntent().getIntExtra("type", PatrolTypeEm.Patrol.value);
        photoNeeded = getIntent().getBooleanExtra("photoNeed", false);
        confirmChecked = getIntent().getBooleanExtra("confirmChecked", false);
        name = getIntent().getStringExtra("name");
        sn = getIntent().getStringExtra("sn");
        workBenchMessage = new ElvoVioWorkBenchMessage(getAppCompat());
        emptyFacility = record != null && (record.getItemList() == null || record.getItemList().isEmpty()) && patrolType == PatrolTypeEm.Facility.value;
        // Photos chosen on the previous screen are preloaded. photoFiles is computed from them
        // before the adapter receives them.
        ArrayList<LocalMedia> selectedList = getIntent().getParcelableArrayListExtra("selectedPhotoList");
        photoFiles = AppUtil.getMediaFiles(selectedList);
        initViewStyle();
        initViewListener();
        getTitleBar().setTitle(name);

        if (selectedList != null && selectedList.size() > 0) {
            photoAdapter.setData(selectedList);
        }

        // Created after the listeners are set; this works because the listeners only reach the
        // presenter when clicked.
        presenter = new PatrolCheckSubmitter(this);
        // Unless the caller says the check was already confirmed, ask whether this point was
        // submitted before. A yes comes back through showAlreadyChecked(true).
        if (!confirmChecked) {
            presenter.checkRecord(record != null ? record.getRecordId() : 0, pointId);
        }
    }

    @Override
    public void showAnswerResult(PatrolCommitCheckAnswerResult result) {
        // The auto-job flag adds an extra message dialog on top of the success message.
        if (result.isAutoJob()) {
            DialogHelper.showMessageDialog(getAppCompat(), "系统已\u2f83动提交\u2f2f单", "您的检查项有异常，系统已\u2f83动提交\u2f2f单服务，请知悉", "关闭");
        }
        // PatrolSignActivity is finished straight away, while this activity finishes only once the
        // success message is dismissed.
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_CLOSE_SIGN_DIALOG));
        SoundPlayer.getInstance().play(PatrolCheckAnswerConfirmActivity.this, R.raw.check_finish);
        workBenchMessage.showMessageWithNextPoint(getString(R.string.check_success), R.mipmap.ic_patrol_check_success, result.getNextPoint(), new ElvoVioWorkBenchMessage.DismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        ActivityStack.finishActivity(PatrolSignActivity.class);
    }

    @Override public void showAnswerError(final String type, String content) {
        // On failure the page stays open with its remark and photos, so the user can submit again.
        SoundPlayer.getInstance().play(PatrolCheckAnswerConfirmActivity.this, R.raw.check_failure);
        workBenchMessage.showMessage(content, R.mipmap.ic_patrol_check_failure);
    }

    /**
     * Warnings are ignored here.
     */
    @Override public void showAnswerWarning(String type, String content) {
    }

    @Override public void showAlreadyChecked(boolean enabled) {
        // A false value does nothing, and the page stays as it is.
        if (enabled) {
            //已提交过检查：继续检查则留在本页，取消则关闭本页
            DialogHelper.showConfirmDialog(getAppCompat(), name
                            , "系统检测到您已提交过检查事项，是否需要继续检查（结果以最后一次为准）？", "继续检查", "取消").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // Does nothing beyond returning false, so the user stays on the page
                            // and can check again.
                            return false;
                        }
                    }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    // Cancel closes the dialog and this page. The dialog is non-cancelable, so one
                    // of the two buttons must be chosen.
                    dialog.dismiss();
                    finish();
                    return false;
                }
            }).setCancelable(false);
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override public void onShowProgress(String content) {
        showProgress(content);
    }

    @Override public void onHideProgress() {
        hideProgress();
    }

    @Override public void onShowToast(String content) {
        showToast(content);
    }

    /**
     * Leaving discards the remark and photos, so back (and previousButton, which calls this) only leaves
     * after the user confirms.
     */
    @Override
    public void onBackPressed() {
        DialogHelper.showConfirmDialog(getAppCompat(), "返回检查页面"
                        , "确定要返回到检查页面吗？（该页面已填写的内容将不会保存）", "返回检查", "取消").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Only the OK button performs the real back navigation; cancel leaves the
                        // page and its entries untouched.
                        PatrolCheckAnswerConfirmActivity.super.onBackPressed();
                        return false;
                    }
                });
    }

    /**
     * Swipe-back is disabled so that a gesture cannot leave without the back confirmation.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
}

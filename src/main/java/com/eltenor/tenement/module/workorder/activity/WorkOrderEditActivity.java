/*
 * Runs a form that creates a work order in one of two modes chosen by the "type" extra: 1 for
 * internal orders (project, optional handler, address) and 2 for orders made on behalf of a
 * resident (customer, optional time range). initContent sets up the load-state wrapper and checks
 * edit rights, then gets WorkOrderEditData from the intent or the presenter; showEditData checks
 * that the mode is enabled, fills the service list and reveals the form. Menus, picker screens,
 * the camera and the voice recorder fill the activity's fields. Submit validates those fields and
 * calls one of two presenter submit methods. Picker screens report back through onActivityResult
 * with request codes 101 to 103, while the camera reports back through an ActivityResultHelper
 * callback.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthChildItem;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.auth.AuthParentItem;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.workorder.WorkOrderLevel;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderCustomer;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderEditData;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderPatrolInfo;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderService;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderWord;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.databinding.WorkorderActivityEdit2Binding;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.platform.permission.service.PermissionService;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.meltevel.community.common.camera.MediaResult;
import app.model.PaySuccessEvent;
import com.meltevel.community.common.dialog.DialogHelper;
import mi.DateRangeCallback;
import workorder.PatrolSubmitView;
import workorder.WorkOrderEditView;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.meltevel.community.common.loading.core.LoadSir;
import org.greenrobot.eventbus.EventBus;
import p3.FileDirHelper;
import app.audio.AudioPlayer;
import app.audio.PlaybackRecord;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import app.account.AccountConfigHolder;
import app.workorder.presenter.WorkOrderEditPresenter;
import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;
import app.user.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registers this screen under an ARouter path; onRightClick navigates to this same path to open a
 * second instance in mode 2.
 */
@Route(path = "/App/ActivityWorkOrderEdit")
public class WorkOrderEditActivity extends BaseMvpActivity2<WorkorderActivityEdit2Binding, PatrolSubmitView> implements WorkOrderEditView {

    /**
     * Caps the photo grid; the camera's gallery limit is this minus the current count, so with 3
     * photos already added up to 6 more can be picked.
     */
    private final static Integer maxPhotoCount = 9;

    /**
     * Read in onBeforeInitView with a default of 1. It drives titles, validation, row visibility
     * and which submit call runs. Any value other than 1 or 2 leaves initViewsByType without
     * changes and gives an empty service list, and submit then sends nothing.
     */
    private int type;
    /**
     * Comes from the intent extra or from the presenter; holds the per-mode service lists and open
     * flags, and is forwarded unchanged to the mode-2 screen in onRightClick.
     */
    private WorkOrderEditData editData;


    /**
     * Wraps refreshLayout so the screen can switch between loading, error, empty and content
     * states; must be registered before any of those calls.
     */
    private LoadService loadService;

    /**
     * Recording length reported by the recorder, reset to 0 when the recording is deleted;
     * voiceFile stays null while there is no recording.
     */
    private int voiceDuration;
    private File voiceFile;
    /**
     * Epoch milliseconds from the date picker; 0 means unset, which makes updateTimeText show
     * nothing. Only the mode-2 submit sends them.
     */
    private long startTime;
    private long endTime;

    /**
     * Chosen record type, null until picked from the menu; its busiId decides whether the handler
     * row (11, mode 1) or the time row (2, mode 2) is shown.
     */
    private WorkOrderService service;
    /**
     * -1 is the marker for no handler picked; validateInput rejects it for mode 1 when busiId is
     * 11.
     */
    private Long handlerId = -1L;
    /**
     * Defaults to the logged-in user's project in showEditData and can be replaced through request
     * 103; null or 0 fails mode-1 validation.
     */
    private Long punitId;
    private String punitName;
    /**
     * Set from the customer edit screen through request 102 and required in mode 2.
     */
    private WorkOrderCustomer customer;

    /**
     * Set to Normal by showEditData and changed from the menu; both submit calls read
     * level.getIntValue().
     */
    private WorkOrderLevel level;

    /**
     * Source for the type menu; the menu index is used directly as an index into this list.
     */
    private List<WorkOrderService> serviceList;
    /**
     * Rebuilt from the adapter data after every add or delete so it matches the grid; stays null
     * until the first photo is added.
     */
    private List<File> picFiles;
    private AppPicturePhotoAdapter photoAdapter;
    /**
     * Obtained through ARouter in initContent before the photo grid and the recorder touch
     * listener can use it.
     */
    private PermissionService permissionService;

    // 巡更信息
    private WorkOrderPatrolInfo patrolInfo;

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one toast
     * appears. A mode-1 order with busiId 11 and no handler reports the handler only after the
     * project and type checks pass. The remark is checked last.
     */
    private boolean validateInput() {
        String remark = viewBinding.remarkInput.getText().toString();

        if (type == 1) {
            // getLongExtra at request 103 falls back to 0, so 0 is treated like null, as no
            // project chosen.
            if (punitId == null || punitId == 0) {
                showToast("请选择项目");
                return false;
            }
        }
        if (service == null) {
            showToast("请选择录单类型");
            return false;
        }
        if (type == 2 && customer == null) {
            showToast("请填写住户信息");
            return false;
        }
        // Only reached with a non-null service. The handler is required just for busiId 11 in mode
        // 1, the same case in which updateHandlerVisibility shows the handler row.
        if (type == 1 && service.getBusiId() == 11 && handlerId == -1) {
            showToast("请选择任务处理人员");
            return false;
        }
        if (StringUtils.isEmpty(remark)) {
            showToast("请填写描述");
            return false;
        }
        return true;
    }

    /**
     * 是否有编辑权限
     */
    private boolean hasEditAuth() {
        // Returns false when there is no config or when WorkOrderEdit is missing, and true at once
        // for all-rights accounts. Otherwise it looks for a child mark under the WorkOrderEdit
        // parent that matches the current mode.
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (authConfig == null) {
            return false;
        }

        if (!authConfig.hasPermission(AuthConstant.WorkOrderEdit)) {
            return false;
        }
        if (authConfig.isAllAuth()) {
            return true;
        }

        // 查询子权限
        AuthParentItem currParent = AuthParentItem.getOfName(authConfig.getAuthList(), AuthConstant.WorkOrderEdit.getParentAuthMark());
        // A parent item that cannot be found means no sub-rights are recorded for it, so access is
        // denied.
        if (currParent == null) {
            return false;
        }

        List<AuthChildItem> children = currParent.getItem();
        // 2: 代客, 1: 内部
        String markChild = (type == 1 ? "L" : "M");
        for (AuthChildItem child : children) {
            // Matching is exact and case-sensitive on the child name; the first match grants
            // access.
            if (child.getName().equals(markChild)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Builds a four-column grid with 8 dp spacing. Tapping the add tile goes through a permission
     * request before the watermark camera opens, and tapping an item opens the preview. Called at
     * the end of initContent, after permissionService is set.
     */
    private void initPhotoGrid() {
        RecyclerView recyclerView = viewBinding.photoList;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));

        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setOnAddClickListener(new AppPicturePhotoAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // openCamera is reached only through this lambda, which is handed to the
                // permission service; the tap never opens the camera directly.
                PermissionExtra permissionExtra = new PermissionExtra(getString(R.string.request_permission),
                        getString(R.string.permission_camera_info),
                        getString(R.string.permission_camera_confirm),
                        () -> openCamera());

                // Location, storage and camera are requested together as one batch of three items.
                permissionService.requestPermissions(getAppCompat(),
                        permissionExtra,
                        new PermissionItem(getString(R.string.permission_item_get_location_title),
                                getString(R.string.permission_item_get_location_label),
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),

                        new PermissionItem(getString(R.string.permission_item_storage_title),
                                getString(R.string.permission_item_storage_label),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),

                        new PermissionItem(getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA})
                );
            }

            // Returns silently when there is no logged-in user. Otherwise the watermark lists that
            // user's project and real name and allows gallery picks up to the remaining free
            // slots.
            private void openCamera() {
                User user = UserManager.getInstance().getUser();
                if (user == null) return;
                List<String> watermarkInfo = new ArrayList<>();
                watermarkInfo.add("项目: " + user.getPunitName());
                watermarkInfo.add("处理人: " + user.getRealName());
                WatermarkConfig watermarkConfig = new WatermarkConfig.Builder()
                        .withTag("workOrder")
                        .withTitle("工单")
                        .withMultiple(true)
                        .withInfoItems(watermarkInfo)
                        .withSupportGallery(true)
                        .withGalleryMaxCount(maxPhotoCount - photoAdapter.getData().size())
                        .build();
                Postcard postcard = ARouter.getInstance()
                        .build("/WaterMark/ActivityCamera")
                        .withParcelable("config", watermarkConfig);
                // completion resolves the route's destination class and extras so a plain Intent
                // can be built and started through ActivityResultHelper, which delivers the result
                // to the callback below rather than to onActivityResult.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            // The camera returns a serializable list of MediaResult under
                            // "result"; each entry is copied field by field into a LocalMedia so
                            // the adapter can show it.
                            List<MediaResult> results = (List<MediaResult>) data.getSerializableExtra("result");
                            List<LocalMedia> medias = new ArrayList<>();
                            for (MediaResult m : results) {
                                LocalMedia media = new LocalMedia();
                                media.setRealPath(m.getRealPath());
                                media.setPath(m.getPath());
                                media.setWidth(m.getWidth());
                                media.setHeight(m.getHeight());
                                media.setSize(m.getSize());
                                medias.add(media);
                            }
                            // New media are appended after the existing items rather than
                            // replacing them; the full refresh is followed by recomputing
                            // picFiles.
                            photoAdapter.getData().addAll(medias);
                            photoAdapter.notifyDataSetChanged();

                            // 刷新图片文件
                            picFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                        }
                    }
                });
            }
        });

        photoAdapter.setMaxCount(maxPhotoCount);

        recyclerView.setAdapter(photoAdapter);
        // The tapped position becomes the starting page of the preview.
        photoAdapter.setOnItemClickListener((view, position) -> openPhotoPreview(view, position));
    }

    /** 加载巡更信息 */
    private void loadPatrolInfo() {
        // The patrol record is optional. When present it pre-fills the address field and is also
        // passed to the mode-1 submit. The mode-2 submit does not send it.
        patrolInfo = getIntent().getParcelableExtra("patrolInfo");
        if (patrolInfo != null) {
            viewBinding.addressInput.setText(patrolInfo.getAddr());
        }
    }

    /**
     * Attached only after the rights check passes, so a screen in the empty state has no row
     * listeners.
     */
    private void initViewListener() {

        viewBinding.dealPmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler row is visible only when service has busiId 11, so service is set
                // here; the chosen person comes back as request 101 and is keyed by the service's
                // busiId.
                ARouter.getInstance()
                        .build("/App/ActivityJobWorkGroupUser")
                        .withInt("busiId", service.getBusiId())
                        .navigation(getActivity(), 101);
            }
        });

        viewBinding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CollectionUtils.isEmpty(serviceList)) {
                    showToast("没有可选的录单类型");
                    return;
                }
                BottomMenu.showStringList("请选择录单类型",
                                null,
                                WorkOrderService.getNameList(serviceList),
                                new OnMenuItemClickListener<BottomMenu>() {
                                    @Override
                                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                        // Changing the type refreshes its label and both
                                        // busiId-dependent rows; handlerId, customer and times
                                        // keep their earlier values.
                                        service = serviceList.get(index);
                                        updateServiceName();
                                        updateHandlerVisibility();
                                        updateValetVisibility();
                                        return false;
                                    }
                                })
                        .setCancelButton("取消");
            }
        });

        viewBinding.levelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomMenu.showStringList("请选择紧急程度", null, WorkOrderLevel.getStringList(), new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                // The menu index is applied straight to values(), so getStringList
                                // must list the levels in the same order as the enum.
                                level = WorkOrderLevel.values()[index];
                                updateLevelText();
                                return false;
                            }
                        })
                        .setCancelButton("取消");
            }
        });

        viewBinding.customerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer screen returns its result as request 102.
                ARouter.getInstance()
                        .build("/App/ActivityWorkOrderCustomerEdit")
                        .navigation(getActivity(), 102);
            }
        });


        viewBinding.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current startTime, which is 0 before anything is chosen;
                // the callback's parameters shadow the fields, hence the outer-class qualifier.
                DialogHelper.showDatePicker((AppCompatActivity) getActivity(), "选择时间", startTime, new DateRangeCallback() {
                    @Override
                    public void onSelected(long startTime, long endTime, int startTimeMin, int endTimeMin) {
                        WorkOrderEditActivity.this.startTime = startTime;
                        WorkOrderEditActivity.this.endTime = endTime;
                        updateTimeText();
                    }
                });
            }
        });

        // 播放语音
        viewBinding.voicePlayLayout.setOnClickListener(new View.OnClickListener() {
            // Kept as a field of the listener so the playing flag lasts across taps; each tap
            // toggles between stopping and starting playback.
            private final PlaybackRecord playbackRecord = new PlaybackRecord();

            @Override
            public void onClick(View view) {
                // Ignored when there is no recording or the file has gone from disk.
                if (voiceFile == null || !voiceFile.exists()) return;
                playbackRecord.setPlayed(true);
                ((AnimationDrawable) viewBinding.voicePlayButton.getDrawable()).start();
                if (playbackRecord.isPlaying()) {
                    // 停止播放
                    playbackRecord.setPlaying(false);
                    // Stopping releases the player and rewinds the animation to its first frame,
                    // the same reset the completion callback does.
                    AudioPlayer.release();
                    ((AnimationDrawable) viewBinding.voicePlayButton.getDrawable()).stop();
                    ((AnimationDrawable) viewBinding.voicePlayButton.getDrawable()).selectDrawable(0);
                } else {
                    // 开始播放
                    playbackRecord.setPlaying(true);
                    // Releasing first ensures only one playback exists before the new one starts.
                    AudioPlayer.release();
                    AudioPlayer.play(voiceFile.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            playbackRecord.setPlaying(false);
                            ((AnimationDrawable) viewBinding.voicePlayButton.getDrawable()).stop();
                            ((AnimationDrawable) viewBinding.voicePlayButton.getDrawable()).selectDrawable(0);
                        }
                    });
                }
            }
        });

        // 删除语音
        viewBinding.deleteVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the file from disk and clears the duration; updateVoiceView then hides
                // the voice row.
                if (voiceFile != null) {
                    voiceFile.delete();
                    voiceFile = null;
                    voiceDuration = 0;
                    updateVoiceView();
                }
            }
        });


        viewBinding.unitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the project picker with switchPunit false; it returns punitId and
                // punitName as request 103.
                ARouter.getInstance()
                        .build("/App/ActivityMainSwitchPunit")
                        .withBoolean("switchPunit", false)
                        .navigation(getActivity(), 103);
            }
        });

        viewBinding.quickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (service == null) {
                    showToast("请选择录单类型");
                    return;
                }

                // Loads common words for the chosen busiId; the presenter is expected to answer
                // through showEditWords or showCommonWordsError.
                presenter.loadCommonWords(service.getBusiId());
            }
        });

        // 提交
        viewBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After validation passes, the remark and address are read fresh from the inputs.
                if (!validateInput()) return;

                String remark = viewBinding.remarkInput.getText().toString();
                String addr = viewBinding.addressInput.getText().toString();
                if (type == 1) {
                    // Mode 1 sends the project, handler, address and patrol record in addition to
                    // the photos, voice and level.
                    presenter.submitPmanageJob(punitId,
                            service.getBusiId(),
                            handlerId,
                            remark,
                            picFiles,
                            voiceFile,
                            voiceDuration,
                            level.getIntValue(),
                            addr,
                            patrolInfo);
                } else if (type == 2) {
                    // Mode 2 sends the customer's fields instead, with peopleId converted to a
                    // String and the picked time range, which is 0 and 0 if the time was never
                    // chosen.
                    presenter.submitValetJob(service.getBusiId(),
                            remark,
                            String.valueOf(customer.getPeopleId()),
                            customer.getName(),
                            customer.getMobile(),
                            customer.getAddress(),
                            startTime,
                            endTime,
                            picFiles,
                            voiceFile,
                            voiceDuration,
                            level.getIntValue());
                }
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        // Only mode 1 has the right-hand title. It opens a second instance in mode 2 and passes
        // editData so that screen skips loading; this screen stays open beneath it.
        if (type == 1) {
            ARouter.getInstance()
                    .build("/App/ActivityWorkOrderEdit")
                    .withInt("type", 2)
                    .withSerializable("editData", editData)
                    .navigation();
        }
    }

    @Override
    protected PatrolSubmitView createPresenter() {
        return new WorkOrderEditPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Must run before initContent, which reads type and editData; an absent editData extra
        // leaves it null and triggers a load.
        this.type = getIntent().getIntExtra("type", 1);
        this.editData = (WorkOrderEditData) getIntent().getSerializableExtra("editData");
    }


    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Registered first because every later branch, including the rights failure, switches
        // state through loadService.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout);
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);

        permissionService = (PermissionService) ARouter.getInstance()
                .build("/Permission/ServiceMain")
                .navigation();

        // Stays in the loading state until showEditData calls showSuccess or an error or empty
        // state replaces it.
        loadService.showCallback(LoadingCallback.class);

        if (type == 1) {
            getTitleBar().setTitle("内部录单");
            getTitleBar().setRightTitle("代客录单");
        } else {
            getTitleBar().setTitle("代客录单");
        }

        // Without rights, the empty state is shown and setup stops before listeners, the photo
        // grid and patrol info are created.
        if (!hasEditAuth()) {
            showServiceNotOpened();
            return;
        }

        // A null editData is fetched by the presenter; passed data goes straight to showEditData,
        // which runs before the listeners are attached.
        if (editData == null) {
            presenter.loadEditData();
        } else {
            showEditData(editData);
        }

        initViewListener();
        initPhotoGrid();
        loadPatrolInfo();
    }

    private void updateHandlerVisibility() {
        // The handler row and its divider appear only for mode 1 with busiId 11.
        if (type == 1 && service != null && service.getBusiId() == 11) {
            viewBinding.dealPmLayout.setVisibility(View.VISIBLE);
            viewBinding.addressDivider.setVisibility(View.VISIBLE);
        } else {
            viewBinding.dealPmLayout.setVisibility(View.GONE);
            viewBinding.addressDivider.setVisibility(View.GONE);
        }
    }

    private void updateValetVisibility() {
        // The time row and its divider appear only for mode 2 with busiId 2.
        if (type == 2 && service != null && service.getBusiId() == 2) {
            viewBinding.timeLayout.setVisibility(View.VISIBLE);
            viewBinding.customerDivider.setVisibility(View.VISIBLE);
        } else {
            viewBinding.timeLayout.setVisibility(View.GONE);
            viewBinding.customerDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEditDataError(String result) {
        loadService.showCallback(ErrorCallback.class);
        // The transport puts the presenter's message into the error layout's message_text view.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageView = view.findViewById(R.id.message_text);
                messageView.setText(result);
            }
        });
    }

    @Override
    public void showJobSubmitted() {
        // Broadcasts a PaySuccessEvent on EventBus, opens the result screen, drops this activity
        // class from ActivityStack and finishes.
        EventBus.getDefault()
                .post(new PaySuccessEvent());

        ARouter.getInstance()
                .build("/App/ActivityWorkOrderResult")
                .navigation();

        ActivityStack.removeActivity(WorkOrderEditActivity.class);
        finish();
    }

    @Override
    public void showCommonWordsError(String title, String message) {
        showToast(message);
    }

    @Override
    public void showEditData(WorkOrderEditData data) {
        // The logged-in user's project is used as the default before the open flags are checked,
        // so it is set even when the screen ends up empty.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            this.punitId = user.getPunitId();
            this.punitName = user.getPunitName();
            updatePunitText();
        }

        this.editData = data;

        // A mode whose service is not opened shows the empty state and returns before the services
        // and success state are set.
        if (type == 1 && !editData.pmanageOpen()) {
            showServiceNotOpened();
            return;
        }
        if (type == 2 && !editData.valetOpen()) {
            showServiceNotOpened();
            return;
        }

        loadServiceList();
        initViewsByType();

        // Every load resets the level to Normal.
        this.level = WorkOrderLevel.Normal;
        updateLevelText();

        loadService.showSuccess();
    }

    private void updateServiceName() {
        viewBinding.typeText.setText(service != null ? service.getName() : "");
    }

    /**
     * Shows the rows for the current mode, then sets up the voice recorder: files go to the voice
     * directory and the length is capped at 60 as passed to the recorder.
     */
    private void initViewsByType() {
        if (type == 1) {
            viewBinding.unitLayout.setVisibility(View.VISIBLE);
            viewBinding.customerLayout.setVisibility(View.GONE);
            viewBinding.timeLayout.setVisibility(View.GONE);
            viewBinding.addressLayout.setVisibility(View.VISIBLE);
            viewBinding.dealPmLayout.setVisibility(View.GONE);
            viewBinding.addressDivider.setVisibility(View.GONE);
        } else if (type == 2) {
            viewBinding.unitLayout.setVisibility(View.GONE);
            viewBinding.customerLayout.setVisibility(View.VISIBLE);
            viewBinding.timeLayout.setVisibility(View.GONE);
            viewBinding.addressLayout.setVisibility(View.GONE);
            viewBinding.dealPmLayout.setVisibility(View.GONE);
            viewBinding.customerDivider.setVisibility(View.GONE);
        }

        // 录音
        viewBinding.voiceRecorder.setAudioFileDir(FileDirHelper.getVoiceDir(getActivity()).getAbsolutePath());
        viewBinding.voiceRecorder.setMaxTime(60);
        viewBinding.clickVoiceRecordLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touch events go to the recorder only while RECORD_AUDIO is granted; otherwise
                // the permission is requested with an empty callback, so the user has to press
                // again after granting.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    return viewBinding.voiceRecorder.onTouch(v, event, new AudioRecorderView.RecordListener() {
                        @Override
                        public void onRecordComplete(String filePath, int timeSeconds) {
                            // A finished recording replaces voiceFile and voiceDuration and shows
                            // the voice row.
                            voiceFile = new File(filePath);
                            voiceDuration = timeSeconds;
                            updateVoiceView();
                        }

                        @Override
                        public void onRecordingStateChanged(boolean start) {

                        }
                    });
                } else {
                    permissionService.requestPermissions(
                            (AppCompatActivity) getActivity(),
                            new PermissionExtra(getString(R.string.request_permission),
                                    getString(R.string.permission_voice_record_info),
                                    getString(R.string.permission_voice_record_confirm),
                                    () -> {
                                    }
                            ),
                            new PermissionItem(getString(R.string.permission_item_record_audio_title),
                                    getString(R.string.permission_item_record_audio_label),
                                    new String[]{Manifest.permission.RECORD_AUDIO}
                            ));
                }

                // Reached only when the permission was missing.
                return false;
            }
        });

        // Hides the voice row at setup because no recording exists yet.
        updateVoiceView();
    }

    @Override
    public void showSubmitError(String result) {
        showToast(result);
    }

    /**
     * Shared by the rights failure and the closed-mode checks; shows the empty layout with a fixed
     * message.
     */
    private void showServiceNotOpened() {
        loadService.showCallback(EmptyCallback.class);
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageView = view.findViewById(R.id.message_text);
                messageView.setText("物业暂未开通服务");
            }
        });
    }


    /**
     * Mode 1 uses the nb list and mode 2 the dk list; anything else, or missing editData, gives an
     * empty list so the type menu reports that nothing is available.
     */
    private void loadServiceList() {
        if (editData != null) {
            if (type == 1) {
                this.serviceList = editData.getNbList();
            } else if (type == 2) {
                this.serviceList = editData.getDkList();
            } else {
                this.serviceList = new ArrayList<>();
            }
        } else {
            this.serviceList = new ArrayList<>();
        }

        // The selected service is not cleared here; on first load it is null, so the type label is
        // blank and both optional rows are hidden.
        updateServiceName();
        updateHandlerVisibility();
        updateValetVisibility();
    }

    private void updateLevelText() {
        viewBinding.levelText.setText(level != null ? level.getStrValue() : "");
    }

    private void updatePunitText() {
        // Shows punitName as given, which can be null when the picker returned no name.
        viewBinding.unitText.setText(punitName);
    }

    private void updateTimeText() {
        // If either bound is 0 the text is cleared. Otherwise the start is shown with date,
        // weekday and time, and the end with time only, joined by a hyphen.
        if (startTime == 0 || endTime == 0) {
            viewBinding.timeText.setText("");
        } else {
            StringBuffer sb = new StringBuffer();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            sb.append(DateUtils2.format(calendar.getTime(), "yyyy-MM-dd E HH:mm"))
                    .append("-");
            calendar.setTimeInMillis(endTime);
            sb.append(DateUtils2.format(calendar.getTime(), "HH:mm"));
            viewBinding.timeText.setText(sb.toString());
        }
    }

    /**
     * Resets the play animation to its first frame and shows the duration followed by a double
     * quote, so 12 seconds reads as 12".
     */
    private void updateVoiceView() {
        if (voiceFile != null) {
            viewBinding.voiceLayout.setVisibility(View.VISIBLE);
            ((AnimationDrawable) viewBinding.voicePlayButton.getDrawable()).stop();
            ((AnimationDrawable) viewBinding.voicePlayButton.getDrawable()).selectDrawable(0);
            viewBinding.voiceDurationText.setText(voiceDuration + "\"");
        } else {
            viewBinding.voiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * model is the position at which the preview starts; an empty grid opens nothing.
     */
    private void openPhotoPreview(View itemView, int model) {
        final ArrayList<LocalMedia> list = photoAdapter.getData();
        if (list.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                        @Override
                        public void onPreviewDelete(int position) {
                            // Deleting inside the preview removes the item from the adapter and
                            // recomputes picFiles so submit sends the same photos the grid shows.
                            photoAdapter.remove(position);
                            photoAdapter.notifyDataSetChanged();
                            picFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                        }

                        @Override
                        public boolean onLongPressDownload(Context context, LocalMedia media) {
                            // Returning false leaves long-press handling to the library.
                            return false;
                        }
                    })
                    .startActivityPreview(model, true, list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; codes 101, 102 and 103 carry the handler, customer
        // and project respectively.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data.hasExtra("person")) {
                WorkGroup person = (WorkGroup) data.getSerializableExtra("person");
                if (person != null) {
                    // A non-empty uid is preferred and must be a decimal number string for
                    // parseLong; otherwise userId is used, and with neither the handler stays
                    // unchanged.
                    if (!StringUtils.isEmpty(person.getUid())) {
                        this.handlerId = Long.parseLong(person.getUid());
                        viewBinding.dealPmText.setText(person.getRealName());
                    } else if (person.getUserId() != null) {
                        this.handlerId = person.getUserId();
                        viewBinding.dealPmText.setText(person.getRealName());
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            // A null customer leaves the label untouched but clears any earlier choice, so mode-2
            // validation fails again.
            this.customer = (WorkOrderCustomer) data.getSerializableExtra("customer");
            if (customer != null) {
                viewBinding.customerText.setText(customer.getName());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // A missing punitId becomes 0, which validateInput rejects in mode 1.
            this.punitId = data.getLongExtra("punitId", 0);
            this.punitName = data.getStringExtra("punitName");
            updatePunitText();
        }
    }


    @Override
    public void showEditWords(List<WorkOrderWord> data) {
        List<String> titles = WorkOrderWord.getTitleList(data);
        // An empty or null title list shows a toast instead of a menu.
        if (titles != null && !titles.isEmpty()) {
            BottomMenu.showStringList("请选择热门词汇", null, titles,
                            new OnMenuItemClickListener<BottomMenu>() {
                                @Override
                                public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                    // The chosen title replaces the whole remark instead of being
                                    // appended.
                                    viewBinding.remarkInput.setText(text);
                                    return false;
                                }
                            })
                    .setCancelButton("取消");
        } else {
            showToast("没有可选的词汇");
        }
    }
}

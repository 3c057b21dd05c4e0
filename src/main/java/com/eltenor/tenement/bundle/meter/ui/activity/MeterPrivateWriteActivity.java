/*
 * Screen for entering one private-channel meter reading for a room: the user picks a meter type, a
 * device from the list the presenter loads, and billing start and end dates, then types a reading
 * and remark and adds watermarked photos. The presenter answers through the MeterDeviceRecordView
 * callbacks here. showRecordsList picks the device, and updateDeviceInfo derives the last reading
 * and suggested dates from it. Submitting goes through ConfirmClickListener and its dialog, while
 * the presenter may instead call for a rollover dialog or an unusual-usage prompt. Package-private
 * fields are the state those dialog classes read.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.content.Context;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityPrivateWriteBinding;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.dialog.ChooseMeterDeviceRecordDialog;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.FlashlightUtil;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import com.meltevel.community.common.camera.MediaResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import meter.MeterTypeHolder;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.meter.view.MeterChannelUploadView;
import app.meter.view.MeterDeviceRecordView;

import app.meter.presenter.MeterSubmitPresenterImpl;

import app.user.UserManager;

import storage.StorageUtils;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

/**
 * @description 个人抄表页面
 **/
@Route(path = "/Meter/ActivityPrivateWrite")
public class MeterPrivateWriteActivity extends BaseActivity2<MeterActivityPrivateWriteBinding> implements MeterDeviceRecordView {

    //相册最大数
    private final static Integer maxPictureCount = 9;
    //业务逻辑
    MeterChannelUploadView presenter;
    //用户抄表通道
    MeterChannelEm channel;
    //房间id
    String burId;
    //房间信息
    String houseInfo;
    //抄表类型
    MeterTypeEm meterType;
    //周期起始日期
    Date beginDate;
    //周期截止日期
    Date endDate;
    //仪表列表
    private List<MeterDeviceRecord> deviceRecords;
    //选择的仪表
    MeterDeviceRecord selectedRecord;
    //抄表提交对话框
    CustomDialog confirmDialog;
    //翻表对话框
    CustomDialog resetDialog;

    /**
     * Fetched from the router in onInitView, before the flashlight and photo listeners that call
     * requestPermissions on it are attached.
     */
    private PermissionService permissionService;
    //适配器
    private AppPicturePhotoAdapter photoAdapter;
    //拍照
    List<File> photoFiles;

    /**
     * @method onBeforeInitView
     * @description 视图创建之前回调
     * @param savedInstanceState
     * @return void
     */
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The channel is fixed to Private for this screen and is passed to every presenter call
        // and to the records list screen.
        channel = MeterChannelEm.Private;
        burId = getIntent().getStringExtra("burId");
        // burId can arrive as a String or a long extra. When the string is empty, the long is read
        // with default 0, so a long of 1024 becomes "1024" and a missing id becomes "0".
        if (StringUtils.isEmpty(burId)) {
            burId = String.valueOf(getIntent().getLongExtra("burId", 0L));
        }
        // houseInfo is the title bar text, the dialog titles and a watermark line; it is null when
        // the extra is absent.
        houseInfo = getIntent().getStringExtra("houseInfo");
    }

    /**
     * @method onDestroy
     * @description 注销
     * @return void
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only created in onInitView, so it is checked before being released.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * @method onInitView
     * @description 初始化控件
     * @param savedInstanceState
     * @return void
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        //获取权限服务
        permissionService = (PermissionService) ARouter
                .getInstance()
                .build("/Permission/ServiceMain")
                .navigation();
        // initViewStyle, called next, creates photoAdapter, which initViewListener then attaches
        // listeners to, so those two calls must stay in this order.
        photoFiles = new ArrayList<>();
        //初始化视图样式
        initViewStyle();
        //初始化视图监听
        initViewListener();
        // initPresenter must precede resetRecords, which calls presenter.loadMeterRecords.
        // loadMeterType must precede updateMeterTypeText and resetRecords, and since it always
        // sets a type, resetRecords does not return early here.
        initPresenter();
        loadMeterType();
        updateFlashlightState();
        updateMeterTypeText();
        updateDateText();
        // With no device selected yet, updateDeviceInfo clears the device labels and both dates;
        // resetRecords then starts the load whose result arrives in showRecordsList.
        updateDeviceInfo();
        resetRecords();
    }

    /**
     * @method onRightClick
     * @description 查看入户抄表记录
     * @param right
     * @return void
     */
    @Override
    public void onRightClick(View right) {
        // Opens the reading history screen for the same channel value, room id and house info.
        super.onRightClick(right);
        //前往抄表记录信息
        ARouter.getInstance()
                .build("/Meter/ActivityDataList")
                .withInt("meterChannel", this.channel.getVal())
                .withString("burId", this.burId)
                .withString("houseInfo", this.houseInfo)
                .navigation();
    }

    /**
     * @method checkInput
     * @description 校验输入
     * @return boolean
     */
    final boolean checkInput() {
        // Checks run in a fixed order: type, reading, start date, end date. The first failure
        // shows one toast and returns false, and ConfirmClickListener opens the confirm dialog
        // only on true.
        if (meterType == null) {
            showToast("请选择抄表类型");
            return false;
        }
        String reading = viewBinding.readingInput.getText().toString();
        if (!StringUtils.isEmpty(reading)) {
            // The parse only validates and its result is discarded: "123.4" passes and "12a" shows
            // the invalid-reading toast. The same text is later converted again with
            // Double.valueOf when the reading is saved.
            try {
                Double.parseDouble(reading);
            } catch (Exception e) {
                showToast("读表数不合法");
                return false;
            }
        } else {
            showToast("请输入本次抄录数");
            return false;
        }
        // The dates are null when no device supplied suggested dates and the user has not picked
        // any.
        if (beginDate == null) {
            showToast("请选择计费开始日期");
            return false;
        }
        if (endDate == null) {
            showToast("请选择计费结束日期");
            return false;
        }
        return true;
    }

    /**
     * @method loadMeterType
     * @description 加载上次的仪表选择
     * @return void
     */
    private void loadMeterType() {
        // Restores the type remembered by MeterTypeHolder, which the type menu updates, and falls
        // back to Water, so meterType is never null after this method.
        MeterTypeEm meterType = MeterTypeHolder.getInstance().getMeterType();
        if (meterType != null) {
            this.meterType = meterType;
        } else {
            this.meterType = MeterTypeEm.Water;
        }
    }

    /**
     * @method initPresenter
     * @description 初始化Presenter
     * @return void
     */
    private void initPresenter() {
        // The presenter gets this activity as its view, so its results come back through the show*
        // callbacks below.
        presenter = new MeterSubmitPresenterImpl(this);
    }

    /**
     * @method updateDateText
     * @description 更新周期期间的信息
     * @return void
     */
    private void updateDateText() {
        // A null date shows an empty label rather than a formatted string.
        if (beginDate != null) {
            viewBinding.beginDateText.setText(DateUtil.formatDate(beginDate, "yyyy-MM-dd"));
        } else {
            viewBinding.beginDateText.setText("");
        }
        if (endDate != null) {
            viewBinding.endDateText.setText(DateUtil.formatDate(endDate, "yyyy-MM-dd"));
        } else {
            viewBinding.endDateText.setText("");
        }
    }

    /**
     * @method updateFlashlightState
     * @description 更新手电筒开关按钮
     * @return void
     */
    private void updateFlashlightState() {
        // Without flashlight support the label says it is unavailable. Otherwise the icon and text
        // follow isOn, and an exception while reading the state is shown as off.
        if (!FlashlightUtil.isSupported()) {
            viewBinding.flashlightIcon.setImageResource(R.mipmap.meter_ic_flashlight_close);
            viewBinding.flashlightText.setText("手电筒不可用");
        } else {
            boolean isOpen = false;
            try {
                isOpen = FlashlightUtil.isOn();
                if (isOpen) {
                    viewBinding.flashlightIcon.setImageResource(R.mipmap.meter_ic_flashlight_open);
                    viewBinding.flashlightText.setText("关闭手电筒");
                } else {
                    viewBinding.flashlightIcon.setImageResource(R.mipmap.meter_ic_flashlight_close);
                    viewBinding.flashlightText.setText("打开手电筒");
                }
            } catch (Exception e) {
                viewBinding.flashlightIcon.setImageResource(R.mipmap.meter_ic_flashlight_close);
                viewBinding.flashlightText.setText("打开手电筒");
            }
        }
    }

    /**
     * @method updateDeviceInfo
     * @description 更新仪表信息
     * @return void
     */
    private void updateDeviceInfo() {
        // Refreshes the device labels and also resets the billing dates, so any date the user
        // picked is replaced whenever this runs: on device choice, list reload, form reset and
        // start-up.
        if (selectedRecord != null) {
            if (!StringUtils.isEmpty(selectedRecord.getName())) {
                viewBinding.deviceNameText.setText(selectedRecord.getName());
            } else {
                viewBinding.deviceNameText.setText("");
            }
            if (!StringUtils.isEmpty(selectedRecord.getIden())) {
                // The number line is shown only when the device has one, and it is hidden
                // otherwise so it takes no space.
                viewBinding.deviceIdenText.setText(String.format("编号：%s", selectedRecord.getIden()));
                viewBinding.deviceIdenText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.deviceIdenText.setText("");
                viewBinding.deviceIdenText.setVisibility(View.GONE);
            }
            // ConfirmClickListener and showResetPrompt later copy this label's text as the
            // previous reading.
            viewBinding.lastMeterNumberText.setText(KeyboardUtil.formatNumber(selectedRecord.getLastMeterNumber()));
            viewBinding.lastEndDateText.setText(selectedRecord.getLastEndDateStr());
            // Suggested dates are stored in seconds and converted to milliseconds: 1700000000
            // becomes 1700000000000. The L suffix keeps the multiplication in long arithmetic.
            beginDate = DateUtils2.millisToDate(selectedRecord.getSuggestBeginDate() * 1000L);
            endDate = DateUtils2.millisToDate(selectedRecord.getSuggestEndDate() * 1000L);
        } else {
            viewBinding.deviceNameText.setText("");
            viewBinding.deviceIdenText.setText("");
            viewBinding.deviceIdenText.setVisibility(View.GONE);
            viewBinding.lastMeterNumberText.setText("");
            viewBinding.lastEndDateText.setText("");
            // With no device both dates become null, so checkInput refuses submission until the
            // user picks dates.
            beginDate = null;
            endDate = null;
        }
        // Runs after both branches so the date labels always match the fields just set.
        updateDateText();
    }

    /**
     * @method updateMeterTypeText
     * @description 更新仪表的文本显示
     * @return void
     */
    private void updateMeterTypeText() {
        if (this.meterType != null) {
            viewBinding.meterTypeText.setText(meterType.getStr());
        } else {
            viewBinding.meterTypeText.setText("");
        }
    }

    /**
     * @method resetForm
     * @description 重置抄表数据
     * @return void
     */
    private void resetForm() {
        // resetForm needs a type to reload the device list, so it does nothing without one.
        if (meterType == null) {
            return;
        }
        viewBinding.readingInput.setText("");
        viewBinding.remarkInput.setText("");
        //相片删除
        if (photoFiles != null) {
            photoFiles.clear();
            photoAdapter.getData().clear();
            photoAdapter.notifyDataSetChanged();
        }
        // Unlike resetRecords, this keeps selectedRecord and deviceRecords. updateDeviceInfo
        // re-derives from the old record, and the reload lets showRecordsList swap in the fresh
        // record with the same id.
        updateDeviceInfo();
        presenter.loadMeterRecords(channel, burId, meterType.getVal());
    }

    /**
     * @method resetRecords
     * @description 清除仪表列表并重新加载
     * @return void
     */
    private void resetRecords() {
        // Drops both the list and the selection, so showRecordsList falls back to the first record
        // of the newly loaded list.
        if (meterType == null) {
            return;
        }
        deviceRecords = null;
        selectedRecord = null;
        updateDeviceInfo();
        presenter.loadMeterRecords(channel, burId, meterType.getVal());
    }

    /**
     * @method initViewListener
     * @description 操作监听
     * @return void
     */
    private void initViewListener() {
        viewBinding.meterTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(getActivity());
                // The bottom menu lists every meter type; choosing one replaces the type and
                // reloads the devices for it.
                BottomMenu bottomMenu = BottomMenu.showStringList("请选择抄表类型",
                        null,
                        MeterTypeEm.getStringList(),
                        new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                // The menu index is used directly into values(), so getStringList
                                // must list the types in the same order as values().
                                meterType = MeterTypeEm.values()[index];
                                //更新数据
                                MeterTypeHolder.getInstance().setMeterType(meterType);
                                updateMeterTypeText();
                                // A type change drops the device selection and reloads, because
                                // devices are loaded per type.
                                resetRecords();
                                return false;
                            }
                        });
                bottomMenu.setCancelButton(R.string.close);
            }
        });
        //周期开始日期
        viewBinding.beginDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(getActivity());
                // The earliest allowed start is today when no device is selected, otherwise the
                // device's getChooseMinBeginDate. The current endDate is passed as the latest
                // allowed start.
                Date nowDate = new Date();
                Date minDate = nowDate;
                if (selectedRecord != null) {
                    minDate = selectedRecord.getChooseMinBeginDate();
                }
                Date maxDate = endDate;
                Date selectedDate = beginDate;
                DialogHelper.showDatePicker(getAppCompat(), "选择计费开始日期", selectedDate,
                        true, minDate, maxDate, new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                beginDate = date;
                                updateDateText();
                            }
                        });
            }
        });
        //周期截止日期
        viewBinding.endDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(getActivity());
                // The earliest allowed end is the chosen start date, else the device's minimum
                // start, else null; no latest date is passed.
                Date date = null;
                if (beginDate != null) {
                    date = beginDate;
                } else if (selectedRecord != null) {
                    date = selectedRecord.getChooseMinBeginDate();
                }
                DialogHelper.showDatePicker(getAppCompat(), "选择计费结束日期", endDate,
                        true, date, null, new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                endDate = date;
                                updateDateText();
                            }
                        });
            }
        });
        //选择仪表
        viewBinding.deviceRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(getActivity());
                // Before the first load deviceRecords is null, so an empty list is handed to the
                // dialog instead.
                if (deviceRecords == null) {
                    deviceRecords = new ArrayList<>();
                }
                ChooseMeterDeviceRecordDialog dialog = new ChooseMeterDeviceRecordDialog(getAppCompat(), deviceRecords);
                dialog.setOnChooseMeterDeviceRecordListener(new ChooseMeterDeviceRecordDialog.OnRecordSelectedListener() {
                    @Override
                    public void onRecordSelected(MeterDeviceRecord selected) {
                        selectedRecord = selected;
                        // Choosing a device runs updateDeviceInfo, which overwrites both dates
                        // with that device's suggestions.
                        updateDeviceInfo();
                    }
                });
                dialog.show();
            }
        });
        //手电筒
        viewBinding.flashlightLayout.setOnClickListener(new View.OnClickListener() {
            // Flips the torch and refreshes the label. If setOn or isOn throws, the exception is
            // caught and the label keeps its previous state.
            private void toggleFlashlight() {
                try {
                    FlashlightUtil.setOn(!FlashlightUtil.isOn());
                    updateFlashlightState();
                } catch (Exception e) {
                }
            }

            @Override
            public void onClick(View v) {
                // The toggle is carried as the PermissionExtra action, and only the camera
                // permission is requested for it.
                PermissionExtra extra = new PermissionExtra(
                        getString(R.string.request_permission),
                        getString(R.string.permission_flashlight_info),
                        getString(R.string.permission_flashlight_confirm),
                        () -> toggleFlashlight());
                permissionService.requestPermissions(getAppCompat(), extra, new PermissionItem(
                        getString(R.string.permission_item_camera_title),
                        getString(R.string.permission_item_camera_label),
                        new String[]{Manifest.permission.CAMERA}));
            }
        });
        //相册选择-设置点击事件监听器
        photoAdapter.setOnAddClickListener(new AppPicturePhotoAdapter.OnAddClickListener() {

            // Without a logged-in user the camera is not opened at all.
            private void openWatermarkCamera() {
                User user = UserManager.getInstance().getUser();
                if (user == null) {
                    return;
                }
                //定义水印信息
                List<String> infoItems = new ArrayList<>();
                infoItems.add("项目: " + user.getPunitName());
                if (!StringUtils.isEmpty(houseInfo)) {
                    infoItems.add("房间: " + houseInfo);
                }
                String deviceName = viewBinding.deviceNameText.getText().toString();
                infoItems.add("仪表: " + deviceName);
                infoItems.add("抄表类型: " + (meterType != null ? meterType.getStr() : ""));
                infoItems.add("处理人: " + user.getRealName());
                // The gallery limit is what is left of maxPictureCount: with 3 photos attached, up
                // to 6 more can be picked.
                WatermarkConfig config = new WatermarkConfig.Builder()
                        .withTag("meter")
                        .withTitle("入户抄表")
                        .withMultiple(true)
                        .withInfoItems(infoItems)
                        .withSupportGallery(true)
                        .withGalleryMaxCount(maxPictureCount - photoAdapter.getData().size())
                        .withSavePath(StorageUtils.getPictureDir(getContext())
                                .getAbsolutePath())
                        .build();
                //创建路由
                Postcard postcard = ARouter.getInstance()
                        .build("/WaterMark/ActivityCamera")
                        .withParcelable("config", config);
                //获取参数
                LogisticsCenter.completion(postcard);
                // LogisticsCenter.completion resolves the route's destination class and extras, so
                // an explicit Intent can be started for a result through ActivityResultHelper
                // instead of plain navigation.
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            // The result is a serializable list of MediaResult under "result".
                            // Each one is copied into a LocalMedia with its paths, size and
                            // dimensions, and appended to the grid.
                            List<MediaResult> list = (List<MediaResult>) data.getSerializableExtra("result");
                            List<LocalMedia> tmpList = new ArrayList<>();
                            for (MediaResult item : list) {
                                LocalMedia media = new LocalMedia();
                                media.setRealPath(item.getRealPath());
                                media.setPath(item.getPath());
                                media.setWidth(item.getWidth());
                                media.setHeight(item.getHeight());
                                media.setSize(item.getSize());
                                tmpList.add(media);
                            }
                            // photoFiles is rebuilt from the whole adapter list rather than
                            // appended to, so it mirrors exactly what the grid shows.
                            photoAdapter.getData().addAll(tmpList);
                            photoAdapter.notifyDataSetChanged();
                            //重置文件
                            photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                        }
                    }
                });
            }

            // Location, storage and camera permissions are requested together, and
            // openWatermarkCamera is the action carried by PermissionExtra.
            @Override
            public void onAddClick() {
                //权限扩展
                PermissionExtra extra = new PermissionExtra(
                        getString(R.string.request_permission),
                        getString(R.string.permission_camera_info),
                        getString(R.string.permission_camera_confirm),
                        () -> openWatermarkCamera());
                //权限请求
                permissionService.requestPermissions(getAppCompat(), extra, new PermissionItem(
                                getString(R.string.permission_item_get_location_title),
                                getString(R.string.permission_item_get_location_label),
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION}),
                        new PermissionItem(
                                getString(R.string.permission_item_storage_title),
                                getString(R.string.permission_item_storage_label),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem(
                                getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}));
            }
        });
        //相册预览功能
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 预览图片
                ArrayList<LocalMedia> medias = photoAdapter.getData();
                // Preview opens only when there are photos. It starts at the tapped position and
                // shares the adapter's own list.
                if (medias.size() > 0) {
                    PictureSelector.create(getActivity())
                            .openPreview()
                            .setImageEngine(ImageEngineFactory.create())
                            .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                            .isPreviewFullScreenMode(true)
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position1) {
                                    // A delete in preview removes the item from the adapter, and
                                    // photoFiles is rebuilt afterwards so the deleted file is not
                                    // uploaded.
                                    photoAdapter.remove(position1);
                                    photoAdapter.notifyDataSetChanged();
                                    //重置文件
                                    photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, true, medias);
                }
            }
        });
        //提交抄表
        viewBinding.submitButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * @method initViewStyle
     * @description 初始化控件样式
     * @return void
     */
    private void initViewStyle() {
        //顶部状态栏
        StatusBarUtils.fitStatusBar(getContext(), this.viewBinding.statusBarView);
        //布局设置
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, FullyGridLayoutManager.VERTICAL, false);
        // A 4-column grid with 8dp spacing. The adapter is capped at maxPictureCount, the same
        // limit the camera's gallery count is derived from.
        viewBinding.photoRecyclerView.setLayoutManager(manager);
        viewBinding.photoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setMaxCount(maxPictureCount);
        viewBinding.photoRecyclerView.setAdapter(photoAdapter);
        //标题设置
        getTitleBar().setTitle(houseInfo);
    }

    /**
     * @method showRecordFailure
     * @description 抄表记录失败
     * @param errno
     * @param error
     * @return void
     */
    @Override
    public void showRecordFailure(String errno, String error) {
        // Only the error message is shown to the user.
        this.showToast(error);
    }

    /**
     * @method showRecordsList
     * @description 显示仪表列表
     * @param list
     * @return void
     */
    @Override
    public void showRecordsList(List<MeterDeviceRecord> list) {
        // The new list replaces the old one even when it is empty or null; in that case the
        // selection is left as it was.
        this.deviceRecords = list;
        if (CollectionUtils.isNotEmpty(list)) {
            // After a reload the previous selection is matched by id and replaced with the fresh
            // object, so the last reading and suggested dates are current. If no id matches, the
            // earlier object stays selected.
            if (selectedRecord != null
            ) {
                for (MeterDeviceRecord record : list) {
                    if (CollectionUtils.isEqual(record.getId(), selectedRecord.getId())) {
                        selectedRecord = record;
                    }
                }
            }
            // The first record is chosen only when nothing was selected, which is the case after
            // resetRecords.
            if (selectedRecord == null) {
                selectedRecord = list.get(0);
            }
        }
        // Runs even for an empty list so the labels and dates reflect the current selection.
        updateDeviceInfo();
    }

    /**
     * @method showResetPrompt
     * @description 显示翻表确认
     * @param remark
     * @return void
     */
    @Override
    public void showResetPrompt(String remark) {
        // Shows the rollover confirmation. Reading, previous reading and remark are copied now, so
        // later edits on the page do not change what this dialog submits. The remark argument is
        // shown as the dialog tip. resetDialog is kept for ResetCloseListener and
        // showRecordSaved.
        String currentReading = viewBinding.readingInput.getText().toString();
        String preMonthReading = viewBinding.lastMeterNumberText.getText().toString();
        String originRemark = viewBinding.remarkInput.getText().toString();
        //翻表对话框
        resetDialog = CustomDialog.build(new ResetDialogBuilder(this, R.layout.meter_dialog_reset,
                        remark, currentReading, preMonthReading, originRemark))
                .setMaskColor(Color.parseColor("#4D000000"));
        resetDialog.show();
    }

    /**
     * @method showConfirmPrompt
     * @description 抄表用量异常确认
     * @return void
     */
    @Override
    public void showConfirmPrompt() {
        // The OK handler reads the reading and remark from the page at the moment OK is pressed,
        // not when this prompt opened, and sends them through showChannelSave rather than
        // showChannelSubmit.
        String dialogTitle = "确认抄表 " + houseInfo;
        MessageDialog messageDialog = DialogHelper.showMessageDialog(getAppCompat(), dialogTitle,
                "您本次抄表使用量可能存在异常，是否继续抄录？", getString(R.string.ok),
                getString(R.string.cancel));
        messageDialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                String reading = viewBinding.readingInput.getText().toString();
                String remark = viewBinding.remarkInput.getText().toString();
                String beginStr = DateUtil.formatDate(beginDate, "yyyy-MM-dd");
                String endStr = DateUtil.formatDate(endDate, "yyyy-MM-dd");
                Integer recordId = null;
                if (selectedRecord != null) {
                    // No selected device means a null record id.
                    recordId = selectedRecord.getId().intValue();
                }
                presenter.showChannelSave(channel, burId, beginStr, endStr, meterType.getVal(),
                        Double.valueOf(reading), recordId, remark, photoFiles);
                return false;
            }
        }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    /**
     * @method showRecordSaved
     * @description 抄表成功
     * @return void
     */
    @Override
    public void showRecordSaved() {
        // Either dialog may have been the one that saved, and a field is null if that dialog was
        // never opened, so each is checked separately.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (resetDialog != null) {
            resetDialog.dismiss();
        }
        // Clears the reading, remark and photos and reloads the devices while keeping the same
        // device selected.
        resetForm();
        //抄表成功
        CustomDialog.build(new OnBindView<CustomDialog>(R.layout.meter_dialog_success) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.title)).setText(houseInfo);
                v.findViewById(R.id.continueEdit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消对话框
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.nextEdit).setOnClickListener(new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        //取消对话框
                        dialog.dismiss();
                        //完成当前页
                        finish();
                    }
                });
                v.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

        }).setMaskColor(Color.parseColor("#4D000000"))
                .setCancelable(false)
                .show();
    }

    /**
     * @method showRecordError
     * @description 抄表失败
     * @param errno
     * @param error
     * @return void
     */
    @Override
    public void showRecordError(String errno, String error) {
        // Only the error message is shown to the user.
        this.showToast(error);
    }
}

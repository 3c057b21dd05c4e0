/*
 * Lets a user record a public meter reading for the device passed in the intent. It shows the
 * device details and last reading, and lets the user pick billing start and end dates. The user
 * can also toggle the flashlight and attach up to nine watermarked photos, and the submission is
 * handed to a MeterSubmitPresenterImpl. onBeforeInitView reads the channel, meter type and device,
 * then onInitView builds views, listeners and the presenter in a fixed order. The dates,
 * photoFiles, the presenter and both dialog references are package-visible, so the dialog builders
 * and listeners in this package read and update them.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.content.Context;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityPublicWriteBinding;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.eltenor.tenement.platform.watermark.bean.WatermarkConfig;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.FlashlightUtil;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;

import app.meter.presenter.MeterSubmitPresenterImpl;
import app.meter.view.MeterChannelUploadView;
import app.meter.view.MeterDeviceRecordView;
import event.MeterWriteSuccessEvent;
import app.user.UserManager;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;

import com.meltevel.community.common.camera.MediaResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import com.meltevel.community.common.weiget.pictureselector.SelectorStyleFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import storage.StorageUtils;

@Route(path = "/Meter/ActivityPublicWrite")
public class MeterPublicWriteActivity extends BaseActivity2<MeterActivityPublicWriteBinding> implements MeterDeviceRecordView
{
    /**
     * Upper bound on attached photos. The adapter is capped at this value, and the camera's
     * gallery allowance is whatever remains, so with 3 photos attached the camera may add 6 more.
     */
    private static final Integer maxPhotoCount = 9;
    /**
     * fillDeviceInfo, the watermark lines and every submission dereference it without a null
     * check, so the page needs the "data" extra.
     */
    MeterDeviceRecord deviceRecord; // 上级页面传过来的
    /**
     * Declared as the upload interface but created as MeterSubmitPresenterImpl in initPresenter.
     * It is released in onDestroy.
     */
    MeterChannelUploadView presenter;
    MeterChannelEm channel; // 必须通道
    private MeterTypeEm meterType; // 必须表类型
    /**
     * Shared with the dialog listeners, which format it together with endDate as yyyy-MM-dd when
     * sending. fillDeviceInfo seeds both dates from the device's suggested values, and the pickers
     * replace them.
     */
    Date startDate; // 计费开始时间
    Date endDate; // 计费结束时间
    /**
     * Kept so that the close listener and showRecordSaved can dismiss whichever confirmation
     * dialog is open. It is replaced on each save tap.
     */
    CustomDialog editConfirmDialog;
    /**
     * Set by showResetPrompt and dismissed by showRecordSaved.
     */
    CustomDialog resetDialog;
    private PermissionService permissionService;
    private AppPicturePhotoAdapter photoAdapter;
    /**
     * File list sent with every submission. It is rebuilt from the adapter's full data after each
     * add or delete, so it always matches the photos shown.
     */
    List<File> photoFiles;

    /**
     * Checks the text of viewBinding.b. Empty text shows one toast and unparsable text shows
     * another. Anything Double.parseDouble accepts passes, so "12.5" and "1e3" pass while "12a"
     * fails.
     */
    final boolean isReadingValid()
    {
        String inputText = viewBinding.b.getText().toString();
        if (StringUtils.isEmpty(inputText))
        {
            showToast("请输入本次抄录数");
            return false;
        }

        try
        {
            double read = Double.parseDouble(inputText);
        } catch (Exception e)
        {
            showToast("读表数不合法");
            return false;
        }

        return true;
    }

    /**
     * Passes this activity, which implements MeterDeviceRecordView, to the presenter as its view.
     */
    private void initPresenter()
    {
        presenter = new MeterSubmitPresenterImpl(this);
    }

    /**
     * Writes both billing dates into viewBinding.o and viewBinding.q as yyyy-MM-dd, leaving a
     * field blank when its date is null. It is called after seeding and after each picker
     * selection.
     */
    private void refreshDateViews()
    {
        if (startDate != null)
        {
            viewBinding.o.setText(DateUtil.formatDate(startDate, "yyyy-MM-dd"));
        } else
        {
            viewBinding.o.setText("");
        }

        if (endDate != null)
        {
            viewBinding.q.setText(DateUtil.formatDate(endDate, "yyyy-MM-dd"));
        } else
        {
            viewBinding.q.setText("");
        }
    }

    /**
     * Sets viewBinding.d's image and viewBinding.s's text from the torch state. Unsupported
     * devices get the closed icon and the unavailable message. A state query that throws is shown
     * as off.
     */
    private void refreshFlashlightState()
    {
        if (!FlashlightUtil.isSupported())
        {
            viewBinding.d.setImageResource(R.mipmap.meter_ic_flashlight_close);
            viewBinding.s.setText("手电筒不可用");
            return;
        }

        try
        {
            boolean isOpen = FlashlightUtil.isOn();
            if (isOpen)
            {
                viewBinding.d.setImageResource(R.mipmap.meter_ic_flashlight_open);
                viewBinding.s.setText("关闭手电筒");
            } else
            {
                viewBinding.d.setImageResource(R.mipmap.meter_ic_flashlight_close);
                viewBinding.s.setText("打开手电筒");
            }
        } catch (Exception ex)
        {
            viewBinding.d.setImageResource(R.mipmap.meter_ic_flashlight_close);
            viewBinding.s.setText("打开手电筒");
        }
    }

    /**
     * Copies the device record into the bound views and seeds the billing dates. It relies on
     * meterType and deviceRecord having been set in onBeforeInitView.
     */
    private void fillDeviceInfo()
    {
        viewBinding.A.setText(meterType.getStr());
        if (!StringUtils.isEmpty(deviceRecord.getName()))
        {
            viewBinding.v.setText(deviceRecord.getName());
        } else
        {
            viewBinding.v.setText("");
        }

        // viewBinding.y shows the identifier only when one exists. Otherwise it is cleared and set
        // GONE, so it takes no space.
        if (!StringUtils.isEmpty(deviceRecord.getIden()))
        {
            viewBinding.y.setText(String.format("编号：%s", deviceRecord.getIden()));
            viewBinding.y.setVisibility(View.VISIBLE);
        } else
        {
            viewBinding.y.setText("");
            viewBinding.y.setVisibility(View.GONE);
        }

        viewBinding.u.setText(KeyboardUtil.formatNumber(deviceRecord.getLastMeterNumber()));
        viewBinding.t.setText(deviceRecord.getLastEndDateStr());
        // The suggested values are multiplied by 1000 before conversion, so 1,700,000,000 becomes
        // 1,700,000,000,000 milliseconds. The long literal keeps the product in long arithmetic,
        // which avoids int overflow.
        startDate = DateUtils2.millisToDate(deviceRecord.getSuggestBeginDate() * 1000L);
        endDate = DateUtils2.millisToDate(deviceRecord.getSuggestEndDate() * 1000L);
        refreshDateViews();
    }

    /**
     * Attaches every interactive handler. It uses photoAdapter, so initViewStyle must already have
     * created it.
     */
    private void initViewListener()
    {
        viewBinding.e.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                KeyboardUtils.hideSoftInput(getActivity());
                // The earliest selectable start is the device's minimum begin date, falling back
                // to today only when there is no record. The latest is the current endDate, so the
                // start cannot be moved past the end.
                Date chooseMinDate = new Date();
                if (deviceRecord != null) chooseMinDate = deviceRecord.getChooseMinBeginDate();
                Date chooseMaxDate = endDate;
                DialogHelper.showDatePicker(getAppCompat(), "选择计费开始日期", startDate, true, chooseMinDate, chooseMaxDate, new DateSelectListener()
                {
                    @Override
                    public void onDateSelected(Date date)
                    {
                        startDate = date;
                        refreshDateViews();
                    }
                });
            }
        });

        viewBinding.f.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                KeyboardUtils.hideSoftInput(getActivity());
                // The end picker's lower bound is the chosen start date, or the device's minimum
                // begin date when no start is set. The end picker has no upper bound.
                Date chooseMinDate = startDate;
                if (chooseMinDate == null && deviceRecord != null)
                    chooseMinDate = deviceRecord.getChooseMinBeginDate();

                DialogHelper.showDatePicker(getAppCompat(), "选择计费结束日期", endDate, true, chooseMinDate, null, new DateSelectListener()
                {
                    @Override
                    public void onDateSelected(Date date)
                    {
                        endDate = date;
                        refreshDateViews();
                    }
                });
            }
        });

        viewBinding.g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling asks only for the camera permission, and the toggle itself is handed to
                // the permission service as the extra's callback.
                PermissionItem requestItem = new PermissionItem(
                        getString(R.string.permission_item_camera_title),
                        getString(R.string.permission_item_camera_label),
                        new String[]{Manifest.permission.CAMERA}
                );

                PermissionExtra extra = new PermissionExtra(
                        getString(R.string.request_permission),
                        getString(R.string.permission_flashlight_info),
                        getString(R.string.permission_flashlight_confirm),
                        () -> toggleFlashlight()
                );

                permissionService.requestPermissions(getAppCompat(), extra, requestItem);
            }

            // Inverts the current torch state and redraws the icon and text. On any exception
            // nothing is redrawn, so the view keeps its previous state.
            private void toggleFlashlight()
            {
                try
                {
                    boolean isOpen = FlashlightUtil.isOn();
                    isOpen = !isOpen;
                    FlashlightUtil.setOn(isOpen);
                    refreshFlashlightState();
                } catch (Exception ex)
                {
                    // 啥不了
                }
            }
        });

        photoAdapter.setOnAddClickListener(new AppPicturePhotoAdapter.OnAddClickListener()
        {
            @Override
            public void onAddClick()
            {
                // Location, storage and camera permissions are requested in one call, with opening
                // the watermark camera as the extra's callback.
                PermissionItem itemPermission = new PermissionItem(
                        getString(R.string.permission_item_camera_title),
                        getString(R.string.permission_item_camera_label),
                        new String[]{Manifest.permission.CAMERA}
                );

                PermissionItem storagePermission = new PermissionItem(
                        getString(R.string.permission_item_storage_title),
                        getString(R.string.permission_item_storage_label),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                );

                PermissionItem locationPermission2 = new PermissionItem(
                        getString(R.string.permission_item_get_location_title),
                        getString(R.string.permission_item_get_location_label),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                );

                PermissionExtra extra = new PermissionExtra(
                        getString(R.string.request_permission),
                        getString(R.string.permission_camera_info),
                        getString(R.string.permission_camera_confirm),
                        () -> openWatermarkCamera()
                );

                permissionService.requestPermissions(getAppCompat(), extra, locationPermission2, storagePermission, itemPermission);
            }

            private void openWatermarkCamera()
            {
                // With no user the camera is not opened, because the watermark lines need the
                // user's project and real name.
                User user = UserManager.getInstance().getUser();
                if (user == null)
                {
                    return;
                }

                // Four watermark lines are built at tap time: the project, the meter name, the
                // meter type text and the handler's name.
                List<String> infoItems = new ArrayList<>();
                infoItems.add("项目: " + user.getPunitName());
                infoItems.add("仪表: " + deviceRecord.getName());
                infoItems.add("抄表类型: " + deviceRecord.getMeterTypeStr());
                infoItems.add("处理人: " + user.getRealName());

                // Allows several shots and gallery picks, with the gallery limited to the slots
                // left under maxPhotoCount. Photos are saved into the app's picture directory.
                WatermarkConfig watermarkConfig = new WatermarkConfig.Builder()
                        .withTag("meter")
                        .withTitle("公共抄表")
                        .withMultiple(true)
                        .withInfoItems(infoItems)
                        .withSupportGallery(true)
                        .withGalleryMaxCount(maxPhotoCount - photoAdapter.getData().size())
                        .withSavePath(StorageUtils.getPictureDir(getContext()).getAbsolutePath())
                        .build();

                Postcard postcard = ARouter.getInstance().build("/WaterMark/ActivityCamera")
                        .withParcelable("config", watermarkConfig);
                // 解析路由目标页面，以便构造显式 Intent
                LogisticsCenter.completion(postcard);

                // An explicit Intent carrying the postcard's extras, including the config, lets
                // ActivityResultHelper start the camera for a result instead of using ARouter
                // navigation.
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback()
                {
                    @Override
                    public void onActivityResult(int resultCode, Intent data)
                    {
                        // A cancelled result or missing data changes nothing. Otherwise the
                        // "result" extra is cast to a MediaResult list, and each entry is copied
                        // into a LocalMedia with paths, size and dimensions for the adapter and
                        // the preview.
                        if (resultCode == Activity.RESULT_OK && data != null)
                        {
                            List<MediaResult> results = (List<MediaResult>) data.getSerializableExtra("result");

                            List<LocalMedia> selectedMediaList = new ArrayList<>();
                            for (MediaResult result : results)
                            {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setRealPath(result.getRealPath());
                                localMedia.setPath(result.getPath());
                                localMedia.setWidth(result.getWidth());
                                localMedia.setHeight(result.getHeight());
                                localMedia.setSize(result.getSize());
                                selectedMediaList.add(localMedia);
                            }

                            // New photos are appended after the existing ones, and photoFiles is
                            // rebuilt from the whole list rather than only the new items.
                            photoAdapter.getData().addAll(selectedMediaList);
                            photoAdapter.notifyDataSetChanged();

                            photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                        }
                    }
                });
            }
        });

        photoAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(View v, int position)
            {
                // The preview opens only when there are photos. It starts at the tapped position
                // over the adapter's own list.
                ArrayList<LocalMedia> data = photoAdapter.getData();
                if (data.size() > 0)
                {
                    PictureSelector.create(getActivity())
                            .openPreview()
                            .setImageEngine(ImageEngineFactory.create())
                            .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                            .isPreviewFullScreenMode(true)
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener()
                            {
                                @Override
                                public void onPreviewDelete(int position)
                                {
                                    // Deleting in the preview removes the same index from the
                                    // adapter and rebuilds photoFiles, so the removed photo is no
                                    // longer sent.
                                    photoAdapter.remove(position);
                                    photoAdapter.notifyDataSetChanged();
                                    photoFiles = AppUtil.getMediaFiles(photoAdapter.getData());
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media)
                                {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, true, data);
                }
            }
        });


        // viewBinding.z starts the chain in EditConfirmClickListener: validate, then confirm, then
        // submit.
        viewBinding.z.setOnClickListener(new EditConfirmClickListener(this));
    }


    /**
     * Builds the photo grid with four columns and 8dp spacing, so nine photos fill rows of 4, 4
     * and 1. The adapter is capped at maxPhotoCount.
     */
    private void initViewStyle()
    {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.m);

        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        viewBinding.l.setLayoutManager(gridLayoutManager);
        viewBinding.l.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dp2px(8.0F), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setMaxCount(maxPhotoCount);
        viewBinding.l.setAdapter(photoAdapter);
        getTitleBar().setTitle("公共抄表");
    }

    @Override
    public void showRecordsList(List<MeterDeviceRecord> dataList)
    {

    }

    /**
     * Both failure callbacks show only the message as a toast; the title is not used.
     */
    @Override
    public void showRecordFailure(String title, String message)
    {
        showToast(message);
    }

    /**
     * Opens the reset dialog with the given tip and the current reading, previous reading and
     * remark as they stand in the form now. The dialog is kept in resetDialog so that
     * showRecordSaved can close it.
     */
    @Override
    public void showResetPrompt(String tip)
    {
        String currentReading = viewBinding.b.getText().toString();
        String preReadings = viewBinding.u.getText().toString();
        String reamrk = viewBinding.c.getText().toString();
        PublicResetDialogBuilder builder = new PublicResetDialogBuilder(this, R.layout.meter_dialog_reset, tip, currentReading, preReadings, reamrk);
        resetDialog = CustomDialog.build(builder).setMaskColor(Color.parseColor("#4D000000"));
        resetDialog.show();
    }

    @Override
    public void showRecordError(String title, String message)
    {
        showToast(message);
    }

    /**
     * Asks the user to confirm a reading whose usage may be abnormal. Confirming sends the form
     * through showChannelSave instead of showChannelSubmit.
     */
    @Override
    public void showConfirmPrompt()
    {
        MessageDialog dialog = DialogHelper.showConfirmDialog(getAppCompat(), "确认抄表 公共", "您本次抄表使用量可能存在异常，是否继续抄录？", getString(R.string.ok), getString(R.string.cancel));

        dialog.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>()
        {
            @Override
            public boolean onClick(MessageDialog dialog, View v)
            {
                String currentReading = viewBinding.b.getText().toString();
                String remark = viewBinding.c.getText().toString();
                // The fields and dates are read again at click time, so the values in the form now
                // are the ones sent. Double.valueOf throws if the reading text is not numeric.
                String startDateStr = DateUtil.formatDate(startDate, "yyyy-MM-dd");
                String endDateStr = DateUtil.formatDate(endDate, "yyyy-MM-dd");
                presenter.showChannelSave(channel, null, startDateStr, endDateStr, deviceRecord.getMeterType(), Double.valueOf(currentReading), deviceRecord.getId().intValue(), remark, photoFiles);
                // Returning false lets DialogX dismiss the dialog after the save call is made.
                return false;
            }
        }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>()
        {
            @Override
            public boolean onClick(MessageDialog dialog, View v)
            {
                // Cancel only closes the dialog; nothing is sent.
                return false;
            }
        });
    }

    /**
     * Closes whichever confirmation or reset dialog exists, posts MeterWriteSuccessEvent on the
     * default EventBus, shows a success toast and finishes the page.
     */
    @Override
    public void showRecordSaved()
    {
        if (editConfirmDialog != null)
        {
            editConfirmDialog.dismiss();
        }

        if (resetDialog != null)
        {
            resetDialog.dismiss();
        }

        EventBus.getDefault().post(new MeterWriteSuccessEvent());
        showToast("抄表成功");
        finish();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState)
    {
        super.onBeforeInitView(savedInstanceState);
        // The channel is always Public on this page. meterType comes from the "meterType" int
        // extra and defaults to water when the extra is absent.
        channel = MeterChannelEm.Public;
        meterType = MeterTypeEm.valueOf(getIntent().getIntExtra("meterType", MeterTypeEm.Water.getVal()));
        deviceRecord = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The null check covers a destroy that happens before onInitView has created the
        // presenter.
        if (presenter != null) presenter.onDestroy();
    }

    /**
     * The order matters here. The permission service and photoFiles must exist before any click,
     * initViewStyle creates the photoAdapter that initViewListener uses, and fillDeviceInfo runs
     * last to seed the dates and refresh their views.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState)
    {
        // The permission service is looked up through ARouter by path and cast. The flashlight
        // handler and the photo handler both call it.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        photoFiles = new ArrayList<>();
        initViewStyle();
        initViewListener();
        initPresenter();
        refreshFlashlightState();
        fillDeviceInfo();
    }

    /**
     * Opens the data list page and passes this page's channel value as the "meterChannel" extra.
     */
    @Override
    public void onRightClick(View v)
    {
        super.onRightClick(v);
        ARouter.getInstance()
                .build("/Meter/ActivityDataList")
                .withInt("meterChannel", channel.getVal())
                .navigation();
    }

}

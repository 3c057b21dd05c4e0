/*
 * Lets the user supply a device serial number in one of three ways: a QR code scan, a Bluetooth or
 * iBeacon search screen, or typing it in. The serial is returned to the caller as a RESULT_OK
 * intent with an "sn" extra. The device type from the launching intent decides which ways are
 * shown and which search screen opens. Scan and search first go through the permission service,
 * whose callback starts the next screen with request code 100, 101 or 102. onActivityResult maps
 * each code's reply to result extras and finishes. Manual entry reveals an animated input row and
 * returns straight from its save button.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.architecture.em.scan.ScanType;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceQRCodeResult;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivitySetSnBinding;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 设置序列号
 */
@Route(path = "/DeviceManage/ActivitySetSn")
public class DeviceSetSnActivity extends BaseActivity2<DeviceManageActivitySetSnBinding> {
    /**
     * Screen title; falls back to a fixed default when the intent gives none or an empty one.
     */
    private String title;
    /**
     * Device type code from the intent. It defaults to the Door code, which shows all three
     * routes.
     */
    private int deviceType;
    /**
     * Set once the manual input row has been revealed, so repeat taps don't replay the reveal.
     */
    private boolean inputShown = false;
    /**
     * Fetched through ARouter in onInitView. The scan and search buttons use it to request
     * permissions before they navigate.
     */
    private PermissionService permissionService;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        title = getIntent().getStringExtra("title");
        if (StringUtils.isEmpty(title)) {
            title = "设置序列号";
        }

        deviceType = getIntent().getIntExtra("type", DeviceTypeEm.Door.getIntVal());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Listeners are attached before permissionService is fetched. This works because they only
        // read it when a button is clicked.
        initViewStyle();
        initViewListener();
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
    }

    private void initViewStyle() {
        getTitleBar().setTitle(title);
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.srlMain);

        ViewUtils.applyClickEffect(viewBinding.llScan);
        ViewUtils.applyClickEffect(viewBinding.llBle);
        ViewUtils.applyClickEffect(viewBinding.llInput);
        ViewUtils.applyClickEffect(viewBinding.tvSaveInput);

        // Starts with the input row hidden and unrevealed, so the first tap on llInput runs the
        // reveal.
        this.inputShown = false;
        viewBinding.llInputContainer.setVisibility(View.GONE);

        // Manual input is offered only for Door, Ftm, Meter, MeterCollector and NbIot. A Patrol
        // device, for example, gets scan and Bluetooth but no typing.
        if (deviceType == DeviceTypeEm.Door.getIntVal() ||
                deviceType == DeviceTypeEm.Ftm.getIntVal() ||
                deviceType == DeviceTypeEm.Meter.getIntVal() ||
                deviceType == DeviceTypeEm.MeterCollector.getIntVal() ||
                deviceType == DeviceTypeEm.NbIot.getIntVal()) {
            viewBinding.llInput.setVisibility(View.VISIBLE);

        } else {
            viewBinding.llInput.setVisibility(View.GONE);
        }

        // Meter, MeterCollector and NbIot hide the Bluetooth route. A Meter therefore shows only
        // scan and manual input, while Door shows all three.
        if (deviceType == DeviceTypeEm.Meter.getIntVal() ||
                deviceType == DeviceTypeEm.MeterCollector.getIntVal() ||
                deviceType == DeviceTypeEm.NbIot.getIntVal()) {
            viewBinding.llBle.setVisibility(View.GONE);

        } else {
            viewBinding.llBle.setVisibility(View.VISIBLE);
        }
    }

    private void initViewListener() {
        viewBinding.llScan.setOnClickListener(new View.OnClickListener() {

            private void navigateToScan() {
                // 扫码结果在 onActivityResult 中按请求码 100 处理
                ARouter.getInstance().build("/Scan/ActivityMain")
                        .withInt("scanType", ScanType.DeviceAuth.getVal())
                        .withInt("deviceType", deviceType)
                        .navigation(getActivity(), 100);
            }

            @Override
            public void onClick(View view) {
                // The camera request is wrapped with navigateToScan as the PermissionExtra
                // callback, so the permission service decides when the scanner opens.
                PermissionExtra permissionExtra = new PermissionExtra(
                        getString(R.string.request_permission),
                        getString(R.string.permission_qrcode_scan_info),
                        getString(R.string.permission_qrcode_scan_confirm),
                        () -> navigateToScan());

                permissionService.requestPermissions(getAppCompat(), permissionExtra,
                        new PermissionItem(getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}));
            }
        });

        viewBinding.llBle.setOnClickListener(new View.OnClickListener() {

            private void navigateToDevice() {
                // 巡更设备请求码 102，其他蓝牙搜索请求码 101
                if (deviceType == DeviceTypeEm.Patrol.getIntVal()) {
                    ARouter.getInstance().build("/IBeacon/ActivityDevice")
                            .navigation(getActivity(), 102);

                } else {
                    ARouter.getInstance().build("/DeviceManage/ActivityBleScan")
                            .navigation(getActivity(), 101);
                }
            }

            @Override
            public void onClick(View view) {

                PermissionItem[] items;
                // Android 12 (API 31) introduced the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime
                // permissions, so that item is added only on those versions. Older versions get
                // the other three items.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) { // 12
                    // "PERMISSION_GPS" and "PERMISSION_BLUETOOTH" are not Android manifest
                    // permission names. They go unchanged to the permission service alongside the
                    // real ones.
                    items = new PermissionItem[]{
                            new PermissionItem(getString(R.string.permission_item_get_location_title),
                                    getString(R.string.permission_item_get_location_label),
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),
                            new PermissionItem(getString(R.string.permission_item_open_gps_title),
                                    getString(R.string.permission_item_open_gps_label),
                                    new String[]{"PERMISSION_GPS"}),
                            new PermissionItem(getString(R.string.permission_item_ble_connect_title),
                                    getString(R.string.permission_item_ble_connect_label),
                                    new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}),
                            new PermissionItem(getString(R.string.permission_item_open_bluetooth_title),
                                    getString(R.string.permission_item_open_bluetooth_label),
                                    new String[]{"PERMISSION_BLUETOOTH"}),
                    };

                } else {
                    items = new PermissionItem[]{
                            new PermissionItem(getString(R.string.permission_item_get_location_title),
                                    getString(R.string.permission_item_get_location_label),
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}),
                            new PermissionItem(getString(R.string.permission_item_open_gps_title),
                                    getString(R.string.permission_item_open_gps_label),
                                    new String[]{"PERMISSION_GPS"}),
                            new PermissionItem(getString(R.string.permission_item_open_bluetooth_title),
                                    getString(R.string.permission_item_open_bluetooth_label),
                                    new String[]{"PERMISSION_BLUETOOTH"}),
                    };
                }

                PermissionExtra permissionExtra = new PermissionExtra(
                        getString(R.string.request_permission),
                        getString(R.string.permission_ble_device_search_info),
                        getString(R.string.permission_ble_device_search_confirm),
                        () -> navigateToDevice());

                // Every item is sent in one request, with navigateToDevice as the callback in the
                // PermissionExtra.
                permissionService.requestPermissions(getAppCompat(), permissionExtra, items);
            }
        });

        viewBinding.llInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (inputShown) {
                    return;
                }

                inputShown = true; // 防止多次点击手动输入序列号
                // Disabling the view as well stops it from taking further clicks once the reveal
                // has begun.
                viewBinding.llInput.setEnabled(false);
                // The container must be visible before startAnimation, otherwise the animation
                // would run on a gone view and show nothing.
                viewBinding.llInputContainer.setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.device_manage_set_sn_input_in);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Waiting for the animation to end brings the keyboard up once the field
                        // has reached its place.
                        KeyboardUtils.showSoftInput(viewBinding.etSn); // 动画结束后弹出键盘
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                viewBinding.llInputContainer.startAnimation(animation);
            }
        });

        viewBinding.tvSaveInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Saving is gated only by the empty check. The text is returned as typed, with no
                // model or type extras, unlike a scan result.
                String sn = viewBinding.etSn.getText().toString();
                // An empty field does nothing and leaves the screen open with no message.
                if (StringUtils.isEmpty(sn)) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("sn", sn);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens fall through and leave this screen open so another route can be
        // tried. Unknown request codes are ignored as well.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The scanner returns a DeviceQRCodeResult, and its sn, model and type are copied
                // into separate extras for the caller.
                DeviceQRCodeResult result = (DeviceQRCodeResult) data.getSerializableExtra("result");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("sn", result.getSn());
                resultIntent.putExtra("model", result.getModel());
                resultIntent.putExtra("type", result.getType());

                setResult(RESULT_OK, resultIntent);
                finish();

            } else if (requestCode == 101) {
                // The Bluetooth search screen's serial is forwarded as its only extra.
                String sn = data.getStringExtra("sn");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("sn", sn);

                setResult(RESULT_OK, resultIntent);
                finish();

            } else if (requestCode == 102) {
                String sn = data.getStringExtra("sn");
                Intent resultIntent = new Intent();
                resultIntent.putExtra("sn", sn);
                // The iBeacon screen's electricity value is forwarded too, as -1 when that extra
                // is absent.
                resultIntent.putExtra("electricity", data.getIntExtra("electricity", -1));

                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }
    }
}

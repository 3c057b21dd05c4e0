/*
 * Shows a camera scanning view from HMS Scan Kit inside the activity's layout and routes a decoded
 * code by the scan mode given in the launching intent. onInitView reads the mode, and the device
 * type for device authorisation, then builds the RemoteView and adds it to the container. Each
 * lifecycle callback forwards to the RemoteView so the camera follows the activity's state.
 * onResult takes the first code. App mode tries a fixed chain of handlers. DeviceAuth mode parses
 * it and returns it to the caller. Text mode returns the raw string.
 */
package com.eltenor.tenement.platform.scan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.architecture.em.scan.ScanType;
import com.eltenor.tenement.base.architecture.utils.QrCodeParser;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceQRCodeResult;
import com.eltenor.tenement.platform.scan.R;
import com.eltenor.tenement.platform.scan.databinding.ScanActivityBinding;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.meltevel.community.common.util.StringUtils;

import app.scan.ArticleDetailHandler;
import app.scan.CloudLoginHandler;
import app.scan.FixedAssetsHandler;
import app.scan.OpenDoorCodeHandler;
import app.scan.PatrolSignHandler;
import app.scan.ScanResultHandler;
import app.scan.WebExHandler;
import app.scan.WebTextHandler;

@Route(path = "/Scan/ActivityMain")
public class ScanActivity extends BaseActivity2<ScanActivityBinding> implements OnResultCallback {

    /**
     * Created in onInitView. The lifecycle methods null-check it so that a callback arriving
     * before creation does nothing.
     */
    private RemoteView remoteView;


    /**
     * Scan mode from the "scanType" extra. It falls back to App when the extra is absent.
     */
    private ScanType scanType;
    //设备类型的枚举
    private DeviceTypeEm deviceType;
    //设备类型的值
    private int deviceTypeValue;


    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Android requires window features to be requested before the content view is set, so this
        // is done in the pre-init hook.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != remoteView) {
            // Lets the scan view release its camera along with the activity.
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        int scanTypeValue = getIntent().getIntExtra("scanType", ScanType.App.getVal());
        scanType = ScanType.getOfVal(scanTypeValue);
        if (scanType == ScanType.DeviceAuth) {
            // Door is the default both when the extra is missing and when its value matches no
            // DeviceTypeEm.
            int deviceTypeValue = getIntent().getIntExtra("deviceType", DeviceTypeEm.Door.getIntVal());
            deviceType = DeviceTypeEm.getOfValWithNull(deviceTypeValue);
            if (deviceType == null) {
                deviceType = DeviceTypeEm.Door;
            }
            // The raw intent value is kept and later returned as "type", even when it matched
            // nothing and deviceType fell back to Door. For example, an unknown 99 is parsed as
            // Door but returned as 99.
            this.deviceTypeValue = deviceTypeValue;
        }

        // 自定义布局。
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(null).setFormat(
                HmsScanBase.QRCODE_SCAN_TYPE, HmsScan.ARTICLE_NUMBER_FORM)

                .build();

        // 设置扫描结果回调。
        remoteView.setOnResultCallback(this);

        // 设置手电筒开启状态回调。
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {

            @Override
            public void onVisibleChanged(boolean bool) {
                // The flashlight toggle is shown or hidden whenever the scan kit reports a change
                // in its visibility.
                viewBinding.llFlashLight.setVisibility(bool ? View.VISIBLE : View.GONE);
            }
        });

        // 加载该Activity页面时，创建相机。
        remoteView.onCreate(savedInstanceState);

        // 添加扫码界面布局到指定位置。
        FrameLayout frameLayout = viewBinding.flContainer;
        // The scan view fills the whole container frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);

        //关闭
        viewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //手电筒开关
        viewBinding.llFlashLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLightStatus is true while the light is on. Both branches toggle it, then
                // update the icon and label to match the new state.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    viewBinding.ivFlashLight.setImageResource(R.mipmap.scan_ic_flash_off);
                    viewBinding.tvFlashLight.setText("轻触打开手电筒");
                } else {
                    remoteView.switchLight();
                    viewBinding.ivFlashLight.setImageResource(R.mipmap.scan_ic_flash_on);
                    viewBinding.tvFlashLight.setText("手电筒已打开");
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != remoteView) {
            remoteView.onPause();
        }
    }

    /**
     * Only results[0] is used. A null or empty array, or an empty value, is ignored with no feedback,
     * and scanning continues.
     */
    @Override
    public void onResult(HmsScan[] results) {
        // 处理扫描结果。
        if (results != null && results.length != 0 && !StringUtils.isEmpty(results[0].getOriginalValue())) {
            // Only results[0] is used. Several codes in one frame are not handled.
            String codeResult = results[0].getOriginalValue();
            // Shown before branching. Branches that finish or fall through to a toast hide it
            // themselves, and handlers hide it through the callback below.
            showProgress(getString(R.string.load_acquiring));

            if (scanType == ScanType.App) {

                if (StringUtils.isEmpty(codeResult)) {
                    showToast("无效的二维码");
                    hideProgress();
                    return;
                }

                // Handlers receive this callback because a successful handle() returns straight
                // away without hiding the progress here. The handler must call it when its own
                // work ends.
                ScanResultHandler.HideProgressCallback callback = new ScanResultHandler.HideProgressCallback() {
                    @Override
                    public void onHideProgress() {
                        hideProgress();
                    }
                };

                // The order of handlers is their precedence. Each parse() is tried in turn, and
                // the first that returns true handles the code, so a string two handlers could
                // parse goes to the earlier one.
                ScanResultHandler handler1 = new PatrolSignHandler(getAppCompat(), codeResult, callback);
                if (handler1.parse()) {
                    handler1.handle();
                    return;
                }

                ScanResultHandler handler2 = new WebExHandler(getAppCompat(), codeResult, callback);
                if (handler2.parse()) {
                    handler2.handle();
                    return;
                }

                ScanResultHandler handler3 = new CloudLoginHandler(getAppCompat(), codeResult, callback);
                if (handler3.parse()) {
                    handler3.handle();
                    return;
                }

                ScanResultHandler handler4 = new FixedAssetsHandler(getAppCompat(), codeResult, callback);
                if (handler4.parse()) {
                    handler4.handle();
                    return;
                }

                ScanResultHandler handler5 = new ArticleDetailHandler(getAppCompat(), codeResult, callback);
                if (handler5.parse()) {
                    handler5.handle();
                    return;
                }

                ScanResultHandler handler6 = new OpenDoorCodeHandler(getAppCompat(), codeResult, callback);
                if (handler6.parse()) {
                    handler6.handle();
                    return;
                }

                ScanResultHandler handler7 = new WebTextHandler(getAppCompat(), codeResult, callback);
                if (handler7.parse()) {
                    handler7.handle();
                    return;
                }

                // No handler accepted the code. The progress is cleared and the activity stays
                // open.
                showToast("无效的二维码");
                hideProgress();

            } else if (scanType == ScanType.DeviceAuth) {
                // The result comes back through the callback. That is where the progress is
                // hidden, after a successful parse has already called finish().
                QrCodeParser.parseDeviceQrCode(deviceType, codeResult, new QrCodeParser.ParseCallback() {
                    @Override
                    public void onResult(boolean success, DeviceQRCodeResult result) {
                        if (success) {
                            Intent intent = new Intent();
                            // The caller receives the parsed result under "result" and the raw
                            // device type value under "type".
                            intent.putExtra("result", result);
                            intent.putExtra("type", deviceTypeValue);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            showToast("无效的二维码");
                        }
                        hideProgress();
                    }
                });

            } else if (scanType == ScanType.Text) {
                // Text mode returns the decoded string unchanged. It finishes without calling
                // hideProgress.
                Intent intent = new Intent();
                intent.putExtra("result", codeResult);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * The start, resume, pause and stop callbacks each forward to the same RemoteView method, so
     * the camera preview runs only while the activity is in that state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != remoteView) {
            remoteView.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != remoteView) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != remoteView) {
            remoteView.onStop();
        }
    }
}

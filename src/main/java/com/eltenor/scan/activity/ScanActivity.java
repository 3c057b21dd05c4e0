/*
 * Hosts a full-screen camera that decodes QR codes and routes each decoded string either back to
 * the caller or into a chain of content handlers. onViewReady reads the launch extras into
 * scanType (and, for device authorisation, the device type), builds the RemoteView scanner and
 * wires the close and torch buttons. Every lifecycle override forwards the matching Activity state
 * change to that RemoteView. onResult then branches on scanType: DeviceAuth parses the code and
 * finishes with a result Intent, while Normal offers the code to six handlers in a fixed order.
 */
package com.eltenor.scan.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.scan.R;
import com.eltenor.scan.handler.AssetQrHandler;
import com.eltenor.scan.handler.DeviceQrHandler;
import com.eltenor.scan.handler.ContactQrHandler;
import com.eltenor.scan.handler.LinkQrHandler;
import com.eltenor.scan.handler.ParkingQrHandler;
import com.eltenor.scan.handler.QrCodeHandler;
import com.eltenor.scan.handler.VisitorQrHandler;
import com.eltenor.scan.databinding.ScanActivityBinding;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.DeviceQRCodeResult;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.em.scan.ScanType;
import com.meltevel.intellectualproperty.utils.DeviceQrCodeUtils;

@Route(path = "/Scan/Main")
public class ScanActivity extends BaseActivity2<ScanActivityBinding> implements OnResultCallback {
    /**
     * Stays null until onViewReady builds it, which is why every lifecycle override checks it
     * before forwarding.
     */
    private RemoteView remoteView;
    private ScanType scanType;
    private DeviceTypeEm deviceType;

    /**
     * Raw deviceType extra, kept apart from deviceType: when findByValue rejects the code,
     * deviceType falls back to Door but this field still holds the unrecognised number, and that
     * number is what goes back in the "type" result extra.
     */
    private int deviceTypeValue;

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing scanType extra means ScanType.Normal, so a plain launch runs the handler
        // chain.
        int scanTypeCode = intent.getIntExtra("scanType", ScanType.Normal.getCode());
        ScanType scanType = ScanType.fromCode(scanTypeCode);
        this.scanType = scanType;
        if (scanType == ScanType.DeviceAuth) {
            // Only DeviceAuth reads deviceType; an absent extra defaults to Door's value, and an
            // unknown value is replaced by Door below so parse always receives a non-null type.
            int deviceTypeCode = getIntent().getIntExtra("deviceType", DeviceTypeEm.Door.getValue());
            DeviceTypeEm deviceType = DeviceTypeEm.findByValue(deviceTypeCode);
            if (deviceType == null)
                deviceType = DeviceTypeEm.Door;
            this.deviceType = deviceType;
            deviceTypeValue = deviceTypeCode;
        }

        // Limits decoding to the QR code format.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(null).setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build();
        remoteView.setOnResultCallback(this);
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // The torch icon is only ever made visible here and never hidden again, so once
                // shown it stays for the rest of the session.
                if (visible) binding.ivFlashLight.setVisibility(View.VISIBLE);
            }
        });
        remoteView.onCreate(savedInstanceState);
        // -1 is MATCH_PARENT in both directions, so the camera preview fills the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);

        binding.flContainer.addView(remoteView, params);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivFlashLight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getLightStatus reports whether the torch is on, and the icon is set to the state
                // after switchLight: on goes to off and shows ic_flash_off, off goes to on and
                // shows ic_flash_on.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    binding.ivFlashLight.setImageResource(R.mipmap.ic_flash_off);
                } else {
                    remoteView.switchLight();
                    binding.ivFlashLight.setImageResource(R.mipmap.ic_flash_on);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != remoteView) {
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != remoteView) {
            remoteView.onPause();
        }
    }

    @Override
    public void onResult(HmsScan[] result) {
        // Only the first decoded result is used; an empty callback or a code with an empty value
        // is ignored, with no toast and no handler.
        if (result != null && result.length != 0 && !StringUtils2.isEmpty(result[0].getOriginalValue())) {
            String res = result[0].getOriginalValue();

            showToastMessage(getString(R.string.geting));
            // Any scanType other than DeviceAuth and Normal gets the toast and nothing else.
            if (scanType == ScanType.DeviceAuth) {
                DeviceQrCodeUtils.parse(deviceType, res, new DeviceQrCodeUtils.Callback() {
                    @Override
                    public void onParsed(boolean success, DeviceQRCodeResult obj) {
                        // On success the parsed object goes back under "result" with RESULT_OK and
                        // the activity closes; on failure the invalid-code message is shown and
                        // the activity stays open.
                        if (success) {
                            Intent intent = new Intent();
                            intent.putExtra("result", obj);
                            intent.putExtra("type", deviceTypeValue);
                            ScanActivity.this.setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else
                            showMessage("无效的二维码");
                        dismissLoading();
                    }
                });
            } else if (scanType == ScanType.Normal) {
                if (StringUtils2.isEmpty(res)) {
                    showMessage("无效的二维码");
                    dismissLoading();
                    return;
                }
                // Passed to whichever handler accepts the code, so that handler can clear the
                // loading indicator when it finishes.
                QrCodeHandler.HandlerCallback callback = new QrCodeHandler.HandlerCallback() {
                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                };
                // Each handler is tried in turn; the first one that accepts the code handles it.
                QrCodeHandler handler = new ParkingQrHandler(getAppCompatActivity(), res, callback);
                if (handler.canHandle()) {
                    handler.handle();
                    return;
                }
                handler = new VisitorQrHandler(getAppCompatActivity(), res, callback);
                if (handler.canHandle()) {
                    handler.handle();
                    return;
                }
                handler = new DeviceQrHandler(getAppCompatActivity(), res, callback);
                if (handler.canHandle()) {
                    handler.handle();
                    return;
                }
                handler = new AssetQrHandler(getAppCompatActivity(), res, callback);
                if (handler.canHandle()) {
                    handler.handle();
                    return;
                }
                handler = new LinkQrHandler(getAppCompatActivity(), res, callback);
                if (handler.canHandle()) {
                    handler.handle();
                    return;
                }
                handler = new ContactQrHandler(getAppCompatActivity(), res, callback);
                if (handler.canHandle()) {
                    handler.handle();
                    return;
                }
                // Reached only when all six handlers declined; the loading indicator is cleared
                // here because no handler took it over.
                showMessage("无效的二维码");
                dismissLoading();
            }
        }
    }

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

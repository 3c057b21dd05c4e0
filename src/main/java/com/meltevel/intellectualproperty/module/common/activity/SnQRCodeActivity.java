/*
 * Scans a device QR code and returns the looked-up device data to the caller. The device type
 * comes from the "type" int extra. Each decoded string stops spotting, vibrates, and is passed
 * with that type to DeviceQRCodeHelper.query. A successful query finishes with RESULT_OK and the
 * data under "result". A failed one shows a toast and resumes spotting. The camera starts in
 * onStart and stops in onStop, spotting restarts in onResume, and the view is destroyed in
 * onDestroy, each step guarded against an unbound view.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import butterknife.BindView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.DeviceQRCodeResult;
import com.meltevel.intellectualproperty.em.device.data.DeviceTypeEm;
import com.meltevel.intellectualproperty.utils.DeviceQRCodeHelper;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.qrcode.core.QRCodeView;

public class SnQRCodeActivity extends AppActivity implements QRCodeView.QRCodeDelegate {


    @BindView(R.id.qrcodeView)QRCodeView mQRCodeView;

    private int deviceType;

    @Override
    public void initView() {
        setTitleText(getString(R.string.inspection1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sn_qrcode;
    }

    @Override
    public void initData() {
        // If the caller sends no "type" extra, the door type's value is used.
        deviceType = getIntent().getIntExtra("type", DeviceTypeEm.Door.getValue());
        mQRCodeView.setDelegate(this);
        mQRCodeView.startSpotAndShowRect();
    }


    @Override
    public void onScanResult(String result) {
        LogUtils.log("result:" + result);
        // Spotting is stopped before the query and restarted only when the query fails, so one
        // scanned code is handled at a time.
        mQRCodeView.stopSpot();
        vibrate2();
        DeviceQRCodeHelper.query(DeviceTypeEm.fromValue(deviceType), result, new DeviceQRCodeHelper.QueryCallback() {
            @Override
            public void onResult(boolean success, DeviceQRCodeResult data) {
                if(success){
                    Intent intent = new Intent();
                    intent.putExtra("result", data);
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    toast("无效的二维码");
                    // On failure the screen stays open and goes back to spotting; only a
                    // successful query finishes it.
                    mQRCodeView.startSpot();
                }
            }
        });
    }

    @Override
    public void onCameraError() {
        // Unlike a failed query, a camera error only logs and toasts and leaves the screen open.
        LogUtils.log("打开相机出错");
        toast(R.string.inspection5);
    }


    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds.
        vibrator.vibrate(200);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(null != mQRCodeView){
            mQRCodeView.startCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(null != mQRCodeView){
            mQRCodeView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(null != mQRCodeView){
            mQRCodeView.stopCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != mQRCodeView){
            mQRCodeView.destroy();
        }
    }


    @Override
    public void initListener() {

    }
}

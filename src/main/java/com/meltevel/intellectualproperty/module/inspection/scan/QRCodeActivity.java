/*
 * Hosts a QR code camera view that hands the first non-empty decoded text back to the caller as
 * the "result" extra with RESULT_OK, then closes. The activity lifecycle drives the scanner:
 * onStart opens the camera, onResume starts spotting, onStop releases the camera and onDestroy
 * frees the view, each only while the view field is bound. initScanView makes this activity the
 * view's delegate, so decoded text arrives through onScanResult. The ScanView callbacks for
 * equipment, patrol clock, offline scan and failure are left empty here.
 */
package com.meltevel.intellectualproperty.module.inspection.scan;

import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioClock;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.qrcode.core.QRCodeView;

/**
 * 扫码
 */
public class QRCodeActivity extends BaseMvpActivity implements ScanView,QRCodeView.QRCodeDelegate {

    @BindView(R.id.zxingview)
    QRCodeView mQRCodeView;
    @BindView(R.id.qc_scan_linear)
    LinearLayout linearLayout;
    @BindView(R.id.scan_check)
    CheckBox mCheckBox;


    @Override
    protected void initViews() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns whatever createPresenter gives, which is null in this class; a subclass can
        // override createPresenter to supply one.
        return createPresenter();
    }

    protected ScanPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isScannerReady()) {
            mQRCodeView.startCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isScannerReady()) {
            mQRCodeView.startSpot();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isScannerReady()) {
            mQRCodeView.stopCamera();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isScannerReady()) {
            mQRCodeView.destroy();
        }
    }

    @Override
    public void initScanView() {
        setTitleText(getString(R.string.inspection1));
        setTitleMode(0);
        // Without this delegate, decoded text and camera errors never reach onScanResult or
        // onCameraError.
        mQRCodeView.setDelegate(this);

        linearLayout.setVisibility(View.GONE);
        mQRCodeView.setVisibility(View.VISIBLE);
        mQRCodeView.startSpot();
        mCheckBox.setChecked(false);
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.open_scan, R.id.title_right_tv, R.id.title_right_iv})
    public void onClick(View view) {
        // Only the back arrow acts; clicks on the other three bound ids fall through and do
        // nothing.
        if (view.getId() == R.id.title_left_iv) {
            onBackPressed();
        }

    }

    @Override//扫描的结果
    public void onScanResult(String result) {
        LogUtils.log("QRCodeActivity"+"result:" + result);
        // Decoding stops before the result is checked; an empty result starts spotting again.
        mQRCodeView.stopSpot();
        vibrate3();
        if (!TextUtils.isEmpty(result)) {
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            mQRCodeView.startSpot();
        }
    }

    @Override
    public void onCameraError() {
        LogUtils.log("QRCodeActivity"+"打开相机出错");
        // Logs and toasts only; the activity stays open.
        showToast(R.string.inspection5);
    }

    @Override
    public void onScanError(String error) {
        // Scan errors are only logged here.
        LogUtils.log("QRCodeActivity"+"error=" + error);
    }

    @Override
    public void onEquipmentScanned(String id, String punitId) {

    }

    @Override
    public void onPatrolClockScanned(String res, String sn, ElvoVioClock clock) {

    }

    @Override
    public void onOfflineScan(String sn) {

    }

    @Override
    public void onScanFailure(String reason) {

    }

    private void vibrate3() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200);
    }

    private boolean isScannerReady() {
        // Guards each lifecycle call, since the bound view field is null before binding and after
        // unbind clears it.
        return mQRCodeView != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qc_scan;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initScanType() {

    }

}

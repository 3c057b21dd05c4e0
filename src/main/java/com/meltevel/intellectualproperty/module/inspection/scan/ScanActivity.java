/*
 * Scans QR codes and turns each decoded text into an action, according to the scan type read from
 * the launching intent. In Normal mode the text is parsed as JSON and routed to an article screen,
 * or to an equipment or facility query through ScanPresenter. In DeviceAuth mode
 * DeviceQRCodeHelper checks it, and a success is returned to the caller with RESULT_OK. The
 * presenter answers through the ScanView callbacks, which either open the matching equipment or
 * patrol screen and finish this activity, or show a message. Lifecycle methods start and stop the
 * camera and spotting, and a flashlight toggle keeps its icon in step with flashlightOn.
 */
package com.meltevel.intellectualproperty.module.inspection.scan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.DeviceQRCodeResult;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioClock;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioScanRecord;
import com.meltevel.intellectualproperty.em.device.data.DeviceTypeEm;
import com.meltevel.intellectualproperty.em.elvoVio.data.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.em.elvoVio.view.ElvoVioInitOption;
import com.meltevel.intellectualproperty.em.scan.data.ScanType;
import com.meltevel.intellectualproperty.greendao.entity.PatrolPointDB;
import com.meltevel.intellectualproperty.module.article.activity.ArticleDetailActivity;
import com.meltevel.intellectualproperty.utils.DeviceQRCodeHelper;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.qrcode.core.QRCodeView;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码
 */
public class ScanActivity extends BaseMvpActivity implements ScanView, QRCodeView.QRCodeDelegate {

    @BindView(R.id.zxingview)
    QRCodeView mQRCodeView;
    @BindView(R.id.qc_scan_linear)
    LinearLayout linearLayout;
    @BindView(R.id.scan_check)
    CheckBox mCheckBox;
    @BindView(R.id.flashlightImage)
    ImageView mFlashlightImage;
    /**
     * Kept in a field but rebuilt on every showMessageDialog call.
     */
    DialogUtils.Builder dialogBuilder;

    private LoadingDialog loadingDialog;
    /**
     * Read once in initScanType; onScanResult branches on Normal and DeviceAuth.
     */
    private ScanType scanType;
    /**
     * Set only for DeviceAuth scans; it selects the query in DeviceQRCodeHelper and is sent back
     * as the "type" extra.
     */
    private DeviceTypeEm deviceType;
    /**
     * Tracks whether the torch was switched on from this screen; the icon is drawn from this flag,
     * not from the camera.
     */
    private boolean flashlightOn;

    @Override
    protected void initViews() {
        // Draws the closed-torch icon at start, as flashlightOn begins false.
        updateFlashlightIcon();
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    protected ScanPresenter createPresenter() {
        return new ScanPresenter(this, this);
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
            // The flag and icon are reset to off together with the camera stop, so after a restart
            // the next tap calls openFlashlight rather than closeFlashlight.
            flashlightOn = false;
            updateFlashlightIcon();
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
        mQRCodeView.setDelegate(this);

        linearLayout.setVisibility(View.GONE);
        mQRCodeView.setVisibility(View.VISIBLE);
        mQRCodeView.startSpot();
        mCheckBox.setChecked(false);
    }

    @Override
    public void initScanType() {
        // A missing extra falls back to Normal's code, so an intent with no "scanType" gives
        // Normal.
        scanType = ScanType.fromCode(getIntent().getIntExtra("scanType", ScanType.Normal.getCode()));
        if (scanType == ScanType.DeviceAuth) {
            // A missing "deviceType" extra defaults to Door.
            deviceType = DeviceTypeEm.fromValue(getIntent().getIntExtra("deviceType", DeviceTypeEm.Door.getValue()));
        }

        // Created here, and showLoading and hideLoading use it without a null check, so this must
        // run before any scan result arrives.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.open_scan, R.id.title_right_tv, R.id.title_right_iv, R.id.flashlightImage})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_left_iv) {
            onBackPressed();
        } else if (id == R.id.open_scan) {
            // Restores the same view state that initScanView sets up: the linear layout hidden,
            // the scanner shown and spotting.
            linearLayout.setVisibility(View.GONE);
            mQRCodeView.setVisibility(View.VISIBLE);
            mQRCodeView.startSpot();
        } else if (id == R.id.title_right_tv) {
            ((RouterRequest) Router.route("activity://FindEquipmentActivity"))
                    .put("id", 0).put("type", 1)
                    .navigate();
        } else if (id == R.id.flashlightImage) {
            // The flag is flipped first, so true means the torch has just been asked to open.
            flashlightOn = !flashlightOn;
            if (flashlightOn) {
                mQRCodeView.openFlashlight();
            } else {
                mQRCodeView.closeFlashlight();
            }

            updateFlashlightIcon();
        }

    }

    @Override//扫描的结果
    public void onScanResult(String result) {
        LogUtils.log("ScanActivity"+"result:" + result);
        // Spotting stops before the result is handled; paths that start no query restart it (the
        // rights dialog on its confirm).
        mQRCodeView.stopSpot();
        vibrate4();
        // The loading dialog shows in both modes; Normal hides it once its branch below returns,
        // and DeviceAuth hides it in the query callback.
        showLoading(getString(R.string.geting));
        if (scanType == ScanType.Normal) {
            try {
                // Text that is not a JSON object throws JSONException and falls to the fid=
                // handling in the catch block.
                JSONObject json = new JSONObject(result);
                // optString yields an empty string for a missing key, so an absent field counts as
                // empty in the checks below.
                String workId = json.optString("workId");
                String punitId = json.optString("punitId");
                String sn = json.optString("sn");
                String type = json.optString("type");
                // Keys are checked in order, and workId with punitId wins over sn with type; e.g.
                // {"sn":"A1","type":"Dev"} without workId goes to queryEquipment with "A1", "Dev"
                // and true.
                if (!TextUtils.isEmpty(workId) && !TextUtils.isEmpty(punitId)) {
                    // Opening the article needs group F with child F1, unless all rights are
                    // granted; otherwise the message dialog is shown.
                    if (checkAuth("F", "F1")) {
                        Intent intent = new Intent(this, ArticleDetailActivity.class);
                        intent.putExtra("id", workId);
                        intent.putExtra("punitId", punitId);
                        startActivity(intent);
                    } else {
                        showMessageDialog("请联系上级或查看云平台是否配置该功能");
                    }
                } else if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(type)) {
                    ((ScanPresenter) presenter).queryEquipment(this, sn, type, true);
                } else {
                    if (StringUtils2.isNotEmpty(result)) {
                        if (result.indexOf("fid=") != -1) {
                            // Everything after the first "fid=" is the facility sn, e.g.
                            // "a?fid=123" gives "123"; text without "fid=" resumes spotting.
                            String sn1 = result.substring(result.indexOf("fid=") + 4, result.length());//设施的二维码
                            ((ScanPresenter) presenter).queryEquipment(this, sn1, "Fac", false);
                        } else {
                            mQRCodeView.startSpot();
                        }
                    }
                }
            } catch (JSONException e) {
                // Applies the same fid= rule as the JSON branch to text that did not parse; text
                // without fid= starts spotting again.
                if (StringUtils2.isNotEmpty(result)) {
                    if (result.indexOf("fid=") != -1) {
                        String sn = result.substring(result.indexOf("fid=") + 4, result.length());//设施的二维码
                        ((ScanPresenter) presenter).queryEquipment(this, sn, "Fac", false);
                    } else {
                        mQRCodeView.startSpot();
                    }
                }
            }
            // Hides the dialog as soon as the Normal branch has dispatched, not when a presenter
            // query answers.
            hideLoading();
        } else if (scanType == ScanType.DeviceAuth) {
            // The callback's result shadows the decoded text; on success the DeviceQRCodeResult
            // goes into the "result" extra, with the device type value under "type".
            DeviceQRCodeHelper.query(deviceType, result, new DeviceQRCodeHelper.QueryCallback() {
                @Override
                public void onResult(boolean success, DeviceQRCodeResult result) {
                    if (success) {
                        Intent intent = new Intent();
                        intent.putExtra("result", result);
                        intent.putExtra("type", deviceType.getValue());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showToastMessage("无效的二维码");
                        // A rejected code shows a toast and calls restartSpot, so scanning goes on
                        // without leaving the screen.
                        mQRCodeView.restartSpot();
                    }
                    hideLoading();
                }
            });
        }
    }

    private void showMessageDialog(String msg) {
        dialogBuilder = new DialogUtils.Builder(this);
        dialogBuilder.setTitle(R.string.note);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Confirm resumes spotting, so the code still in view is not read again behind
                // the dialog.
                mQRCodeView.startSpot();
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Returns true at once when isAllAuth is 1. Otherwise it walks the auth list for an entry
     * named name: the name "D" passes on the name alone, and any other name needs an item named
     * childName in that entry. E.g. an entry "F" with items "F2" and "F1" gives true for
     * ("F","F1"), while a null config, a null or empty list, or no matching entry gives false.
     */
    private boolean checkAuth(String name, String childName) {
        boolean isAllAuth = false;
        AuthConfig authConfig = App.getInstance().getAuthConfig();
        if (authConfig != null && authConfig.getIsAllAuth() == 1) {
            return true;
        } else {
            if (authConfig != null) {
                if (authConfig.getAuthList() != null) {
                    if (authConfig.getAuthList().size() > 0) {
                        for (int i = 0; i < authConfig.getAuthList().size(); i++) {
                            // Ends the outer loop once a child match has been found.
                            if (isAllAuth) {
                                break;
                            }
                            if (authConfig.getAuthList().get(i).getName().equals(name)) {
                                if (name.equals("D")) {
                                    return true;
                                } else {
                                    if (authConfig.getAuthList().get(i).getItem() != null) {
                                        for (int j = 0; j < authConfig.getAuthList().get(i).getItem().size(); j++) {
                                            if (authConfig.getAuthList().get(i).getItem().get(j).getName().equals(childName)) {
                                                isAllAuth = true;
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        return isAllAuth;
    }

    @Override
    public void onCameraError() {
        LogUtils.log("ScanActivity"+"打开相机出错");
        showToast(R.string.inspection5);
    }

    @Override
    public void onScanError(String error) {
        LogUtils.log("ScanActivity"+"error=" + error);
        showErrorDialog(error);
    }

    @Override
    public void onEquipmentScanned(String id, String punitId) {
        // Spotting stops before navigating. id must be a decimal long string, because Long.valueOf
        // throws NumberFormatException otherwise.
        mQRCodeView.stopSpot();
        ((RouterRequest) Router.route("activity://EquipmentActivity")).put("id", Long.valueOf(id)).put("type", 0).put("punitId", punitId).navigate();
        finish();
    }

    @Override
    public void onPatrolClockScanned(String res, String sn, ElvoVioClock clock) {
        hideLoading();
        mQRCodeView.resetScan();
        // A clock with scan records opens ElvoVioActivity with a record, and res "Fac" switches
        // it to facility patrol. Without records the clock type picks the info screen; any other
        // type just closes.
        if (clock.getRecordList() != null && !clock.getRecordList().isEmpty()) {
            ElvoVioScanRecord record = new ElvoVioScanRecord();
            record.setType(2);
            int patrolType = ElvoVioTypeEm.Patrol.value;
            int initOption = ElvoVioInitOption.OPEN_PATROL.value;
            if (res.equals("Fac")) {//设施
                patrolType = ElvoVioTypeEm.Facility.value;
                initOption = ElvoVioInitOption.OPEN_FACILITY.value;
            }
            record.setPatrolType(patrolType);
            record.setSn(sn);
            record.setClock(clock);
            ((RouterRequest) Router.route("activity://ElvoVioActivity"))
                    .put("initOption", initOption)
                    .put("patrolScanRecord", record)
                    .navigate();
            finish();
            return;
        }

        if (clock.getType() == ElvoVioTypeEm.Facility.value) {//设施
            ((RouterRequest) Router.route("activity://ElvoVioFacilityInfoActivity"))
                    .put("id", clock.getId())
                    .navigate();
        } else if (clock.getType() == ElvoVioTypeEm.Patrol.value) {
            ((RouterRequest) Router.route("activity://ElvoVioPointInfoActivity"))
                    .put("id", clock.getId())
                    .navigate();
        }
        finish();
    }

    @Override
    public void onOfflineScan(String sn) {
        // Loads every stored patrol point through greenDAO and compares each sn with the scanned
        // one; a blank scanned sn never matches.
        List<PatrolPointDB> patrolPoints = App.getInstance().getDaoSession()
                .getPatrolPointDao().queryBuilder()
                .build().list();

        // An empty table or no match ends in the toast below, and the activity stays open.
        if (null != patrolPoints && patrolPoints.size() > 0) {
            boolean isExsit = false;
            for (PatrolPointDB point : patrolPoints) {
                if (StringUtils.isNotBlank(sn)) {
                    if (point.getSn().equals(sn)) {
                        isExsit = true;
                        break;
                    }
                }
            }
            if (isExsit) {
                // Unlike the online path, this record carries no clock and opens offline patrol
                // mode.
                ElvoVioScanRecord record = new ElvoVioScanRecord();
                record.setType(2);
                int patrolType = ElvoVioTypeEm.Patrol.value;
                int initOption = ElvoVioInitOption.OPEN_OFFLINE_PATROL.value;

                record.setPatrolType(patrolType);
                record.setSn(sn);
                ((RouterRequest) Router.route("activity://ElvoVioActivity"))
                        .put("initOption", initOption)
                        .put("patrolScanRecord", record)
                        .navigate();
                finish();
                return;
            }
        }
        showToastMessage("未匹配到对应的巡更点");
    }

    @Override
    public void onScanFailure(String reason) {
        // A failed presenter query closes the screen after showing the reason in a toast, rather
        // than resuming the scan.
        hideLoading();
        showToastMessage(reason);
        finish();
    }

    private void vibrate4() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as read feedback, before the loading dialog appears.
        vibrator.vibrate(200);
    }

    private boolean isScannerReady() {
        // Lifecycle calls check this because the bound view field is null before binding and after
        // unbind.
        return mQRCodeView != null;
    }

    private void showErrorDialog(String string) {
        DialogUtils.Builder builder = new DialogUtils.Builder(this);
        // An empty error text falls back to the inspection27 string as the title.
        builder.setTitle(StringUtils2.isEmpty(string) ? getString(R.string.inspection27) : string);
        builder.setPositiveButton(R.string.text_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The confirm can run later than the error, so the view field is checked before
                // spotting restarts.
                if (mQRCodeView != null) {
                    mQRCodeView.startSpot();
                }
            }
        });
        builder.create().show();

    }

    @Override
    public void showLoading(String tip) {
        loadingDialog.setTip(tip);
        // Reuses the one dialog built in initScanType, changing only its tip text.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    private void updateFlashlightIcon() {
        // The icon follows flashlightOn alone: the open icon when true, the closed icon when
        // false.
        mFlashlightImage.setImageResource(
                flashlightOn ? R.mipmap.ic_flashlight_open : R.mipmap.ic_flashlight_close);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qc_scan;
    }

    @Override
    public void initListener() {

    }
}

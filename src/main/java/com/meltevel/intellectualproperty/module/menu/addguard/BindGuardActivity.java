/*
 * Form screen for registering an access-control device with the current residential unit. The MAC
 * field is filled from a Bluetooth device picked on another screen, from an event carrying a MAC,
 * or from a QR scan result. Guard type and hardware model come back as bus events. submit
 * validates the fields and hands a parameter map to BindParkDevicePresenter. The presenter's
 * onSuccess and onError callbacks post to a Handler, so the toast, message or finish runs on the
 * main thread. Bluetooth state listening is registered in initView and removed in onDestroy.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.community.common.callback.PermissionCallback;
import com.meltevel.community.common.permission.PermissionHelper;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.ble.BleBroadcastReceiver;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.bean.GuardTypeInfo;
import com.meltevel.intellectualproperty.bean.GuradDetailInfo;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.inspection.scan.QRCodeActivity;
import com.meltevel.intellectualproperty.module.main.widget.dialog.NoticeDialog;
import com.meltevel.intellectualproperty.permission.BluetoothPermissionRequest;
import com.meltevel.intellectualproperty.permission.ScanPermissionRequest;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.property.router.Router;

import java.util.HashMap;
import java.util.Map;

public class BindGuardActivity extends BaseMvpActivity implements BleBroadcastReceiver.BluetoothStateListener, BindParkView {
    public static String className = "com.meltevel.intellectualproperty.module.menu.addguard.BindGuardActivity";
    @BindView(R.id.tv_show_mac)
    TextView tvShowMac;
    /**
     * 地址
     */
    private String address = "";

    /**
     * 蓝牙名称
     */
    private String bleName;

    /**
     * 小区名称
     */
    @BindView(R.id.residential_name_tv)
    TextView mResidentialNameTv;

    /**
     * 小区地址
     */
    @BindView(R.id.residential_address_tv)
    TextView mResidentialAddressTv;

    /**
     * Mac地址
     */
    @BindView(R.id.mac_et)
    EditText mMacTv;

    /**
     * 固定密码
     */
    @BindView(R.id.fix_code_et)
    EditText mFixCodeEt;

    /**
     * 压力密码
     */
    @BindView(R.id.stress_code_et)
    EditText mStressCodeEt;

    /**
     * 蓝牙名称
     */
    @BindView(R.id.ble_name_et)
    EditText mBleNameEt;

    /**
     * 输入设备的名称
     */
    @BindView(R.id.et_input_guard_name)
    EditText etInputName;

    /**
     * 配置硬件的类型
     */
    private String hardwareType = "0";

    /**
     * 权限申请
     */
    private PermissionHelper permissionHelper;

    /**
     * 弹出提示框
     */
    private NoticeDialog noticeDialog;

    /**
     * 显示门禁类型
     */
    private String[] guardTypes = {"无线2G门禁", "可视对讲门禁", "手机门禁控制器", "梯控门禁"};

    /**
     * Messages 1 and 2 report the bind result: 1 shows a toast and closes the screen, and 2 shows
     * the error text carried in obj. Messages 3 to 8 each set a guardType code and its label; for
     * example, 5 sets "7" with the outdoor video label. Built without a looper argument, it
     * handles messages on the looper of the thread that constructs the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showToast(R.string.uping_ok);
                finish();
            } else if (msg.what == 2) {
                showMessage((String) msg.obj);
            }
            if (msg.what == 3) {
                guardType = "1";
                tvShowMac.setText(R.string.wireless_2G_guard);
            } else if (msg.what == 4) {
                guardType = "3";
                tvShowMac.setText(R.string.guard_speak_see);
            } else if (msg.what == 5) {
                guardType = "7";
                tvShowMac.setText(R.string.video_access_outdoor);
            } else if (msg.what == 6) {
                guardType = "2";
                tvShowMac.setText(R.string.guard_speak);
            } else if (msg.what == 7) {
                guardType = "5";
                tvShowMac.setText(R.string.guard_speak_phone);
            } else if (msg.what == 8) {
                guardType = "6";
                tvShowMac.setText(R.string.guard_elevalor);
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // submit later casts this presenter back to BindParkDevicePresenter to call bind.
        return newPresenter();
    }

    protected BindParkDevicePresenter newPresenter() {
        return new BindParkDevicePresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_guard;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.bind_guard));
        // submit reads the same user again for the unit and manager ids it sends.
        UserBean user = App.getInstance().getUser();
        mResidentialNameTv.setText(user.getPunitName());
        mResidentialAddressTv.setText(user.getPunitAddr());
        // Listens for Bluetooth on/off changes; paired with the unregister in onDestroy.
        BleManager.getInstance().register(this, this);

        noticeDialog = new NoticeDialog(this);
        noticeDialog.setMessage(R.string.choice_guard_type_note);
        noticeDialog.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        permissionHelper = new PermissionHelper(this);

    }

    @Override
    public void initData() {
        // The optional data extra becomes the dchId sent on submit; without it, the empty default
        // is sent.
        if ((getIntent() != null) && getIntent().hasExtra("data")) {
            address = getIntent().getStringExtra("data");
        }
        LogUtils.debug("mAddress=" + address);
        // submit checks this text against the chosen guard type, so with type "5" the prefilled
        // value is rejected until the user edits it.
        mBleNameEt.setText("TBLE-03-");

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void eventBus(BaseEvent event) {
        if (Event.MAC_ADRESS == event.getType()) {
            // runOnUiThread makes sure the scan stop and field update happen on the UI thread,
            // whatever thread delivered the event.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BleClient.getInstance().stopScan();
                    mMacTv.setText((String) event.getData());
                }
            });
        }
        if (Event.DOOR_CHOICE == event.getType()) {
            try {
                BluetoothDevice ble = (BluetoothDevice) event.getData();
                // Colons are removed so the 12-character check in submit passes; for example,
                // AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF. The device name kept here is replaced by
                // the name field's text when submit runs.
                String mac = ble.getAddress();
                if (!StringUtils2.isEmpty(mac)) {
                    mac = mac.replace(":", "");
                }
                bleName = ble.getName();
                mMacTv.setText(mac);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (event.getType() == Event.GUARD_TYPE) {
            GuardTypeInfo detailInfo = (GuardTypeInfo) event.getExtra();
            if (detailInfo != null) {
                int type = detailInfo.getType();
                guardType = type + "";
                tvShowMac.setText(detailInfo.getName());
                // A plain type choice carries no hardware model, so the model resets to "0".
                hardwareType = "0";
            }
        }
        if (event.getType() == Event.GUARD_MODEL) {
            GuradDetailInfo detailInfo = (GuradDetailInfo) event.getDetail();
            if (detailInfo != null) {
                // This local hides the field, hence this.hardwareType below. The guard type comes
                // from the event's Integer value, not from detailInfo.
                int hardwareType = detailInfo.getType();
                if (!TextUtils.isEmpty(detailInfo.getName())) {
                    tvShowMac.setText(detailInfo.getName());
                }
                guardType = ((Integer) event.getValue()).intValue() + "";
                LogUtils.debug("whole：" + guardType);
                this.hardwareType = hardwareType + "";
            }

        }

    }

    private boolean loading = false;

    @Override
    public void onBluetoothOn() {
    }

    @Override
    public void onBluetoothOff() {
        // Drops the connection only while the loading flag is set.
        if (loading) {
            BleClient.getInstance().disconnect();
            loading = false;
        }
    }

    @OnClick({R.id.title_left_iv, R.id.search_ble, R.id.submit_tv, R.id.scan, R.id.ivTips, R.id.tv_show_mac})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.search_ble:
                permissionHelper.request(new BluetoothPermissionRequest(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The picker screen opens only after Bluetooth permission is granted.
                        Router.open(BindGuardActivity.this, "activity://ChoiceGuardMacActivity");
                    }
                }));
                break;
            case R.id.submit_tv:
                submit();
                break;
            case R.id.scan:
                permissionHelper.request(new ScanPermissionRequest(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Request code 1. onActivityResult checks only the result code, so any OK
                        // result with a result extra fills the MAC field.
                        startActivityForResult(new Intent(BindGuardActivity.this, QRCodeActivity.class), 1);
                    }
                }));
                break;
            case R.id.ivTips:
                showToast(R.string.add_guard_tips);
                break;
            case R.id.tv_show_mac:
                Router.open(this, "activity://GuardTypeActivity");
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Both callbacks go through the handler, so the UI work runs on its thread whichever
        // thread the presenter answers on.
        handler.obtainMessage(2, errorMsg).sendToTarget();
    }

    @Override
    public void onSuccess(String result) {
        handler.obtainMessage(1).sendToTarget();
    }

    /**
     * 属于哪个类型的门禁
     */
    private String guardType = "";

    /**
     * 提交绑定门禁
     */
    private void submit() {
        //Mac
        String macString = mMacTv.getText().toString().trim();
        //蓝牙名称
        bleName = mBleNameEt.getText().toString().trim();
        //固定密码
        String fixCode = mFixCodeEt.getText().toString().trim();
        //压力密码
        String streeCode = mStressCodeEt.getText().toString().trim();

        // Checks run in order and stop at the first failure: a MAC of exactly 12 characters, a
        // device name, a chosen guard type, each password either empty or at least 6 characters,
        // then the Bluetooth name against the type. Example: type "5" with TBLE-03-... gives
        // guard_error1, and type "1" with TBLE-01-... gives guard_error2.
        String guardNameStr = etInputName.getText().toString().trim();
        if (StringUtils2.isEmpty(macString)) {
            showToast(R.string.mac_null);
            return;
        } else if (macString.length() != 12) {
            showToast(R.string.is_right_mac);
            return;
        }
        if (TextUtils.isEmpty(guardNameStr)) {
            showMessage("请输入门禁名称");
            return;
        }
        if (StringUtils2.isEmpty(guardType)) {
            showToast(R.string.choice_guard_type_note);
            return;
        }
        if (!StringUtils2.isEmpty(fixCode) && (fixCode.length() < 6)) {
            showToast(R.string.password_error);
            return;
        }
        if (!StringUtils2.isEmpty(streeCode) && (streeCode.length() < 6)) {
            showToast(R.string.password_error);
            return;
        }
        if ((guardType.equals("5")) && ((bleName.contains("TbleAccess01")) || (bleName.contains("TBLE-03")))) {
            showToast(R.string.guard_error1);
            return;
        }
        if ((!guardType.equals("5") && bleName.contains("TBLE-01"))) {
            showToast(R.string.guard_error2);
            return;
        }
        Map<String, String> params = new HashMap<>();
        UserBean user = App.getInstance().getUser();
        //小区ID
        params.put("punitId", user.getPunitId());
        params.put("pmid", user.getPmuid());
        //地址Id
        params.put("dchId", address);
        //Mac地址
        params.put("bleMac", macString);
        //门禁类型
        params.put("dtype", guardType);
        //蓝牙名称
        params.put("blueName", "TBLE-03-001");
        // The server gets a fixed Bluetooth name chosen by type, not the typed name: TBLE-01-001
        // for type "5" and TBLE-03-001 for every other type.
        if (guardType.equals("5")) {
            params.put("blueName", "TBLE-01-001");
        }
        // Empty passwords are sent as empty strings.
        params.put("fixedCode", fixCode);
        params.put("stressCode", streeCode);
        params.put("dname", guardNameStr);
        //硬件的类型
        params.put("hardwareType", hardwareType);
        ((BindParkDevicePresenter) presenter).bind(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running scan and drops the listener added in initView.
        BleClient.getInstance().stopScan();
        BleManager.getInstance().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text goes into the field unchanged, so submit's 12-character check is what
        // catches colons or a wrong length.
        if (resultCode == RESULT_OK) {
            if (data.hasExtra("result")) {
                String result = data.getExtras().getString("result");
                if (!TextUtils.isEmpty(result)) {
                    mMacTv.setText(result);
                    Log.i(className, result);
                }
            }
        }
    }

    @Override
    protected void afterInit() {
    }
}

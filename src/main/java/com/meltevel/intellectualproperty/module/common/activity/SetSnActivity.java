/*
 * Lets the user supply a device serial number by typing it, scanning a QR code, or picking a
 * device over Bluetooth, and returns it to the caller as an activity result. The launch intent's
 * int "type" extra decides which inputs are shown and where the Bluetooth button leads. Each path
 * that yields a value stores it in sn (plus model, type or electricity when the source provides
 * them) and then calls returnResult. returnResult finishes with RESULT_OK only when sn is
 * non-empty. The scan and iBeacon screens report back through onActivityResult with request codes
 * 101 and 100, and a Bluetooth device choice can also arrive as a DOOR_CHOICE event.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.lib.callback.Action;
import com.meltevel.community.lib.dialog.DialogHelper;
import com.meltevel.community.lib.permission.PermissionRequester;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.DeviceQRCodeResult;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.em.scan.ScanType;
import com.meltevel.intellectualproperty.ibeacon.device.IBeaconDeviceChecker;
import com.meltevel.intellectualproperty.permission.callback.PermissionCallback;
import com.meltevel.intellectualproperty.permission.callback.PermissionCallbackTask;
import com.meltevel.intellectualproperty.utils.StringUtils2;

/**
 * 设置SN
 */

@Route(path = "/Common/SetSn")
public class SetSnActivity extends AppActivity {

    @BindView(R.id.sn)
    EditText mSnEdit;

    @BindView(R.id.snLayout)
    LinearLayout mSnLayout;

    @BindView(R.id.llScan)
    LinearLayout llScan;
    @BindView(R.id.llBluetooth)
    LinearLayout llBluetooth;

    private String sn;
    private String model;
    /**
     * Device type text taken from the QR scan result; this is separate from the int deviceType
     * read from the intent.
     */
    private String type;
    /**
     * -1 means no reading; only the iBeacon result (request 100) sets it.
     */
    private int electricity = -1;
    /**
     * Created in initData, which must run before any click handler uses it.
     */
    private PermissionRequester presenter;
    /**
     * Read from the intent's int "type" extra, defaulting to the Door value.
     */
    private int deviceType;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_set_sn;
    }

    private void returnResult() {
        // An empty sn leaves the screen open with no result set. This happens, for example, with
        // an empty typed field or a Bluetooth address that could not be read.
        if (StringUtils2.isEmpty(sn)) return;
        Intent intent = new Intent();
        intent.putExtra("sn", sn);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        // All four extras are sent even when unset: model and type may be null, and electricity is
        // -1, unless a scan filled them.
        intent.putExtra("electricity", electricity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.bluetooth, R.id.qrCode, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qrCode:
                // The scan screen opens from the callback action handed to PermissionRequester
                // rather than directly.
                this.presenter.requestPermission(new PermissionCallbackTask(new Action() {
                    @Override
                    public void execute() {
                        // Request code 101 routes the scanner's reply to the 101 branch of
                        // onActivityResult, which expects a serialized DeviceQRCodeResult.
                        ARouter.getInstance().build("/Scan/Main")
                                .withInt("scanType", ScanType.DeviceAuth.getCode())
                                .withInt("deviceType", deviceType)
                                .navigation(getActivity(), 101);
                    }
                }));

                break;
            case R.id.bluetooth:
                presenter.requestPermission(new PermissionCallback(new Action() {
                    @Override
                    public void execute() {
                        // Patrol devices are found through the iBeacon screen and need Bluetooth
                        // switched on first; if it is off, a dialog is shown and nothing is
                        // opened.
                        if (deviceType == DeviceTypeEm.Patrol.getValue()) {
                            if (!IBeaconDeviceChecker.isBluetoothEnabled(SetSnActivity.this)) {
                                DialogHelper.showDialog(getAppCompatActivity(),
                                        getString(R.string.patrol_please_open_bluetooth_title),
                                        getString(R.string.patrol_please_open_bluetooth_message))
                                        .setPositiveButton("\u5173\u95ed");
                                return;
                            }
                            // Request code 100 matches the branch of onActivityResult that reads
                            // sn and electricity.
                            ARouter.getInstance().build("/IBeacon/Device").navigation(getActivity(), 100);
                        } else {
                            // Started without a request code, so no activity result comes back
                            // from this screen; sn can then arrive only through another path such
                            // as the DOOR_CHOICE event.
                            ARouter.getInstance().build("/Common/ChoiceGuardMac").navigation();
                        }
                    }
                }));
                break;
            case R.id.confirm:
                // Typed text is taken as it is, and returnResult stops if it is empty.
                sn = mSnEdit.getText().toString();
                returnResult();
                break;
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        deviceType = intent.getIntExtra("type", DeviceTypeEm.Door.getValue());
        // The manual entry row is shown only for Door and Ftm devices; all other types hide it.
        if (deviceType != DeviceTypeEm.Door.getValue()
                && deviceType != DeviceTypeEm.Ftm.getValue()) {
            mSnLayout.setVisibility(View.GONE);
        } else {
            mSnLayout.setVisibility(View.VISIBLE);
        }

        if (deviceType == DeviceTypeEm.Extension.getValue()) {
            llBluetooth.setVisibility(View.VISIBLE);
        } else {
            llBluetooth.setVisibility(View.GONE);
        }

        if (deviceType == DeviceTypeEm.Meter.getValue()) {
            llBluetooth.setVisibility(View.GONE);
        } else {
            llBluetooth.setVisibility(View.VISIBLE);
        }

        presenter = new PermissionRequester(getAppCompatActivity());
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        switch (event.getEvent()) {
            case DOOR_CHOICE:
                BluetoothDevice device;
                String address = "";
                try {
                    // A payload that is null or not a BluetoothDevice throws inside the try and is
                    // swallowed. address then stays empty, so returnResult below sets no result.
                    device = (BluetoothDevice) event.getPayload();
                    address = device.getAddress();
                    if (StringUtils2.isNotEmpty(address)) {
                        // Colons are stripped, so an address such as AA:BB:CC:11:22:33 becomes the
                        // serial AABBCC112233.
                        address = address.replaceAll(":", "");
                    }
                } catch (Exception e) {
                }
                sn = address;

                returnResult();
                break;

        }
    }


    @Override
    public void initView() {
        setTitleCenterText("\u8bbe\u7f6e\u8bbe\u5907\u5e8f\u5217\u53f7");
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and the screen stays open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://返回扫描巡更设备MAC
                    sn = data.getStringExtra("sn");
                    // Stays -1 when the iBeacon screen sent no reading.
                    electricity = data.getIntExtra("electricity", -1);
                    returnResult();
                    break;
                case 101://返回扫描结果
                    // model and type are set only in this branch; the other paths leave them as
                    // they were.
                    DeviceQRCodeResult result = (DeviceQRCodeResult) data.getSerializableExtra("result");
                    sn = result.getSn();
                    model = result.getModel();
                    type = result.getType();
                    returnResult();
                    break;

            }
        }
    }
}

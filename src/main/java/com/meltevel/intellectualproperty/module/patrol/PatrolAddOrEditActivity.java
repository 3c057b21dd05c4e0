/*
 * Screen that registers a new patrol Bluetooth point or edits an existing one. The mode depends on
 * whether the Intent carries "data". With it, fields are filled from the serialized
 * PatrolStationBean. Without it, tapping the MAC field opens PatrolDeviceListActivity, and its
 * PATROL_CHOICE event fills in the address. submit validates the input, builds a parameter map and
 * calls presenter save with code 1 for add or 3 for edit. Results come back through onSuccess or
 * onFailure, which post to handler. Handler shows a toast and, for what = 2, returns result code 1
 * and finishes.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.ble.BleBroadcastReceiver;
import com.meltevel.intellectualproperty.ble.BleController;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.greendao.entity.PatrolStationBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolAddOrEditActivity extends BaseMvpActivity implements BleBroadcastReceiver.BluetoothStateListener, PatrolAddView {
    /**
     * Fixed in initView. onClick, onFailure, submit, onDestroy and onBluetoothOff all branch on
     * it.
     */
    private boolean isAdd = true;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.device_mac_et)
    TextView mDeviceMacEt;
    @BindView(R.id.submit_tv)
    TextView mSubmitTv;
    @BindView(R.id.ble_note_tv)
    TextView mBleNoteTv;
    @BindView(R.id.device_name_et)
    EditText mDeviceNameEt;

    private PatrolStationBean station; //保存修改的设备信息
    /**
     * Baselines that submit compares against to detect an edit with no changes.
     */
    private String originalName = "";
    private String originalRemarks = "";

    private LoadingDialog loadingDialog;
    private String selectedMac;
    /**
     * Created on the main thread, so messages run there. Every message's obj must be a String,
     * because it is cast and shown as a toast. Only what = 2 ends the screen: onFailure posts what
     * = 1, so the user sees the toast and stays on the screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String text = (String) msg.obj;
            showToast(text);
            switch (msg.what) {
                case 2:
                    Intent i = new Intent();
                    i.putExtra("isAddOrAlter", "isAddOrAlter");
                    // Result code 1 with the "isAddOrAlter" extra tells the caller that a point
                    // was added or changed.
                    setResult(1, i);
                    finish();
                    break;
            }
        }
    };
    private String nameInput = "";
    private String macInput = "";
    private String remarksInput = "";
    /**
     * onBluetoothOn starts a scan only while this is true, and onBluetoothOff clears it.
     */
    private boolean pendingScan = false;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected so a subclass can supply its own presenter. It must still be a
     * PatrolAddOrEditPresenter, because submit casts to that type.
     */
    protected PatrolAddOrEditPresenter newPresenter() {
        return new PatrolAddOrEditPresenter(this, this);
    }

    @Override
    protected void initOther() {

    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this, 0);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(true);
        // Any failure while reading the extra is only logged, and the screen keeps whatever was
        // set before the failure.
        try {
            if (getIntent() != null && getIntent().hasExtra("data")) {
                station = (PatrolStationBean) getIntent().getSerializableExtra("data");
                originalName = station.getDname();
                originalRemarks = station.getRemarks();
                mDeviceMacEt.setText(station.getBleMac());
                mDeviceNameEt.setText(originalName);
                if (station.getRemarks() != null) {
                    etRemarks.setText(station.getRemarks());
                }
                setTitleText(getString(R.string.patrol_device_edit));
                isAdd = false;
            } else {
                isAdd = true;
                setTitleText(getString(R.string.patrol_device_add));
                mDeviceMacEt.setHint("点击选择蓝牙设备");
                // Registration happens only in add mode. onDestroy unregisters under the same
                // isAdd test.
                BleManager.getInstance().register(this, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void eventBus(BaseEvent event) {
        // Events may arrive off the main thread, so the view update is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (event.getType()) {
                        case PATROL_CHOICE: {
                            //选中的设备Mac保存
                            String mac = ((BluetoothDevice) event.getData()).getAddress().replace(":", "");
                            mDeviceMacEt.setText(mac);
                            selectedMac = mac;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSuccess(List<PatrolStationBean> datas) {
        //添加或者修改成功
        if (isAdd) {
            handler.obtainMessage(2, getString(R.string.patrol_add_ok)).sendToTarget();
        } else {
            handler.obtainMessage(2, getString(R.string.patrol_alter_ok)).sendToTarget();
        }
    }

    @Override
    public void onFailure(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Add mode shows the presenter's message and reveals the Bluetooth note. Edit mode
                // shows a fixed failure string and hides the note.
                if (isAdd) {
                    handler.obtainMessage(1, msg).sendToTarget();
                    mBleNoteTv.setVisibility(View.VISIBLE);
                } else {
                    mBleNoteTv.setVisibility(View.GONE);
                    handler.obtainMessage(1, getString(R.string.patrol_alter_fail)).sendToTarget();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_edit_patrol;
    }

    @OnClick({R.id.title_left_iv, R.id.submit_tv, R.id.device_mac_et})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.submit_tv:
                submit();
                break;
            case R.id.device_mac_et:
                // The MAC picker opens only in add mode, so an edited point keeps its original
                // MAC.
                if (isAdd)
                    Router.open("activity://PatrolDeviceListActivity", "");
                break;
        }
    }

    /**
     * Name is checked before MAC, so when both are empty only the name hint is shown.
     */
    private void submit() {
        UserBean user = App.getInstance().getUser();
        nameInput = mDeviceNameEt.getText().toString().trim();
        macInput = mDeviceMacEt.getText().toString().trim();
        remarksInput = etRemarks.getText().toString().trim();
        if (StringUtils2.isEmpty(nameInput)) {
            showToastRes(R.string.patrol_add_name_title_hint);
        } else if (StringUtils2.isEmpty(macInput)) {
            showToastRes(R.string.mac_null);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("dname", nameInput);
            map.put("pmuid", user.getPmuid());
            // Remarks are sent untrimmed, exactly as typed, unlike the trimmed name and MAC.
            String remarks = etRemarks.getText().toString();
            if (remarks == null) {
                map.put("remarks", "");
            } else {
                map.put("remarks", remarks);
            }
            // Add sends punitId and bleMac with code 1. Edit sends dpId instead with code 3, and
            // no MAC.
            if (isAdd) {
                map.put("punitId", user.getPunitId());
                map.put("bleMac", macInput);
                ((PatrolAddOrEditPresenter) presenter).save(map, 1);
            } else {
                // Example: original name "Gate" and a typed " Gate " trim to equal. If the remarks
                // also match, only a toast is shown and nothing is sent.
                if (nameInput.equals(originalName) && remarks.equals(originalRemarks)) {
                    showToast("没有修改设备信息");
                } else {
                    map.put("dpId", station.getId());
                    ((PatrolAddOrEditPresenter) presenter).save(map, 3);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // BleController is released in both modes. The BleManager registration is undone only
        // where initView made it.
        BleController.getInstance().release();
        if (isAdd) {
            BleManager.getInstance().unregister(this);
        }
    }

    @Override
    public void onBluetoothOff() {
        pendingScan = false;
        // In add mode, losing Bluetooth closes the screen, because choosing a device needs it.
        if (isAdd) finish();
    }

    @Override
    public void onBluetoothOn() {
        if (pendingScan) {
            pendingScan = false;
            PatrolCommander.getInstance().startScan(1);
        }
    }
}

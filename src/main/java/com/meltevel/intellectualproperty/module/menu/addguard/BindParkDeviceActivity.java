/*
 * Lets a user register a parking-gate Bluetooth device for their unit. The MAC comes from bus
 * events: a scan result, or a device picked elsewhere. The channel comes from a chooser opened for
 * a result, and the direction comes from two toggles. submitBind checks the channel, the MAC, the
 * device name and the Bluetooth name field, then passes a parameter map to
 * BindParkDevicePresenter.bindDevice. The reply arrives through onUpdateSuccess or onUpdateError,
 * which post to handler so the toast and finish run on its looper. The Bluetooth receiver
 * registered in initView is unregistered in onDestroy, where scanning also stops.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.ble.BleBroadcastReceiver;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.property.router.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加车闸设备
 */
public class BindParkDeviceActivity extends BaseMvpActivity implements BleBroadcastReceiver.BluetoothStateListener, BindParkView {

    @BindView(R.id.residential_name_tv)
    TextView mResidentialNameTv;
    @BindView(R.id.residential_address_tv)
    TextView mResidentialAddressTv;
    @BindView(R.id.mac_et)
    EditText mMacTv;
    @BindView(R.id.ble_name_et)
    EditText mBleNameEt;
    @BindView(R.id.tv_choice_channel)
    TextView tvChoiceChannel;
    @BindView(R.id.tv_park_enter)
    TextView tvParkEnter;
    @BindView(R.id.tv_park_outer)
    TextView tvParkOuter;
    @BindView(R.id.et_input_device_name)
    EditText tvDeviceName;   //设备名称

    public static String className = "com.meltevel.intellectualproperty.module.menu.addguard.BindParkDeviceActivity";

    /**
     * Bluetooth name. eventBus sets it from a picked device, but submitBind overwrites it from
     * mBleNameEt, so the edit text decides the name check.
     */
    private String bleName;
    /**
     * Holds the "data" intent extra, or stays empty when the extra is absent. Here it is only
     * logged.
     */
    private String address = "";

    /**
     * Bound to the looper of the thread that builds the activity. what 1 means the bind succeeded
     * (toast, then close); what 2 carries an error String in obj.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showToastRes(R.string.uping_ok);
                finish();
            } else if (msg.what == 2) {
                showToast((String) msg.obj);
            }
        }
    };

    /**
     * onBluetoothOn restarts scanning only while this is true, and resets it after one restart.
     */
    private boolean loading = false;
    /**
     * Set only from the channel chooser result. submitBind refuses to submit while it is empty.
     */
    private String channelId;
    /**
     * Stays -1 until a direction is tapped: 0 for entry, 1 for exit. It is not checked on submit,
     * so an untouched choice is sent as "-1".
     */
    private int enterType = -1; //出入类型

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BindParkDevicePresenter newPresenter() {
        return new BindParkDevicePresenter(this, this);
    }


    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.bind_park_device));
        // The current user's unit name and address are read without a null check, so a user must
        // already be set.
        UserBean user = App.getInstance().getUser();
        mResidentialNameTv.setText(user.getPunitName());
        mResidentialAddressTv.setText(user.getPunitAddr());
        //注册蓝牙广播
        BleManager.getInstance().register(BindParkDeviceActivity.this, this);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().hasExtra("data")) {
            address = getIntent().getStringExtra("data");
        }
        LogUtils.log("mAddress=" + address);
        // Prefills the Bluetooth name field with a prefix that passes the unsupported-name check
        // in submitBind.
        mBleNameEt.setText("TBLE-03-");
    }

    @Override
    public void initListener() {

    }


    @Override
    protected void eventBus(BaseEvent event) {
        // The scan stop and the MAC update are posted to the UI thread, so the event can be
        // delivered from any thread.
        if (Event.MAC_ADRESS == event.getType()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //停止扫描
                    BleClient.getInstance().stopScan();
                    mMacTv.setText((String) event.getData());
                }
            });
        }
        //车闸选择返回的蓝牙信息
        if (Event.DOOR_CHOICE == event.getType()) {
            // If the payload is not a BluetoothDevice, or is null, the code throws inside the try
            // and only prints the error, leaving the fields unchanged.
            try {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) event.getData();
                String macUnbind = bluetoothDevice.getAddress();
                if (!StringUtils2.isEmpty(macUnbind)) {
                    // Strips colons so the address fits the 12-character check. For example,
                    // "AA:BB:CC:DD:EE:FF" (17 chars) becomes "AABBCCDDEEFF" (12).
                    macUnbind = macUnbind.replace(":", "");
                }
                bleName=bluetoothDevice.getName();
                mMacTv.setText(macUnbind);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpdateSuccess(String s) {
        // Posts what 1 so the success toast and finish run on the handler's looper, not on the
        // caller's thread.
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onUpdateError(String error) {
        handler.obtainMessage(2, error).sendToTarget();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any scan and unregisters the receiver added in initView, so no Bluetooth callbacks
        // reach the destroyed activity.
        BleClient.getInstance().stopScan();
        BleManager.getInstance().unregister(BindParkDeviceActivity.this);
    }

    @OnClick({R.id.search_mac, R.id.submit_tv, R.id.title_left_iv, R.id.tv_choice_channel
            , R.id.tv_park_enter, R.id.tv_park_outer, R.id.ivTips})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_mac:
                Router.open(this, "activity://ChoiceGuardMacActivity");
                break;
            case R.id.submit_tv:
                submitBind();
                break;
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.tv_choice_channel:
                Intent intent = new Intent(this, ChioceParkChanelActivity.class);
                // Request code 1 is the one onActivityResult matches to read the chosen channel.
                startActivityForResult(intent, 1);
                break;

            case R.id.tv_park_enter:
                // Tapping entry or exit sets enterType and swaps the pressed and normal styles
                // between the two buttons, so only one looks selected.
                enterType = 0;
                tvParkEnter.setBackgroundResource(R.drawable.house_register_press);
                tvParkEnter.setTextColor(getResources().getColor(R.color.title_bg_start));
                tvParkOuter.setBackgroundResource(R.drawable.house_register_normal);
                tvParkOuter.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                break;
            case R.id.tv_park_outer:
                enterType = 1;
                tvParkOuter.setBackgroundResource(R.drawable.house_register_press);
                tvParkOuter.setTextColor(getResources().getColor(R.color.title_bg_start));
                tvParkEnter.setBackgroundResource(R.drawable.house_register_normal);
                tvParkEnter.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                break;

            case R.id.ivTips:
                showToastRes(R.string.add_guard_tips);
                break;


        }
    }


    /**
     * Checks run in this order and stop at the first failure with a toast: channel chosen, MAC
     * non-empty, MAC exactly 12 characters after trimming, device name non-empty, and Bluetooth
     * name free of an unsupported prefix.
     */
    private void submitBind() {
        bleName = mBleNameEt.getText().toString().trim();
        // This value is not trimmed, so a name of only spaces passes the empty check below and is
        // sent as typed.
        String dname = tvDeviceName.getText().toString(); //设备名称

        if (TextUtils.isEmpty(channelId)) {
            showToastRes(R.string.choice_chanel_tx);
            return;
        }
        String mac = mMacTv.getText().toString().trim();
        if (StringUtils2.isEmpty(mac)) {
            showToastRes(R.string.mac_null);
            return;
        } else if (mac.length() != 12) {
            showToastRes(R.string.is_right_mac);
            return;
        } else if (TextUtils.isEmpty(dname)) {
            showToast("请输入设备名称");
            return;
        } else if (bleName.contains("TBLE-01") || bleName.contains("TbleAccess01")
                || bleName.contains("TBLE-04")) {
            showToastRes(R.string.unsupport_bind_device);
            return;
        } else {

            // Builds the request for bindDevice. The result comes back through onUpdateSuccess or
            // onUpdateError.
            Map<String, String> parms = new HashMap<>();
            UserBean user = App.getInstance().getUser();
            parms.put("punitId", user.getPunitId());

            parms.put("pmuid",user.getPmuid());
            parms.put("chId", channelId);
            parms.put("dname", tvDeviceName.getText().toString()); //输入的设备名称
            parms.put("bleMac", mac);
            parms.put("enterType", enterType+"");

            // The request carries these fixed values, not the bleName checked above.
            parms.put("blueName", "TBLE-03-001");
            parms.put("hardwareType","TPI-1000");
            ((BindParkDevicePresenter) mPresenter).bindDevice(parms);
        }
    }


    @Override
    public void onBluetoothOn() {
        // Restarts scanning only when loading is set, then clears it so a second on-event does not
        // scan again.
        if (loading) {
            BleClient.getInstance().startScan();
            loading = false;
        }

    }

    @Override
    public void onBluetoothOff() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_park_devices;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. The channel is taken whenever the result carries mChanelId,
        // and the label is set from parkChannelName, which is null if that extra is missing.
        if (requestCode == 1) {   //选择绑定的通道
            if (data != null && data.hasExtra("mChanelId")) {
                String parkChannelName = data.getStringExtra("parkChannelName");
                channelId = data.getStringExtra("mChanelId");
                tvChoiceChannel.setText(parkChannelName);
            }
        }

    }
}

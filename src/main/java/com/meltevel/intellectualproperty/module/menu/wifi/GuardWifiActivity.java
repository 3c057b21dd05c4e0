/*
 * Collects a Wi-Fi name and password and sends them over Bluetooth to a chosen door-access device,
 * showing progress as events arrive. Tapping the submit view checks the fields, stores the
 * combined credentials and opens the device-choice screen. A later DOOR_CHOICE event carries the
 * chosen BluetoothDevice, whose address goes to sendSettings. Later events add connection and
 * setup status to the status text. The pendingConnect flag links sendSettings to the Bluetooth
 * state callbacks: a send blocked while Bluetooth is off is resent once it turns on, and dropped
 * if it turns off again.
 */
package com.meltevel.intellectualproperty.module.menu.wifi;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.ble.BleBroadcastReceiver;
import com.meltevel.intellectualproperty.ble.BleController;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.utils.PermissionUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.utils.WifiScanner;
import com.meltevel.intellectualproperty.weiget.dialog.LoadingDialog;
import com.meltevel.property.router.Router;

import java.util.List;

public class GuardWifiActivity
        extends AppActivity<BaseEvent>
        implements BleBroadcastReceiver.BluetoothStateListener
{
    public static String TAG = GuardWifiActivity.class.getName();
    /**
     * Signal strength of the row most recently drawn by ScanResultAdapter, from 0 to 4; every
     * getView call overwrites it.
     */
    public int signalLevel;
    @BindView(R.id.account)
    TextView mAcountEt;
    @BindView(R.id.password)
    EditText mPasswordEt;
    @BindView(R.id.wifi_tv)
    TextView mWifiTv;
    @BindView(R.id.guard_mac_tv)
    TextView mMACTv;
    /**
     * credentials is built in submitCredentials and must be set before a DOOR_CHOICE event or a
     * Bluetooth-on resend uses it; account and password hold the trimmed field text.
     */
    String credentials, account, password;
    /**
     * Progress text shown in mMACTv; each submit resets it, a WIFI_MAC event replaces it and later
     * events add to it.
     */
    private String statusText = "";
    // 添加输入监听
    private TextWatcher accountTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence,
                                      int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence charSequence,
                                  int start, int before, int count)
        {
            // The submit view is clickable, and drawn with the active background, only while the
            // Wi-Fi name field holds text; clearing the field greys it out again.
            if (StringUtils2.isEmpty(charSequence.toString()))
            {
                mWifiTv.setClickable(false);
                mWifiTv.setBackgroundResource(R.color.gray);
            }
            else
            {
                mWifiTv.setClickable(true);
                mWifiTv.setBackgroundResource(R.drawable.slector_login_bg);
            }
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    };
    private LoadingDialog loadingDialog;
    private WifiScanner wifiScanner;
    private List<ScanResult> scanResults;
    /**
     * True from the moment sendSettings runs until Bluetooth turns off or a resend is made after
     * it turns on.
     */
    private boolean pendingConnect = false;

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_guard_wifi;
    }

    @Override
    public void initView()
    {
        wifiScanner = new WifiScanner(this);
        mAcountEt.addTextChangedListener(accountTextWatcher);
        // Registers for Bluetooth on/off callbacks; onDestroy removes this registration.
        BleManager.getInstance().register(this, this);
    }

    @Override
    public void initData()
    {
        setTitleText(getString(R.string.wifi_suard));
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getString(R.string.neting));
    }

    @Override
    public void initListener()
    {
        // Asks for Bluetooth up front; the result is ignored here and checked again in
        // sendSettings.
        BleManager.getInstance().ensureBluetoothEnabled(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops any open Bluetooth connection and stops the state callbacks, so they no longer
        // reach a destroyed activity.
        BleController.getInstance().disconnect();
        BleManager.getInstance().unregister(this);
    }

    @Override
    protected void eventBus(final BaseEvent event)
    {
        // Events are handled on the UI thread because every branch touches views or the dialog.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The status text grows in order: WIFI_MAC starts it, WIFI_CONNECT_OK or
                // WIFI_CONNECT_FAIL adds to it, and SEND_WIFI_OK closes the loading dialog and
                // adds the success line. Each check is separate, so an event type matches at most
                // one branch.
                if (Event.SEND_WIFI_OK == event.getType())
                {
                    loadingDialog.getDialog().dismiss();
                    statusText = statusText + "\n设置成功";
                    mMACTv.setText(statusText);
                    showToast(R.string.wifi_set_ok);
                }
                if (Event.WIFI_MAC == event.getType())
                {
                    statusText = "当前门禁地址：" + event.getData() + "\n正在连接...\n";
                    mMACTv.setText(statusText);
                }
                if (Event.WIFI_CONNECT_OK == event.getType())
                {
                    statusText = statusText + "连接成功\n正在设置...";
                    mMACTv.setText(statusText);
                }
                if (Event.WIFI_CONNECT_FAIL == event.getType())
                {
                    statusText = statusText + "连接失败";
                    mMACTv.setText(statusText);
                }
                if (Event.DOOR_CHOICE == event.getType())
                {
                    // A payload that is null or is not a BluetoothDevice throws here and is only
                    // printed, so nothing is sent.
                    try
                    {
                        BluetoothDevice device = (BluetoothDevice) event.getData();
                        sendSettings(device.getAddress());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void onChoiceWifiName(View view)
    {
        // Results are read right after the scan call; an empty list shows a toast instead of the
        // picker.
        wifiScanner.startScan(this);
        scanResults = wifiScanner.getScanResults();
        if (scanResults.size() > 0)
        {
            AlertDialog.Builder ab = new AlertDialog.Builder(GuardWifiActivity.this);
            ab.setTitle("请选择wifi名称");
            ab.setAdapter(new ScanResultAdapter(GuardWifiActivity.this, scanResults),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Picking a row fills the Wi-Fi name field, and through the text
                            // watcher this also enables the submit view.
                            mAcountEt.setText(scanResults.get(which).SSID);
                            dialog.cancel();
                        }
                    });
            ab.show();
        }
        else
        {
            Toast.makeText(getApplicationContext(), "没有扫描到任何wifi..", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.wifi_tv})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.title_left_iv:
                // Back closes the connection and any open loading dialog before finishing.
                BleController.getInstance().disconnect();
                loadingDialog.getDialog().cancel();
                finish();
                break;
            case R.id.wifi_tv:
                submitCredentials();
                break;
        }
    }

    private void submitCredentials()
    {
        // Both fields are trimmed, so input made only of whitespace counts as empty and is
        // rejected with a toast.
        account = mAcountEt.getText().toString().trim();
        password = mPasswordEt.getText().toString().trim();
        if (StringUtils2.isEmpty(account))
        {
            showToast(R.string.account_null);
        }
        else if (StringUtils2.isEmpty(password))
        {
            showToast(R.string.password_null);
        }
        else
        {
            statusText = "";
            // Account and password are joined with the literal aU between them; for example,
            // account home and password 1234 give homeaU1234.
            credentials = account + "aU" + password;
            // 发送到门禁前，需先配对
            // 因此调转搜到蓝牙界面,选择要配对
            Router.navigate(this, "activity://ChoiceGuardMacActivity");
        }
    }

    private void sendSettings(String address)
    {
        // Set before any check so that, if Bluetooth is not ready yet, onBluetoothOn can send the
        // stored credentials later.
        pendingConnect = true;
        loadingDialog.getDialog().show();
        // Without location permission this call only requests it and sends nothing. Otherwise the
        // config is sent only when ensureBluetoothEnabled returns true. The loading dialog is
        // shown in every case.
        if (!PermissionUtils.hasPermission(GuardWifiActivity.this, "android:fine_location"))
            PermissionUtils.requestPermission(GuardWifiActivity.this);
        else if (BleManager.getInstance().ensureBluetoothEnabled(this))
            WifiConfigManager.getInstance().sendConfig(credentials, address);
    }

    @Override
    public void onBluetoothOff()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Clearing the flag stops a later Bluetooth-on from resending, and the dialog is
                // closed because no send can finish now.
                pendingConnect = false;
                loadingDialog.getDialog().cancel();
            }
        });
    }

    @Override
    public void onBluetoothOn()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (pendingConnect)
                {
                    pendingConnect = false;
                    // The resend passes only the credentials, not the address given to
                    // sendSettings.
                    WifiConfigManager.getInstance().resendConfig(credentials);
                }
            }
        });
    }

    /**
     * Backs the Wi-Fi picker dialog with one row per scan result: the SSID text plus a signal icon
     * whose image level is the 0 to 4 strength.
     */
    public class ScanResultAdapter
            extends BaseAdapter
    {

        LayoutInflater inflater;
        List<ScanResult> results;

        public ScanResultAdapter(Context context, List<ScanResult> results2)
        {
            inflater = LayoutInflater.from(context);
            results = results2;
        }

        @Override
        public int getCount()
        {
            return results.size();
        }

        @Override
        public Object getItem(int position)
        {
            return position;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        @SuppressLint({ "ViewHolder", "InflateParams" })
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A fresh row is inflated on every call; convertView is not reused.
            convertView = inflater.inflate(R.layout.wifi_listitem, null);
            ScanResult scanResult = results.get(position);
            TextView textView = convertView.findViewById(R.id.ssid);
            ImageView imageView = convertView.findViewById(R.id.wifi_level);
            textView.setText(scanResult.SSID);
            Log.i(TAG, "scanResult.SSID=" + scanResult);
            // calculateSignalLevel maps the RSSI in dBm into one of 5 buckets, 0 weakest to 4
            // strongest, and that value becomes the image level of the row's icon.
            signalLevel = WifiManager.calculateSignalLevel(scanResult.level, 5);
            if (scanResult.capabilities.contains("WEP"))
            {

            }
            else if (scanResult.capabilities.contains("PSK"))
            {

            }
            else if (scanResult.capabilities.contains("EAP"))
            {

            }
            imageView.setImageLevel(signalLevel);
            return convertView;
        }
    }

}

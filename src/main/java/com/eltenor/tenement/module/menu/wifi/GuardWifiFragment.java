/*
 * Collects a Wi-Fi network name and password, finds a door device over Bluetooth and sends the
 * joined credentials to it, showing progress in a text view. Tapping the name field lists scanned
 * networks, and submitting checks both fields, builds the credentials, then starts a Bluetooth
 * scan, a five-second timeout and a progress dialog. EventBus events and Bluetooth on/off
 * callbacks are all turned into messages for one Handler, which picks the device, sends the data,
 * updates the status text and stops the scan on success. The credentials, status text and
 * awaiting-send flag are shared between these paths.
 */
package com.eltenor.tenement.module.menu.wifi;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.bluetooth.BleManager;
import app.bluetooth.BluetoothHelper;
import app.bluetooth.BluetoothStateReceiver;
import app.bluetooth.wifi.BleWifiManager;
import app.guard2.GuardBluetoothScanner;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.base.architecture.utils.SpUtil;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.databinding.FragmentGuardWifiBinding;
import com.eltenor.tenement.utils.WifiAdmin;
import com.eltenor.tenement.weiget.ProgressDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import com.meltevel.community.common.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class GuardWifiFragment extends BaseFragment2<FragmentGuardWifiBinding> implements BluetoothStateReceiver.StateListener {
    public static String logTag = GuardWifiFragment.class.getName();

    private ProgressDialog.Builder progressBuilder;//progress
    private String credentials;
    private String account;
    private String password;
    /**
     * Click throttle: cleared by startConfig and set again 2500 ms later, so only the first submit
     * in that window starts a new scan.
     */
    private boolean ready = true;
    /**
     * Progress log shown in guardMacTv; startConfig clears it, WIFI_MAC replaces it and later
     * events append to it.
     */
    private String statusText = "";
    /**
     * Set when a device is chosen; a later Bluetooth-on message uses it to start scanDevices once,
     * and a Bluetooth-off message clears it.
     */
    private boolean awaitingSend = false;
    private List<ScanResult> scanResults;
    /**
     * Written by the adapter on each row render, so it holds the level of the last row drawn, in
     * the range 0 to 4.
     */
    public int signalLevel;
    private WifiAdmin wifiAdmin;
    /**
     * Fires once after 5000 ms; the 1000 ms tick does nothing.
     */
    private final ScanTimeoutTimer timeoutTimer = new ScanTimeoutTimer(5000, 1000);

    private void resetReady() {
        ready = true;
    }

    /**
     * Both fields are trimmed, so whitespace-only input counts as empty and stops here with a
     * toast.
     */
    private void startConfig() {
        account = viewBinding.accountTv.getText().toString().trim();
        password = viewBinding.passwordEt.getText().toString().trim();

        if (StringUtils.isEmpty(account)) {
            if (isAdded()) {
                showToast(R.string.account_null);
            }
            return;
        }
        if (StringUtils.isEmpty(password)) {
            if (isAdded()) {
                showToast(R.string.password_null);
            }
            return;
        }

        statusText = "";
        // The network name and password are joined around a fixed separator, e.g. "home" and
        // "pass123" give "homeaUpass123"; the handler later sends this whole string.
        credentials = account + "aU" + password;

        if (ready) {//限制按钮的点击事件
            GuardBluetoothScanner.getInstance().startScan();
            ready = false;
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    resetReady();
                }
            }, 2500);
        } else {
            if (isAdded()) {
                showToast("您联网太频繁了哦...");
            }
        }
        // This runs in both branches, so the timer and dialog also start when the throttle only
        // showed a toast.
        timeoutTimer.start();
        progressBuilder.getDialog().show();
    }

    private void onSsidClick(View v) {
        //获取wifi列表
        showWifiList();
    }

    private void onSubmitClick(View v) {
        startConfig();
    }

    @Override protected void onInitView() {
        wifiAdmin = new WifiAdmin(getActivity());
        EventBus.getDefault().register(this);
        BluetoothHelper.getInstance().registerStateReceiver(getActivity(), this);
        DebugLog.log("当前在哪个界面 -------->   " + GuardWifiFragment.getTopActivityName(getActivity()));
        progressBuilder = new ProgressDialog.Builder(getActivity());
        progressBuilder.setMessage(getString(R.string.neting));

        //先判断蓝牙
        BluetoothHelper.getInstance().isBluetoothEnabled(getActivity());

        // The network-name field opens the scanned list, while the other view starts the setup.
        viewBinding.accountTv.setOnClickListener(v -> {
            onSsidClick(v);
        });
        viewBinding.wifiTv.setOnClickListener(v -> {
            onSubmitClick(v);
        });
    }

    private void stopSetup() {
        GuardBluetoothScanner.getInstance().stopScan();
        BleManager.getInstance().resetConnection();
    }

    /**
     * The flag is raised before the permission check, so a device chosen while Bluetooth is off is
     * kept for the Bluetooth-on message.
     */
    private  void onDeviceChosen(String mac) {
        awaitingSend = true;
        //判断定位权限
        if (!isPermissionAllowed(getActivity(), AppOpsManager.OPSTR_FINE_LOCATION)) {
            showLocationDialog(getAppCompat());
        } else {
            if (BluetoothHelper.getInstance().isBluetoothEnabled(getActivity())) {
                BleWifiManager.getInstance().connectWifi(credentials, mac);
            }
        }
    }

    private void showLocationDialog(AppCompatActivity appCompatActivity) {
        // The OK button opens the system settings screen, and both buttons return false.
        DialogHelper.showMessageDialog(appCompatActivity,
            appCompatActivity.getString(R.string.note), //标题
            appCompatActivity.getString(R.string.location_note),//信息
            appCompatActivity.getString(R.string.ok),//确定按钮
            appCompatActivity.getString(R.string.cancel))//取消按钮
            .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                @Override public boolean onClick(MessageDialog dialog, View v) {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    appCompatActivity.startActivity(intent);
                    return false;
                }
            }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                @Override public boolean onClick(MessageDialog dialog, View v) {
                    return false;
                }
            });
    }

    /**
     * Reads the top activity of the first running task; an empty task list or any other exception
     * gives an empty string, and the result is only logged.
     */
    public static String getTopActivityName(Context context){
        String topActivityClassName="";
        try {
            ActivityManager activityManager = (ActivityManager)(context.getSystemService( android.content.Context.ACTIVITY_SERVICE ));
            ComponentName topActivity = activityManager.getRunningTasks(1).get(0).topActivity;

            topActivityClassName= topActivity.getClassName();

        }catch (Exception e){

            topActivityClassName="";
        }
        return topActivityClassName;
    }

    /**
     * Returns false only when the op mode is MODE_IGNORED; allowed, default or errored modes, and
     * any device below KitKat, count as allowed.
     */
    private boolean isPermissionAllowed(Context ctx, String permission) {
        AppOpsManager opsMgr = (AppOpsManager) (ctx.getSystemService(Context.APP_OPS_SERVICE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //Binder.getCallingUid()： 获取当前app的uid
            //ctx.getPackageName()： 就是获取当前的包名
            if (opsMgr.checkOp(permission, Binder.getCallingUid(), ctx.getPackageName())
                == AppOpsManager.MODE_IGNORED) {
                DebugLog.log(permission + "权限被拒绝了");
                return false;
            }
        }
        return true;
    }

    /**
     * Bluetooth callbacks only post a message, so the state change is handled inside the Handler
     * in arrival order with the EventBus events.
     */
    @Override
    public void onBluetoothOn() {
        if (this.handler != null) {
            Message te = new Message();
            te.what = 0;
            this.handler.sendMessage(te);
        }
    }

    public void showWifiList() {
        wifiAdmin.scanWifi(getActivity());
        // The list is kept in a field because the click listener indexes it by the clicked row.
        scanResults = wifiAdmin.getFilteredResults();
        // An empty filtered list shows a toast instead of a dialog.
        if (scanResults.size()>0){
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("请选择wifi名称");
            WifiListAdapter adapter=new WifiListAdapter(getActivity(), scanResults);
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only fills in the name field; the password is still typed by hand.
                    viewBinding.accountTv.setText(scanResults.get(which).SSID);
                    dialog.cancel();
                }
            });
            builder.show();

        }
        else{
            Toast.makeText(getActivity(),"没有扫描到任何wifi,请重试..",Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBluetoothOff() {
        if (this.handler != null) {
            Message te = new Message();
            te.what = 1;
            this.handler.sendMessage(te);
        }
    }

    class ScanTimeoutTimer extends CountDownTimer {
        public ScanTimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {

        }

        /**
         * Runs only when the timer was not cancelled by a successful send or by onDestroy: it
         * stops the scan and connection, then closes the dialog on the UI thread.
         */
        @Override public void onFinish() {
            DebugLog.log("计时完毕时触发:");
            stopSetup();//停止一件配网
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    onScanTimeout();
                }
            });
        }

        private void onScanTimeout() {
            progressBuilder.getDialog().cancel();
            showToast(R.string.no_device);//未发现门禁
        }
    }

    /**
     * Message codes: 0 is Bluetooth on, 1 is Bluetooth off, 2 carries a BaseEvent in obj.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (awaitingSend) {
                        awaitingSend = false;
                        // Rescans with the stored credentials once Bluetooth is back on, and
                        // clears the flag first so a repeated on message does nothing.
                        BleWifiManager.getInstance().scanDevices(credentials);
                    }
                    break;
                case 1:
                    awaitingSend = false;
                    progressBuilder.getDialog().cancel();
                    break;

                case 2:
                    // The event checks below are separate ifs, each matching one event type; a
                    // send-OK event cancels the timer, closes the dialog, appends the result and
                    // stops scanning.
                    if (Event.SEND_WIFI_OK == ((BaseEvent) msg.obj).getEvent()) {
                        timeoutTimer.cancel();
                        progressBuilder.getDialog().dismiss();
                        statusText += "\n设置成功";
                        if (viewBinding.guardMacTv != null) {
                            viewBinding.guardMacTv.setText(statusText);
                        } else {
                            DebugLog.log("mMACTv -------- null ");
                        }

                        if (isAdded()) {
                            showToast(R.string.wifi_set_ok);
                        }

                        stopSetup();
                    }

                    // Starts a new status text with the device address, e.g. address, then
                    // "connecting", and the connect-OK and send-OK events append their lines after
                    // it.
                    if (Event.WIFI_MAC == ((BaseEvent) msg.obj).getEvent()) {
                        statusText =
                            "当前门禁地址：" + ((BaseEvent) msg.obj).getPayload() + "\n正在连接...\n";
                        if (viewBinding.guardMacTv != null) {
                            viewBinding.guardMacTv.setText(statusText);
                        } else {
                            DebugLog.log("mMACTv -------- null ");
                        }
                    }

                    if (Event.WIFI_CONNECT_OK == ((BaseEvent) msg.obj).getEvent()) {
                        statusText += "连接成功\n正在设置...";
                        if (viewBinding.guardMacTv != null) {
                            viewBinding.guardMacTv.setText(statusText);
                        } else {
                            DebugLog.log("mMACTv -------- null ");
                        }
                    }
                    if (Event.WIFI_CONNECT_FAIL == ((BaseEvent) msg.obj).getEvent()) {
                        statusText += "连接失败";
                        if (viewBinding.guardMacTv != null) {
                            viewBinding.guardMacTv.setText(statusText);
                        } else {
                            DebugLog.log("mMACTv -------- null ");
                        }
                    }

                    if (Event.DOOR_CHOICE == ((BaseEvent) msg.obj).getEvent()) {
                        try {
                            // A payload that is not a BluetoothDevice, or is null, throws here and
                            // is only printed by the catch.
                            BluetoothDevice object = (BluetoothDevice) ((BaseEvent) msg.obj).getPayload();
                            onDeviceChosen(object.getAddress());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }//end switch
        }
    };

    /**
     * Undoes the EventBus and state-receiver registrations made in onInitView and stops a pending
     * timeout before the fragment goes.
     */
    @Override public void onDestroy() {
        timeoutTimer.cancel();
        BleManager.getInstance().resetConnection();
        BluetoothHelper.getInstance().unregisterStateReceiver(getActivity());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onGuardWifiEvent(BaseEvent event) {
        // Events are forwarded only while the stored TAB_KEY value is 1; a missing key reads as 0,
        // so they are dropped.
        if (SpUtil.getInt(getActivity(), "TAB_KEY", 0) == 1) {
            if (this.handler != null) {
                Message te = new Message();
                te.what = 2;
                te.obj = event;
                this.handler.sendMessage(te);
            }
        }
    }
    /**
     * Builds the rows of the network picker from the scan results.
     */
    public class WifiListAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<ScanResult> scanResult;

        public WifiListAdapter(Context c, List<ScanResult> scanresults){
            super();
            this.inflater = LayoutInflater.from(c);
            this.scanResult = scanresults;
        }

        @Override
        public int getCount() {
            return scanResult.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the ScanResult.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint({ "ViewHolder", "InflateParams" }) @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is never reused, which the
            // SuppressLint covers.
            View overlay = inflater.inflate(R.layout.wifi_listitem, null);
            ScanResult scanResult = this.scanResult.get(position);
            TextView ssid = (TextView) overlay.findViewById(R.id.ssid);
            ImageView signal = (ImageView) overlay.findViewById(R.id.wifi_level);
            ssid.setText(scanResult.SSID);
            String tag = logTag;
            new StringBuilder().append("scanResult.SSID=").append(scanResult);
            // Maps the dBm reading to 5 buckets, 0 to 4, used as the image level of the signal
            // icon.
            signalLevel = WifiManager.calculateSignalLevel(scanResult.level, 5);
            signal.setImageLevel(signalLevel);
            return overlay;
        }
    }
}

/*
 * Lets the user send Wi-Fi credentials to a door guard device over Bluetooth and shows the
 * progress of that exchange. Tapping the account field scans for networks and fills in the chosen
 * SSID. Tapping the Wi-Fi button builds the key from the account and password, starts the menu
 * action, and starts a 5-second timeout with a progress dialog. Guard events arrive through
 * EventBus and are funnelled with the BLE start and stop callbacks into one Handler. The Handler
 * connects to the chosen device, sends the stored key once the link starts, and appends each stage
 * to the status text.
 */
package com.meltevel.intellectualproperty.module.menu.wifi;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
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
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment;
import com.meltevel.intellectualproperty.ble.BleCallbacks;
import com.meltevel.intellectualproperty.ble.BleConnection;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.module.menu.MenuActionManager;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.PermissionUtils;
import com.meltevel.intellectualproperty.utils.SpUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.utils.WifiAdmin;
import com.meltevel.intellectualproperty.weiget.ProgressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuardWifiFragment extends BaseFragment implements BleCallbacks.BleStateListener {
    public static String TAG = GuardWifiFragment.class.getName();
    String account;
    @BindView(R.id.account)
    TextView mAcountEt;
    @BindView(R.id.guard_mac_tv)
    TextView mMACTv;
    @BindView(R.id.password)
    EditText mPasswordEt;
    @BindView(R.id.wifi_tv)
    TextView mWifiTv;
    String password;

    private ProgressDialog.Builder progressDialogBuilder;
    private WifiAdmin wifiAdmin;
    private List<ScanResult> scanResults;
    public int signalLevel;
    private String statusText = "";
    /**
     * Throttle flag: false for 2.5 seconds after each menu-action start, so taps inside that
     * window skip the restart.
     */
    private boolean canConnect = true;
    /**
     * Set by connectDevice and cleared by the first connection-start or connection-stop message,
     * so the key is sent at most once per device choice.
     */
    private boolean connecting = false;
    @Override
    protected void onTitleLeftClick() {
    }
    @Override
    protected void onTitleRightClick() {

    }

    @Override
    public void onTitleRightTextClick() {

    }

    /**
     * 获取手机当前处于哪个页面
     * @return 类名
     */
    public static String getTopActivityName(Context context) {
        // getRunningTasks(1) returns at most one task; an empty list, a null service or any other
        // exception is caught and gives "".
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            return runningTaskInfos.get(0).topActivity.getClassName();
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * 连接Guard的Wifi
     */
    private void connectWifi() {
        // Validation runs in order, account then password, and shows at most one toast before
        // returning without connecting.
        account = this.mAcountEt.getText().toString().trim();
        this.password = this.mPasswordEt.getText().toString().trim();
        if (StringUtils2.isEmpty(this.account)) {
            if (isAdded()) {
                showToastResource(R.string.account_null);
            }
        } else if (StringUtils2.isEmpty(this.password)) {
            if (isAdded()) {
                showToastResource(R.string.password_null);
            }
        } else {
            // Clears the status log, which the WIFI_MAC event later rebuilds from scratch.
            this.statusText = "";
            // The key is the account, a fixed separator and the password; account "Home" with
            // password "1234" gives "HomeaU1234".
            this.wifiKey = account + "aU" + password;
            // Only one menu-action start is allowed per 2500 ms. The timeout and dialog below
            // still start on a throttled tap, so that attempt runs against the already started
            // action.
            if (this.canConnect) {
                MenuActionManager.getInstance().start();
                this.canConnect = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GuardWifiFragment.this.canConnect = true;
                    }
                }, 2500);
            } else if (isAdded()) {
                showToastMessage("您联网太频繁了哦...");
            }
            // Calling start() on the shared timer restarts its 5-second window. Only SEND_WIFI_OK
            // cancels it early; otherwise onFinish resets the guard.
            this.scanTimer.start();
            this.progressDialogBuilder.getDialog().show();
        }
    }
    /**
     * 重置门禁状态
     */
    private void resetGuard() {
        // Used after a successful send and on timeout, so each attempt ends with the action
        // stopped and the BLE link dropped.
        MenuActionManager.getInstance().stop();
        BleConnection.getInstance().disconnect();
    }
    @Override
    public void onConnectStart() {
        // Hands the callback to the Handler, so the flag check and the key send run on the
        // Handler's thread rather than the BLE callback thread.
        if (handler != null) {
            Message msg = new Message();
            msg.what = 0;
            handler.sendMessage(msg);
        }
    }
    // what: 0 = connection started, 1 = connection stopped, 2 = guard event
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The key is sent only when connectDevice has armed the flag. Clearing it
                    // first means a repeated start callback does not send twice.
                    if (GuardWifiFragment.this.connecting) {
                        GuardWifiFragment.this.connecting = false;
                        GuardWifiConnector.getInstance().sendWifiConfig(GuardWifiFragment.this.wifiKey);
                        return;
                    }
                    return;
                case 1:
                    GuardWifiFragment.this.connecting = false;
                    // A dropped link clears the flag and closes the dialog, but leaves the timeout
                    // running.
                    GuardWifiFragment.this.progressDialogBuilder.getDialog().cancel();
                    return;
                case 2:
                    // Each event type is tested by its own if, and only DOOR_CHOICE returns early.
                    if (Event.SEND_WIFI_OK == ((BaseEvent) msg.obj).getEvent()) {
                        GuardWifiFragment.this.scanTimer.cancel();
                        GuardWifiFragment.this.progressDialogBuilder.getDialog().dismiss();
                        // Appends to the log begun by WIFI_MAC. A success ends the attempt: the
                        // timer stops, the dialog closes and the guard resets.
                        GuardWifiFragment.this.statusText =  GuardWifiFragment.this.statusText + "\n设置成功";
                        if (mMACTv != null) {
                            mMACTv.setText(statusText);
                        }
                        else {
                            LogUtils.debug( "mMACTv -------- null ");
                        }

                        if (GuardWifiFragment.this.isAdded()) {
                            GuardWifiFragment.this.showToastResource(R.string.wifi_set_ok);
                        }
                        GuardWifiFragment.this.resetGuard();
                    }
                    if (Event.WIFI_MAC == ((BaseEvent) msg.obj).getEvent()) {
                        // WIFI_MAC replaces the whole log with the device address line. The later
                        // connect-ok, connect-fail and success events only append to it.
                        GuardWifiFragment.this.statusText = "当前门禁地址：" + ((BaseEvent) msg.obj).getData() + "\n正在连接...\n";
                        if (mMACTv != null) {
                            mMACTv.setText(statusText);
                        }
                        else {
                            LogUtils.debug( "mMACTv -------- null ");
                        }
                    }

                    if (Event.WIFI_CONNECT_OK == ((BaseEvent) msg.obj).getEvent()) {
                        GuardWifiFragment.this.statusText = GuardWifiFragment.this.statusText + "连接成功\n正在设置...";
                        if (mMACTv != null) {
                            mMACTv.setText(statusText);
                        }
                        else {
                            LogUtils.debug( "mMACTv -------- null ");
                        }
                    }

                    if (Event.WIFI_CONNECT_FAIL == ((BaseEvent) msg.obj).getEvent()) {
                        GuardWifiFragment.this.statusText = GuardWifiFragment.this.statusText + "连接失败";
                        if (mMACTv != null) {
                            mMACTv.setText(statusText);
                        }
                        else {
                            LogUtils.debug( "mMACTv -------- null ");
                        }
                    }

                    // The event data must be a BluetoothDevice. A null or wrongly typed value
                    // throws inside the try and is only printed.
                    if (Event.DOOR_CHOICE == ((BaseEvent) msg.obj).getEvent()) {
                        try {
                            BluetoothDevice device = (BluetoothDevice) ((BaseEvent) msg.obj).getData();
                            GuardWifiFragment.this.connectDevice(device.getAddress());
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Written by connectWifi and read by connectDevice and the connection-start message, so a key
     * from an earlier tap is reused until the next one.
     */
    String wifiKey;

    /**
     * 开始连接门禁指定的Wifi
     */
    private void connectDevice(String str) {
        // Armed before the checks, so a start callback from any later connection still sends the
        // key.
        this.connecting = true;
        // Without location permission only a request is made, and no connection is attempted on
        // this call.
        if (!PermissionUtils.checkPermission(getActivity(), "android:fine_location")) {
            PermissionUtils.requestPermission(getAppCompatActivity());
        } else if (BleManager.getInstance().checkBluetooth(getActivity())) {
            GuardWifiConnector.getInstance().connect(this.wifiKey, str);
        }
    }


    /**
     * 网络请求搜索计时任务
     */
    class ScanCountdown extends CountDownTimer{
        /**
         * Only onFinish does work; the tick interval has no effect.
         */
        public ScanCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            LogUtils.debug("计时完毕时触发:");
            resetGuard();
            // Reset runs first on the timer's thread, then the dialog and toast are posted to the
            // UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialogBuilder.getDialog().cancel();
                    showToastResource(R.string.no_device);
                }
            });

        }
    }


    /**
     * One instance serves all attempts: 5000 ms in total with an unused 1000 ms tick.
     */
    private ScanCountdown scanTimer = new ScanCountdown(5000,1000);


    @Override
    public void onConnectStop() {
        if (handler != null) {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    @Override
    @OnClick({R.id.account, R.id.wifi_tv})
    public void onClick(View view) {
        // Routes the two bound views: the account field opens the scan list and the Wi-Fi button
        // starts the connection.
        switch (view.getId()) {
            case R.id.account:
                showWifiList();
                return;
            case R.id.wifi_tv:
                connectWifi();
                return;
            default:
                return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guard_wifi;
    }

    @Override
    protected void initData() {
        // The dialog is built once here and reused by every attempt; connectWifi shows it, and the
        // Handler or the timer closes it.
        this.progressDialogBuilder = new ProgressDialog.Builder(getActivity());
        this.progressDialogBuilder.setMessage(getString(R.string.neting));
        BleManager.getInstance().checkBluetooth(getActivity());
    }

    @Override
    public void initView(View view) {
        wifiAdmin = new WifiAdmin(getActivity());
        this.setBaseVisibility(4);
        // These two registrations are undone in onDestroy. Without that, the BLE manager and
        // EventBus keep calling a dead fragment.
        BleManager.getInstance().register(getActivity(), this);
        EventBus.getDefault().register(this);
        LogUtils.debug("当前在哪个界面 -------->   "  + getTopActivityName(getActivity()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending timeout before disconnecting, so onFinish cannot fire after teardown.
        scanTimer.cancel();
        BleConnection.getInstance().disconnect();
        BleManager.getInstance().unregister(getActivity());
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuardWifiEvent(BaseEvent baseEvent) {
        // Events are forwarded only when the stored TAB_KEY is 1. A missing preference defaults to
        // 0 and drops them.
        if (SpUtils.getInt(getActivity(), "TAB_KEY", 0) == 1 && handler != null) {
            Message msg = new Message();
            msg.what = 2;
            msg.obj = baseEvent;
            handler.sendMessage(msg);
        }
    }

    public void showWifiList() {
        // The list is read right after the scan request, so it holds whatever WifiAdmin has at
        // that moment; if it is empty, only a toast is shown.
        this.wifiAdmin.startScan(getActivity());
        scanResults = wifiAdmin.getWifiList();
          if (scanResults.size() > 0) {
              AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
              builder.setTitle("请选择wifi名称");
              builder.setAdapter(new WifiListAdapter(getActivity(), scanResults), new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                      // The tapped position indexes the same scanResults list the adapter draws,
                      // so the row and the SSID always match.
                      GuardWifiFragment.this.mAcountEt.setText(((ScanResult) GuardWifiFragment.this.scanResults.get(which)).SSID);
                      dialog.cancel();
                  }

              });
              builder.show();
          } else {
              Toast.makeText(getActivity(), "没有扫描到任何wifi,请重试..", Toast.LENGTH_LONG).show();
          }
    }

    public class WifiListAdapter extends BaseAdapter {
        LayoutInflater inflater;
        List<ScanResult> results;

        public WifiListAdapter(Context context, List<ScanResult> results) {
            this.inflater = LayoutInflater.from(context);
            this.results = results;
        }

        @Override
        public int getCount() {
            return this.results.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        @SuppressLint({"ViewHolder", "InflateParams"})
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each row is inflated anew with no parent, ignoring the recycled view, as the
            // suppressed lint warnings note.
            View inflate = this.inflater.inflate(R.layout.wifi_listitem, null);
            ScanResult scanResult = (ScanResult)this.results.get(i);
            ((TextView) inflate.findViewById(R.id.ssid)).setText(scanResult.SSID);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.wifi_level);
            String str = TAG;
            String str2 = "scanResult.SSID=" + scanResult;
            // RSSI is mapped to one of five buckets, 0 to 4, with stronger signals giving higher
            // values. The drawable then picks its image from that level.
            GuardWifiFragment.this.signalLevel = WifiManager.calculateSignalLevel(scanResult.level, 5);
            if (scanResult.capabilities.contains("WEP") || scanResult.capabilities.contains("PSK") || scanResult.capabilities.contains("EAP")) {
            }
            imageView.setImageLevel(GuardWifiFragment.this.signalLevel);
            return inflate;
        }
    }
}

/*
 * Lets the user send either a DHCP or a static IP configuration to a guard device over Bluetooth,
 * then reports whether the device acknowledged it. A send click, when Bluetooth is on, first
 * validates the four static fields if static mode is chosen, then starts a throttled Bluetooth
 * scan. EventBus events drive the rest, and they are handled only while the stored TAB_KEY equals
 * 2. A DOOR_CHOICE event is passed to the handler, which shows a wait dialog, starts a 10-second
 * countdown and sends the configuration to that device's address. An IP_OK event marks success and
 * ends the countdown early. However the countdown ends, the handler dismisses the dialog and shows
 * a success or failure toast.
 */
package com.eltenor.tenement.module.menu.setip;

import android.app.AppOpsManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import app.bluetooth.BluetoothHelper;
import app.bluetooth.BluetoothStateReceiver;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.base.architecture.utils.SpUtil;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.menu.IpBean;
import com.eltenor.tenement.databinding.ActivitySetIpBinding;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import app.guard2.GuardBluetoothScanner;

import app.guardip.GuardIpSender;

import com.meltevel.community.common.dialog.DialogHelper;
import com.kongzue.dialogx.dialogs.WaitDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetGuardIPAdressFragment extends BaseFragment2<ActivitySetIpBinding> implements BluetoothStateReceiver.StateListener {
    /**
     * True while the static radio button is checked. It decides whether the fields are validated
     * before scanning, and whether the handler sends mode byte 1 with ipBean or mode byte 0 with
     * no bean.
     */
    private boolean staticIp = false;

    private boolean sendPending = false;
    private IpBean ipBean;
    /**
     * Set by an IP_OK event, then read and reset to false when the handler processes message 2, so
     * each attempt counts as failed until it is acknowledged.
     */
    private boolean response = false;
    private static final String TAG = SetGuardIPAdressFragment.class.getName();
    /**
     * Throttle flag: cleared when a scan starts and set again 2.5 s later by enableRequest.
     */
    private boolean requestAllowed = true;
    /**
     * Waits 10 s for the device's acknowledgement; it ticks every second, but only its finish is
     * used.
     */
    private final GuardCountdown countdown = new GuardCountdown(10 * 1000, 1000);

    private void enableRequest() {
        requestAllowed = true;
    }

    /**
     * Warns about location access, and the OK button opens the general system settings screen; the
     * cancel button does nothing else.
     */
    private void showLocationDialog(AppCompatActivity appCompatActivity) {
        DialogHelper.showMessageDialog(appCompatActivity, appCompatActivity.getString(R.string.note),
                appCompatActivity.getString(R.string.location_note),
                appCompatActivity.getString(R.string.ok), appCompatActivity.getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        //跳转到手机原生设置页面
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        appCompatActivity.startActivity(intent);
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Checks the fields in the order IP, mask, gateway, DNS, and the first one that is empty after
     * trimming shows its own hint toast and stops the submit. Only emptiness is checked, not
     * address format. The values go into ipBean, which the handler sends later in static mode.
     */
    private void submitIpConfig() {
        String ip = viewBinding.ipEt.getInputText(getActivity()).toString().trim();
        String code = viewBinding.code.getInputText(getActivity()).toString().trim();
        String net = viewBinding.netEt.getInputText(getActivity()).toString().trim();
        String dns = viewBinding.dnsEt.getInputText(getActivity()).toString().trim();
        if (StringUtils.isEmpty(ip)) {
            showToast(R.string.ip_ad_hint);
            return;
        }
        if (StringUtils.isEmpty(code)) {
            showToast(R.string.ip_code_hint);
            return;
        }
        if (StringUtils.isEmpty(net)) {
            showToast(R.string.ip_net_hint);
            return;
        }
        if (StringUtils.isEmpty(dns)) {
            showToast(R.string.ip_dns_hint);
            return;
        }
        ipBean.setIpAdress(ip);
        ipBean.setIpCode(code);
        ipBean.setIpNet(net);
        ipBean.setIpDNS(dns);
        DebugLog.log("Ip----ip地址   " + ip + "\n子网掩码：" + code + "\n网关：" + net + "\nDNS:" + dns);
        sendIpRequest();
    }

    /**
     * Returns false only when the op's mode is MODE_IGNORED; every other mode, and every platform
     * before KitKat, counts as allowed.
     */
    private boolean checkAppOpAllowed(Context context, String op) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int mode = appOpsManager.checkOp(op, Binder.getCallingUid(),
                    context.getPackageName());
            if (AppOpsManager.MODE_IGNORED == mode) {
                DebugLog.log(op + "权限被拒绝了");
                return false;
            }
        }
        return true;
    }

    /**
     * Starts a scan at most once per 2.5 s window. For example, clicks at 0 s, 1 s and 3 s give a
     * scan, a too-frequent toast, then a second scan. The configuration itself is sent only after
     * a DOOR_CHOICE event with a device arrives.
     */
    private void sendIpRequest() {
        if (requestAllowed) {
            GuardBluetoothScanner.getInstance().startScan();
            // 设置不可点击
            this.requestAllowed = false;
            // 打开定时,到时间后可点击
            new Handler().postDelayed(this::enableRequest, 2500);
        } else {
            if (isAdded()) {
                showToast("您联网太频繁了哦...");
            }
        }
    }

    /**
     * When Bluetooth is off the click has no visible effect. In DHCP mode, field validation is
     * skipped and the scan starts directly.
     */
    private void onSendClicked(View v) {
        sendPending = true;
        if (BluetoothHelper.getInstance().isBluetoothEnabled(getActivity())) {
            if (staticIp) {
                submitIpConfig();
            } else {
                sendIpRequest();
            }
        }
    }

    @Override
    public void onBluetoothOn() {

    }

    @Override
    public void onBluetoothOff() {
        sendPending = false;
    }

    @Override
    public void onDestroy() {
        // Unregistering stops events from reaching a destroyed fragment, and cancelling the
        // countdown keeps the timer from posting message 2 afterwards.
        EventBus.getDefault().unregister(this);
        countdown.cancel();
        // Any exception from unregistering the Bluetooth receiver is logged and ignored, so
        // super.onDestroy still runs.
        try {
            BluetoothHelper.getInstance().unregisterStateReceiver(getActivity());
        } catch (Exception e) {
            DebugLog.log("BleBroadcastManager  not register" + e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * Runs on an EventBus background thread, so the dialog and sending for a chosen device are
     * handed to the handler instead of being done here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onGuardIpEvent(BaseEvent baseEvent) {
        // Events are ignored unless the stored TAB_KEY value is 2; the default is 0 when nothing
        // was stored.
        if (SpUtil.getInt(getActivity(), "TAB_KEY", 0) != 2) {
            return;
        }
        if (baseEvent.getEvent() == Event.IP_OK) {
            response = true;
            // Calling onFinish directly posts message 2 at once with response already true.
            // Cancelling stops the timer from posting a second message 2, which would show a
            // failure toast. For example, an acknowledgement at 3 s gives a success toast at 3 s
            // and nothing at 10 s.
            countdown.onFinish();
            countdown.cancel();

        } else if (Event.DOOR_CHOICE == baseEvent.getEvent() && handler != null) {
            // Message 1 carries the whole event, and the handler casts its payload to the chosen
            // BluetoothDevice.
            final Message msg = new Message();
            msg.what = 1;
            msg.obj = baseEvent;
            handler.sendMessage(msg);

        }

    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment. Message 1 starts a send and message 2 ends it.
     */
    final private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // The dialog and countdown start before the payload is cast. If the cast
                        // or the send throws, the exception is only printed, and the countdown
                        // still ends with a failure toast after 10 s.
                        WaitDialog.show(getString(R.string.load_setting));
                        countdown.start();
                        BaseEvent baseEvent = (BaseEvent) msg.obj;
                        BluetoothDevice bluetoothDevice = (BluetoothDevice) baseEvent.getPayload();
                        if (staticIp) {
                            DebugLog.log("Ip----STATIC_IP：");
                            // Mode byte 1 sends the stored static values, while the DHCP branch
                            // below sends mode byte 0 with a null bean.
                            GuardIpSender.getInstance().sendIp(ipBean, (byte) 1, bluetoothDevice.getAddress());
                        } else {
                            DebugLog.log("Ip----DHCP_IP：");
                            GuardIpSender.getInstance().sendIp(null, (byte) 0, bluetoothDevice.getAddress());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    // Reached either when the 10 s timeout runs out or through the early onFinish
                    // call on IP_OK.
                    WaitDialog.dismiss();
                    if (response) {
                        // Reset so that the next attempt is judged only by its own
                        // acknowledgement.
                        response = false;
                        if (isAdded()) {
                            showToast(R.string.block_ok);
                        }
                    } else {
                        if (isAdded()) {
                            showToast(R.string.block_fail);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onInitView() {
        // The fields start disabled because DHCP is the default mode.
        viewBinding.ipEt.setEnable(false);
        viewBinding.code.setEnable(false);
        viewBinding.netEt.setEnable(false);
        viewBinding.dnsEt.setEnable(false);
        EventBus.getDefault().register(this);
        ipBean = new IpBean();
        // Checked before its listener is attached, so the listener does not run for this initial
        // state; staticIp already defaults to false.
        viewBinding.dhcpRb.setChecked(true);
        viewBinding.dhcpRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Acts only when DHCP becomes checked: it clears staticIp and disables and greys
                // out the four fields and their labels.
                if (b) {
                    staticIp = false;
                    viewBinding.ipEt.setEnable(false);
                    viewBinding.code.setEnable(false);
                    viewBinding.netEt.setEnable(false);
                    viewBinding.dnsEt.setEnable(false);
                    viewBinding.dhcpRb.setTextColor(getResources().getColor(R.color.title_bg_start));
                    viewBinding.staticRb.setTextColor(getResources().getColor(R.color.color_main_text));
                    viewBinding.ipEt.setBackgroundResource(R.drawable.corner_gray_bg_3);
                    viewBinding.code.setBackgroundResource(R.drawable.corner_gray_bg_3);
                    viewBinding.netEt.setBackgroundResource(R.drawable.corner_gray_bg_3);
                    viewBinding.dnsEt.setBackgroundResource(R.drawable.corner_gray_bg_3);
                    viewBinding.ipTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                    viewBinding.codeTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                    viewBinding.netTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                    viewBinding.dnsTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                }
            }
        });
        viewBinding.staticRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Acts only when static becomes checked: it sets staticIp and enables and
                // highlights the four fields and their labels.
                if (b) {
                    staticIp = true;
                    viewBinding.ipEt.setEnable(true);
                    viewBinding.code.setEnable(true);
                    viewBinding.netEt.setEnable(true);
                    viewBinding.dnsEt.setEnable(true);
                    viewBinding.dhcpRb.setTextColor(getResources().getColor(R.color.color_main_text));
                    viewBinding.staticRb.setTextColor(getResources().getColor(R.color.title_bg_start));
                    viewBinding.ipEt.setBackgroundResource(R.drawable.house_register_normal);
                    viewBinding.code.setBackgroundResource(R.drawable.house_register_normal);
                    viewBinding.netEt.setBackgroundResource(R.drawable.house_register_normal);
                    viewBinding.dnsEt.setBackgroundResource(R.drawable.house_register_normal);
                    viewBinding.ipTv.setTextColor(getResources().getColor(R.color.color_main_text));
                    viewBinding.codeTv.setTextColor(getResources().getColor(R.color.color_main_text));
                    viewBinding.netTv.setTextColor(getResources().getColor(R.color.color_main_text));
                    viewBinding.dnsTv.setTextColor(getResources().getColor(R.color.color_main_text));
                }
            }
        });
        // This fragment receives Bluetooth on/off callbacks until onDestroy unregisters it.
        BluetoothHelper.getInstance().registerStateReceiver(getActivity(), this);
        BluetoothHelper.getInstance().isBluetoothEnabled(getActivity());
        //判断定位权限
        if (!checkAppOpAllowed(getActivity(), AppOpsManager.OPSTR_FINE_LOCATION)) {
            showLocationDialog(getAppCompat());
        }
        viewBinding.upTv.setOnClickListener(this::onSendClicked);

    }

    /**
     * An inner class so that onFinish can post to the enclosing fragment's handler; onTick does
     * nothing.
     */
    class GuardCountdown extends CountDownTimer {
        /**
         * @param millisInFuture 表示以"归零"的毫秒为单位的倒计时
         * @param countDownInterval 表示 间隔 毫秒
         */
        public GuardCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * 计时完毕时触发
         */
        @Override
        public void onFinish() {
            // Runs when the 10 s elapse and also when onGuardIpEvent calls it directly on IP_OK.
            Log.e(TAG, "计时完毕时触发:");
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
    }
}

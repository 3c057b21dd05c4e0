/*
 * Lets the user pick DHCP or static addressing for a guard device and sends that choice to the
 * device chosen over Bluetooth. The radio buttons flip isStaticIp and turn the four static fields
 * on or off. The upload button checks that Bluetooth is on, copies the static fields into ipBean
 * when needed, then opens the device chooser route. A DOOR_CHOICE event carrying a BluetoothDevice
 * starts the loading dialog and a 10 second timer, then calls GuardIpSetter. An IP_OK event ends
 * the timer early with success, so isStaticIp and ipBean must be set before DOOR_CHOICE arrives.
 */
package com.meltevel.intellectualproperty.module.menu.setip;

import android.bluetooth.BluetoothDevice;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.IpBean;
import com.meltevel.intellectualproperty.ble.BleBroadcastReceiver;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.PermissionUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.IPEditText;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetGuardIPAdressActivity extends AppActivity<BaseEvent>
        implements BleBroadcastReceiver.BluetoothStateListener {
    /**
     * Log tag used only by the timer's onFinish.
     */
    private static String TAG = SetGuardIPAdressActivity.class.getName();
    @BindView(R.id.ip_note_tv)
    TextView mIpNoteTv;
    @BindView(R.id.dhcp_rb)
    RadioButton mDhcpRb;
    @BindView(R.id.static_rb)
    RadioButton mStaticRb;
    @BindView(R.id.ip_rg)
    RadioGroup mIpRg;
    @BindView(R.id.top_rl)
    RelativeLayout topRl;
    @BindView(R.id.ip_et)
    IPEditText imIpEt;
    @BindView(R.id.code)
    IPEditText mCodeEt;
    @BindView(R.id.net_et)
    IPEditText mNetEt;
    @BindView(R.id.dns_et)
    IPEditText mDnsEt;
    @BindView(R.id.static_rl)
    RelativeLayout mStaticRl;
    @BindView(R.id.up_tv)
    TextView upTv;
    @BindView(R.id.ip_tv)
    TextView mIpTv;
    @BindView(R.id.code_tv)
    TextView mCodeTv;
    @BindView(R.id.net_tv)
    TextView mNetTv;
    @BindView(R.id.dns_tv)
    TextView mDnsTv;
    /**
     * Becomes true only when the static button is checked. It decides whether upload validates
     * fields and which mode byte DOOR_CHOICE sends.
     */
    private boolean isStaticIp = false;
    private LoadingDialog loadingDialog;
    /**
     * Created empty in initListeners and filled only by a saveIpConfig call whose fields all pass,
     * so static values exist only after one.
     */
    IpBean ipBean;

    /**
     * Set on every upload tap and cleared in onBluetoothOff.
     */
    private boolean upPending = false;

    /**
     * Set on the UI thread when IP_OK arrives, then read and reset on the UI thread in
     * SetIpCountDownTimer.onFinish.
     */
    private boolean ipSetSuccess = false;
    // Reports failure if no IP_OK event arrives within 10 seconds
    private SetIpCountDownTimer timeoutTimer = new SetIpCountDownTimer(10*1000,1000);
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_ip;
    }

    @Override
    public void initView() {
        setTopTitle(getString(R.string.ip_set));
        // The dialog can be cancelled by the user, but the timer keeps running and still shows a
        // toast when it ends.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(getString(R.string.uping));
        loadingDialog.setCancelable(true);
        // Fields start disabled to match the DHCP button that initListeners checks by default.
        imIpEt.setEnable(false);
        mCodeEt.setEnable(false);
        mNetEt.setEnable(false);
        mDnsEt.setEnable(false);
    }

    @Override
    public void initListeners() {
        ipBean = new IpBean();
        // DHCP is checked before any listener is attached, so no callback fires and the disabled
        // look from initView stays as the start state.
        mDhcpRb.setChecked(true);
        mDhcpRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checked callback acts. When the other button unchecks, its false
                // callback does nothing, so each switch runs one branch.
                if(isChecked){
                    isStaticIp = false;
                    imIpEt.setEnable(false);
                    mCodeEt.setEnable(false);
                    mNetEt.setEnable(false);
                    mDnsEt.setEnable(false);

                    mDhcpRb.setTextColor(getResources().getColor(R.color.title_bg_start));
                    mStaticRb.setTextColor(getResources().getColor(R.color.color_main_text));

                    imIpEt.setBackgroundResource(R.drawable.corner_gray_bg_3);
                    mCodeEt.setBackgroundResource(R.drawable.corner_gray_bg_3);
                    mNetEt.setBackgroundResource(R.drawable.corner_gray_bg_3);
                    mDnsEt.setBackgroundResource(R.drawable.corner_gray_bg_3);

                    mIpTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                    mCodeTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                    mNetTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
                    mDnsTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));

                }
            }
        });
        mStaticRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // Mirror of the DHCP branch: enables the four fields and gives them the
                    // editable background and text colour.
                    isStaticIp = true;
                    imIpEt.setEnable(true);
                    mCodeEt.setEnable(true);
                    mNetEt.setEnable(true);
                    mDnsEt.setEnable(true);

                    mDhcpRb.setTextColor(getResources().getColor(R.color.color_main_text));
                    mStaticRb.setTextColor(getResources().getColor(R.color.title_bg_start));

                    imIpEt.setBackgroundResource(R.drawable.house_register_normal);
                    mCodeEt.setBackgroundResource(R.drawable.house_register_normal);
                    mNetEt.setBackgroundResource(R.drawable.house_register_normal);
                    mDnsEt.setBackgroundResource(R.drawable.house_register_normal);

                    mIpTv.setTextColor(getResources().getColor(R.color.color_main_text));
                    mCodeTv.setTextColor(getResources().getColor(R.color.color_main_text));
                    mNetTv.setTextColor(getResources().getColor(R.color.color_main_text));
                    mDnsTv.setTextColor(getResources().getColor(R.color.color_main_text));

                }
            }
        });
    }


    @Override
    public void initBle() {
        // This activity is passed as the listener for onBluetoothOn and onBluetoothOff.
        BleManager.getInstance().register(this,this);
        BleManager.getInstance().checkBluetoothEnabled(this);
        // Bluetooth LE scanning on Android needs location permission, so it is requested here if
        // missing.
        if (!PermissionUtils.hasPermission(this, "android:fine_location")) {
            PermissionUtils.requestLocationPermission(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BleManager.getInstance().unregister(this);
        // Cancelling stops a running timer from calling onFinish and touching the dialog after the
        // screen is gone.
        timeoutTimer.cancel();
    }

    @Override
    @OnClick({R.id.up_tv, R.id.title_left_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.up_tv:
                upPending = true;
                // If Bluetooth is off this returns false and the tap does nothing further.
                if (BleManager.getInstance().checkBluetoothEnabled(this)) {
                    if (isStaticIp) {
                        saveIpConfig();
                    } else {
                        // DHCP needs no field values, so the device chooser opens straight away.
                        Router.open(this, "activity://ChoiceGuardMacActivity");
                    }
                }
                break;
        }
    }

    private void saveIpConfig(){
        String ip = imIpEt.getText(SetGuardIPAdressActivity.this).toString().trim();
        String code = mCodeEt.getText(SetGuardIPAdressActivity.this).toString().trim();
        String net = mNetEt.getText(SetGuardIPAdressActivity.this).toString().trim();
        String dns = mDnsEt.getText(SetGuardIPAdressActivity.this).toString().trim();
        // Fields are checked in order: address, subnet mask (code), gateway (net), DNS. The first
        // empty one shows its hint toast and stops the save. Only emptiness is checked, not
        // address format.
        if(StringUtils2.isEmpty(ip)){
            showToast(R.string.ip_ad_hint);
        }else if(StringUtils2.isEmpty(code)){
            showToast(R.string.ip_code_hint);
        }else if(StringUtils2.isEmpty(net)){
            showToast(R.string.ip_net_hint);
        }else if(StringUtils2.isEmpty(dns)){
            showToast(R.string.ip_dns_hint);
        }else{
            ipBean.setIpAdress(ip);
            ipBean.setIpCode(code);
            ipBean.setIpNet(net);
            ipBean.setIpDNS(dns);
            LogUtils.debug("Ip----ip地址："+ip+"\n子网掩码："+code+"\n网关："+net+"\nDNS:"+dns);
            // Leaving for the chooser only after ipBean is filled means a later DOOR_CHOICE sends
            // complete static values.
            Router.open(SetGuardIPAdressActivity.this, "activity://ChoiceGuardMacActivity");
        }

    }




    @Override
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUserEvent(final BaseEvent event) {
        if (Event.IP_OK == event.getEvent()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ipSetSuccess = true;
                    // cancel stops the timer so the 10 second expiry does not report a second
                    // time. Calling onFinish directly then reports success at once.
                    timeoutTimer.cancel();
                    timeoutTimer.onFinish();
                }
            });
        }

        if (Event.DOOR_CHOICE == event.getEvent()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The dialog and timer start before the cast and the send. If either
                        // throws, the exception is caught and the failure toast still appears
                        // after 10 seconds.
                        loadingDialog.showLoading();
                        timeoutTimer.start();

                        BluetoothDevice device = (BluetoothDevice) event.getData();

                        if (isStaticIp){
                            LogUtils.debug("Ip----STATIC_IP：");
                            // Mode byte 1 sends ipBean as static settings. In the else branch,
                            // mode 0 with null asks for DHCP.
                            GuardIpSetter.getInstance().setIp(ipBean, (byte)1, device.getAddress());
                        }else{
                            LogUtils.debug("Ip----DHCP_IP：");
                            GuardIpSetter.getInstance().setIp(null, (byte)0, device.getAddress());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onBluetoothOff() {
        // Clearing the flag marks any pending upload as abandoned once Bluetooth goes off.
        upPending = false;
    }

    @Override
    public void onBluetoothOn() {

    }

    /**
     * Counts down 10 seconds with 1 second ticks. onTick is empty, so only onFinish matters,
     * whether the timer runs out or IP_OK calls it directly.
     */
    class SetIpCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总计时时长
         * @param countDownInterval 时间间隔(间隔内回调onTick())
         */
        public SetIpCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            Log.e(TAG, "计时完毕时触发:");
            loadingDialog.dismissLoading();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Resetting the flag keeps one success from carrying over. For example, IP_OK
                    // at 3 seconds toasts success and clears it, and a later attempt with no reply
                    // toasts failure after 10 seconds.
                    if(ipSetSuccess){
                        ipSetSuccess = false;
                        showToast(R.string.block_ok);
                    }else{
                        showToast(R.string.block_fail);
                    }
                }
            });

        }
    }
}

/*
 * Lets the user pick DHCP or static addressing for a device and sends that choice over Bluetooth,
 * then reports success or failure. A click on the up button checks Bluetooth. In static mode it
 * validates the four address fields into `ipBean`; in either mode it goes through the throttled
 * `sendIpRequest`, which resets `MenuActionManager`. EventBus events, handled on a background
 * thread and only while the stored `TAB_KEY` is 2, drive the rest. `DOOR_CHOICE` hands the device
 * to `handler`, which shows a loading dialog, starts a 10 s timer and sends through
 * `IpSettingSender`. `IP_OK` marks success and ends the timer early, and the timer's finish posts
 * message 2, which closes the dialog and shows the result toast.
 */
package com.meltevel.intellectualproperty.module.menu.setip;

import android.bluetooth.BluetoothDevice;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.community.common.dialog.LoadingDialog;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment;
import com.meltevel.intellectualproperty.bean.IpBean;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.ble.BleReceiver;
import com.meltevel.intellectualproperty.module.menu.MenuActionManager;
import com.meltevel.intellectualproperty.utils.LogUtil;
import com.meltevel.intellectualproperty.utils.PermissionUtils;
import com.meltevel.intellectualproperty.utils.SpUtil;
import com.meltevel.intellectualproperty.utils.StringUtils;
import com.meltevel.intellectualproperty.weiget.IPEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetGuardIPAdressFragment extends BaseFragment implements BleReceiver.Listener {
    /**
     * Only the countdown timer's finish log uses this tag.
     */
    private static String TAG = SetGuardIPAdressFragment.class.getName();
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
     * Set by the radio listeners; it decides whether `submitIp` validates fields and which mode
     * byte the handler sends (1 with `ipBean` for static, 0 with null for DHCP).
     */
    private boolean staticIpMode = false; //默认设置成Dhcp模式
    /**
     * `canSendIp` is the 2.5 s throttle gate for `sendIpRequest`; `ipSetOk` is set by the `IP_OK`
     * event and read then cleared by message 2; `upClicked` is set on the up click and cleared by
     * `onStateReset`.
     */
    private boolean upClicked = false, canSendIp = true, ipSetOk = false;
    /**
     * Created in `initData`, so `initData` must run before `submitIp` or the handler's static
     * branch touches it.
     */
    IpBean ipBean;
    /**
     * One 10 s window with 1 s ticks; whether it runs out or is ended early, its `onFinish` posts
     * message 2, so every started send ends in exactly one result message unless that finish fires
     * twice.
     */
    private IpCountdownTimer countdownTimer = new IpCountdownTimer(10000, 1000);
    /**
     * The no-argument `Handler` binds to the looper of the thread that builds the fragment, so
     * messages sent from the background EventBus thread run there instead.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted by `onGuardIpEvent` for `DOOR_CHOICE`, with the event as `msg.obj`.
                case 1:
                    try {
                        LoadingDialog.show(R.string.setting);
                        countdownTimer.start();

                        // If the payload is null or not a `BluetoothDevice`, the catch below
                        // swallows the error; the dialog and timer have already started, so the
                        // user sees the failure toast after 10 s.
                        BluetoothDevice device = (BluetoothDevice) ((BaseEvent) msg.obj).getPayload();
                        if (staticIpMode) {
                            LogUtil.d("Ip----" + "STATIC_IP：");
                            IpSettingSender.getInstance().sendIp(ipBean, (byte) 1, device.getAddress());
                        } else {
                            LogUtil.d("Ip----" + "DHCP_IP：");
                            IpSettingSender.getInstance().sendIp(null, (byte) 0, device.getAddress());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Reached when the timer finishes, either after the full 10 s or forced at once by
                // `IP_OK`.
                case 2:
                    LoadingDialog.dismiss();
                    // Clearing the flag makes each later attempt count as failed unless a new
                    // `IP_OK` arrives; the `isAdded` checks skip the toast once the fragment is
                    // detached.
                    if (ipSetOk) {
                        ipSetOk = false;
                        if (isAdded())
                            showToastResource(R.string.block_ok);
                    } else {
                        if (isAdded())
                            showToastResource(R.string.block_fail);
                    }
                    break;
            }
        }
    };

    /**
     * Checks the fields in order and stops at the first empty one with that field's hint. For
     * example, an address filled but an empty mask shows `ip_code_hint` and leaves `ipBean`
     * unchanged.
     */
    private void submitIp() {
        String ip = imIpEt.getIpText(getActivity()).toString().trim();
        String code = mCodeEt.getIpText(getActivity()).toString().trim();
        String net = mNetEt.getIpText(getActivity()).toString().trim();
        String dns = mDnsEt.getIpText(getActivity()).toString().trim();
        if (StringUtils.isEmpty(ip)) {
            showToastResource(R.string.ip_ad_hint);
            return;
        } else if (StringUtils.isEmpty(code)) {
            showToastResource(R.string.ip_code_hint);
            return;
        } else if (StringUtils.isEmpty(net)) {
            showToastResource(R.string.ip_net_hint);
            return;
        } else if (StringUtils.isEmpty(dns)) {
            showToastResource(R.string.ip_dns_hint);
            return;
        }

        // Reached only when all four trimmed values are non-empty; no format check is made here.
        ipBean.setIpAdress(ip);
        ipBean.setIpCode(code);
        ipBean.setIpNet(net);
        ipBean.setIpDNS(dns);

        LogUtil.d("Ip----" + "ip地址   " + ip + "\n" + "子网掩码：" + code + "\n" + "网关：" + net + "\n" + "DNS:" + dns);
        sendIpRequest();
    }

    /**
     * The first call resets the menu manager and closes the gate for 2500 ms. A second call inside
     * that window shows only the "too frequent" toast, and a call after it goes through again.
     */
    private void sendIpRequest() {
        if (canSendIp) {
            MenuActionManager.getInstance().reset();

            canSendIp = false;
            // This handler is created on the calling thread, which is the click thread, and
            // reopens the gate there after the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    canSendIp = true;
                }
            }, 2500);
        } else {
            if (isAdded())
                showToastMessage("您联网太频繁了哦...");
        }
    }

    @Override
    public void onStateReset() {
        upClicked = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_ip;
    }

    /**
     * The fields start disabled to match the DHCP default that `initData` checks. EventBus
     * registration here pairs with the `unregister` in `onDestroy`.
     */
    @Override
    public void initView(View view) {
        setTitle(getString(R.string.ip_set));
        //默认dhcp
        imIpEt.setEnable(false);
        mCodeEt.setEnable(false);
        mNetEt.setEnable(false);
        mDnsEt.setEnable(false);
        setBaseVisibility(View.INVISIBLE);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        ipBean = new IpBean();
        // Checked before any listener is attached, so the DHCP listener's restyling does not run
        // now; the disabled state comes from `initView`.
        mDhcpRb.setChecked(true);

        // Each listener acts only when its own button becomes checked, so when the selection
        // moves, only the newly checked side restyles the fields and labels.
        mDhcpRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // dhcp ip
                    staticIpMode = false;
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
                if (isChecked) {
                    //静态ip
                    staticIpMode = true;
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

        // The receiver registered here is released in `onDestroy`; the result of `checkBluetooth`
        // is not used at this point.
        BleManager.getInstance().register(getActivity(), this);
        BleManager.getInstance().checkBluetooth(getActivity());

        // Asks for location permission only when it is missing.
        if (!PermissionUtils.hasPermission(getActivity(), "android:fine_location")) {
            PermissionUtils.requestLocationPermission(getAppCompatActivity());
        }
    }

    /**
     * Both ids are routed here, but only `up_tv` does anything.
     */
    @OnClick({R.id.title_left_iv, R.id.up_tv})
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.up_tv) {
            upClicked = true;
            // If the Bluetooth check fails, nothing is sent and `upClicked` stays true until
            // `onStateReset`.
            if (BleManager.getInstance().checkBluetooth(getActivity())) {
                if (staticIpMode) {
                    submitIp();
                } else {
                    sendIpRequest();
                }
            }
        }
    }

    class IpCountdownTimer extends CountDownTimer {

        public IpCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        /**
         * Also called directly from `onGuardIpEvent` on `IP_OK` to report success before the 10 s
         * run out.
         */
        @Override
        public void onFinish() {
            Log.e(TAG, "计时完毕时触发:");
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // `unregister` may throw when no receiver was registered; the log line records that case
        // instead of letting it crash.
        try {
            BleManager.getInstance().unregister(getActivity());
        } catch (Exception e) {
            LogUtil.d("BleBroadcastManager  not register" + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onGuardIpEvent(BaseEvent event) {
        // Events are ignored unless the stored tab value is 2, with 0 as the default when none is
        // stored.
        int anInt = SpUtil.getInt(getActivity(), "TAB_KEY", 0);
        if (anInt != 2) {
            return;
        }
        // `ipSetOk` is set before the forced `onFinish` so message 2 reports success. `cancel`
        // then stops the pending natural finish, which would otherwise post a second message 2
        // later.
        if (event.getEvent() == Event.IP_OK) {
            ipSetOk = true;
            countdownTimer.onFinish();
            countdownTimer.cancel();
        } else if (Event.DOOR_CHOICE == event.getEvent()) {
            if (handler != null) {
                Message message = new Message();
                message.what = 1;
                message.obj = event;
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void onBleReady() {
    }

    @Override
    protected void onTitleLeftClick() {
    }

    @Override
    protected void onTitleRightTextClick() {

    }

    @Override
    public void onTitleRightClick() {
    }
}

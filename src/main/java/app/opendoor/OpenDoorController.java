/*
 * Runs one door-open attempt and turns the replies that come back over Bluetooth and the network
 * into a single dialog for the user. chooseDoor stores the door. openDoor then moves the shared
 * sequence number kept in Prefs under "NumByte", shows a loading dialog, starts a 10-second
 * timeout and sends the command over Bluetooth, the network or both. Replies arrive as EventBus
 * events, and each reply carrying the current sequence is recorded in the default key-value store,
 * so a success that arrives soon after a network refusal can replace it. showResult turns the
 * chosen outcome into a dialog, and reports go to the DoorPresenter.
 */
package app.opendoor;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.menu.GuardMac;
import com.eltenor.tenement.patform.door.R;
import com.eltenor.tenement.platform.door.bean.OpenDoorMessage;
import com.eltenor.tenement.platform.door.bean.OpenDoorResult;
import com.eltenor.tenement.platform.door.bean.OpenDoorStatus;
import com.eltenor.tenement.platform.door.bean.OpenResult;
import com.eltenor.tenement.platform.door.event.OpenDoorType;
import com.eltenor.tenement.platform.door.event.OpenDoorTypeByBle;
import com.eltenor.tenement.platform.door.event.OpenDoorTypeByNet;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.Prefs;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.door.ble.BleServiceHelper;
import app.door.ble2.BleDoorOpener;
import app.door.ble2.DoorBluetoothManager;
import app.widget2.DoorOpener;
import doorevent.BleDoorEvent;
import doorevent.DoorEvent;
import doorevent.NetOpenEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class OpenDoorController {
    /**
     * Owned here: startTimer replaces it and cancelTimer sets it back to null. A non-null value is
     * also what lets cancelTimer reset the Bluetooth manager.
     */
    private OpenDoorTimer countDownTimer = null;
    private Fragment fragment;
    private Activity activity;

    private GuardMac guardMac;
    private DoorPresenter resultCallback;
    /**
     * Gate for the success and no-access dialogs in showResult. It starts false, scanDoor sets it
     * true and showing a result sets it false. Each such showResult call schedules it back to true
     * after 4 seconds, so at most one of these results shows in that window.
     */
    private boolean canHandleResult;
    public static boolean isDebugMode;
    /**
     * Result codes for showResult. showResult also handles bare 5 and 12, and onOpenDoorByNetEvent
     * passes 9, which matches no case.
     */
    public static final int DOOR_SUCCESS = 1;
    public static final int NO_DOOR_ACCESS = 2;
    public static final int TIME_OUT = 3;
    public static final int NO_DEVICE = 6;
    public static final int HIDE_ALL_DIALOG = 7;
    public static final int HINT_NO_AUTHORITY_PHONE = 10; //暂未配置授权门禁
    public static final int HINT_NO_ABLUETOOTH = 11; //暂未搜索到已授权门禁

    //延迟显示"无权限"消息，以等待"已开门"消息
    private Handler noAuthHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showResult(NO_DOOR_ACCESS);
            }
        }
    } ;

    public OpenDoorController(Activity activity, DoorPresenter callback, String mobile){
        this.activity = activity;
        this.resultCallback = callback;
        init(mobile);
    }

    private void init(String mobile){
        // Saves the mobile under "mobile" in Prefs, then registers the @Subscribe handlers below.
        // From here until destroy, the controller receives every BleDoorEvent, NetOpenEvent,
        // DoorEvent and OpenDoorResult posted on the default bus.
        Prefs.getInstance().put("mobile", mobile);
        EventBus.getDefault().register(this);
    }

    /**
     * Decides whether a reply for sequence reSeq should be shown; flag 1 means opened and 0 means
     * no access. When nothing is stored yet (isExit false), it writes the reply as JSON under
     * seqKey. A success is then shown at once, a network refusal schedules the no-access dialog
     * one second later and returns false, and a Bluetooth refusal returns true. When a record
     * exists it only reads it and never rewrites it, so the first reply for a sequence is the one
     * kept.
     */
    private boolean checkAndSaveResult(int reSeq, String openWay, int flag, boolean isExit){
        boolean isShow = false;
        if (isExit){//取出开门结果（如果存在）
            // When parsing yields null, a fresh OpenResult is used so the flag checks below still
            // run.
            OpenResult openResult = JSON.parseObject(AppUtil.getDefaultKv().getString(seqKey(reSeq), ""), OpenResult.class);
            if (openResult == null) {
                openResult = new OpenResult();
            }
            // A stored success from either channel hides every later reply for this sequence, so
            // the user sees one success.
            if (openResult.getBleFlag() == 1 || openResult.getNetFlag() == 1) {//成功
                isShow = false;
            }else {
                switch (flag){
                    case 1://成功
                        isShow = true;
                        break;
                    case 0://无权限
                        // Taken in order, the checks below leave isShow true for a NET refusal
                        // only when the stored bleFlag is 0 and the stored netFlag is not 0. For a
                        // BLE refusal it ends true only when the stored netFlag is 0; every other
                        // refusal stays hidden.
                        if (openResult.getBleFlag() == 0 && openWay.equals("BLE")) {
                            isShow = false;
                        }
                        isShow = openResult.getBleFlag() == 0 && openWay.equals("NET");
                        if (openResult.getNetFlag() == 0 && openWay.equals("NET")) {
                            isShow = false;
                        }
                        if (openResult.getNetFlag() == 0 && openWay.equals("BLE")) {
                            isShow = true;
                        }
                        break;
                    default:
                        break;
                }
            }
            // A network success that will be shown cancels the no-access message a network refusal
            // queued. Example: a NET refusal is saved at t=0 and queues message 1 for t=1s. A NET
            // success at t=0.5s finds netFlag 0, returns true if the stored bleFlag is not 1, and
            // removes the message, so only the success appears.
            if (isShow && openWay.equals("NET") && flag == 1) {//取消显示"无权限"
                noAuthHandler.removeMessages(1);
            }
        }else {
            OpenResult openResult = new OpenResult();
            openResult.setSeq(reSeq+"");
            if (openWay.equals("NET")) {
                openResult.setNetOpen("NET");
                openResult.setNetFlag(flag);
            }else if (openWay.equals("BLE")) {
                openResult.setBleOpen("BLE");
                openResult.setBleFlag(flag);
            }
            Log.e("OpenDoor"," save begin ");
            AppUtil.getDefaultKv().putString(seqKey(reSeq), JSON.toJSONString(openResult));
            Log.e("OpenDoor"," save end ");
            if (flag == 1) {//成功
                isShow = true;
            }else {
                // Only NET delays its refusal; the one-second pause leaves time for a success on
                // the same sequence to arrive and cancel it.
                if (openWay.equals("NET") || openWay.equals("BLE")) {//无权限，网络方式先保存，延迟1秒再显示
                    if (openWay.equals("NET")) {
                        noAuthHandler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        isShow = true;
                    }
                }
            }
        }

        return isShow;
    }


    /**
     * One key per sequence, for example seq 7 gives "RESEQ-7". With sequences cycling 1..255, this
     * code writes at most 255 distinct keys.
     */
    private static String seqKey(int seq) {
        return "RESEQ-" + seq;
    }

    private boolean hasSavedResult(int resSeq) {
        return AppUtil.getDefaultKv().contains(seqKey(resSeq));
    }

    /**
     * 处理门禁状态推送消息
     * @param message
     */
    public static void onDoorStatePush(OpenDoorMessage message) {
        // Static, so it reaches controllers only through EventBus. For a noticeDoorState command,
        // a DOOR_PUSH_REPLY event goes out first. A success (state 1) is forwarded only when its
        // seq equals the stored NumByte, as a NET DOOR_OK event plus a success OpenDoorResult for
        // the saved door MAC. Any other state, or missing data, sends an Other result, with a NET
        // NO_HPONE event only when data is present. A success carrying another seq posts nothing
        // further.
        String dcMac = "";
        if (!message.getCmd().isEmpty()) {
            switch (message.getCmd()) {
                case "noticeDoorState"://设备状态推送
                    EventBus.getDefault().post(new NetOpenEvent(OpenDoorTypeByNet.DOOR_PUSH_REPLY));
                    try {
                        // A failing read leaves dcMac empty instead of stopping the push.
                        dcMac = Prefs.getInstance().getString("openDoorMac", "");
                    } catch (Exception e) {
                    }
                    int numByte = Prefs.getInstance().getInt("NumByte", 0);
                    if (message.getData() != null && message.getData().getState() == 1) {//开门成功
                        //判断解析字节的序列号，保证UI界面返回正确
                        if (numByte == message.getData().getSeq()) {//开门响应
                            EventBus.getDefault().post(new NetOpenEvent(OpenDoorTypeByNet.DOOR_OK, "NET", message.getData().getSeq()));
                            EventBus.getDefault().post(new OpenDoorResult(dcMac, OpenDoorStatus.OpenDoorSuccess));
                        }
                    } else {
                        if (message.getData() != null) {
                            EventBus.getDefault().post(new NetOpenEvent(OpenDoorTypeByNet.NO_HPONE, "NET", message.getData().getSeq()));
                        }
                        EventBus.getDefault().post(new OpenDoorResult(dcMac, OpenDoorStatus.Other));
                        Log.e("OpenDoor", "httpOpenmsg.text=-推送开门失败(没权限)----");
                    }

                    break;

            }

        }
    }


    /**
     * Hands the door to DoorOpener, which calls sendCommand with the target MAC, a serial number
     * and a Bluetooth kill switch. Each command takes a fresh sequence number first. Replies to
     * earlier attempts then no longer match NumByte, and the event handlers do not show them.
     */
    private void openDoor(GuardMac guardMac) {
        DoorOpener.sendOpenDoor(guardMac, new DoorOpener.DoorCommandListener() {
            @Override
            public void sendCommand(String macAdress, String serialNumber, boolean bleKillSwitch) {
                //1. 添加每次扫描序列号
                nextSeq();
                // Posted with runOnUiThread so the dialog is built on the main thread, whichever
                // thread calls sendCommand.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DoorDialogManager.getInstance().showLoadingInDialog(getContext(), true, R.mipmap.m_stairs_open_loading,
                                R.mipmap.m_stairs_success,
                                guardMac.getDcName(),
                                "开门中...",
                                "正在努力开门",
                                false, "", 0, false, null, null);
                    }
                });

                //蓝牙关闭-提示下-hintBluetooth
                reportBluetoothOff();
                BleDoorOpener.getInstance(resultCallback).setOpenType(guardMac.getDtype());
                // The 10-second timer starts before any channel is tried. If the device is offline
                // and the kill switch is set, no command is sent and this timer's onFinish is the
                // only outcome.
                startTimer();
                // Online, Bluetooth still connects unless the kill switch is set, and the network
                // path is added when the door has a non-empty yzxUserId and its dtype is not "5".
                // Offline, Bluetooth is the only path.
                if (NetworkUtils.isConnected()) {
                    Log.e("OpenDoor", "网络,开启网络"
                            +",addr："+macAdress
                            + ",序列号:" + Prefs.getInstance().getInt("NumByte", 0));
                    if (!bleKillSwitch)
                        DoorBluetoothManager.getInstance().setReconnectTimeout(7 * 1000).connect(macAdress);
                    // Reads the field set by chooseDoor, not the guardMac parameter, so openDoor
                    // and retryOpen rely on a door having been stored by chooseDoor.
                    boolean isMQTTSupport = !TextUtils.isEmpty(OpenDoorController.this.guardMac.getYzxUserId())
                            && !OpenDoorController.this.guardMac.getDtype().equals("5");
                    if (isMQTTSupport) {
                        resultCallback.openDoorByNet(serialNumber);
                        Log.e("OpenDoor", " 网络正在连接门禁 -------------------------> ");
                    }
                } else {
                    if (!bleKillSwitch) {
                        Log.e("OpenDoor", "蓝牙,开启连接蓝牙"
                                +",addr："+macAdress
                                + ",序列号:" + Prefs.getInstance().getInt("NumByte", 0));
                        DoorBluetoothManager.getInstance().setReconnectTimeout(7 * 1000).connect(macAdress);
                        Log.e("OpenDoor", " 蓝牙正在连接门禁 -------------------------> ");
                    }

                }
            }
        } );

    }

    /**
     * Prefers the Activity passed to the constructor and falls back to the fragment's host;
     * returns null when neither is set. getContext below follows the same rule.
     */
    private Activity getActivity() {
        Activity activity = null;
        if (this.activity != null) {
            activity = this.activity;
        } else if (this.fragment != null){
            activity = this.fragment.getActivity();
        }

        return activity;
    }

    private Context getContext(){
        Context context = null;
        if (this.activity != null) {
            context = this.activity;
        } else if (this.fragment != null){
            context = this.fragment.getActivity();
        }

        return context;
    }

    private void showDialog(final String dcName, final boolean loading, final int headIcon,
                            final int footerIcon, final String title, final String content,
                            final boolean autoClose, final String closeContent,
                            final int countDown, final boolean close,
                            final View.OnClickListener onTimeOutListener,
                            final View.OnClickListener clickListener) {
        // Dialogs are skipped when no Activity is available or it is finishing. The check runs on
        // the calling thread, before the post.
        if (getActivity() == null || getActivity().isFinishing()) return;

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DoorDialogManager.getInstance().showLoadingContent(dcName,
                        loading, headIcon, footerIcon, title, content, autoClose,
                        closeContent, countDown, close, onTimeOutListener, clickListener);
            }
        });
    }

    private void showScanDialog(final boolean loading, final int headIcon,
                                final int footerIcon, final String dcName,
                                final String title, final String content,
                                final boolean autoClose, final String closeContent,
                                final int countDown, final boolean close,
                                final View.OnClickListener onTimeOutListener,
                                final View.OnClickListener clickListener) {
        // Unlike showDialog, this has no finishing check and shows on whatever ActivityStack
        // reports as the top Activity, through showLoadingDialog instead of showLoadingContent.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DoorDialogManager.getInstance().showLoadingDialog(ActivityStack.getTopActivity(),
                        loading, headIcon, footerIcon,
                        dcName, title, content, autoClose,
                        closeContent, countDown, close, onTimeOutListener, clickListener);
            }
        });
    }

    /**
     * 开门结果回调，关闭计时器
     * @param isOk
     */
    private void showResult(int isOk) {
        // Unknown codes, including 9, fall to default and do nothing. An exception from a dialog
        // or callback is caught and printed, so it does not reach the event handler that called
        // in.
        try {
            switch (isOk) {

                case DOOR_SUCCESS://开门成功
                    // Scheduled before the gate check, so even a blocked call reopens the gate
                    // four seconds later. Example: a success shown at t=0 closes the gate and
                    // reopens it at t=4s. A refusal at t=1s is dropped and schedules another
                    // reopening at t=5s.
                    enableResultAfterDelay();
                    if (canHandleResult) {
                        // Cancelling the timer keeps the 10-second timeout dialog from replacing
                        // this one.
                        cancelTimer();
                        canHandleResult = false;
                        vibrate();
                        showDialog(guardMac.getDcName(),
                                false,
                                R.mipmap.m_stairs_ble_loading,
                                R.mipmap.m_stairs_success,
                                "开门成功",
                                "主人,门开了,欢迎回家",
                                true,
                                "S后自动关闭", 5, true, null, null);
                    }
                    break;
                case NO_DOOR_ACCESS://无权限
                    enableResultAfterDelay();
                    if (canHandleResult) {
                        cancelTimer();
                        canHandleResult = false;
                        showDialog(guardMac.getDcName(),
                                false,
                                R.mipmap.m_stairs_ble_loading,
                                R.mipmap.m_no_right,
                                "暂无开门权限...",
                                "主人，不要着急，请联系物业授权",
                                false, "",
                                0, false, null, null);
                    }
                    break;
                case TIME_OUT://开门超时
                    // Only the gate changes here: no dialog is shown and the timer is not
                    // cancelled.
                    enableResultAfterDelay();
                    if (canHandleResult) {
                        canHandleResult = false;
                    }
                    break;
                case 5:
                    ToastUtils.showShort("开闸成功");
                    break;
                case HIDE_ALL_DIALOG:
                    DoorDialogManager.getInstance().dismissDialog();
                    break;
                case NO_DEVICE:
                    // NO_DEVICE and the two hint codes below are not gated by canHandleResult.
                    // Each also reports an Other result with an empty MAC.
                    showDialog("",
                            false,
                            R.mipmap.m_stairs_ble_loading,
                            R.mipmap.m_no_device,
                            "未搜索到设备",
                            "建议靠近门禁控制机再试试",
                            false, "", 0, false, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The button restarts a scan instead of reopening a known
                                    // door.
                                    startScan(null, "", "");
                                }
                            });
                    resultCallback.onOpenDoorResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    break;
                case HINT_NO_AUTHORITY_PHONE://暂未配置授权门禁
                    showDialog("",
                            false,
                            R.mipmap.m_stairs_ble_loading,
                            R.mipmap.m_no_right,
                            "暂未配置授权门禁...",
                            "主人,不要着急，请联系物业授权",
                            false, "", 0, false, null, null);
                    resultCallback.onOpenDoorResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    break;
                case HINT_NO_ABLUETOOTH://暂未搜索到已授权门禁
                    showDialog("",
                            false,
                            R.mipmap.m_stairs_ble_loading,
                            R.mipmap.m_no_right,
                            "暂未搜索到已授权门禁...",
                            "主人,不要着急，请重试或联系物业授权",
                            false, "",
                            0, false, null, null);
                    resultCallback.onOpenDoorResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    break;
                case 12://门禁异常
                    // Door error: cancels the timeout and offers a retry of the stored door. It is
                    // not gated and reports nothing to the presenter.
                    cancelTimer();
                    showDialog(guardMac.getDcName(),
                            false,
                            R.mipmap.m_stairs_ble_loading,
                            R.mipmap.m_open_failure,
                            "开门异常,请稍后重试...",
                            "",
                            false, "",
                            0, false, null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    retryOpen(guardMac, "", "");
                                }
                            });
                    break;
                default:

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enableResultAfterDelay() {
        // Each call posts its own delayed task on a new Handler bound to the calling thread's
        // looper. Earlier tasks stay queued, so several reopenings can be pending.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                canHandleResult = true;
            }
        }, 4 * 1000);
    }

    private void startTimer() {
        // Cancelling first keeps a single countdown. It runs 10000 ms in total with a 1000 ms tick
        // that does nothing.
        cancelTimer();
        countDownTimer = new OpenDoorTimer(10000, 1000);
        countDownTimer.start();
    }

    private void cancelTimer() {
        // Also resets the Bluetooth manager, but only while a timer exists; with no timer the call
        // does nothing.
        if (countDownTimer != null) {
            DoorBluetoothManager.getInstance().reset();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 蓝牙未打开时，触发onOpenDoorResult回调
     */
    private void reportBluetoothOff() {
        // Only reports, and the open attempt goes on after this. A null adapter, which a device
        // without Bluetooth gives, reports nothing.
        BluetoothManager btManager = (BluetoothManager) this.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = btManager.getAdapter();
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {//未开启蓝牙
            try {
                // The report carries the last MAC saved under "openDoorMac". Any exception from
                // the presenter is ignored.
                resultCallback.onOpenDoorResult(new OpenDoorResult(Prefs.getInstance().getString("openDoorMac", ""), OpenDoorStatus.Other));
            } catch (Exception e) {

            }
        }
    }

    private void vibrate() {
        // Vibrates for 500 ms through the Activity returned by getActivity.
        Vibrator vibrator = (Vibrator) this.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
    }

    private static void removeSavedResult(int resSeq) {
        final String key = seqKey(resSeq);
        AppUtil.getDefaultKv().remove(key);
    }

    public static int nextSeq() {
        // Sequences cycle 1..255 in Prefs: 0 or 255 gives 1, 1 gives 2 and 254 gives 255. The
        // record an earlier cycle saved under the new number is removed before the number is
        // stored, so hasSavedResult only sees replies for this attempt. The stored value is what
        // the push and event handlers compare seq against.
        int seq = (Prefs.getInstance().getInt("NumByte", 0) % 255) + 1;

        removeSavedResult(seq);

        Prefs.getInstance().putInt("NumByte", seq);
        return seq;
    }


    /**
     * 选择门禁
     * @param guardMac
     */
    private void chooseDoor(GuardMac guardMac) {
        // Stored before opening, because openDoor, the result dialogs and the timeout read this
        // field.
        this.guardMac = guardMac;
        //开门
        openDoor(guardMac);
    }

    public void destroy() {
        // Balances the EventBus registration made in the constructor, so it must be called when
        // the controller is done. It also stops the timeout, drops any queued no-access message
        // and removes the "commonGuard" entry from Prefs.
        if (Prefs.getInstance().contains("commonGuard")) {
            Prefs.getInstance().remove("commonGuard");
        }
        cancelTimer();
        noAuthHandler.removeMessages(1);
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs the 10-second timeout; onTick is empty, so only the finish matters.
     */
    class OpenDoorTimer extends CountDownTimer {

        public OpenDoorTimer(long millisTnFuture, long countDownInterval) {
            super(millisTnFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The retry dialog is shown only when a door is stored, but the Other result below is
            // reported either way.
            if (guardMac != null) {
                showDialog(guardMac.getDcName(),
                        false,
                        R.mipmap.m_stairs_ble_loading,
                        R.mipmap.m_stairs_failur,
                        "开门超时",
                        "",
                        false, "", 0, false, null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                retryOpen(guardMac, "", "");

                            }
                        });
            }
            try {
                resultCallback.onOpenDoorResult(new OpenDoorResult(Prefs.getInstance().getString("openDoorMac", ""), OpenDoorStatus.Other));
            } catch (Exception e) {

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    /**
     * 处理蓝牙开门回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorByBleEvent(BleDoorEvent event) {
        // Both branches act on the reply only when its seq equals the current NumByte. Both stop
        // the BLE service and reset the Bluetooth helpers whatever the seq, so any reply ends the
        // current connection.
        if (OpenDoorTypeByBle.DOOR_OK == event.getType()) {//开门成功
            int numByte = Prefs.getInstance().getInt("NumByte", 0);
            boolean isShow = false;
            if (numByte == event.getSeq()) {
                //有没返回无权限结果
                boolean isExit = hasSavedResult(event.getSeq());
                // isExit tells checkAndSaveResult whether a reply from the other channel for this
                // seq is already stored.
                isShow = checkAndSaveResult(event.getSeq(), event.getOpenWay(), 1, isExit);
                if (isShow) {
                    showResult(DOOR_SUCCESS);
                }
            }
            BleServiceHelper.stopBleService(getContext());
            DoorBluetoothManager.getInstance().reset();
            BleDoorOpener.getInstance(resultCallback).reset();
        }
        if (OpenDoorTypeByBle.NO_HPONE == event.getType()) {//无权限
            int numByte = Prefs.getInstance().getInt("NumByte", 0);
            boolean isShow = false;
            // Only a reply carrying the current seq is shown.
            if (numByte == event.getSeq()) {
                //有没返回无权限结果
                boolean isExit = hasSavedResult(event.getSeq());

                isShow = checkAndSaveResult(event.getSeq(), event.getOpenWay(), 0, isExit);
                if (isShow) {
                    showResult(NO_DOOR_ACCESS);
                }
            }
            BleServiceHelper.stopBleService(getContext());
            DoorBluetoothManager.getInstance().reset();
            BleDoorOpener.getInstance(resultCallback).reset();
        }
    }

    /**
     * 处理 NetOpenEvent
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorByNetEvent(NetOpenEvent event) {
        //处理开门消息
        if (OpenDoorTypeByNet.DOOR_OK == event.getType()) {
            // Same seq matching and teardown as the Bluetooth handler; network replies arrive here
            // from onDoorStatePush.
            int numByte = Prefs.getInstance().getInt("NumByte", 0);
            boolean isShow = false;
            if  (numByte == event.getSeq()) {
                //检查SP中是否存在该SEQ-因为"无权限"可能是先于"开门成功"回来，故需要检查SP数据
                boolean isExit = hasSavedResult(event.getSeq());
                isShow = checkAndSaveResult(event.getSeq(), event.getOpenWay(), 1, isExit);
                if (isShow) {
                    showResult(DOOR_SUCCESS);
                }
            }
            BleServiceHelper.stopBleService(getContext());
            DoorBluetoothManager.getInstance().reset();
            BleDoorOpener.getInstance(resultCallback).reset();
        }
        if (OpenDoorTypeByNet.NO_HPONE == event.getType()) {
            int numByte = Prefs.getInstance().getInt("NumByte", 0);
            boolean isShow = false;
            if  (numByte == event.getSeq()) {
                //检查SP中是否存在该SEQ-因为"无权限"可能是先于"开门成功"回来，故需要检查SP数据
                boolean isExit = hasSavedResult(event.getSeq());
                isShow = checkAndSaveResult(event.getSeq(), event.getOpenWay(), 0, isExit);
                if (isShow) {
                    showResult(NO_DOOR_ACCESS);
                }
            }
            BleServiceHelper.stopBleService(getContext());
            DoorBluetoothManager.getInstance().reset();
            BleDoorOpener.getInstance(resultCallback).reset();
        }
        if (OpenDoorTypeByNet.DOOR_PUSH_REPLY == event.getType()) {
            // Code 9 matches no case in showResult, so this event has no visible effect.
            showResult(9);
        }
    }

    /**
     * 处理开门事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(DoorEvent event) {
        // Unlike the two handlers above, DOOR_OK here skips the seq check and the saved record, so
        // only canHandleResult limits it.
        if (OpenDoorType.DOOR_OK == event.getType()) {
            showResult(DOOR_SUCCESS);
            BleServiceHelper.stopBleService(getContext());
            DoorBluetoothManager.getInstance().reset();
            BleDoorOpener.getInstance(resultCallback).reset();
        }

        if (OpenDoorType.OPEN_TIMEOUT == event.getType()) {
            showResult(TIME_OUT);
            BleServiceHelper.stopBleService(getContext());
            DoorBluetoothManager.getInstance().reset();
            BleDoorOpener.getInstance(resultCallback).reset();
        }
        if (OpenDoorType.NO_DEVICE == event.getType()) {
            // No-device stops the BLE service but leaves the connection helpers as they are.
            showResult(NO_DEVICE);
            BleServiceHelper.stopBleService(getContext());
        }

        if (OpenDoorType.CLOSE_SCAN_PROGRESS == event.getType()) {
            showResult(HIDE_ALL_DIALOG);
        }

        if (OpenDoorType.DOOR_CHOICE == event.getType()) {
            // The payload must be a GuardMac; any other type fails the cast.
            chooseDoor((GuardMac) event.getPayload());
        }

        if (OpenDoorType.GUARD_CHANNEL == event.getType()){
            // The presenter supplies the door list. onOpenDoorStart is called once when the list
            // has entries, then onGuardMacSelected once per door, and a failure result is ignored.
            resultCallback.openDoorByCallback(new DoorPresenter.Callback2() {
                @Override
                public void onSuccess(Object payload) {
                    List<GuardMac> list = ( List<GuardMac>)payload;
                    if (list != null && list.size() > 0) {
                        //开门
                        resultCallback.onOpenDoorStart();
                    }
                    for (GuardMac guardMac : list) {
                        resultCallback.onGuardMacSelected(guardMac);
                    }
                }

                @Override
                public void onFailure(Object payload) {

                }
            });
        }

        if (OpenDoorType.DOOR_DATA == event.getType()){
            // getSuccess must hold a Boolean and getMac a String. true maps to OpenDoorSuccess and
            // false to Other.
            OpenDoorStatus status = (Boolean) event.getSuccess() ? OpenDoorStatus.OpenDoorSuccess : OpenDoorStatus.Other;
            resultCallback.onOpenDoorResult(new OpenDoorResult((String) event.getMac(), status));
        }
        if (OpenDoorType.NO_PUNITE == event.getType()) {//暂未配置授权门禁
            showResult(HINT_NO_AUTHORITY_PHONE);
        }
        if (OpenDoorType.NO_AVALID == event.getType()) {//暂未搜索到已授权门禁
            showResult(HINT_NO_ABLUETOOTH);
        }
        if (OpenDoorType.OPEN_DOOR_ERROR_HINT == event.getType()) {//门禁异常
            showResult(12);//门禁异常
            BleServiceHelper.stopBleService(getContext());
            DoorBluetoothManager.getInstance().reset();
            BleDoorOpener.getInstance(resultCallback).reset();
        }
    }

    public void retryOpen(GuardMac mac, String clickTag, String closeTag){
        //再次点击开门
        openDoor(mac);
    }

    /**开始扫描*/
    public void startScan(GuardMac mac, String clickTag, String closeTag){
        // Shows the scan dialog through showDialog, sets open type "0" and starts a Bluetooth scan
        // from getActivity. Unlike scanDoor, it leaves canHandleResult as it is.
        showDialog("",
                true, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success,
                "扫描中...", "正在努力搜索门禁设备",
                false, "", 0, false, null, null);
        BleDoorOpener.getInstance(resultCallback).setOpenType("0");
        BleDoorOpener.getInstance(resultCallback).startScan(getActivity());
    }

    /**
     * 开始扫描
     * @return
     */
    public String scanDoor(){
        // Opening the gate here lets the first result of this scan show. The dialog goes to the
        // top Activity, and the method always returns an empty string.
        canHandleResult = true;
        showScanDialog(true, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "",
                "扫描中...", "正在努力搜索门禁设备",
                false, "", 0, false, null, null);
        BleDoorOpener.getInstance(resultCallback).setOpenType("0");
        BleDoorOpener.getInstance(resultCallback).startScan(getActivity());

        return "";
    }

    /**
     * 上报开门结果
     * @param data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadOpenDoorLogEventBus(OpenDoorResult data) {
        // Every OpenDoorResult posted on the bus, including those from onDoorStatePush, reaches
        // the presenter here. With several controllers registered, each one forwards it.
        resultCallback.onOpenDoorResult(data);
    }

}

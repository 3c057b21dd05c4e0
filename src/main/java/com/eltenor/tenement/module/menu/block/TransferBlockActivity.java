/*
 * Lets the user pick one of eight level bytes and sends it, with the intent's type, through
 * BlockBleManager.startScan. Each pick highlights its button, shows progress and starts a 5-second
 * countdown. The result comes from a BOLOCK_OK or BLOCK_FAIL event on the EventBus or from the
 * countdown ending, and both routes end in showBlockResult, which stops the scan, resets the
 * Bluetooth connection and shows a success or failure toast. EventBus and Bluetooth-state
 * registration happen in onInitView and are undone in onDestroy. If Bluetooth comes on after a
 * pick, the stored level is sent again.
 */
package com.eltenor.tenement.module.menu.block;

import ble.block.BlockBleManager;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.bluetooth.BleManager;
import app.bluetooth.BluetoothHelper;
import app.bluetooth.BluetoothStateReceiver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.DebugLog;
import com.eltenor.tenement.databinding.ActivityTransferBlockBinding;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import com.meltevel.community.common.dialog.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityCommonTransferBlock")
public class TransferBlockActivity extends BaseActivity2<ActivityTransferBlockBinding> implements BluetoothStateReceiver.StateListener {
    /**
     * Static, so a value from one launch remains for a later instance started without a "mac"
     * extra.
     */
    public static String mac = "";
    /**
     * Last level byte chosen; onBluetoothOn sends it again.
     */
    private byte blockLevel = 0;
    /**
     * Stays false until the first pick, so onBluetoothOn sends nothing before one.
     */
    private boolean levelChosen;
    /**
     * Throttle flag: cleared by each send and set back by resetCanBlock 3 s later.
     */
    private boolean canBlock = true;
    /**
     * Set only by the BOLOCK_OK event and cleared by showBlockResult, so each attempt counts as a
     * failure unless that event arrives.
     */
    private boolean blockSuccess = false;
    /**
     * Runs 5000 ms with 1000 ms ticks; onTick is empty, so only the finish matters.
     */
    private final BlockCountDownTimer timer = new BlockCountDownTimer(5 * 1000, 1 * 1000);
    /**
     * Device type from the "type" extra, 0 by default, passed with every startScan.
     */
    private int type = 0;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Both extras are optional; when absent the fields keep their earlier values.
        if (getIntent().hasExtra("mac")) {
            mac = getIntent().getStringExtra("mac");
            DebugLog.log("TransferBlockActivity 设备SN ----------> " + mac);
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
            DebugLog.log("TransferBlockActivity 设备type ----------> " + type);
        }

        getTitleBar().setTitle(getString(R.string.ble_trasfer_block));
        initViewListener();
        // Registered before isBluetoothEnabled, which switches Bluetooth on, so that Bluetooth
        // being switched on here reaches onBluetoothOn.
        BluetoothHelper.getInstance().registerStateReceiver(this, this);

        BluetoothHelper.getInstance().isBluetoothEnabled(this);
        // Only warns: a denied location op shows a dialog, but the screen stays usable either way.
        if (!checkAppOpAllowed(this, AppOpsManager.OPSTR_FINE_LOCATION)) {
            showLocationPermissionDialog(getAppCompat());
        }

    }

    private void initViewListener() {
        // One listener for all eight buttons; onLevelClick tells them apart by view id.
        View.OnClickListener viewListener = (v) -> {
            onLevelClick(v);
        };

        viewBinding.defaultTv.setOnClickListener(viewListener);
        viewBinding.oneTv.setOnClickListener(viewListener);
        viewBinding.twoTv.setOnClickListener(viewListener);
        viewBinding.threeTv.setOnClickListener(viewListener);
        viewBinding.fourTv.setOnClickListener(viewListener);
        viewBinding.fiveTv.setOnClickListener(viewListener);
        viewBinding.sexTv.setOnClickListener(viewListener);
        viewBinding.sevenTv.setOnClickListener(viewListener);
    }

    /**
     * Each click calls this first, so only the clicked button ends up highlighted.
     */
    private void resetButtonStyles() {
        setNormalStyle(viewBinding.oneTv);
        setNormalStyle(viewBinding.twoTv);
        setNormalStyle(viewBinding.threeTv);
        setNormalStyle(viewBinding.fourTv);
        setNormalStyle(viewBinding.fiveTv);
        setNormalStyle(viewBinding.sexTv);
        setNormalStyle(viewBinding.sevenTv);
        setNormalStyle(viewBinding.defaultTv);
    }

    /**
     * Reports denial only when the op's mode is MODE_IGNORED on KitKat or later; any other mode,
     * and any older release, counts as allowed.
     */
    private boolean checkAppOpAllowed(Context context, String opString) {
        AppOpsManager aom = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AppOpsManager.MODE_IGNORED == aom.checkOp(opString, Binder.getCallingUid(), context.getPackageName())) {
            DebugLog.log(opString + "权限被拒绝了");
            return false;
        }
        return true;
    }

    /**
     * Maps each button to a fixed level byte, from default 0xe2 to seven 0x04, and styles the
     * button before sending. The byte is signed, so tapping three_tv stores 0xf4 as -12, and the
     * log line prints -12.
     */
    private void onLevelClick(View view) {
        resetButtonStyles();
        if (view.getId() == R.id.default_tv) {
            viewBinding.defaultTv.setBackgroundResource(R.drawable.house_register_press);
            viewBinding.defaultTv.setTextColor(getResources().getColor(R.color.title_bg_start));
            sendBlockLevel((byte) 0xe2);
        } else if (view.getId() == R.id.one_tv) {
            viewBinding.oneTv.setBackgroundResource(R.drawable.house_register_press);
            viewBinding.oneTv.setTextColor(getResources().getColor(R.color.title_bg_start));
            sendBlockLevel((byte) 0xec);
        } else if (view.getId() == R.id.two_tv) {
            viewBinding.twoTv.setBackgroundResource(R.drawable.house_register_press);
            viewBinding.twoTv.setTextColor(getResources().getColor(R.color.title_bg_start));
            sendBlockLevel((byte) 0xf0);
        } else if (view.getId() == R.id.three_tv) {
            viewBinding.threeTv.setBackgroundResource(R.drawable.house_register_press);
            viewBinding.threeTv.setTextColor(getResources().getColor(R.color.title_bg_start));
            sendBlockLevel((byte) 0xf4);
        } else if (view.getId() == R.id.four_tv) {
            viewBinding.fourTv.setBackgroundResource(R.drawable.house_register_press);
            viewBinding.fourTv.setTextColor(getResources().getColor(R.color.title_bg_start));
            sendBlockLevel((byte) 0xf8);
        } else if (view.getId() == R.id.five_tv) {
            viewBinding.fiveTv.setBackgroundResource(R.drawable.house_register_press);
            viewBinding.fiveTv.setTextColor(getResources().getColor(R.color.title_bg_start));
            sendBlockLevel((byte) 0xfc);
        } else if (view.getId() == R.id.sex_tv) {
            viewBinding.sexTv.setBackgroundResource(R.drawable.house_register_press);
            viewBinding.sexTv.setTextColor(getResources().getColor(R.color.title_bg_start));
            sendBlockLevel((byte) 0x0);
        } else if (view.getId() == R.id.seven_tv) {
            viewBinding.sevenTv.setBackgroundResource(R.drawable.house_register_press);
            viewBinding.sevenTv.setTextColor(getResources().getColor(R.color.title_bg_start));
            sendBlockLevel((byte) 0x04);
        }
    }

    private void resetCanBlock() {
        canBlock = true;
    }

    private void setNormalStyle(TextView textView) {
        textView.setBackgroundResource(R.drawable.house_register_normal);
        textView.setTextColor(getResources().getColor(R.color.color_b8b8b8));
    }

    /**
     * Level, levelChosen, countdown and progress are set before the throttle check, so a throttled
     * click still shows progress and runs the countdown to showBlockResult, but sends nothing.
     * Example: after a send at 0 s, a click at 2 s is refused with a toast, and a click at 3.1 s
     * sends again.
     */
    private void sendBlockLevel(byte level) {
        blockLevel = level;
        levelChosen = true;
        DebugLog.log("Block--开始调档-------------------------------------------------" + blockLevel);
        timer.start();
        showProgress(getString(R.string.load_setting));
        if (canBlock) {
            BlockBleManager.getInstance().startScan(blockLevel, type);
            canBlock = false;
            // throttle: allow the next level change after 3 seconds
            new Handler().postDelayed(this::resetCanBlock, 3000);
        } else {
            showToast("您操作太频繁了哦...");
        }

    }

    @Override
    public void onBluetoothOn() {
        // Scans with the last chosen level and type; before any click nothing is sent.
        if (levelChosen) {
            BlockBleManager.getInstance().startScan(blockLevel, type);
        }
        DebugLog.log("bleOn 开启扫描 -------------------------- ");
    }

    /**
     * Turning Bluetooth off is ignored; a running countdown still finishes and shows the failure
     * toast unless BOLOCK_OK arrived.
     */
    @Override
    public void onBluetoothOff() {

    }

    class BlockCountDownTimer extends CountDownTimer {

        public BlockCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Clears blockSuccess after reading it, so the next attempt starts from failure; scan and
         * connection are torn down before the toast.
         */
        private void showBlockResult() {
            hideProgress();
            BlockBleManager.stopScan();
            BleManager.getInstance().resetConnection();
            if (blockSuccess) {
                blockSuccess = false;
                showToast(R.string.block_ok);
            } else {
                showToast(R.string.block_fail);
            }


        }

        @Override
        public void onFinish() {
            //执行职能是指定时间到了后要做的事情，此处隐藏提示条
            DebugLog.log("计时完毕时触发:");
            // runOnUiThread runs the result at once when already on the main thread, as it is when
            // the event handler calls onFinish directly.
            runOnUiThread(this::showBlockResult);

        }
    }

    /**
     * The OK button opens the general system Settings screen; cancel does nothing more.
     */
    private void showLocationPermissionDialog(final AppCompatActivity activity) {
        DialogHelper.showMessageDialog(activity, activity.getString(R.string.note), activity.getString(R.string.location_note), activity.getString(R.string.ok), activity.getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        activity.startActivity(intent);
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Cancels the countdown so onFinish cannot fire after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        BluetoothHelper.getInstance().unregisterStateReceiver(this);
        timer.cancel();
        super.onDestroy();

    }

    /**
     * Delivered on the main thread. Each result event calls onFinish directly to show the outcome
     * now, then cancel stops the pending countdown so it doesn't show a second toast at 5 s.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransferBlockEvent(BaseEvent event) {

        if (Event.BOLOCK_OK == event.getEvent()) {
            DebugLog.log("功率设置OK ------------------------------------->  ");
            // Must be set before onFinish, which reads it in showBlockResult.
            blockSuccess = true;
            timer.onFinish();
            timer.cancel();
            hideProgress();
        }
        // blockSuccess is left unchanged here, so unless a success set it, the failure toast
        // shows.
        if (Event.BLOCK_FAIL == event.getEvent()) {
            timer.onFinish();
            timer.cancel();
            hideProgress();
        }

    }
}

/*
 * Lets the user pick one of eight power levels, sends it through BlockManager with the device type
 * from the launch intent, and reports the outcome in a toast. Each pick starts a five-second
 * CountDownBlockTimer. A BOLOCK_OK or BLOCK_FAIL event ends the timer early, and otherwise it runs
 * out. Either way, the timer's onFinish stops BlockManager, disconnects BleConnection and chooses
 * the toast from blockOk. A three-second gate stops repeated picks from sending again, and
 * Bluetooth turning on re-sends the last chosen level.
 */
package com.meltevel.intellectualproperty.module.menu.block;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.ble.BleCallbacks;
import com.meltevel.intellectualproperty.ble.BleConnection;
import com.meltevel.intellectualproperty.ble.BleManager;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.PermissionUtils;

@Route(path = "/Common/TransferBlock")
public class TransferBlockActivity extends AppActivity<BaseEvent> implements BleCallbacks.BleStateListener {

    @BindView(R.id.nite_tv)
    TextView niteTv;
    @BindView(R.id.one_tv)
    TextView mOneTv;
    @BindView(R.id.two_tv)
    TextView mTwoTv;
    @BindView(R.id.three_tv)
    TextView mThreeTv;
    @BindView(R.id.four_tv)
    TextView mFourTv;
    @BindView(R.id.five_tv)
    TextView mFiveTv;
    @BindView(R.id.sex_tv)
    TextView mSexTv;
    @BindView(R.id.seven_tv)
    TextView mSevenTv;
    @BindView(R.id.default_tv)
    TextView mDefaultTv;

    /**
     * Static, so the value from the last intent with a mac extra is shared by every instance and
     * kept when a later intent lacks it.
     */
    public static String mac = "";

    private int type = 0;

    /**
     * Last level passed to startBlock, which onBleOn re-sends.
     */
    private byte level;

    /**
     * False until the first pick, so onBleOn sends nothing before the user has chosen a level.
     */
    private boolean levelChosen;

    /**
     * Cleared for 3000 ms after each send, and picks in that window restart the timer but send
     * nothing.
     */
    private boolean canBlock = true;

    /**
     * Set only by the success event and reset in onFinish once the success toast is chosen, so the
     * next attempt starts as failed.
     */
    private boolean blockOk;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_transfer_block;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        if (getIntent().hasExtra("mac")) {
            mac = getIntent().getStringExtra("mac");
            LogUtils.debug("TransferBlockActivity 设备SN ----------> " + mac);
        }
        // Defaults to 0 when the extra is missing, and is passed unchanged to every sendBlock
        // call.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", 0);
            LogUtils.debug("TransferBlockActivity 设备type ----------> " + type);
        }
        setTitleCenterText(getString(R.string.ble_trasfer_block));
    }

    @Override
    public void initListener() {
        // Registers for BleStateListener callbacks such as onBleOn, and onDestroy unregisters.
        BleManager.getInstance().register(this,this);
        BleManager.getInstance().checkBluetooth(this);
        if (!PermissionUtils.hasPermission(this, "android:fine_location")) {
            PermissionUtils.requestPermission(getAppCompatActivity());
        }
    }

    @Override
    protected void eventBus(BaseEvent message) {
        if (Event.BOLOCK_OK == message.getEvent()) {
            LogUtils.debug("功率设置OK ------------------------------------->  ");
            blockOk = true;
            // Calling onFinish directly runs the result handling now. The cancel then stops the
            // scheduled finish, which would otherwise run a second time and, with blockOk already
            // reset, show a failure toast after the success one.
            countDownTimer.onFinish();
            countDownTimer.cancel();
            runOnUiThread(new Runnable() {
                @Override public void run() { dismissMessage(); }
            });
        }
        // Failure leaves blockOk false, so the early finish shows the block_fail toast.
        if (Event.BLOCK_FAIL == message.getEvent()) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            runOnUiThread(new Runnable() {
                @Override public void run() { dismissMessage(); }
            });
        }
    }

    @Override
    @OnClick({R.id.default_tv, R.id.one_tv, R.id.two_tv, R.id.three_tv, R.id.four_tv, R.id.five_tv, R.id.sex_tv, R.id.seven_tv})
    public void onClick(View v) {
        // Every tab is reset first and then the clicked one is highlighted, so only one tab shows
        // as selected.
        resetTabStyles();
        switch (v.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            // The seven numbered levels step by 4 from -20 up to 4, so the third, for example,
            // sends -12, while the default tab sends -30.
            case R.id.one_tv: //一档
                mOneTv.setBackgroundResource(R.drawable.house_register_press);
                mOneTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                startBlock((byte) -20);
                break;
            case R.id.two_tv: //二档
                mTwoTv.setBackgroundResource(R.drawable.house_register_press);
                mTwoTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                startBlock((byte) -16);
                break;
            case R.id.three_tv: //三档
                mThreeTv.setBackgroundResource(R.drawable.house_register_press);
                mThreeTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                startBlock((byte) -12);
                break;
            case R.id.four_tv: //四档
                mFourTv.setBackgroundResource(R.drawable.house_register_press);
                mFourTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                startBlock((byte) -8);
                break;
            case R.id.five_tv: //五档
                mFiveTv.setBackgroundResource(R.drawable.house_register_press);
                mFiveTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                startBlock((byte) -4);
                break;
            case R.id.sex_tv: //六档
                mSexTv.setBackgroundResource(R.drawable.house_register_press);
                mSexTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                startBlock((byte) 0);
                break;
            case R.id.seven_tv: //七档
                mSevenTv.setBackgroundResource(R.drawable.house_register_press);
                mSevenTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                startBlock((byte) 4);
                break;
            case R.id.default_tv:
                mDefaultTv.setBackgroundResource(R.drawable.house_register_press);
                mDefaultTv.setTextColor(getResources().getColor(R.color.title_bg_start));
                startBlock((byte) -30);
                break;
        }
    }

    private void resetTabStyles() {
        mOneTv.setBackgroundResource(R.drawable.house_register_normal);
        mOneTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
        mTwoTv.setBackgroundResource(R.drawable.house_register_normal);
        mTwoTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
        mThreeTv.setBackgroundResource(R.drawable.house_register_normal);
        mThreeTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
        mFourTv.setBackgroundResource(R.drawable.house_register_normal);
        mFourTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
        mFiveTv.setBackgroundResource(R.drawable.house_register_normal);
        mFiveTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
        mSexTv.setBackgroundResource(R.drawable.house_register_normal);
        mSexTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
        mSevenTv.setBackgroundResource(R.drawable.house_register_normal);
        mSevenTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
        mDefaultTv.setBackgroundResource(R.drawable.house_register_normal);
        mDefaultTv.setTextColor(getResources().getColor(R.color.color_b8b8b8));
    }

    private void startBlock(byte level) {
        this.level = level;
        levelChosen = true;
        LogUtils.debug("Block--开始调档-------------------------------------------------" + level);
        // start() restarts a running timer, and it runs even when the gate below blocks the send,
        // so a throttled pick still ends in a toast after five seconds unless an event arrives
        // first.
        countDownTimer.start();
        showToast2(getString(R.string.setting));
        if (canBlock) {
            BlockManager.getInstance().sendBlock(this.level, type);
            canBlock = false;
            // The Handler uses the calling thread's looper, so the gate reopens there 3000 ms
            // later. For example, a pick at 0 ms sends, one at 2000 ms only shows the too-frequent
            // toast, and one at 3500 ms sends again.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { canBlock = true; }
            }, 3000);
        } else showToast("您操作太频繁了哦...");
    }

    /**
     * Five seconds in total with one-second ticks, and onTick does nothing, so only the finish
     * matters.
     */
    private CountDownBlockTimer countDownTimer = new CountDownBlockTimer(5000, 1000);

    @Override public void onBleOn() {
        // Re-sends the last level when Bluetooth reports on, but only after a pick has been made.
        if (levelChosen) {
            BlockManager.getInstance().sendBlock(this.level, type);
        }
        LogUtils.debug("bleOn 开启扫描 -------------------------- ");
    }

    @Override public void onBleIdle() {
    }

    class CountDownBlockTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public CountDownBlockTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            LogUtils.debug("计时完毕时触发:");
            // onFinish can be called directly from eventBus, so the UI and connection work is
            // posted to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissMessage();
                    BlockManager.stop();
                    BleConnection.getInstance().disconnect();
                    if (blockOk) {
                        blockOk = false;
                        showToastById(R.string.block_ok);
                    } else {
                        showToastById(R.string.block_fail);
                    }
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    @Override protected void onDestroy() {
        // Cancelling before teardown keeps the timer from firing onFinish, with its toasts and
        // disconnect, after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
        BleManager.getInstance().unregister(this);
    }
}

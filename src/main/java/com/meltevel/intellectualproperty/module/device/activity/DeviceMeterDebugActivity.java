/*
 * Shows one meter device passed in the launching intent and runs a remote-photo workflow for it
 * through a three-state machine held in photoState. Button clicks ask the presenter to take or
 * fetch a photo. The presenter answers through onCaptureRequested, onPhotoLoaded or
 * onPhotoUnavailable, and each of these sets photoState and calls refreshPhotoUi. Entering the
 * waiting state starts a 50-second CountDownTimer whose finish fetches the image, and a
 * DEVICE_METER_RECEIVE_IMAGE event for the same device fetches it at once. refreshPhotoUi,
 * startCountDown and onDestroy all cancel or replace that shared timer.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.device.DeviceMeter;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceMeterDebugPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceMeterDebugView;

@Route(path = "/Device/MeterDebug")
public class DeviceMeterDebugActivity extends BaseMvpActivity<DeviceMeterDebugView,DeviceMeterDebugPresenter,BaseEvent> implements DeviceMeterDebugView{
    @BindView(R.id.tvBurName)
    TextView tvBurName;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSn)
    TextView tvSn;
    @BindView(R.id.flPhotoEmpty)
    FrameLayout flPhotoEmpty;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.rlOpt)
    RelativeLayout rlOpt;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    @BindView(R.id.btnOptRight)
    TextView btnOptRight;

    /**
     * Read from the "data" intent extra in initData; showDeviceInfo and every presenter call
     * dereference it, so launching without that extra fails with a NullPointerException.
     */
    private DeviceMeter device;
    /**
     * Non-null only while a countdown exists; refreshPhotoUi cancels and clears it before each
     * render, so a new state never inherits a running timer.
     */
    private CountDownTimer countDownTimer;

    /**拍照状态 1未请求，2请求中，3请求完成**/
    private int photoState = 0;
    /**
     * Last image URL received; in state 2 a non-empty value keeps the earlier photo visible
     * instead of the empty placeholder.
     */
    private String photoUrl = "";

    @Override
    protected DeviceMeterDebugPresenter createPresenter() {
        return new DeviceMeterDebugPresenter(this,this);
    }

    @Override
    protected void initData2() {
        // Reads device, so it depends on initData having already taken the intent extra.
        presenter.getImage(true,device.getId());
    }

    @Override
    public void initView() {
        setTitleCenterText("调试设备");
    }

    @Override
    public void showLoading() {
        dismissMessage();
    }

    @Override
    public void showAlert(String alert) {
        showToast2(alert);
    }

    @Override
    public void initData() {
        device = (DeviceMeter) getIntent().getSerializableExtra("data");
        showDeviceInfo();
        // photoState starts at 0, which no case in refreshPhotoUi handles; setting 1 gives the
        // first render the not-requested layout.
        photoState = 1;
        refreshPhotoUi();
    }

    @Override
    public void initListener() {

    }

    private void showDeviceInfo(){
        tvBurName.setText(device.getBrName());
        tvName.setText(device.getAlias());
        tvSn.setText(device.getSn());
    }


    private void refreshPhotoUi() {
        // Cancelling first means a reply that arrives mid-countdown, for example onPhotoLoaded
        // with 30 seconds left, stops the pending timed fetch.
        if (null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        switch (photoState){
            // Not requested: placeholder shown, operation row hidden but still taking space
            // (INVISIBLE), capture button enabled.
            case 1:
                flPhotoEmpty.setVisibility(View.VISIBLE);
                ivPhoto.setVisibility(View.GONE);
                rlOpt.setVisibility(View.INVISIBLE);
                tvLabel.setText(getString(R.string.request_image_text));
                btnCommit.setEnabled(true);
                btnCommit.setText("远程拍照");
                break;

            case 2:
                // While a new capture is pending, an earlier photo stays on screen if one was
                // loaded; otherwise the placeholder stays.
                if (!StringUtils2.isEmpty(photoUrl)){
                    flPhotoEmpty.setVisibility(View.GONE);
                    ivPhoto.setVisibility(View.VISIBLE);
                }else {
                    flPhotoEmpty.setVisibility(View.VISIBLE);
                    ivPhoto.setVisibility(View.GONE);
                }
                rlOpt.setVisibility(View.INVISIBLE);
                // 50 matches the 50000 ms timer in startCountDown, so the label and button show 50
                // before the first tick.
                int count = 50;
                tvLabel.setText(getString(R.string.request_image_loading_text,count));
                btnCommit.setEnabled(false);
                btnCommit.setText(String.format("重新远程拍照(%d秒)",count));
                startCountDown();
                break;

            // Complete: the photo and the operation row with its refresh button become visible;
            // this is the only state in which btnOptRight acts.
            case 3:
                flPhotoEmpty.setVisibility(View.GONE);
                ivPhoto.setVisibility(View.VISIBLE);
                rlOpt.setVisibility(View.VISIBLE);
                btnOptRight.setVisibility(View.VISIBLE);
                btnOptRight.setText("刷新图片");
                tvLabel.setText(getString(R.string.request_image_text));
                btnCommit.setEnabled(true);
                btnCommit.setText("远程拍照");
                break;
        }
    }

    private void startCountDown(){
        if (null == countDownTimer){
            // Runs 50 seconds with one-second ticks; onTick shows whole seconds by integer
            // division, so 49999 ms shows as 49.
            countDownTimer = new CountDownTimer(50000,1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    btnCommit.setText(String.format("重新远程拍照(%d秒)",millisUntilFinished/1000));
                }

                @Override
                public void onFinish() {
                    // If no reply arrived during the wait, fetch the image; the resulting callback
                    // sets photoState and redraws.
                    presenter.getImage(true,device.getId());
                }
            };
            countDownTimer.start();
        }else {
            countDownTimer.cancel();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    countDownTimer.start();
                }
            },500);
        }
    }


    @OnClick({R.id.btnOptRight, R.id.btnCommit})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btnCommit:
                // State 2 is excluded so a second capture cannot be requested while one is
                // pending; the button is also disabled then.
                if (photoState == 1 || photoState == 3){
                    presenter.takePhoto(device.getId());
                }
                break;
            case R.id.btnOptRight:
                if (photoState == 3){
                    presenter.getImage(false,device.getId());
                }
                break;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device_meter_debug;
    }

    @Override
    public void onCaptureRequested(String msg) {
        showToast(msg);
        photoState = 2;
        refreshPhotoUi();
    }

    @Override
    public void onPhotoLoaded(String url) {
        showToast("获取成功");
        // Stored so a later capture request can keep showing this image during the wait.
        photoUrl = url;
        Glide.with(this).load(url).into(ivPhoto);
        photoState = 3;
        refreshPhotoUi();
    }

    @Override
    public void onPhotoUnavailable(String msg){
        showToast(msg);
        // Returning to state 1 re-enables the capture button and cancels any countdown.
        photoState = 1;
        refreshPhotoUi();
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        showToast(errorMsg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the timer so its onFinish cannot call the presenter after the screen is
        // destroyed.
        if (null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onUserEvent(BaseEvent tag) {
        super.onUserEvent(tag);
        switch (tag.getEvent()){
            case DEVICE_METER_RECEIVE_IMAGE:
                // The event data must be an Integer device id, or the cast throws; events for
                // other devices, or ones arriving before device is set, are ignored.
                if (null != device && device.getId() == ((int)tag.getData())){
                    presenter.getImage(false,device.getId());
                }
                break;
        }
    }
}

/*
 * Plays back recorded video from one monitoring channel through the EZUI player, starting near the
 * current time, and lets the user pick another playback date and time. The channel arrives as an
 * intent extra, which supplies the SDK key, the access token, the title and the parts of the
 * playback URL. Player callbacks drive the state: onPrepared starts (and first seeks) playback,
 * onPlayStart enables the controls, and errors, empty results and end of day disable them.
 * Orientation changes switch between a portrait layout and a full-screen layout whose controls
 * auto-hide on a timer, and the lifecycle methods pause, resume and release the player.
 */
package com.eltenor.tenement.module.monitoring.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.databinding.MonitoringActivityEzvizPlayBackBinding;
import com.eltenor.tenement.library.ezui.EZUIPlayer;
import com.eltenor.tenement.library.ezui.EZUISdk;
import com.eltenor.tenement.library.ezui.ZoomableTextureView;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.videogo.openapi.bean.EZRecordFile;

import app.player.ErrorMessages;
import player.PlayerError;
import app.player.PlayUrls;

import app.playback.KeyboardHeightWatcher;
import app.playback.OrientationListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

/**
 * Registered with ARouter under this path; it must be opened with a serializable MonitoringVideo
 * extra named "data", because onInitView dereferences it without a null check.
 */
@Route(path = "/App/ActivityMonitoringEzvizPlayBack")
public class MonitoringPlayBackOfEzvizActivity extends BaseActivity2<MonitoringActivityEzvizPlayBackBinding> implements EZUIPlayer.CallBack, ZoomableTextureView.ScaleChangeListener, KeyboardHeightWatcher.KeyboardListener {
    /**
     * Tag for the playback-list log line written in onPrepared.
     */
    private static final String TAG = "MonitoringPlayBackOfEzvizActivity";

    /**
     * Read once in onBeforeInitView and used afterwards for the SDK key, access token, channel
     * title and playback URL parts.
     */
    private MonitoringVideo video;


    /**
     * Built from midnight of the current day at start, and rebuilt only when a picked date falls
     * on a different day from the loaded record list.
     */
    private String playbackUrl;
    /**
     * True only between onPlayStart and the next showPlaybackError; play/pause clicks are ignored while
     * false.
     */
    private boolean playable = false;
    /**
     * Makes onPrepared call seekPlayback with selectedDate only on the first prepare; later prepares only
     * pass the date to startPlay.
     */
    private boolean firstPrepare = true;
    /**
     * Set in onStop when the status is not 4, so onResume calls resumePlay only if playback was not paused
     * before the stop.
     */
    private boolean resumeNeeded = false;

    /**
     * Set only in onViewportChanged, from width > height, so the full-screen buttons request a
     * rotation and wait for that callback to switch layouts.
     */
    private boolean fullScreen;
    /**
     * Enabled in onResume and disabled in onPause; updatePlayerSize reads isLandscape from it.
     */
    private OrientationListener orientationHelper;

    /**
     * Tracks whether the full-screen header and footer are shown; updateControlsVisibility acts on
     * it only in full screen.
     */
    private boolean controlsVisible;
    /**
     * Hides the full-screen controls 5 s after they are shown; cancelled and restarted on each
     * interaction so the delay counts from the last one.
     */
    private CountDownTimer hideControlsTimer;
    /**
     * Hides the zoom label 3 s after the last scale change.
     */
    private CountDownTimer hideSpeedTimer;

    /**
     * The playback position: the start point on first prepare, updated by onTimeChanged while
     * playing and by the date picker, and used as the picker's default.
     */
    private Calendar selectedDate;
    /**
     * 某一天
     */
    private List<EZRecordFile> recordFiles;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // Runs before onInitView, so video is set by the time the views are filled.
        super.onBeforeInitView(savedInstanceState);
        this.video = (MonitoringVideo) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The click handlers are annotated (@OnClick): their generated binding wires them.
        ButterKnife.bind(this);
        // Despite its name, this holds the current day at 00:00:00.000, which becomes the begin
        // time of the first playback URL.
        Calendar yesterday = Calendar.getInstance();
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);

        playbackUrl = buildPlaybackUrl(yesterday.getTime());

        viewBinding.title.setText(video.getChannelName());
        viewBinding.titleOfFullScreen.setText(video.getChannelName());

        orientationHelper = new OrientationListener(this);
        // The watcher is not kept in a field; the activity is passed in as its listener.
        new KeyboardHeightWatcher(this, this);

        StatusBarUtils.immersive(this);
        StatusBarUtils.fitStatusBar(this, viewBinding.headerLayout);
        StatusBarUtils.fitStatusBar(this, viewBinding.fullScreenHeaderLayout);

        viewBinding.ezuiPlayer.setLoadingView(createLoadingView());
        viewBinding.ezuiPlayer.setOnScaleChangeListener(this);
        // Tapping the video toggles the full-screen controls; showing them restarts the 5 s hide
        // timer, and hiding them cancels it.
        viewBinding.ezuiPlayer.setOnVideoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!controlsVisible) {
                    hideControlsTimer.cancel();

                    controlsVisible = true;
                    updateControlsVisibility();

                    hideControlsTimer.start();
                } else {
                    controlsVisible = false;
                    updateControlsVisibility();

                    hideControlsTimer.cancel();
                }
            }
        });
        // The timers must exist before any tap, scale or viewport callback uses them.
        initHideControlsTimer();
        initHideSpeedTimer();

        //显示默认时间
        updateDateText(yesterday);
        //隐藏错误视图
        hideError();
        ViewUtils.applyClickEffect(viewBinding.videoPlay, viewBinding.fullScreen, viewBinding.play, viewBinding.back, viewBinding.backOfFullScreen, viewBinding.exitFsOfFullScreen, viewBinding.playOfFullScreen);

        //回看起始时间：零点三十分以内从零点开始，否则从半小时前开始
        Calendar calendar = Calendar.getInstance();
        // Example: at 00:20 playback starts at 00:00; at 00:31 it starts at 00:01; at 14:45 it
        // starts at 14:15. Seconds are left as they are.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        if (hour == 0 && min <= 30) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        } else {
            calendar.add(Calendar.MINUTE, -30);
        }
        selectedDate = calendar;
        // selectedDate is assigned before the player is set up, because onPrepared passes it to
        // startPlay and seekPlayback.
        initPlayer();
        updatePlayerSize();
    }

    private void initPlayer() {
        // The SDK is initialised with the channel's key and token before the callback and URL are
        // given to the player.
        EZUISdk.init(getApplication(), video.getAppKey());
        EZUISdk.setAccessToken(video.getAccessToken());
        viewBinding.ezuiPlayer.setCallBack(this);
        viewBinding.ezuiPlayer.setUrl(playbackUrl);
    }

    /**
     * The returned view is shown by the player while it loads.
     */
    private View createLoadingView() {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setBackgroundColor(Color.parseColor("#000000"));
        // A black layer filling the player with a centred spinner.
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar bar = new ProgressBar(this);
        bar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.ezui_video_progress));
        layout.addView(bar, params);
        return layout;
    }

    private void initHideControlsTimer() {
        // Total 5000 ms with 1000 ms ticks; only onFinish does work.
        hideControlsTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                controlsVisible = false;
                updateControlsVisibility();
            }
        };
    }

    private void initHideSpeedTimer() {
        hideSpeedTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                viewBinding.scale.setVisibility(View.GONE);
            }
        };
    }

    /**
     * In portrait nothing is changed here; onViewportChanged hides the full-screen bars directly
     * when it leaves full screen.
     */
    private void updateControlsVisibility() {
        if (controlsVisible) {
            if (fullScreen) {
                viewBinding.fullScreenHeaderLayout.setVisibility(View.VISIBLE);
                viewBinding.fullScreenFooterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (fullScreen) {
                viewBinding.fullScreenHeaderLayout.setVisibility(View.GONE);
                viewBinding.fullScreenFooterLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateDateText(Calendar calendar) {
        // A null calendar leaves both labels unchanged.
        if (calendar != null) {
            viewBinding.date.setText(DateUtils2.format(calendar.getTime(), "yyyy-MM-dd"));
            viewBinding.time.setText(DateUtils2.format(calendar.getTime(), "HH:mm"));
        }
    }

    private void updatePlayerSize() {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);

        // In landscape the surface fills the display; in portrait 0 is passed as the height with
        // the full display width.
        if (orientationHelper.isLandscape()) {
            viewBinding.ezuiPlayer.setSurfaceSize(dm.widthPixels, dm.heightPixels);
        } else {
            viewBinding.ezuiPlayer.setSurfaceSize(dm.widthPixels, 0);
        }
    }

    /**
     * Other statuses, such as paused or stopped, show the play icon.
     */
    private void updatePlayButtons() {
        // 3: 正在播放
        if (viewBinding.ezuiPlayer.getStatus() == EZUIPlayer.STATUS_PLAY) {
            viewBinding.playImgOfFullScreen.setImageResource(R.mipmap.ic_video_pause);
            viewBinding.play.setImageResource(R.mipmap.ic_video_pause_black);
        } else {
            viewBinding.playImgOfFullScreen.setImageResource(R.mipmap.ic_video_play);
            viewBinding.play.setImageResource(R.mipmap.ic_video_play_black);
        }
    }

    private void showPlaybackError(String error) {
        // Any error clears playable and disables the play controls until the next onPlayStart;
        // hideError does not show videoPlay again.
        playable = false;
        viewBinding.videoErrorLayout.setVisibility(View.VISIBLE);
        viewBinding.videoErrorMessage.setText(error);
        viewBinding.videoPlay.setVisibility(View.GONE);
        viewBinding.playImgOfFullScreen.setEnabled(false);
        viewBinding.play.setEnabled(false);
    }

    private void hideError() {
        viewBinding.videoErrorLayout.setVisibility(View.GONE);
        viewBinding.videoErrorMessage.setText("");
        viewBinding.playImgOfFullScreen.setEnabled(true);
        viewBinding.play.setEnabled(true);
    }

    private String buildPlaybackUrl(Date begin) {
        // The end time is passed as null; only the begin time varies between calls.
        return PlayUrls.buildRecordUrl(video.getValidateCode(), video.getSn(), video.getCid(), begin, null);
    }

    @OnClick({R.id.back, R.id.backOfFullScreen, R.id.play, R.id.playOfFullScreen, R.id.videoPlay, R.id.fullScreen, R.id.exitFsOfFullScreen, R.id.selectTime})
    @SuppressLint("SourceLockedOrientationActivity")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.backOfFullScreen:
                onBackPressed();
                break;
            case R.id.play:
            case R.id.playOfFullScreen:
            case R.id.videoPlay:
                // Before the first onPlayStart or after an error the click does nothing, not even
                // restart the hide timer.
                if(!playable){
                    return;
                }
                // The timer is cancelled before the state change and started after it, so the
                // full-screen controls stay visible for 5 s after each play or pause.
                hideControlsTimer.cancel();
                // 3: 正在播放，4: 已暂停
                if (viewBinding.ezuiPlayer.getStatus() == EZUIPlayer.STATUS_PLAY) {
                    viewBinding.ezuiPlayer.pausePlay();
                    viewBinding.videoPlay.setVisibility(View.VISIBLE);
                } else if (viewBinding.ezuiPlayer.getStatus() == EZUIPlayer.STATUS_PAUSE) {
                    viewBinding.ezuiPlayer.resumePlay();
                    viewBinding.videoPlay.setVisibility(View.GONE);
                    viewBinding.scale.setVisibility(View.GONE);
                }
                updatePlayButtons();
                hideControlsTimer.start();
                break;
            case R.id.fullScreen:
            case R.id.exitFsOfFullScreen:
                // The fullScreen flag changes later, in onViewportChanged, once the new
                // orientation has been laid out.
                if (fullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            case R.id.selectTime:
                Date defaultDate = new Date();
                //默认使用上次选择的时间
                Date selected = defaultDate;
                if (this.selectedDate != null) {
                    selected = this.selectedDate.getTime();
                }
                // Example: if the last position is 15 May, the earliest date the picker allows is
                // 15 Feb, and the latest is the current moment.
                Calendar minCalendar = Calendar.getInstance();
                minCalendar.setTime(selected);
                minCalendar.add(Calendar.MONTH, -3);

                DialogHelper.showDateTimePicker(
                        getAppCompat(),
                        "选择回放时间",
                        selected,
                        minCalendar.getTime(),
                        new Date(),
                        new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                Calendar cDate = Calendar.getInstance();
                                cDate.setTime(date);
                                MonitoringPlayBackOfEzvizActivity.this.selectedDate = cDate;
                                updateDateText(MonitoringPlayBackOfEzvizActivity.this.selectedDate);
                                // The current play list decides whether the chosen time can be
                                // reached by seeking or needs a new URL.
                                recordFiles = viewBinding.ezuiPlayer.getPlayList();

                                long endTimestamp = 0;
                                // Only the last file's end time is compared; an empty or null list
                                // leaves endTimestamp at 0 and forces the new-URL branch.
                                if (recordFiles != null && recordFiles.size() > 0) {
                                    EZRecordFile localCloudFile2 = recordFiles.get(recordFiles.size() - 1);
                                    Date endDate = new Date(localCloudFile2.getEndTime());
                                    endTimestamp = endDate.getTime();
                                }
                                // Example: if the list's last file ends on 10 Jun and 10 Jun 08:00
                                // is picked, the player stops and seeks within the loaded list;
                                // picking 9 Jun instead loads a new URL beginning at the picked
                                // time.
                                if (endTimestamp != 0 && EZUIPlayer.isSameDay(endTimestamp, MonitoringPlayBackOfEzvizActivity.this.selectedDate.getTimeInMillis())) {
                                    viewBinding.ezuiPlayer.stopPlay();
                                    viewBinding.ezuiPlayer.seekPlayback(cDate);
                                } else {
                                    // firstPrepare is already false, so after this URL onPrepared
                                    // only calls startPlay, not seekPlayback.
                                    playbackUrl = buildPlaybackUrl(date);
                                    viewBinding.ezuiPlayer.setUrl(playbackUrl);
                                }
                            }
                        });
                break;
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        // In full screen, Back returns to portrait instead of closing the activity.
        if (fullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    @Override
    public void onPrepared() {
        // The play list is read here only to log its size and the time range of its last file.
        recordFiles = viewBinding.ezuiPlayer.getPlayList();
        if (recordFiles != null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("History Size: " + recordFiles.size());
            if (recordFiles.size() > 0) {
                EZRecordFile localCloudFile = recordFiles.get(recordFiles.size() - 1);
                Date startDate = new Date(localCloudFile.getStartTime());
                Date endDate = new Date(localCloudFile.getEndTime());
                String startText = DateUtils2.formatDateTime(startDate);
                String endText = DateUtils2.formatDateTime(endDate);
                buffer.append(", Last: " + startText + " 至 " + endText);
            }
            LogUtils.i(TAG, buffer.toString());
        }
        // On later prepares, such as after a new URL from the date picker, only startPlay receives
        // the date.
        viewBinding.ezuiPlayer.startPlay(selectedDate);
        if (firstPrepare) {
            viewBinding.ezuiPlayer.seekPlayback(selectedDate);
            firstPrepare = false;
        }
    }

    @Override
    public void onNoRecordFound() {
        showPlaybackError("没有查询到录像");
    }

    @Override
    public void onPlayStart() {
        playable = true;
        hideError();
        updatePlayButtons();
    }

    @Override
    public void onError(PlayerError error) {
        showPlaybackError(ErrorMessages.getErrorMessage(error.getErrorCode()));
    }

    @Override
    public void onPlayFinish() {
        showPlaybackError("当天录像已播完");
    }

    @Override
    public void onTimeChanged(Calendar calendar) {
        // Keeping selectedDate in step with the player makes the date picker open at the current
        // playback position.
        this.selectedDate = calendar;
        updateDateText(calendar);
        viewBinding.ezuiPlayer.getOSDTime();
    }

    @Override
    public void onScaleChanged(float scale) {
        // Example: a scale of 2.0 shows "- 2.0x -" for 3 s after the last change.
        hideSpeedTimer.cancel();
        viewBinding.scale.setVisibility(View.VISIBLE);
        viewBinding.scale.setText("- " + scale + "x -");
        hideSpeedTimer.start();
    }

    @Override
    public void onViewportChanged(int width, int height, int oldWidth, int oldHeight) {
        if (viewBinding.ezuiPlayer != null) {
            updatePlayerSize();
            // Example: 1920 x 1080 gives full screen, while 1080 x 1920 gives portrait.
            fullScreen = width > height;
            viewBinding.scale.setVisibility(View.GONE);
            // Entering full screen shows its controls at once and starts the 5 s hide timer.
            if (fullScreen) {
                viewBinding.headerLayout.setVisibility(View.GONE);
                hideControlsTimer.cancel();
                controlsVisible = true;
                updateControlsVisibility();
                hideControlsTimer.start();
            } else {
                viewBinding.headerLayout.setVisibility(View.VISIBLE);
                viewBinding.fullScreenHeaderLayout.setVisibility(View.GONE);
                viewBinding.fullScreenFooterLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The surface size is recomputed for the new orientation.
        updatePlayerSize();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Orientation tracking is paused while the activity is not in the foreground.
        orientationHelper.disable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationHelper.enable();
        if (resumeNeeded) {
            resumeNeeded = false;
            viewBinding.ezuiPlayer.resumePlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 4: 已暂停
        if (viewBinding.ezuiPlayer.getStatus() != EZUIPlayer.STATUS_PAUSE) {
            resumeNeeded = true;
        }
        viewBinding.ezuiPlayer.pausePlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player and cancelling both timers keeps delayed onFinish calls from
        // touching views after the activity is destroyed.
        if (viewBinding.ezuiPlayer != null) {
            viewBinding.ezuiPlayer.releasePlayer();
        }
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
        if (hideSpeedTimer != null) {
            hideSpeedTimer.cancel();
        }
    }
}

/*
 * Plays back recorded video from one monitoring channel in an EZUIPlayer, with date/time
 * selection, pause/resume, pinch-zoom hints and switching between portrait and landscape full
 * screen. onViewReady reads the MonitoringVideo extra, builds a playback URL starting at today's
 * midnight and initializes the player. When the player calls onPrepared, the activity sets the
 * playback date and seeks once to selectedTime. Player callbacks (started, finished, error, no
 * record) switch isPlayReady and the error overlay, and these gate the play buttons.
 * onViewLayoutChanged sets isFullScreen from the view's aspect ratio, which drives the auto-hiding
 * full-screen bars; onStop and onResume pause and restore playback.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.dialog.listener.OnDateSelectListener;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.LogUtil;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.ezui.EZUIError;
import com.meltevel.ezui.EZUIManager;
import com.meltevel.ezui.EZUIPlayer;
import com.meltevel.ezui.ErrorMessages;
import com.meltevel.ezui.PlaybackUrlBuilder;
import com.meltevel.ezui.ZoomableTextureView;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.databinding.MonitoringActivityEzvizPlayBackBinding;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.monitoring.MonitoringPlayer;
import com.meltevel.monitoring.OrientationHelper;
import com.videogo.openapi.bean.EZRecordFile;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/Monitoring/EzvizPlayBack")
public class MonitoringPlayBackOfEzvizActivity extends BaseActivity2<MonitoringActivityEzvizPlayBackBinding> implements
        EZUIPlayer.PlayerCallback, ZoomableTextureView.OnScaleChangeListener, MonitoringPlayer.ScreenChangeListener {

    private static final String TAG = MonitoringPlayBackOfEzvizActivity.class.getSimpleName();

    /**
     * Taken from the "data" intent extra; it supplies the app key, access token and channel
     * identifiers, and is used without a null check.
     */
    private MonitoringVideo video;
    /**
     * The moment playback should show: set in onViewReady, replaced by onDateChanged or the date
     * picker, and read by onPrepared.
     */
    private Calendar selectedTime;
    private String playbackUrl;
    private boolean isFullScreen;
    private boolean controlsVisible;
    /**
     * True only from onPlayStarted until the next showMessage4; play-button clicks are ignored
     * while false.
     */
    private boolean isPlayReady = false;

    private CountDownTimer hideControlsTimer;
    private CountDownTimer scaleHintTimer;

    private OrientationHelper orientationListener;

    private List<EZRecordFile> recordFiles;
    /**
     * Set by onStop when the player was not paused (status 4), and consumed once by onResume to
     * restart playback.
     */
    private boolean resumeOnStart = false;
    /**
     * Makes onPrepared seek only after the first preparation; later preparations just set the
     * playback date.
     */
    private boolean isInitialSeek = true;

    /**
     * Builds the player's loading overlay: a black full-size layout with an indeterminate spinner
     * centered in it.
     */
    private View createLoadingView() {
        RelativeLayout layout = new RelativeLayout(this);
        layout.setBackgroundColor(Color.parseColor("#000000"));
        layout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.video_progress));
        layout.addView(progressBar, loadingParams);
        return layout;
    }

    /**
     * After 5 s with no ticks, hides the full-screen bars; click and layout handlers cancel it
     * before starting it again, so only the latest interaction counts.
     */
    private void initHideControlsTimer() {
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

    /**
     * Hides the zoom-factor label 3 s after the last scale change.
     */
    private void initScaleHintTimer() {
        scaleHintTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                binding.scale.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Acts only in full screen; portrait bars are hidden directly by onViewLayoutChanged, so
     * nothing changes here in portrait.
     */
    private void updateControlsVisibility() {
        if (controlsVisible) {
            if (isFullScreen) {
                binding.fullScreenHeaderLayout.setVisibility(View.VISIBLE);
                binding.fullScreenFooterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (isFullScreen) {
                binding.fullScreenHeaderLayout.setVisibility(View.GONE);
                binding.fullScreenFooterLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any status other than 3, paused or not, shows the play icons on both the full-screen and
     * normal controls.
     */
    private void updatePlayPauseIcons() {
        // status 3: playing
        if (binding.ezuiPlayer.getStatus() == 3) {
            binding.playImgOfFullScreen.setImageResource(R.mipmap.ic_video_pause);
            binding.play.setImageResource(R.mipmap.ic_video_pause_black);
        } else {
            binding.playImgOfFullScreen.setImageResource(R.mipmap.ic_video_play);
            binding.play.setImageResource(R.mipmap.ic_video_play_black);
        }
    }

    /**
     * A null time leaves both labels unchanged; otherwise the date part and the hour:minute part
     * go to separate labels.
     */
    private void updateDateDisplay(Calendar time) {
        if (time != null) {
            binding.date.setText(DateUtils.format(time.getTime(), "yyyy-MM-dd"));
            binding.time.setText(DateUtils.format(time.getTime(), "HH:mm"));
        }
    }

    /**
     * Must run after playbackUrl is built: it initializes the SDK with the channel's app key and
     * token, registers this activity for callbacks, then gives the player the URL.
     */
    private void initPlayer() {
        EZUIManager.init(getApplication(), video.getAppKey());
        EZUIManager.setAccessToken(video.getAccessToken());
        binding.ezuiPlayer.setCallBack(this);
        binding.ezuiPlayer.setUrl(playbackUrl);
    }

    /**
     * Reads fresh display metrics on each call, so it is rerun on configuration and layout changes
     * to follow rotation.
     */
    private void updateVideoSize() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        if (!orientationListener.isLandscape()) {
            // 竖屏, 宽充满
            binding.ezuiPlayer.setPlayerSize(dm.widthPixels, 0);
        } else {
            // 横屏，全屏
            binding.ezuiPlayer.setPlayerSize(dm.widthPixels, dm.heightPixels);
        }
    }

    /**
     * Shows the error overlay, clears isPlayReady, hides the center play button and disables both
     * play buttons until playback starts again.
     */
    private void showMessage4(String message) {
        isPlayReady = false;
        binding.videoErrorLayout.setVisibility(View.VISIBLE);
        binding.videoErrorMessage.setText(message);
        binding.videoPlay.setVisibility(View.GONE);
        binding.playImgOfFullScreen.setEnabled(false);
        binding.play.setEnabled(false);
    }

    /**
     * Re-enables the play buttons but leaves isPlayReady alone; only onPlayStarted sets it to
     * true.
     */
    private void hideMessage() {
        binding.videoErrorLayout.setVisibility(View.GONE);
        binding.videoErrorMessage.setText("");
        binding.playImgOfFullScreen.setEnabled(true);
        binding.play.setEnabled(true);
    }

    /**
     * Combines the channel's validate code, serial and channel id with the start time; the last
     * argument is always passed as null here.
     */
    private String buildPlaybackUrl(Date time) {
        return PlaybackUrlBuilder.build(
                video.getValidateCode(),
                video.getSn(),
                video.getCid(),
                time,
                null
        );
    }


    /**
     * Cancelling before restarting keeps the label visible until 3 s after the last change; for
     * example, a scale of 2.0 shows "- 2.0x -".
     */
    @Override
    public void onScaleChanged(float scaleX) {
        scaleHintTimer.cancel();
        binding.scale.setVisibility(View.VISIBLE);
        binding.scale.setText("- " + scaleX + "x -");
        scaleHintTimer.start();
    }

    @Override
    public void onNoRecordFound() {
        showMessage4("没有查询到录像");
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // If the extra is missing, video is null and the calls below throw.
        video = (MonitoringVideo) getIntent().getSerializableExtra("data");

        // 设置默认回放时间为当天 0 点
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // The stream opens at midnight, while selectedTime (set below) is usually later;
        // onPrepared seeks to it.
        playbackUrl = buildPlaybackUrl(cal.getTime());

        binding.title.setText(video.getChannelName());
        binding.titleOfFullScreen.setText(video.getChannelName());

        orientationListener = new OrientationHelper(this);
        // The instance is not stored; it only receives this activity as its context and listener.
        new MonitoringPlayer(this, this);
        StatusBarUtils.setupStatusBar(this);
        StatusBarUtils.fitHeaderView(this, binding.headerLayout);
        StatusBarUtils.fitFullScreenHeaderView(this, binding.fullScreenHeaderLayout);

        binding.ezuiPlayer.setLoadingView(createLoadingView());
        binding.ezuiPlayer.setOnScaleChangeListener(this);
        // A tap on the video toggles the full-screen bars: showing starts the 5 s auto-hide, and
        // hiding cancels it.
        binding.ezuiPlayer.setOnVideoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The timers are created after the click listener is registered but before any tap can
        // reach it, so the handlers never see null timers.
        initHideControlsTimer();
        initScaleHintTimer();
        updateDateDisplay(cal);
        // Enables the buttons early, but clicks stay ignored until onPlayStarted sets isPlayReady.
        hideMessage();
        ViewUtils.applyToViews(binding.videoPlay, binding.fullScreen, binding.play, binding.back,
                binding.backOfFullScreen, binding.exitFsOfFullScreen, binding.playOfFullScreen);

        selectedTime = Calendar.getInstance();
        // Starts playback 30 minutes back without crossing into the previous day: at 00:20 or
        // 00:30 it clamps to 00:00, at 00:45 it gives 00:15, and at 14:10 it gives 13:40; seconds
        // are kept in both branches.
        if (selectedTime.get(Calendar.HOUR_OF_DAY) == 0 && selectedTime.get(Calendar.MINUTE) <= 30) {
            selectedTime.set(Calendar.HOUR_OF_DAY, 0);
            selectedTime.set(Calendar.MINUTE, 0);
        } else {
            selectedTime.add(Calendar.MINUTE, -30);
        }

        // Player setup runs last, after playbackUrl and selectedTime are both set.
        initPlayer();
        updateVideoSize();
    }

    @Override
    public void onPlayStarted() {
        isPlayReady = true;
        hideMessage();
        updatePlayPauseIcons();
    }

    /**
     * Reaching the end of the day's recordings disables playback controls through the error
     * overlay.
     */
    @Override
    public void onPlayFinished() {
        showMessage4("当天录像已播完");
    }

    /**
     * The player's error code is mapped to a user-facing message, and controls are disabled.
     */
    @Override
    public void onPlayError(EZUIError error) {
        String msg = ErrorMessages.getErrorMessage(error.getCode());
        showMessage4(msg);
    }

    /**
     * Only resets the player without building a new URL; the next onPrepared applies selectedTime
     * as the playback date.
     */
    @Override
    public void onDateChanged(Calendar time) {
        selectedTime = time;
        updateDateDisplay(time);
        binding.ezuiPlayer.reset();
    }

    /**
     * In full screen, back forces portrait instead of leaving; the layout change that follows
     * clears isFullScreen.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVideoSize();
    }

    /**
     * Cancelling the timers stops a pending onFinish from touching views after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.ezuiPlayer != null) {
            binding.ezuiPlayer.release();
        }
        if (hideControlsTimer != null) hideControlsTimer.cancel();
        if (scaleHintTimer != null) scaleHintTimer.cancel();
    }

    /**
     * The orientation listener is active only while the activity is in the foreground, and
     * onResume enables it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        orientationListener.disable();
    }

    @Override
    public void onScrollChanged(int deltaX, int deltaY) {

    }

    /**
     * Logs how many records the player found and the span of the last one, then applies
     * selectedTime; the seek happens only on the first preparation.
     */
    @Override
    public void onPrepared() {
        recordFiles = binding.ezuiPlayer.getPlayList();
        if (recordFiles != null) {
            StringBuffer sb = new StringBuffer();
            sb.append("History Size: " + recordFiles.size());
            if (recordFiles.size() > 0) {
                // The last record of the list is taken as the latest one.
                EZRecordFile record = recordFiles.get(recordFiles.size() - 1);
                String startTime = DateUtils.formatDateTime(new Date(record.getStartTime()));
                String endTime = DateUtils.formatDateTime(new Date(record.getEndTime()));
                sb.append(", Last: ").append(startTime).append(" 至 ").append(endTime);
            }

            LogUtil.debug(TAG, sb.toString());
        }

        binding.ezuiPlayer.setPlaybackDate(selectedTime);

        if (isInitialSeek) {
            binding.ezuiPlayer.seekTo(selectedTime);
            isInitialSeek = false;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationListener.enable();
        if (resumeOnStart) {
            resumeOnStart = false;
            binding.ezuiPlayer.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // status 4: paused
        if (binding.ezuiPlayer.getStatus() != 4) {
            resumeOnStart = true;
        }
        binding.ezuiPlayer.pause();
    }


    /**
     * Called by the generated binding for the eight bound views and dispatched by view id.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @OnClick({R.id.back, R.id.backOfFullScreen, R.id.play, R.id.playOfFullScreen, R.id.videoPlay,
            R.id.fullScreen, R.id.exitFsOfFullScreen, R.id.selectTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.videoPlay:
            case R.id.play:
            case R.id.playOfFullScreen:
                // Ignores taps before playback has started or after an error.
                if (!isPlayReady) return;

                hideControlsTimer.cancel();
                // Only playing (3) and paused (4) toggle; other statuses leave the player as is,
                // but icons are refreshed and the hide timer restarts.
                if (binding.ezuiPlayer.getStatus() == 3) {
                    binding.ezuiPlayer.pause();

                    binding.videoPlay.setVisibility(View.VISIBLE);
                } else if (binding.ezuiPlayer.getStatus() == 4) {
                    binding.ezuiPlayer.resume();

                    binding.videoPlay.setVisibility(View.GONE);
                    binding.scale.setVisibility(View.GONE);
                }
                updatePlayPauseIcons();
                hideControlsTimer.start();
                break;
            case R.id.back:
            case R.id.backOfFullScreen:
                onBackPressed();
                break;
            case R.id.fullScreen:
            case R.id.exitFsOfFullScreen:
                // Only requests a rotation; isFullScreen is updated later in onViewLayoutChanged.
                if (!isFullScreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.selectTime:
                Date defaultTime = new Date();
                // This local shadows the field; it falls back to now when no time was selected.
                Date selectedTime = this.selectedTime != null ? this.selectedTime.getTime() : defaultTime;

                // The picker allows three months before the current selection, up to the present
                // moment.
                Calendar minDate = Calendar.getInstance();
                minDate.setTime(selectedTime);
                minDate.add(Calendar.MONTH, -3);

                DialogHelper.showDatePicker(
                        getAppCompatActivity(),
                        "选择回放时间",
                        selectedTime,
                        minDate.getTime(),
                        new Date(),
                        new OnDateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(date);
                                MonitoringPlayBackOfEzvizActivity.this.selectedTime = cal;
                                updateDateDisplay(MonitoringPlayBackOfEzvizActivity.this.selectedTime);

                                // Stays 0 when the current play list is empty or missing, which
                                // forces a new URL below.
                                long endtime = 0;
                                recordFiles = binding.ezuiPlayer.getPlayList();
                                if (recordFiles != null && recordFiles.size() > 0) {
                                    EZRecordFile lastRecord = recordFiles.get(recordFiles.size() - 1);
                                    endtime = new Date(lastRecord.getEndTime()).getTime();
                                }

                                // 在当前天的播放流里有>0点时间的录像，则从当前视频流拖动
                                if (endtime != 0 && EZUIPlayer.isSameDay(endtime, MonitoringPlayBackOfEzvizActivity.this.selectedTime.getTimeInMillis())) {
                                    binding.ezuiPlayer.stop();
                                    binding.ezuiPlayer.seekTo(cal);
                                } else {
                                    // Another day or an empty list loads a stream starting at the
                                    // chosen moment; isInitialSeek is already false, so onPrepared
                                    // only sets the playback date.
                                    playbackUrl = buildPlaybackUrl(date);
                                    binding.ezuiPlayer.setUrl(playbackUrl);
                                }
                            }
                        }
                );

        }
    }

    @Override
    public void onViewLayoutChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        if (binding.ezuiPlayer != null) {
            updateVideoSize();
            // Landscape is inferred from the new size: for example, 1920x1080 gives true and
            // 1080x1920 gives false.
            isFullScreen = newWidth > newHeight;
            binding.scale.setVisibility(View.GONE);
            if (isFullScreen) {
                binding.headerLayout.setVisibility(View.GONE);
                hideControlsTimer.cancel();
                // Entering full screen shows the bars at once and starts the 5 s auto-hide.
                controlsVisible = true;
                updateControlsVisibility();
                hideControlsTimer.start();
            } else {
                // Portrait restores the normal header and hides the full-screen bars;
                // controlsVisible keeps its last value.
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.fullScreenHeaderLayout.setVisibility(View.GONE);
                binding.fullScreenFooterLayout.setVisibility(View.GONE);
            }
        }
    }
}

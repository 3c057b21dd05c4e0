/*
 * Shows a live camera stream in an EZUI player. Around the video sit portrait and landscape
 * layouts, play/pause and full-screen controls, a zoom-level tip, an optional playback button and
 * a two-tab device pager. onBeforeInitView reads the camera record from the intent, then
 * onInitView builds the play URL and closes the screen if it is empty. Player callbacks drive the
 * controls: onPrepared starts playback, onPlayStart unlocks the controls through playReady, and
 * onError locks them and shows a message. The landscape flag from the viewport callback decides
 * which bars show and what back does, while two countdown timers hide the full-screen bars and the
 * zoom tip.
 */
package com.eltenor.tenement.module.monitoring.activity;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.databinding.MonitoringActivityEzvizPlayBinding;
import com.eltenor.tenement.library.ezui.EZUIPlayer;
import com.eltenor.tenement.library.ezui.EZUISdk;
import com.eltenor.tenement.library.ezui.ZoomableTextureView;
import com.eltenor.tenement.module.monitoring.fragment.MonitoringDeviceFragment;
import com.eltenor.tenement.module.monitoring.type.MonitoringDeviceType;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.player.ErrorMessages;
import app.player.PlayUrls;
import player.PlayerError;
import app.playback.KeyboardHeightWatcher;
import app.playback.OrientationListener;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Calendar;

/**
 * 萤石监控视频播放
 */
@Route(path = "/App/ActivityMonitoringEzvizPlay")
public class MonitoringPlayOfEzvizActivity extends BaseActivity2<MonitoringActivityEzvizPlayBinding> implements EZUIPlayer.CallBack, ZoomableTextureView.ScaleChangeListener, KeyboardHeightWatcher.KeyboardListener {

    /**
     * Camera record from the "data" intent extra; it supplies the SDK key, access token, URL
     * parts, titles, tab arguments and the replay flag.
     */
    private MonitoringVideo video;
    private String playUrl;

    /**
     * Enabled in onResume and disabled in onPause; its landscape reading decides the surface size
     * in updatePlayerSize.
     */
    private OrientationListener orientationHelper;
    /**
     * Hides the full-screen bars 5 seconds after it is started; each path that shows them cancels
     * and restarts it, so the delay counts from the last interaction.
     */
    private CountDownTimer hideControlsTimer;
    private CountDownTimer zoomTipTimer;
    private FragmentPagerItemAdapter pagerAdapter;

    /**
     * Set only in onViewportChanged from width > height, so it follows the real viewport rather
     * than the requested orientation.
     */
    private boolean landscape;
    /**
     * Whether the full-screen bars should show; it has a visible effect only while landscape is
     * true.
     */
    private boolean controlsVisible;
    private boolean playReady = false;
    /**
     * Set in onStop when the player was not stopped, and consumed once in onResume to restart
     * playback when the screen returns.
     */
    private boolean resumeOnStart = false;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Read before onInitView, which uses it at once to build the URL.
        video = (MonitoringVideo) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        playUrl = PlayUrls.buildLiveUrl(video.getValidateCode(), video.getSn(), video.getCid(), true);
        // An empty URL ends the screen before any view or player setup, so no later step runs
        // without a stream address.
        if (StringUtils.isEmpty(playUrl)) {
            showToast("设备SN为空");
            finish();
            return;
        }
        viewBinding.title.setText(video.getChannelName());
        viewBinding.titleOfFullScreen.setText(video.getChannelName());

        orientationHelper = new OrientationListener(this);
        new KeyboardHeightWatcher(this, this);
        StatusBarUtils.immersive(this);
        StatusBarUtils.fitStatusBar(this, viewBinding.headerLayout);
        StatusBarUtils.fitStatusBar(this, viewBinding.fullScreenHeaderLayout);

        // While loading, the player shows the black layer with a centered spinner built by
        // createLoadingView.
        viewBinding.ezuiPlayer.setLoadingView(createLoadingView());
        viewBinding.ezuiPlayer.setOnScaleChangeListener(this);
        viewBinding.ezuiPlayer.setOnVideoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the video toggles the full-screen bars. Showing them restarts the
                // 5-second countdown, and hiding them cancels it so it cannot fire later. The
                // timer is created below, but the listener only reads it when tapped, after setup.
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

        initHideControlsTimer();
        initZoomTipTimer();

        // Starts from the no-error state with both small play buttons enabled.
        hideError();
        ViewUtils.applyClickEffect(viewBinding.videoPlay,
                viewBinding.fullScreen,
                viewBinding.play,
                viewBinding.back,
                viewBinding.backOfFullScreen,
                viewBinding.exitFsOfFullScreen,
                viewBinding.playOfFullScreen,
                viewBinding.playBack);

        // SDK init, token and URL come first; the surface is then sized for the current
        // orientation.
        setupPlayer();
        updatePlayerSize();

        initTabs();

        bindClickListeners();

        //设备包含回放
        viewBinding.playBack.setVisibility(video.isReplay() ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the loading overlay: a black RelativeLayout that fills its parent, with an
     * indeterminate ProgressBar centered by CENTER_IN_PARENT using the ezui_video_progress
     * drawable.
     */
    private View createLoadingView() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.ezui_video_progress));
        relativeLayout.addView(progressBar, params);
        return relativeLayout;
    }

    /**
     * Both back buttons go through onBackPressed, so in landscape they first return to portrait
     * instead of closing the screen.
     */
    private void bindClickListeners() {
        ViewUtils.ClickListener backListener = new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                onBackPressed();
            }
        };
        viewBinding.back.setOnClickListener(backListener);
        viewBinding.backOfFullScreen.setOnClickListener(backListener);

        ViewUtils.ClickListener playListener = new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                // playReady turns true only in onPlayStart and false again in showVideoError, so taps
                // are ignored before the first frame and after an error.
                if (!playReady) return;
                // The hide countdown is stopped during the toggle and restarted after it, keeping
                // the bars up for 5 seconds after the tap.
                hideControlsTimer.cancel();
                // 状态 3 为播放中，2 为已停止
                if (viewBinding.ezuiPlayer.getStatus() == EZUIPlayer.STATUS_PLAY) {
                    // Stopping shows the large center play button; starting hides it and the zoom
                    // tip. Any other status leaves the player alone, but the icons are still
                    // refreshed.
                    viewBinding.ezuiPlayer.stopPlay();
                    viewBinding.videoPlay.setVisibility(View.VISIBLE);
                } else if (viewBinding.ezuiPlayer.getStatus() == EZUIPlayer.STATUS_STOP) {
                    viewBinding.ezuiPlayer.startPlay();
                    viewBinding.videoPlay.setVisibility(View.GONE);
                    viewBinding.scale.setVisibility(View.GONE);
                }
                // Icons are read from the player's status after the call, so they match whichever
                // branch ran.
                updatePlayIcons();
                hideControlsTimer.start();
            }
        };
        viewBinding.play.setOnClickListener(playListener);
        viewBinding.playOfFullScreen.setOnClickListener(playListener);
        viewBinding.videoPlay.setOnClickListener(playListener);

        // Only requests an orientation. The layout, the landscape flag and the bars change later
        // in onViewportChanged, once the viewport actually resizes.
        ViewUtils.ClickListener fullScreenListener = new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!landscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        viewBinding.fullScreen.setOnClickListener(fullScreenListener);
        viewBinding.exitFsOfFullScreen.setOnClickListener(fullScreenListener);

        //播放回放
        viewBinding.playBack.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance()
                        .build("/App/ActivityMonitoringEzvizPlayBack")
                        .withSerializable("data", video)
                        .navigation();
            }
        });

    }

    /**
     * Only onFinish matters: after 5000 ms it clears controlsVisible and hides the full-screen
     * bars; the 1000 ms ticks do nothing.
     */
    private void initHideControlsTimer() {
        hideControlsTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                controlsVisible = false;
                updateControlsVisibility();
            }
        };
    }

    /**
     * Clears the zoom tip 3000 ms after the last scale change; the ticks are unused.
     */
    private void initZoomTipTimer() {
        zoomTipTimer = new CountDownTimer(3000, 1000) {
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
     * Builds two pages, parking and access-control devices, each a MonitoringDeviceFragment whose
     * arguments carry the device type's ordinal and the camera record. The first tab starts bold.
     * Casting getTabAt to TextView relies on the tab views being TextViews.
     */
    private void initTabs() {
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add("停车场", MonitoringDeviceFragment.class, MonitoringDeviceFragment.createArguments(MonitoringDeviceType.BRAKE.ordinal(), video))
                .add("智能门禁", MonitoringDeviceFragment.class, MonitoringDeviceFragment.createArguments(MonitoringDeviceType.DOOR.ordinal(), video))
                .create();
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        ((TextView) viewBinding.tabLayout.getTabAt(0)).getPaint().setFakeBoldText(true);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int selectedPosition) {
                // Loops over every page so the previously bold tab is cleared. For example,
                // selecting position 1 makes tab 0 normal and tab 1 bold.
                for (int position = 0; position < pagerAdapter.getCount(); position++) {
                    ((TextView) viewBinding.tabLayout.getTabAt(position)).getPaint().setFakeBoldText(position == selectedPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Acts only in landscape. In portrait, onViewportChanged hides the full-screen bars directly,
     * so a timer firing then changes nothing visible.
     */
    private void updateControlsVisibility() {
        if (controlsVisible) {
            if (landscape) {
                viewBinding.fullScreenHeaderLayout.setVisibility(View.VISIBLE);
                viewBinding.fullScreenFooterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (landscape) {
                viewBinding.fullScreenHeaderLayout.setVisibility(View.GONE);
                viewBinding.fullScreenFooterLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows pause icons while the player reports STATUS_PLAY and play icons for any other status,
     * on both the full-screen and portrait buttons.
     */
    private void updatePlayIcons() {
        if (viewBinding.ezuiPlayer.getStatus() == EZUIPlayer.STATUS_PLAY) {
            viewBinding.playImgOfFullScreen.setImageResource(R.mipmap.ic_video_pause);
            viewBinding.play.setImageResource(R.mipmap.ic_video_pause_black);
        } else {
            viewBinding.playImgOfFullScreen.setImageResource(R.mipmap.ic_video_play);
            viewBinding.play.setImageResource(R.mipmap.ic_video_play_black);
        }
    }

    /**
     * Enables logging, initialises the SDK with the record's app key and sets its access token
     * before handing the URL to the player, with this activity as the callback.
     */
    private void setupPlayer() {
        EZUISdk.setLogEnabled(true);
        EZUISdk.init(getApplication(), video.getAppKey());
        EZUISdk.setAccessToken(video.getAccessToken());

        viewBinding.ezuiPlayer.setCallBack(this);
        viewBinding.ezuiPlayer.setUrl(playUrl);
    }

    /**
     * Takes the surface size from the display metrics. In portrait it passes the screen width with
     * a height of 0, for example 1080 and 0 on a phone 1080 pixels wide; in landscape it passes
     * both dimensions.
     */
    private void updatePlayerSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (!orientationHelper.isLandscape()) {
            viewBinding.ezuiPlayer.setSurfaceSize(metrics.widthPixels, 0);
        } else {
            viewBinding.ezuiPlayer.setSurfaceSize(metrics.widthPixels, metrics.heightPixels);
        }
    }

    /**
     * Clearing playReady makes the shared play listener ignore taps. The message layout is shown,
     * both small play buttons are disabled and the large center button is hidden.
     */
    private void showVideoError(final String errorMessage) {
        playReady = false;
        viewBinding.videoErrorLayout.setVisibility(View.VISIBLE);
        viewBinding.videoErrorMessage.setText(errorMessage);
        viewBinding.videoPlay.setVisibility(View.GONE);
        viewBinding.playOfFullScreen.setEnabled(false);
        viewBinding.play.setEnabled(false);
    }

    /**
     * Undoes the view changes made by showVideoError; playReady is left alone and is set only by
     * onPlayStart.
     */
    private void hideError() {
        viewBinding.videoErrorLayout.setVisibility(View.GONE);
        viewBinding.videoErrorMessage.setText("");
        viewBinding.playOfFullScreen.setEnabled(true);
        viewBinding.play.setEnabled(true);
    }

    /**
     * Unlocks the play listener, clears any earlier error and switches both buttons to pause
     * icons.
     */
    @Override
    public void onPlayStart() {
        playReady = true;
        hideError();
        updatePlayIcons();
    }

    @Override
    public void onPlayFinish() {
    }

    @Override
    public void onPlayStop() {
    }

    @Override
    public void onTimeChanged(Calendar calendar) {
    }

    /**
     * Playback starts as soon as the player reports it is prepared, without a user tap.
     */
    @Override
    public void onPrepared() {
        viewBinding.ezuiPlayer.startPlay();
    }

    /**
     * Maps the player's error code to a message through ErrorMessages and shows it in the error
     * layout.
     */
    @Override
    public void onError(PlayerError playerError) {
        String errorMessage = ErrorMessages.getErrorMessage(playerError.getErrorCode());
        showVideoError(errorMessage);
    }

    @Override
    public void onVideoSizeChanged(int i, int i1) {

    }

    /**
     * Resizes the surface, sets landscape from the new size (2340 by 1080 gives true) and hides
     * the zoom tip. In landscape the portrait header goes away and the full-screen bars show for 5
     * seconds; in portrait the header returns and the bars are hidden.
     */
    @Override
    public void onViewportChanged(int width, int height, int oldWidth, int oldHeight) {
        if (viewBinding.ezuiPlayer != null) {
            updatePlayerSize();
            landscape = width > height;

            viewBinding.scale.setVisibility(View.GONE);
            // 全屏时隐藏标题
            if (landscape) {
                viewBinding.headerLayout.setVisibility(View.GONE);
                // 开始计时隐藏其他视图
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

    /**
     * Shows the current zoom factor, for example "- 2.0x -" for a scale of 2.0, and restarts the
     * 3-second countdown so the tip stays until zooming pauses.
     */
    @Override
    public void onScaleChanged(float scale) {
        zoomTipTimer.cancel();
        viewBinding.scale.setVisibility(View.VISIBLE);
        viewBinding.scale.setText("- " + scale + "x -");
        zoomTipTimer.start();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        //如果是当前是竖屏状态则退出activity，
        //否则如果是横屏状态则先切换为竖屏状态
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Resizes the surface on configuration changes, using the orientation helper's current
     * reading.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerSize();
    }

    /**
     * Releases the player and cancels both timers so that no onFinish callback touches views after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewBinding.ezuiPlayer != null) {
            viewBinding.ezuiPlayer.releasePlayer();
        }
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
        if (zoomTipTimer != null) {
            zoomTipTimer.cancel();
        }
    }

    /**
     * Orientation listening runs only between onResume and onPause. The pending flag is cleared
     * before the restart so playback restarts once per return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orientationHelper.enable();
        if (resumeOnStart) {
            resumeOnStart = false;
            viewBinding.ezuiPlayer.startPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationHelper.disable();
    }

    /**
     * The status is read before stopPlay, so the flag records whether the player was in any state
     * other than stopped when the screen left view; stopPlay is then called in every case.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (viewBinding.ezuiPlayer.getStatus() != EZUIPlayer.STATUS_STOP) {
            resumeOnStart = true;
        }
        viewBinding.ezuiPlayer.stopPlay();
    }

}

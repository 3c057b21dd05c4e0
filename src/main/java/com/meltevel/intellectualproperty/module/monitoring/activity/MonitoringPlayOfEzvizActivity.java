/*
 * Plays a monitoring camera's live stream in an EZUIPlayer, using the MonitoringVideo passed in
 * the intent under "data", and shows two device tabs beneath it. onViewReady builds the play URL,
 * sets up the SDK, timers, pager and buttons, and closes the screen if the URL is empty. The
 * player then calls back: onPrepared starts playback, onPlaySuccess sets isPrepared (which gates
 * the play/pause buttons), and onPlayFailed shows the error overlay. Rotation goes through
 * onConfigurationChanged and onVideoSizeChanged, which sets isFullScreen and shows the full-screen
 * bars that a 5-second timer hides again. resumeOnStart carries the playing state from onStop to
 * onResume.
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
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.ezui.EZUIPlayer;
import com.meltevel.ezui.ErrorMessages;
import com.meltevel.ezui.EzuiSdk;
import com.meltevel.ezui.PlayError;
import com.meltevel.ezui.PlayUrlBuilder;
import com.meltevel.ezui.ZoomableTextureView;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.databinding.MonitoringActivityEzvizPlayBinding;
import com.meltevel.intellectualproperty.module.monitoring.fragment.MonitoringDeviceFragment;
import com.meltevel.intellectualproperty.module.monitoring.type.MonitoringDeviceType;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.monitoring.OrientationHelper;
import com.meltevel.monitoring.MonitoringPlayer;

import java.util.Calendar;

@Route(path = "/Monitoring/EzvizPlay")
public class MonitoringPlayOfEzvizActivity extends BaseActivity2<MonitoringActivityEzvizPlayBinding>
  implements EZUIPlayer.PlayerCallBack, ZoomableTextureView.OnScaleChangeListener, MonitoringPlayer.ScreenChangeListener  {
  /**
   * Set true only by onPlaySuccess and false by showError; play/pause taps are ignored while it is
   * false.
   */
  private boolean isPrepared = false;
  /**
   * Set in onStop when the player was not paused, and consumed by onResume to restart playback.
   */
  private boolean resumeOnStart = false;
  /**
   * Only has an effect in full screen, where it drives the header and footer bars; taps toggle it
   * and the controls timer clears it.
   */
  private boolean controlsVisible;
  /**
   * Derived in onVideoSizeChanged from width > height, not from the orientation that was
   * requested.
   */
  private boolean isFullScreen;
  private String playUrl;
  private MonitoringVideo video;
  private CountDownTimer controlsHideTimer;
  private CountDownTimer zoomHideTimer;
  private OrientationHelper orientationListener;
  private FragmentPagerItemAdapter pagerAdapter;

  @Override
  protected void onViewReady(Bundle savedInstanceState) {
    // The intent must carry a MonitoringVideo under "data"; if it is missing, the next line throws
    // on the null reference.
    video = (MonitoringVideo) getIntent().getSerializableExtra("data");
    playUrl = PlayUrlBuilder.build(video.getValidateCode(), video.getSn(), video.getCid(), true);
    // An empty URL ends the activity, and the return stops the player from being set up without a
    // stream.
    if (StringUtils2.isEmpty(playUrl)) {
      showMessage("设备SN为空");
      finish();
      return;
    }

    binding.title.setText(video.getChannelName());
    binding.titleOfFullScreen.setText(video.getChannelName());

    // updateVideoSize reads this helper to choose the surface size; it is enabled in onResume and
    // disabled in onPause.
    orientationListener = new OrientationHelper(this);
    // The instance is not kept in a field; the activity is passed for both constructor parameters.
    new MonitoringPlayer(this, this);

    StatusBarUtils.setTranslucentStatus(this);
    StatusBarUtils.fitStatusBar(this, binding.headerLayout);
    StatusBarUtils.fitStatusBarOfFullScreen(this, binding.fullScreenHeaderLayout);

    binding.ezuiPlayer.setLoadingView(createLoadingView());
    binding.ezuiPlayer.setOnScaleChangeListener(this);
    // Showing the controls cancels the timer before starting it, so each tap gives a fresh 5
    // seconds; hiding them cancels it so onFinish cannot fire later.
    binding.ezuiPlayer.setOnVideoClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!controlsVisible) {
          controlsHideTimer.cancel();
          controlsVisible = true;
          updateControlsVisibility();
          controlsHideTimer.start();
        } else {
          controlsVisible = false;
          updateControlsVisibility();
          controlsHideTimer.cancel();
        }
      }
    });

    // The timers must exist before any tap, click or size-change callback calls cancel or start on
    // them.
    initControlsTimer();
    initZoomTimer();
    // Starts with the overlay hidden and both play buttons enabled.
    hideError();
    ViewUtils.applyClickEffect(binding.videoPlay, binding.fullScreen, binding.play,
      binding.back, binding.backOfFullScreen, binding.exitFsOfFullScreen, binding.playOfFullScreen, binding.playBack);
    initPlayer();
    updateVideoSize();
    initViewPager();
    bindClickListeners();
    binding.playBack.setVisibility(video.isReplay() ? View.VISIBLE : View.GONE);
  }

  /**
   * Builds a black, full-size layout with the video_progress spinner centred in it; the player
   * shows this while loading.
   */
  private View createLoadingView() {
    RelativeLayout relativeLayout = new RelativeLayout(this);
    relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT);
    relativeLayout.setLayoutParams(layoutParams);
    RelativeLayout.LayoutParams layoutParamsProgressBar = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParamsProgressBar.addRule(RelativeLayout.CENTER_IN_PARENT);
    ProgressBar progressBar = new ProgressBar(this);
    progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.video_progress));
    relativeLayout.addView(progressBar, layoutParamsProgressBar);
    return relativeLayout;
  }

  private void bindClickListeners() {
    // Both back buttons go through onBackPressed, so in full screen they rotate to portrait
    // instead of leaving.
    ViewUtils.ClickListener clickListenerOfFullScreen = new ViewUtils.ClickListener() {
      @Override
      public void onSingleClick(View view) {
        onBackPressed();
      }
    };

    binding.back.setOnClickListener(clickListenerOfFullScreen);
    binding.backOfFullScreen.setOnClickListener(clickListenerOfFullScreen);

    ViewUtils.ClickListener clickListener = new ViewUtils.ClickListener() {
      @Override
      public void onSingleClick(View view) {
        // Ignored until the first onPlaySuccess, and again after any error.
        if (!isPrepared) {
          return;
        }
        // The timer is cancelled during the action and restarted at the end, so the controls stay
        // up for a full 5 seconds afterwards.
        controlsHideTimer.cancel();
        // status 3: playing, status 2: paused
        if (binding.ezuiPlayer.getStatus() == 3) {
          binding.ezuiPlayer.pausePlay();
          binding.videoPlay.setVisibility(View.VISIBLE);
        } else if (binding.ezuiPlayer.getStatus() == 2) {
          binding.ezuiPlayer.startPlay();
          binding.videoPlay.setVisibility(View.GONE);
          // Resuming also hides the zoom label.
          binding.scale.setVisibility(View.GONE);
        }
        updatePlayButton();
        controlsHideTimer.start();
      }
    };

    binding.play.setOnClickListener(clickListener);
    binding.playOfFullScreen.setOnClickListener(clickListener);
    binding.videoPlay.setOnClickListener(clickListener);

    // The variable is reused for the full-screen toggle. Requesting an orientation only rotates
    // the screen; isFullScreen changes later, in onVideoSizeChanged.
    clickListener = new ViewUtils.ClickListener() {
      @Override
      public void onSingleClick(View view) {
        if (!isFullScreen) {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
      }
    };

    binding.fullScreen.setOnClickListener(clickListener);
    binding.exitFsOfFullScreen.setOnClickListener(clickListener);

    binding.playBack.setOnClickListener(new ViewUtils.ClickListener() {
      @Override
      public void onSingleClick(View view) {
        // Opens the playback screen with the same video under the same "data" key.
        ARouter.getInstance().build("/Monitoring/EzvizPlayBack")
          .withSerializable("data", video)
          .navigation();
      }
    });
  }

  private void initControlsTimer() {
    // Runs for 5000 ms and hides the full-screen controls when it finishes; the one-second ticks
    // do nothing.
    controlsHideTimer = new CountDownTimer(5000, 1000) {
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

  private void initZoomTimer() {
    // Hides the zoom label 3000 ms after the last scale change.
    zoomHideTimer = new CountDownTimer(3000, 1000) {
      @Override
      public void onFinish() {
        binding.scale.setVisibility(View.GONE);
      }

      @Override
      public void onTick(long millisUntilFinished) {
      }
    };
  }

  private void initViewPager() {
    // Both tabs show the same video and differ only in the device type ordinal passed to
    // MonitoringDeviceFragment.
    pagerAdapter = new FragmentPagerItemAdapter(
      getSupportFragmentManager(),
      FragmentPagerItems.with(this)
        .add("停车场",
          MonitoringDeviceFragment.class,
          MonitoringDeviceFragment.newArguments(MonitoringDeviceType.BRAKE.ordinal(), video))
        .add("智能门禁",
          MonitoringDeviceFragment.class,
          MonitoringDeviceFragment.newArguments(MonitoringDeviceType.DOOR.ordinal(), video))
        .create());

    binding.viewPager.setAdapter(pagerAdapter);
    binding.tabLayout.setViewPager(binding.viewPager);
    ((TextView) binding.tabLayout.getTabAt(0)).getPaint().setFakeBoldText(true);

    binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }

      @Override
      public void onPageSelected(int position) {
        // Makes only the selected tab bold; this assumes each tab view is a TextView.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
          ((TextView) binding.tabLayout.getTabAt(i))
            .getPaint().setFakeBoldText(i == position);
        }
      }
    });
  }

  /**
   * Outside full screen this does nothing; the portrait header is handled in onVideoSizeChanged.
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

  private void updatePlayButton() {
    // Status 3 gets the pause icons; every other status gets the play icons.
    if (binding.ezuiPlayer.getStatus() == 3) {
      binding.playImgOfFullScreen.setImageResource(R.mipmap.ic_video_pause);
      binding.play.setImageResource(R.mipmap.ic_video_pause_black);
    } else {
      binding.playImgOfFullScreen.setImageResource(R.mipmap.ic_video_play);
      binding.play.setImageResource(R.mipmap.ic_video_play_black);
    }
  }

  private void initPlayer() {
    // Initialises the SDK with the app key and token from the video, then attaches the callback
    // and sets the URL last.
    EzuiSdk.setDebug(true);
    EzuiSdk.init(getApplication(), video.getAppKey());
    EzuiSdk.setAccessToken(video.getAccessToken());
    binding.ezuiPlayer.setCallBack(this);
    binding.ezuiPlayer.setUrl(playUrl);
  }

  private void updateVideoSize() {
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    // Portrait passes the display width with a height of 0; landscape passes the full display
    // width and height.
    if (!orientationListener.isLandscape()) {
      binding.ezuiPlayer.setSurfaceSize(dm.widthPixels, 0);
    } else {
      binding.ezuiPlayer.setSurfaceSize(dm.widthPixels, dm.heightPixels);
    }
  }

  /**
   * Clearing isPrepared also makes play/pause taps do nothing until a later success.
   */
  private void showError(String msg) {
    isPrepared = false;
    binding.videoErrorLayout.setVisibility(View.VISIBLE);
    binding.videoErrorMessage.setText(msg);
    binding.videoPlay.setVisibility(View.GONE);
    binding.playOfFullScreen.setEnabled(false);
    binding.play.setEnabled(false);
  }

  private void hideError() {
    binding.videoErrorLayout.setVisibility(View.GONE);
    binding.videoErrorMessage.setText("");
    binding.playOfFullScreen.setEnabled(true);
    binding.play.setEnabled(true);
  }

  @Override
  public void onPlaySuccess() {
    isPrepared = true;
    hideError();
    updatePlayButton();
  }

  @Override
  public void onPlayFailed(PlayError error) {
    // Maps the error code to its message through ErrorMessages.
    showError(ErrorMessages.getMessage(error.getCode()));
  }

  @SuppressLint("SourceLockedOrientationActivity")
  @Override
  public void onBackPressed() {
    // In full screen, back only rotates to portrait; the activity is closed only from portrait.
    if (isFullScreen)
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    else
      super.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // The display metrics change after a rotation, so the surface size is recomputed.
    updateVideoSize();
  }

  @Override
  protected void onDestroy() {
    // Releases the player and cancels both timers so no onFinish runs after destruction.
    super.onDestroy();
    if (binding.ezuiPlayer != null)
      binding.ezuiPlayer.releasePlayer();
    if (controlsHideTimer != null)
      controlsHideTimer.cancel();
    if (zoomHideTimer != null)
      zoomHideTimer.cancel();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Orientation tracking stops while paused and restarts in onResume.
    orientationListener.disable();
  }

  @Override
  public void onPlayCompleted() {
  }

  @Override
  public void onPlayPaused() {
  }

  @Override
  public void onPlayStatusChanged(int oldStatus, int newStatus) {
  }

  @Override
  public void onPrepared() {
    // Playback starts as soon as the player reports it is prepared, with no user action.
    binding.ezuiPlayer.startPlay();
  }

  @Override
  public void onScaleChanged(float scale) {
    // For example, a scale of 2.0 shows "- 2.0x -", and the label hides 3 seconds after the last
    // change.
    zoomHideTimer.cancel();
    binding.scale.setVisibility(View.VISIBLE);
    binding.scale.setText("- " + scale + "x -");
    zoomHideTimer.start();
  }

  @Override
  public void onTimeChanged(Calendar calendar) {
  }

  @Override
  protected void onResume() {
    super.onResume();
    orientationListener.enable();
    // Restarts playback only if it was not paused when the activity stopped.
    if (resumeOnStart) {
      resumeOnStart = false;
      binding.ezuiPlayer.startPlay();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // A paused player (status 2) stays paused on return; any other status sets the flag before
    // pausing.
    if (binding.ezuiPlayer.getStatus() != 2) {
      resumeOnStart = true;
    }
    binding.ezuiPlayer.pausePlay();
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int presentWidth, int presentHeight) {
    if (binding.ezuiPlayer == null)
      return;

    updateVideoSize();

    // For example, 1920×1080 sets full screen, while 1080×1920, or equal sides, clears it.
    if (width > height) {
      isFullScreen = true;
    } else {
      isFullScreen = false;
    }

    binding.scale.setVisibility(View.GONE);
    // Entering full screen hides the normal header, shows the full-screen bars, and starts the
    // 5-second hide timer.
    if (isFullScreen) {
      binding.headerLayout.setVisibility(View.GONE);
      controlsHideTimer.cancel();
      controlsVisible = true;
      updateControlsVisibility();
      controlsHideTimer.start();
    } else {
      // In portrait the normal header is shown and both full-screen bars are hidden, whatever
      // controlsVisible holds.
      binding.headerLayout.setVisibility(View.VISIBLE);
      binding.fullScreenHeaderLayout.setVisibility(View.GONE);
      binding.fullScreenFooterLayout.setVisibility(View.GONE);
    }
  }
}

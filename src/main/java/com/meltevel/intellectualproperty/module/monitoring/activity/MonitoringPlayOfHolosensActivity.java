/*
 * Shows a live camera channel that can turn between portrait and landscape, with two device tabs
 * under the video. onViewReady reads the MonitoringVideo extra and sets up the views, the hide
 * timer and the pager, then asks the presenter for the Holosens record. onHolosensLoaded stores
 * that record, and startPlayer opens a real-time play through PlayerBridge and keeps the returned
 * handle in playHandle. Frames come back through onFrameReceived, and a frame of type 0xA9 makes
 * the surface visible and binds it to that handle. onVideoSizeChanged sets isLandscape, which
 * decides whether the overlay controls can be toggled and auto-hidden by hideTimer.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.Utils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringHolosens;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.databinding.MonitoringActivityHolosensPlayBinding;
import com.meltevel.intellectualproperty.player.callback.PlayerCallback;
import com.meltevel.intellectualproperty.player.sdk.PlayerBridge;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.HolosensView;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.HolosensPresenter;
import com.meltevel.intellectualproperty.mvp.monitoring.presenter.HolosensPresenterImpl;
import com.meltevel.intellectualproperty.module.monitoring.fragment.MonitoringDeviceFragment;
import com.meltevel.intellectualproperty.module.monitoring.type.MonitoringDeviceType;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.monitoring.MonitoringPlayer;
import com.meltevel.monitoring.OrientationHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/Monitoring/HolosensPlay")
public class MonitoringPlayOfHolosensActivity extends BaseActivity2<MonitoringActivityHolosensPlayBinding> implements HolosensView,
        MonitoringPlayer.ScreenChangeListener, PlayerCallback {

    /**
     * Created in onViewReady and destroyed in onDestroy; its result comes back through
     * onHolosensLoaded.
     */
    private HolosensPresenter presenter;

    private MonitoringVideo video;
    private MonitoringHolosens holosens;
    /**
     * Handle returned by PlayerBridge.startRealPlay. It stays null until the first play starts,
     * and onConfigurationChanged checks for that before it restarts playback.
     */
    private Integer playHandle;
    private OrientationHelper orientationListener;
    private CountDownTimer hideTimer;
    /**
     * Whether the landscape header and footer overlay should be shown; taps on the video toggle it
     * and hideTimer clears it.
     */
    private boolean controlsVisible;
    /**
     * Set only in onVideoSizeChanged, from width > height. The overlay, the back key and the
     * full-screen buttons read it, while adjustVideoSize asks orientationListener instead.
     */
    private boolean isLandscape;

    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // The "data" extra must be a MonitoringVideo: its channel name fills both titles and its
        // sn goes to the presenter request.
        video = (MonitoringVideo) getIntent().getSerializableExtra("data");
        binding.title.setText(video.getChannelName());
        binding.titleOfFullScreen.setText(video.getChannelName());

        orientationListener = new OrientationHelper(this);
        new MonitoringPlayer(this, this);
        StatusBarUtils.transparentStatusBar(this);
        StatusBarUtils.fitStatusBar(this, binding.headerLayout);
        StatusBarUtils.fitStatusBarOfFullScreen(this, binding.fullScreenHeaderLayout);
        // A tap shows the overlay and restarts the 5-second countdown, with cancel first so a
        // running countdown starts again from full. A second tap hides the overlay and cancels the
        // countdown so onFinish does not fire later. Both branches only change views in landscape.
        binding.svVideo.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!controlsVisible) {
                    hideTimer.cancel();
                    controlsVisible = true;
                    updateControlsVisibility();
                    hideTimer.start();
                } else {
                    controlsVisible = false;
                    updateControlsVisibility();
                    hideTimer.cancel();
                }
            }
        });
        // The tap listener above only touches hideTimer when a tap arrives, so it is enough to
        // create the timer here.
        initHideTimer();
        hideError();
        ViewUtils.applyPressedEffect(binding.fullScreen, binding.back, binding.backOfFullScreen, binding.exitFsOfFullScreen);
        presenter = new HolosensPresenterImpl(this);
        // This needs orientationListener, which is created above.
        adjustVideoSize();
        initPager();
        initClickListeners();
        // The loaded record arrives in onHolosensLoaded, which starts playback.
        presenter.getHolosens(video.getSn(), App.get().getUser().getPunitId());
    }

    private void initClickListeners() {
        // Both back buttons share this listener, so both go through onBackPressed, which leaves
        // landscape before it closes the screen.
        ViewUtils.ClickListener backListener = new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        };
        binding.back.setOnClickListener(backListener);
        binding.backOfFullScreen.setOnClickListener(backListener);
        // One listener serves entering and leaving full screen: it requests the orientation
        // opposite to isLandscape. The layout then follows through onConfigurationChanged and
        // onVideoSizeChanged.
        ViewUtils.ClickListener fullScreenListener = new ViewUtils.ClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!isLandscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        binding.fullScreen.setOnClickListener(fullScreenListener);
        binding.exitFsOfFullScreen.setOnClickListener(fullScreenListener);
    }

    private void initHideTimer() {
        // 5000 ms in total with 1000 ms ticks. The ticks are ignored, so the overlay hides 5 s
        // after the last start.
        hideTimer = new CountDownTimer(5000, 1000) {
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

    private void initPager() {
        // Two tabs, one for the BRAKE type and one for the DOOR type, each passed by ordinal
        // together with the same video.
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("停车场", MonitoringDeviceFragment.class,
                        MonitoringDeviceFragment.newArguments(MonitoringDeviceType.BRAKE.ordinal(), video))
                .add("智能门禁", MonitoringDeviceFragment.class,
                        MonitoringDeviceFragment.newArguments(MonitoringDeviceType.DOOR.ordinal(), video))
                .create());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);

        // Bolds tab 0 to match the pager's starting page. The cast expects each tab view to be a
        // TextView.
        for (int position = 0; position < pagerAdapter.getCount(); position++) {
            TextView tab = (TextView) binding.tabLayout.getTabAt(position);
            if (position == 0) {
                tab.getPaint().setFakeBoldText(true);
            }
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Bolds only the selected tab: selecting 1 unbolds tab 0 and bolds tab 1.
                for (int position = 0; position < pagerAdapter.getCount(); position++) {
                    TextView tab = (TextView) binding.tabLayout.getTabAt(position);
                    tab.getPaint().setFakeBoldText(position == pos);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void updateControlsVisibility() {
        // In portrait neither branch changes anything. onVideoSizeChanged hides the full-screen
        // layouts itself when the screen turns to portrait.
        if (!controlsVisible) {
            if (isLandscape) {
                binding.fullScreenHeaderLayout.setVisibility(View.GONE);
                binding.fullScreenFooterLayout.setVisibility(View.GONE);
            }
        } else {
            if (isLandscape) {
                binding.fullScreenHeaderLayout.setVisibility(View.VISIBLE);
                binding.fullScreenFooterLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onBackPressed() {
        // In landscape, back turns the screen to portrait instead of closing it.
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onHolosensLoaded(MonitoringHolosens holosens) {
        // PlayerBridge is initialised here, just before startPlayer, so it is not set up until a
        // record has loaded.
        PlayerBridge.init(App.get());
        hideError();
        this.holosens = holosens;
        startPlayer();
    }

    private void startPlayer() {
        // Returns early when it is called, for example from a configuration change, before any
        // record has loaded.
        if (holosens == null) {
            return;
        }
        int channelNo;
        // channelId is parsed as an int: "3" gives 3, while null or a non-numeric value such as
        // "ch3" throws and falls back to 0.
        try {
            channelNo = Integer.parseInt(holosens.getChannelId());
        } catch (Exception ignored) {
            channelNo = 0;
        }
        // The local playHandle hides the field of the same name; the field is then updated from
        // it.
        Integer playHandle = PlayerBridge.startRealPlay(holosens.getLiveUrl(), 1, channelNo);
        this.playHandle = playHandle;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustVideoSize();
        // Restarts only if a play was already started. The surface stays invisible until
        // renderFrame shows it again and binds the display to the new handle.
        if (playHandle != null) {
            binding.svVideo.setVisibility(View.INVISIBLE);
            PlayerBridge.stopRealPlay(playHandle);
            startPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        // Stops the current handle before PlayerBridge is released.
        PlayerBridge.stopRealPlay(playHandle);
        PlayerBridge.release();
        App.get().setCurrentNotifier(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The orientation listener runs only while the screen is resumed. The current notifier is
        // set on resume and cleared in onDestroy.
        orientationListener.disable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        orientationListener.enable();
        App.get().setCurrentNotifier(this);
    }

    private void adjustVideoSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The local flag comes from orientationListener, not from the isLandscape field.
        boolean isLandscape = orientationListener.isLandscape();
        int width = ScreenUtil.getScreenWidth();
        // Width is always the screen width. Height is 240dp in portrait (720px at a density of 3)
        // or the full screen height in landscape.
        int height = !isLandscape ? AutoSizeUtils.dp2px(getContext(), 240.0F) : ScreenUtil.getScreenHeight();

        ViewGroup.LayoutParams params = binding.svVideo.getLayoutParams();
        params.width = width;
        params.height = height;
        binding.svVideo.setLayoutParams(params);
    }

    @Override
    public void onPlayError(String code, String message) {
        // Player errors appear in the error overlay; hideError clears it again when a new record
        // loads.
        showError(message);
    }

    private void showError(String message) {
        binding.videoErrorLayout.setVisibility(View.VISIBLE);
        binding.videoErrorMessage.setText(message);
    }

    private void hideError() {
        binding.videoErrorLayout.setVisibility(View.GONE);
        binding.videoErrorMessage.setText("");
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int screenWidth, int screenHeight) {
        if (binding.svVideo != null) {
            adjustVideoSize();
            // Orientation comes from the width and height passed in: 1920x1080 counts as
            // landscape, while equal sides count as portrait.
            isLandscape = width > height;
            binding.scale.setVisibility(View.GONE);
            // Landscape hides the portrait header and shows the overlay with a fresh 5 s
            // countdown. Portrait brings back the header and hides both overlay layouts.
            if (isLandscape) {
                binding.headerLayout.setVisibility(View.GONE);
                hideTimer.cancel();
                controlsVisible = true;
                updateControlsVisibility();
                hideTimer.start();
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.fullScreenHeaderLayout.setVisibility(View.GONE);
                binding.fullScreenFooterLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onFrameReceived(final int type, final int playHandle, int arg, String message) {
        // The frame is handed to renderFrame on the UI thread, because renderFrame changes views.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderFrame(type, playHandle);
            }
        });
    }

    private void renderFrame(int type, int playHandle) {
        // Only type 0xA9 has an effect here; the binding is repeated for each frame of that type.
        if (type == 0xA9) {
            binding.svVideo.setVisibility(View.VISIBLE);
            PlayerBridge.setDisplay(playHandle, binding.svVideo.getHolder());
        }
    }
}

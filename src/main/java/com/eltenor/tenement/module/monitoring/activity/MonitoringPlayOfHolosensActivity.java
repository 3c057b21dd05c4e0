/*
 * Shows one monitoring channel's live stream, two device tabs and a portrait or full-screen
 * layout. The MonitoringVideo passed in the intent is read before the views are built, and
 * initContent uses it to ask the presenter for stream details. showHolosens then starts playback
 * through VideoCacheManager and keeps the returned handle. That handle is stopped and replayed on
 * configuration changes, and stopped again on destroy. Full-screen mode is requested by changing
 * the orientation, but the layout only switches when onViewportChanged reports a width greater
 * than the height; in landscape a 5-second timer hides the overlay controls.
 */
package com.eltenor.tenement.module.monitoring.activity;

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
import com.eltenor.tenement.App;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringHolosens;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.databinding.MonitoringActivityHolosensPlayBinding;
import com.eltenor.tenement.module.monitoring.fragment.MonitoringDeviceFragment;
import com.eltenor.tenement.module.monitoring.type.MonitoringDeviceType;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.ViewUtils.ClickListener;
import com.meltevel.community.common.util.ScreenUtils2;

import callback.VideoStateListener;

import ui.monitoring.DeviceOwnerView;
import ui.monitoring.HolosensView;

import app.monitor.HolosensStatusPresenter;

import app.playback.KeyboardHeightWatcher;
import app.playback.OrientationListener;

import player.VideoCacheManager;

import app.user.UserManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 描述: Holosens 监控播放
 */
@Route(path = "/App/ActivityMonitoringHolosensPlay")
public class MonitoringPlayOfHolosensActivity extends BaseMvpActivity2<MonitoringActivityHolosensPlayBinding, DeviceOwnerView> implements HolosensView, KeyboardHeightWatcher.KeyboardListener, VideoStateListener {
    /**
     * Created in initContent, enabled in onResume and disabled in onPause; updateVideoLayout asks
     * it for the current orientation.
     */
    private OrientationListener orientationSensor;
    // 标识当前是否为横屏
    private boolean isLandscape;
    /**
     * Whether the full-screen header and footer should be shown; it has an effect only while
     * isLandscape is true.
     */
    private boolean controlsVisible;
    /**
     * One-shot timer that clears controlsVisible; callers cancel it before start so the 5-second
     * countdown begins again.
     */
    private CountDownTimer hideTimer;
    private FragmentPagerItemAdapter pagerAdapter;
    private MonitoringVideo video;
    private MonitoringHolosens holosens;

    /**
     * Null until startPlayer has run once; a non-null value means there is a stream to stop or
     * restart.
     */
    private Integer streamHandle;

    /**
     * Width is always the screen width; height is 240dp in portrait (720 px at a density of 3) and
     * the full screen height in landscape. Orientation comes from the sensor, not from the
     * isLandscape field.
     */
    private void updateVideoLayout() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        boolean isLandscape = orientationSensor.isLandscape();
        int width = ScreenUtils2.getScreenWidth();
        ViewGroup.LayoutParams lp = viewBinding.svVideo.getLayoutParams();
        lp.width = width;
        lp.height = !isLandscape ? AutoSizeUtils.dp2px(getContext(), 240) : ScreenUtils2.getScreenHeight();
        viewBinding.svVideo.setLayoutParams(lp);
    }

    private void showVideoError(String error) {
        viewBinding.videoErrorLayout.setVisibility(View.VISIBLE);
        viewBinding.videoErrorMessage.setText(error);
    }

    private void hideError() {
        viewBinding.videoErrorLayout.setVisibility(View.GONE);
        viewBinding.videoErrorMessage.setText("");
    }

    /**
     * Both back buttons go through onBackPressed, so in landscape they first return to portrait
     * instead of closing.
     */
    private void bindClickListeners() {
        ClickListener onFinishClick = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                onBackPressed();
            }
        };
        viewBinding.back.setOnClickListener(onFinishClick);
        viewBinding.backOfFullScreen.setOnClickListener(onFinishClick);
        // Chooses the opposite orientation from isLandscape; the field itself changes only later,
        // when onViewportChanged runs.
        ClickListener onFullScreenClick = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (!isLandscape) {
                    // 竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    // 横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
        viewBinding.fullScreen.setOnClickListener(onFullScreenClick);
        viewBinding.exitFsOfFullScreen.setOnClickListener(onFullScreenClick);
    }

    /**
     * 5000 ms total with unused 1000 ms ticks; onFinish hides the full-screen overlays.
     */
    private void createHideTimer() {
        // 5S后隐藏UI
        hideTimer = new CountDownTimer(5 * 1000, 1000) {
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
     * Builds two fragments, BRAKE and DOOR, each given its type ordinal and the same video. The
     * first tab starts bold, and the listener bolds only the selected one. Each tab view is cast
     * to TextView.
     */
    private void setupTabs() {
        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add("停车场", MonitoringDeviceFragment.class, MonitoringDeviceFragment.createArguments(MonitoringDeviceType.BRAKE.ordinal(), video))
                        .add("智能门禁", MonitoringDeviceFragment.class, MonitoringDeviceFragment.createArguments(MonitoringDeviceType.DOOR.ordinal(), video))
                        .create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        ((TextView) viewBinding.tabLayout.getTabAt(0)).getPaint().setFakeBoldText(true);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    TextView view = (TextView) viewBinding.tabLayout.getTabAt(i);
                    view.getPaint().setFakeBoldText(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Changes nothing in portrait; in that case onViewportChanged hides the overlays directly.
     */
    private void updateControlsVisibility() {
        if (controlsVisible) {
            if (isLandscape) {
                viewBinding.fullScreenHeaderLayout.setVisibility(View.VISIBLE);
                viewBinding.fullScreenFooterLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (isLandscape) {
                viewBinding.fullScreenHeaderLayout.setVisibility(View.GONE);
                viewBinding.fullScreenFooterLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing until showHolosens has stored a holosens. A channel id that is null or not
     * numeric falls back to 0: "3" gives 3, while "ch3" gives 0.
     */
    private void startPlayer() {
        if (holosens == null) {
            return;
        }
        int channel = 0;
        try {
            channel = Integer.parseInt(holosens.getChannelId());
        } catch (Exception e) {
            // 通道号无效时使用 0
        }
        streamHandle = VideoCacheManager.play(holosens.getLiveUrl(), 1, channel);
    }

    /**
     * Initializes the cache manager before every play, and stores holosens so
     * onConfigurationChanged can replay the same stream.
     */
    @Override
    public void showHolosens(MonitoringHolosens holosens) {
        VideoCacheManager.init(App.getInstance());
        hideError();
        this.holosens = holosens;
        startPlayer();
    }

    @Override
    public void showHolosensEmpty() {
    }

    /**
     * The status argument is ignored; only err is shown.
     */
    @Override
    public void onHolosensUpdate(String status, String err) {
        showVideoError(err);
    }

    @Override
    public void onHolosensRefresh() {
    }


    /**
     * A square viewport counts as portrait. In landscape the normal header is hidden, the overlays
     * are shown and the hide timer restarts. hideTimer must already exist, because createHideTimer
     * runs in initContent.
     */
    @Override
    public void onViewportChanged(int width, int height, int oldwidth, int oldheight) {
        if (viewBinding.svVideo == null) {
            return;
        }
        updateVideoLayout();
        this.isLandscape = width > height;
        viewBinding.scale.setVisibility(View.GONE);
        if (isLandscape) {
            viewBinding.headerLayout.setVisibility(View.GONE);
            hideTimer.cancel();
            controlsVisible = true;
            updateControlsVisibility();
            hideTimer.start();
        } else {
            viewBinding.headerLayout.setVisibility(View.VISIBLE);
            viewBinding.fullScreenHeaderLayout.setVisibility(View.GONE);
            viewBinding.fullScreenFooterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * video must already have been set by onBeforeInitView. The KeyboardHeightWatcher is not
     * stored; it is given this activity as its listener.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        viewBinding.title.setText(video.getChannelName());
        viewBinding.titleOfFullScreen.setText(video.getChannelName());

        orientationSensor = new OrientationListener(this);
        new KeyboardHeightWatcher(this, this);

        StatusBarUtils.immersive(this);
        StatusBarUtils.fitStatusBar(this, viewBinding.headerLayout);
        StatusBarUtils.fitStatusBar(this, viewBinding.fullScreenHeaderLayout);

        // A tap while hidden shows the controls and restarts the timer; a tap while shown hides
        // them and cancels the pending hide.
        this.viewBinding.svVideo.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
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
        // Must run before any tap or landscape viewport change, since both of those call
        // hideTimer.
        createHideTimer();
        hideError();
        // 控制
        ViewUtils.applyClickEffect(
                viewBinding.fullScreen,
                viewBinding.back,
                viewBinding.backOfFullScreen,
                viewBinding.exitFsOfFullScreen
        );

        updateVideoLayout();
        setupTabs();
        bindClickListeners();
        // This activity is the presenter's view, so answers come back through the HolosensView
        // methods above.
        presenter.onOwnerResult(video.getSn(), UserManager.getInstance().getUser().getPunitId());
    }

    /**
     * In landscape, back only requests portrait; a second press then leaves the screen.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onBackPressed() {
        if (this.isLandscape) {
            // 横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The "data" extra is cast directly, so it must hold a MonitoringVideo.
        this.video = (MonitoringVideo) getIntent().getSerializableExtra("data");
    }

    /**
     * Resizes the surface, then stops the current stream and starts a new one from the stored
     * holosens, which replaces streamHandle. The surface stays invisible during the swap.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVideoLayout();
        if (streamHandle != null) {
            viewBinding.svVideo.setVisibility(View.INVISIBLE);
            VideoCacheManager.stop(streamHandle);
            startPlayer();
            viewBinding.svVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancelling the timer keeps onFinish from touching views after destroy. The stream is stopped
     * before the manager is released, and the App listener set in onResume is cleared.
     */
    @Override
    protected void onDestroy() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        if (streamHandle != null) {
            VideoCacheManager.stop(streamHandle);
        }
        VideoCacheManager.release();
        App.getInstance().setListener(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        orientationSensor.disable();
    }

    /**
     * Registers this activity with App as its listener; it is cleared in onDestroy, not in
     * onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orientationSensor.enable();
        App.getInstance().setListener(this);
    }

    @Override
    protected DeviceOwnerView createPresenter() {
        return new HolosensStatusPresenter(this);
    }
}

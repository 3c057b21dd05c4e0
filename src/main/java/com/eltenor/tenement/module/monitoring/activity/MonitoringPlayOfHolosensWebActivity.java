/*
 * Plays a channel's live URL in a GSYVideoPlayer view above the same two device tabs. The
 * MonitoringVideo is read from the intent before the views exist. initContent builds the tabs and
 * the player, then asks the presenter for details, and showHolosensDetail loads the URL or hides
 * the player. Automatic rotation stays off until the stream is prepared, and isFullscreen is set
 * at that same moment. Later, isFullscreen together with isPaused decides whether rotation events
 * reach the player and whether the player is released on destroy.
 */
package com.eltenor.tenement.module.monitoring.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringHolosens;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.databinding.MonitoringActivityHolosensWebPlayBinding;
import com.eltenor.tenement.module.monitoring.fragment.MonitoringDeviceFragment;
import com.eltenor.tenement.module.monitoring.type.MonitoringDeviceType;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.meltevel.community.common.util.StringUtils;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.user.UserManager;

import ui.monitoring.HolosensDetailView;
import ui.monitoring.SecondaryOwnerView;

import app.monitor.HolosensDetailPresenter;

/**
 * 描述: Holosens 监控播放（播放地址）
 */
@Route(path = "/App/ActivityMonitoringHolosensWebPlay")
public class MonitoringPlayOfHolosensWebActivity extends BaseMvpActivity2<MonitoringActivityHolosensWebPlayBinding, SecondaryOwnerView> implements HolosensDetailView {
    /**
     * Created in setupPlayer and disabled there; onPrepared enables it, and the lock button
     * switches it.
     */
    private OrientationUtils orientationUtils;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Set to true in onPrepared, when the stream is ready, and never reset. It gates
     * onConfigurationChanged and the release in onDestroy.
     */
    private boolean isFullscreen;
    /**
     * True between onPause and onResume, so rotations while paused are not forwarded to the
     * player.
     */
    private boolean isPaused;
    private MonitoringVideo video;

    @Override
    protected SecondaryOwnerView createPresenter() {
        return new HolosensDetailPresenter(this);
    }

    /**
     * Same two tabs as the native player screen: BRAKE and DOOR fragments, with the selected tab
     * drawn bold.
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
     * Hides the player's own title and back button. setIsTouchWiget is called twice on the
     * builder, and the later false replaces the earlier true.
     */
    private void setupPlayer() {
        viewBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        viewBinding.videoPlayer.getBackButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(this, viewBinding.videoPlayer);
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setShowDragProgressTextOnSeekBar(false)
                .setSeekRatio(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Leaving full screen returns the orientation to portrait.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    // Rotation is turned on only once the stream is ready, so turning the device
                    // before that does nothing.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        orientationUtils.setEnable(true);
                        isFullscreen = true;
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    // Locking the player turns rotation handling off, and unlocking turns it back
                    // on.
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(viewBinding.videoPlayer);

        // Rotates the screen first, then opens the window full-screen player with the action bar
        // and status bar hidden.
        viewBinding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                viewBinding.videoPlayer.startWindowFullscreen(getContext(), true, true);
            }
        });
    }

    /**
     * A null or empty live URL hides the player; otherwise the URL is set up with caching enabled
     * and the channel name as title, and playback starts.
     */
    @Override
    public void showHolosensDetail(MonitoringHolosens holosens) {
        if (!StringUtils.isEmpty(holosens.getLiveUrl())) {
            viewBinding.videoPlayer.setUp(holosens.getLiveUrl(), true, video.getChannelName());
            viewBinding.videoPlayer.startPlayLogic();
            viewBinding.videoPlayer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.videoPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDetailEmpty() {
    }

    /**
     * Both arguments are ignored; the same invalid-address message is always shown.
     */
    @Override
    public void onDetailUpdate(String status, String err) {
        showError("无效的播放地址");
    }

    @Override
    public void onDetailRefresh() {
    }

    /**
     * video must already be set by onBeforeInitView. Tabs and player are built before the
     * presenter request, so showHolosensDetail finds a configured player.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        viewBinding.titleBar.setTitle(video.getChannelName());
        setupTabs();
        setupPlayer();
        presenter.onOwnerResult(video.getSn(), UserManager.getInstance().getUser().getPunitId());
    }

    /**
     * Returns the orientation to portrait first. If backFromWindowFull reports that a window
     * full-screen player was closed, the activity stays open; otherwise it closes.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The "data" extra is cast directly, so it must hold a MonitoringVideo.
        this.video = (MonitoringVideo) getIntent().getSerializableExtra("data");
    }

    /**
     * Rotation is forwarded only after the stream is prepared and while not paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isFullscreen && !isPaused) {
            viewBinding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * The player is released only if playback was ever prepared.
     */
    @Override
    protected void onDestroy() {
        if (isFullscreen) {
            viewBinding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The current player is paused before the base class handles onPause.
        viewBinding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        // Playback resumes before isPaused is cleared.
        viewBinding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }
}

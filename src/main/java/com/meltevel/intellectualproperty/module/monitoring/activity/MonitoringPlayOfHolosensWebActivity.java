/*
 * Plays a camera channel's live URL in a GSY video player, with the same two device tabs as the
 * native Holosens player screen. onViewReady sets the title, builds the pager and the player, then
 * asks the presenter for the Holosens record. onHolosensLoaded starts playback, or hides the
 * player when the URL is empty. isPlaying and isPaused are set by the player callback and by the
 * lifecycle methods, and they decide whether configuration changes are passed on and whether the
 * player is released on destroy. OrientationUtils stays disabled until playback begins, and it is
 * switched off whenever the lock is on.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.shuyu.gsyvideoplayer.c_2;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringHolosens;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.databinding.MonitoringActivityHolosensWebPlayBinding;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.WebHolosensPresenter;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.WebHolosensView;
import com.meltevel.intellectualproperty.mvp.monitoring.presenter.WebHolosensPresenterImpl;
import com.meltevel.intellectualproperty.module.monitoring.fragment.MonitoringDeviceFragment;
import com.meltevel.intellectualproperty.module.monitoring.type.MonitoringDeviceType;

@Route(path = "/Monitoring/HolosensWebPlay")
public class MonitoringPlayOfHolosensWebActivity extends BaseActivity2<MonitoringActivityHolosensWebPlayBinding> implements WebHolosensView {

    private WebHolosensPresenter presenter;

    private MonitoringVideo video;
    /**
     * Disabled in initPlayer, enabled by the B2 callback, switched by the lock listener and
     * released in onDestroy.
     */
    private OrientationUtils orientationUtils;

    /**
     * Set to true in the B2 callback and never reset in this class.
     */
    private boolean isPlaying;
    /**
     * True between onPause and onResume.
     */
    private boolean isPaused;

    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        video = (MonitoringVideo) getIntent().getSerializableExtra("data");
        binding.titleBar.u(video.getChannelName());
        // Both tabs receive the video read above, so the pager is built after it.
        initPager();
        initPlayer();
        presenter = new WebHolosensPresenterImpl(this);
        // The result comes back in onHolosensLoaded.
        presenter.getHolosens(video.getSn(), App.get().getUser().getPunitId());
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

        // Bolds tab 0 to match the starting page. Each tab view is cast to TextView.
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
                // Bolds only the tab at pos and clears the rest.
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

    private void initPlayer() {
        // The player's own title and back button are hidden; the title bar and onBackPressed take
        // their place.
        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);

        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Kept off so that turning the device does not rotate the player before playback starts.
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
                .setSeekRatio(1f)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void B2(String url, Object... objects) {
                        // Enabling orientation and setting isPlaying here is what lets
                        // onConfigurationChanged and onDestroy act on the player.
                        super.B2(url, objects);
                        orientationUtils.setEnable(true);
                        isPlaying = true;
                    }

                    @Override
                    public void x1(String url, Object... objects) {
                        super.x1(url, objects);
                        // Returns the player to portrait through orientationUtils.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Turning the lock on disables orientation handling, and turning it off
                        // enables it again.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(binding.videoPlayer);

        // Replaces the button's click handling: orientationUtils rotates first, then the player
        // opens its window full screen.
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                binding.videoPlayer.startWindowFullscreen(getContext(), true, true);
            }
        });
    }

    @Override
    public void onHolosensLoaded(MonitoringHolosens holosens) {
        // An empty live URL hides the player and does not call setUp; otherwise playback starts
        // and the player is shown.
        if (!StringUtils2.isEmpty(holosens.getLiveUrl())) {
            binding.videoPlayer.setUp(holosens.getLiveUrl(), true, video.getChannelName());
            binding.videoPlayer.startPlayLogic();
            binding.videoPlayer.setVisibility(View.VISIBLE);
        } else {
            binding.videoPlayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first returns the player to portrait. If c_2.p(this) returns true, the press ends
        // there; otherwise the screen closes.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (c_2.p(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onPlayError(String code, String message) {
        // The code and message are ignored; the same info toast is shown for every error.
        showInfoToast("无效的播放地址");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on only while playback has started and the screen is not paused.
        if (isPlaying && !isPaused) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // The player is released only if playback ever started.
        if (isPlaying) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        // The player pauses before super.onPause and resumes before super.onResume, and isPaused
        // is updated after each call.
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}

/*
 * Shows one alarm record: its name as the title, its text and time, an optional video, and a
 * horizontal strip of photos. onBeforeInitView reads the alarm and project ids from the intent.
 * initContent then builds the views, attaches listeners and asks the presenter for the record,
 * which answers through showLoading, hideLoading, showAlarm or onAlarmUpdate. The video player and
 * OrientationUtils share the isVideoPrepared and isPaused flags. Rotation is switched on only once
 * the video is prepared, and configuration changes reach the player only while it is prepared and
 * the screen is not paused.
 */
package com.eltenor.tenement.module.alarm.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.alarm.AlarmInfo;
import com.eltenor.tenement.base.bean.entity.alarm.AlarmPhoto;
import com.eltenor.tenement.databinding.AlarmActivityDetailBinding;
import com.eltenor.tenement.module.alarm.adapter.AlarmPhotoAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ui.alarm.AlarmSettingView;
import ui.alarm.AlarmView;

import app.alarm.AlarmDetailPresenter;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.LoadSir;
import com.meltevel.community.common.loading.core.Transport;
import com.alibaba.android.arouter.launcher.ARouter;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

@Route(path = "/App/ActivityAlarmDetail")
public class AlarmDetailActivity extends BaseMvpActivity2<AlarmActivityDetailBinding, AlarmSettingView>
        implements AlarmView {

    /**
     * Wraps llContainer so that the loading and error layouts take its place. It is created in
     * initViewStyle, which must run before any presenter callback uses it.
     */
    private LoadService loadService;

    private OrientationUtils orientationUtils;

    /**
     * Set to true in onPrepared and never cleared. It gates the player release in onDestroy and
     * rotation handling in onConfigurationChanged.
     */
    private boolean isVideoPrepared;

    /**
     * True between onPause and onResume.
     */
    private boolean isPaused;

    /**
     * Read from the "id" extra with a default of 0, so it is never null. It goes to every
     * presenter request together with punitId.
     */
    private Long alarmId;

    private Long punitId;

    private AlarmPhotoAdapter photoAdapter;

    /**
     * Must run after initViewStyle, which creates photoAdapter; on a null adapter the second call
     * would throw.
     */
    private void initViewListener() {
        // 全屏
        viewBinding.videoPlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));

        photoAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view,
                position));
    }

    private void initViewStyle() {
        // Retrying repeats the same presenter request as the first load.
        loadService = LoadSir.getDefault().register(viewBinding.llContainer, view -> onRetryClick(view));

        // The player's own title and back button are hidden, since the screen's title bar shows
        // the alarm name.
        viewBinding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        viewBinding.videoPlayer.getBackButton().setVisibility(View.GONE);

        // Rotation starts disabled and is switched on only in the onPrepared callback. Until then,
        // orientation changes are not forwarded.
        orientationUtils = new OrientationUtils(this, viewBinding.videoPlayer);
        orientationUtils.setEnable(false);

        // 视频播放配置
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        gsyVideoOption.setCacheWithPlay(true)  // 设置允许边播边缓存
                .setIsTouchWiget(false)  // 设置播放过程中的控件是否支持滑动交互
                .setRotateViewAuto(false)  // 关闭自动旋转
                .setLockLand(false)  // 全屏后不锁定横屏
                .setShowFullAnimation(false)  // 关闭全屏动画
                .setNeedLockFull(true)  // 全屏锁屏
                .setSeekRatio(1)  // seek比例
                .setLooping(false)   // 不循环播放
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // 恢复竖屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // 视频准备完成后允许旋转
                        orientationUtils.setEnable(true);
                        isVideoPrepared = true;
                    }
                })
                .setLockClickListener(new LockClickListener() {

                    @Override
                    public void onClick(View view, boolean lock) {
                        // 锁定时禁止旋转
                        if (null != orientationUtils) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(viewBinding.videoPlayer);

        viewBinding.imageRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Without an item animator, replacing the photo list redraws the strip without change
        // animations.
        viewBinding.imageRecycler.setItemAnimator(null);

        // 图片列表
        photoAdapter = new AlarmPhotoAdapter(new ArrayList<>());
        // The adapter starts with an empty list, so the strip is blank until showAlarm supplies
        // photos.
        photoAdapter.bindToRecyclerView(viewBinding.imageRecycler);
    }

    private void loadAlarmDetail() {

        // Same request as onRetryClick. The presenter reports back through the AlarmView methods
        // below.
        presenter.onDeleteResult(punitId, alarmId);

    }

    private void onFullscreenClick(View v) {
        // resolveByClick turns the screen before the player opens its fullscreen window. Both
        // onBackPressed and onQuitFullscreen undo it with backToProtVideo.
        orientationUtils.resolveByClick();

        viewBinding.videoPlayer.startWindowFullscreen(getContext(), true, true);
    }

    /**
     * Only the image view fires here, because the adapter registers R.id.image as its only child
     * click target. All photo URLs are collected in adapter order, so position opens the preview
     * on the tapped photo. For example, tapping the third of four photos sends four URLs and
     * position 2.
     */
    private static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.image) {
            ArrayList<String> photoList = new ArrayList<>();
            List<AlarmPhoto> photoEntities = adapter.getData();
            for (AlarmPhoto photoEntity : photoEntities) {
                photoList.add(photoEntity.getImgUrl());
            }

            ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                    .withStringArrayList("images", photoList)
                    .withInt("position", position)
                    .navigation();
        }
    }

    private void onRetryClick(View v) {
        presenter.onDeleteResult(punitId, alarmId);
    }

    @Override
    public void onAlarmUpdate(String title, String message) {
        // The error callback is shown first. Its Transport then writes message into the error
        // layout's message_text.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {

            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void hideLoading() {
        loadService.showSuccess();
    }

    @Override
    public void showAlarm(AlarmInfo alarm) {
        // The title bar takes the alarm name; tvContent and the video title both take the alarm
        // text.
        getTitleBar().setTitle(alarm.getName());

        viewBinding.tvContent.setText(alarm.getAlarmInfo());
        // alarmTime is in seconds, so it is multiplied by 1000 for Date, which takes milliseconds;
        // for example, 60 becomes 60000. A null or non-positive time leaves tvTime as it was.
        if (alarm.getAlarmTime() != null && alarm.getAlarmTime() > 0) {
            viewBinding.tvTime.setText(DateUtils2.formatDate(new Date(alarm.getAlarmTime() * 1000)));
        }

        // The video is set up with caching on and starts playing at once, and readiness arrives
        // later through onPrepared. Without a URL the player is hidden and never prepared, so
        // onDestroy skips its release.
        if (!StringUtils.isEmpty(alarm.getVideoUrlStr())) {
            viewBinding.videoPlayer.setUp(alarm.getVideoUrlStr(), true, alarm.getAlarmInfo());
            viewBinding.videoPlayer.startPlayLogic();
            viewBinding.videoPlayer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.videoPlayer.setVisibility(View.GONE);
        }

        photoAdapter.setNewData(alarm.getAlarmPhotoList());
        // Set after the data so that an alarm without photos shows the empty layout inside the
        // strip.
        photoAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.imageRecycler);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // Views first, then listeners on the adapter they create, then the request whose callbacks
        // use loadService.
        initViewStyle();
        initViewListener();

        loadAlarmDetail();
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // Portrait is restored first. If the player was in its fullscreen window,
        // backFromWindowFull closes it and the back press ends there; otherwise the activity
        // finishes as usual.
        if (GSYVideoManager.backFromWindowFull(this)) { return; }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {

        // The player is released only if a video was prepared.
        if (isVideoPrepared) {
            viewBinding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the current player, which is the fullscreen one if that is open, before the base
        // class pauses. Setting isPaused stops rotation from reaching the player.
        viewBinding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();

        isPaused = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player. isPaused is cleared afterwards, so configuration changes
        // reach the player again.
        viewBinding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();

        isPaused = false;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        // A missing extra yields 0, not null.
        alarmId = getIntent().getLongExtra("id", 0);
        punitId = getIntent().getLongExtra("punitId", 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rotation reaches the player only after the onPrepared callback has set isVideoPrepared and
        // while the activity is not paused. Otherwise the configuration change is dropped.
        if (isVideoPrepared && !isPaused) {
            viewBinding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected AlarmSettingView createPresenter() {
        return new AlarmDetailPresenter(this);
    }
}

/*
 * Shows one alarm's detail screen, opened through the /Alarm/Detail route with id and punitId
 * extras. onViewReady reads those extras, builds the loading overlay, the video player and the
 * horizontal photo list, then creates the presenter and asks it to load the alarm. Results reach
 * the screen through the view callbacks it implements: loading, content, error and showDetail,
 * which fills the title, text, time, optional looping video and photos. The videoStarted and
 * paused flags, shared between the player callback and the lifecycle methods, decide when
 * configuration changes are forwarded to the player and whether it is released.
 */
package com.meltevel.intellectualproperty.module.alarm.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.meltevel.community.app.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.alarm.AlarmInfo;
import com.meltevel.intellectualproperty.bean.alarm.AlarmPhoto;
import com.meltevel.intellectualproperty.databinding.AlarmActivityDetailBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.alarm.contract.AlarmDetailPresenter;
import com.meltevel.intellectualproperty.mvp.alarm.contract.AlarmDetailView;
import com.meltevel.intellectualproperty.mvp.alarm.presenter.AlarmDetailPresenterImpl;
import com.meltevel.intellectualproperty.module.alarm.adapter.AlarmPhotoAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 告警详情视图
 */

@Route(path = "/Alarm/Detail")
public class AlarmDetailActivity extends BaseActivity2<AlarmActivityDetailBinding>
        implements AlarmDetailView{

    /**
     * Created in onViewReady after the init helpers run; the reload listener reads it only when a
     * reload fires.
     */
    private AlarmDetailPresenter presenter;

    private LoadService loadingHelper;

    private AlarmPhotoAdapter photoAdapter;

    /**
     * Read from the id extra; 0 when the extra is absent.
     */
    private Long alarmId;

    /**
     * Null when the intent lacks punitId; passed as-is to the presenter.
     */
    private String punitId;

    /**
     * Created disabled so the screen does not rotate before playback; enabled by the player
     * callback, toggled by the lock listener, and released in onDestroy.
     */
    private OrientationUtils orientationUtils;

    /**
     * Set to true only inside the player callback; gates forwarding of configuration changes and
     * the release in onDestroy.
     */
    private boolean videoStarted;

    /**
     * True between onPause and onResume, so configuration changes are not forwarded to a paused
     * player.
     */
    private boolean paused;

    private void initLoadingView() {
        // The overlay wraps llContainer; its reload listener reruns the same load with the current
        // punitId and alarmId.
        loadingHelper = LoadingManager.getDefault().register(binding
                .llContainer,  new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadAlarmDetail(punitId, alarmId);
            }
        });
    }

    private void initRecyclerView() {
        binding.imageRecycler.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.imageRecycler.setItemAnimator(null);
        photoAdapter = new AlarmPhotoAdapter(new ArrayList<>());
        photoAdapter.o(binding.imageRecycler);
        photoAdapter
                .setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.image) {
                        ArrayList<String> urlList = new ArrayList<>();
                        List<AlarmPhoto> photoList = adapter.getData();
                        for (AlarmPhoto item : photoList) {
                            urlList.add(item.getImgUrl());
                        }
                        ARouter.getInstance().build("/Common/PhotoPreview")
                                .withStringArrayList("url", urlList)
                                .withInt("position", position)
                                .navigation();
                    }
                });
    }

    private void initVideoPlayer() {
        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        orientationUtils.setEnable(false);
        //初始化不打开外部的旋转
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setLooping(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void B2(String url, Object... objects) {
                        super.B2(url, objects);
                        orientationUtils.setEnable(true);
                        videoStarted = true;
                    }

                    @Override
                    public void x1(String url, Object... objects) {
                        super.x1(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        //配合下方的onConfigurationChanged
                        orientationUtils.setEnable(!lock);
                    }
                })
                .build(binding.videoPlayer);
        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.videoPlayer.startWindowFullscreen(getContext(), true, true);
        });
    }

    /* -----------------------------------------------View 接口----------------------------------------------- */

    @Override
    public void showDetail(AlarmInfo alarm) {
        // Title and content come straight from the alarm.
        getTitleBar().setTitle(alarm.getName());
        binding.tvContent.setText(alarm.getAlarmInfo());
        // alarmTime is in seconds and scaled to milliseconds, e.g. 90 becomes 90000; when it is
        // null or not positive the time view keeps its previous text.
        if (alarm.getAlarmTime() != null && alarm.getAlarmTime() > 0)
            binding.tvTime.setText(DateUtils.format(new Date(alarm.getAlarmTime() * 1000)));
        // With a non-empty URL the video is set up, started and shown; otherwise the player is
        // hidden and nothing is set up.
        if (!StringUtils2.isEmpty(alarm.getVideoUrl())) {
            binding.videoPlayer.setUp(alarm.getVideoUrl(), true, alarm.getAlarmInfo());
            binding.videoPlayer.startPlayLogic();
            binding.videoPlayer.setVisibility(View.VISIBLE);
        } else
            binding.videoPlayer.setVisibility(View.GONE);
        // The empty view is set after the new data so an alarm without photos shows
        // data_empty_view inside the photo list.
        photoAdapter.setNewData(alarm.getAlarmPhotoList());
        photoAdapter.setEmptyView(R.layout.data_empty_view, binding.imageRecycler);
    }

    /* ----------------------------------------------BaseActivity---------------------------------------------- */

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Extras are read before init so the reload listener and first load use them; the overlay
        // and adapter must exist before the presenter starts, because the view callbacks touch
        // them.
        alarmId = getIntent().getLongExtra("id", 0);
        punitId = getIntent().getStringExtra("punitId");
        initLoadingView();
        initVideoPlayer();
        initRecyclerView();
        presenter = new AlarmDetailPresenterImpl(this);
        presenter.loadAlarmDetail(punitId, alarmId);
    }

    /* -----------------------------------------------MvpView接口----------------------------------------------- */

    @Override
    public void showLoading() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        loadingHelper.showSuccess();
    }

    @Override
    public void showError(String code, String message) {
        // The error overlay is shown and then given a converter that writes the presenter's
        // message into its message_text view.
        loadingHelper.showCallback(ErrorCallback.class);
        loadingHelper.setCallBack(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Any landscape state is undone first; if the player library's check returns true the back
        // press ends here and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.c_2.p(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded only once playback has started and while the activity is not paused.
        if (videoStarted && !paused) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // The player is released only if playback ever started; orientation listeners are released
        // independently of that.
        if (videoStarted) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    protected void onPause() {
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        // Resumes the video before super.onResume and clears paused, so configuration changes are
        // forwarded again.
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }
}

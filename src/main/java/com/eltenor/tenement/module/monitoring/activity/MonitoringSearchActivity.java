/*
 * Search screen for monitoring video channels built on BaseSearchActivity. The base asks for pages
 * through loadData, which forwards the page number and key to the presenter created in onInitView.
 * Loaded videos become SearchItems for the base list, and errors, progress and toasts map to the
 * base methods. Tapping an item's container hands the channel to PlaybackRouter, whose
 * PlayerActions callbacks open the matching player route with the channel as the "data" extra.
 */
package com.eltenor.tenement.module.monitoring.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.common.SearchItem;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringData;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.module.common.adapter.SearchAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import ui.monitoring.DeviceStatusView;
import ui.monitoring.MonitoringVideoView;

import app.monitor.PunitListPresenter;

import upload.UploadHelper;

import app.playback.PlaybackRouter;

@Route(path = "/App/ActivityMonitoringSearch")
public class MonitoringSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements
        MonitoringVideoView {
    /**
     * Holds a PunitListPresenter; null until onInitView, and loadData dereferences it.
     */
    private DeviceStatusView presenter;

    @Override
    public void onVideosLoaded(List<MonitoringVideo> data) {
        // MonitoringVideo.getSearchList turns the videos into SearchItems, whose objects the click
        // handler later casts back to MonitoringVideo.
        super.onDataLoaded(MonitoringVideo.getSearchList(data));
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onError(String error) {
        // The presenter's error text goes to the base list's failure handling.
        onLoadFailed(error);
    }

    @Override
    public void onShowProgress(String msg) {
        super.showProgress(msg);
    }

    @Override
    public void onHideProgress() {
        super.hideProgress();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onShowToast(String msg) {
        super.showToast(msg);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Created after the base setup, with this activity passed to it as the view.
        presenter = new PunitListPresenter(this);
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> createAdapter() {
        // 初始化adapter对象
        BaseQuickAdapter<SearchItem, BaseViewHolder> adapter = new SearchAdapter(new ArrayList<>());

        // 设置条目点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the container child start playback; other child views are ignored.
                if (view.getId() == R.id.container) {
                    // The cast relies on the list being filled from onVideosLoaded, where each
                    // item wraps a MonitoringVideo.
                    final MonitoringVideo video = (MonitoringVideo) ((SearchItem) adapter.getItem(position)).getObj();

                    // 播放视频
                    PlaybackRouter.startPlayback(getActivity(), video, new PlaybackRouter.PlayerActions() {
                        // Each play callback ignores its MonitoringData argument and sends the
                        // tapped channel under "data", the key the player screens read.
                        @Override
                        public void playHolosens(MonitoringData data) {
                            // 跳转Holosens播放界面
                            ARouter.getInstance().build("/App/ActivityMonitoringHolosensPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void hideLoading() {
                            hideProgress();
                        }

                        @Override
                        public void playEzviz(MonitoringData data) {
                            // 跳转到萤石播放页面
                            ARouter.getInstance().build("/App/ActivityMonitoringEzvizPlay")
                                    .withSerializable("data", video)
                                    .navigation();

                        }


                        @Override
                        public void playWeb(MonitoringData data) {
                            // 跳转网页播放界面
                            ARouter.getInstance().build("/App/ActivityMonitoringWebPlay")
                                    .withSerializable("data", video)
                                    .navigation();

                        }

                        @Override
                        public void showMessage(String msg) {
                            showToast(msg);
                        }

                        @Override
                        public void showLoading(String msg) {
                            showProgress(msg);
                        }

                        @Override
                        public void playHolosensWeb(MonitoringData data) {
                            ARouter.getInstance().build("/App/ActivityMonitoringHolosensWebPlay")
                                    .withSerializable("data", video)
                                    .navigation();

                        }

                        @Override
                        public void startEzvizPlayback(Context context, int localWindowSize, String playbackLiveUrl, long pickupCaptureTime) {
                            // Only the channel's Ys id, the playback URL and the capture time
                            // reach UploadHelper; the context and window size arguments are not
                            // passed on.
                            UploadHelper.uploadFile(MonitoringSearchActivity.this, video.getYsId(), playbackLiveUrl, pickupCaptureTime);
                        }


                    });
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int pageNum, String searchKey) {
        // Page number and search key pass to the presenter unchanged.
        presenter.onStatusResult(pageNum, searchKey);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Lets the base list request pages after the first.
        return true;
    }

}

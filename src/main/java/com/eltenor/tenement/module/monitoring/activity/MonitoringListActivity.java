/*
 * Shows a paged list of monitoring videos as a two-column grid or a single-column list. It uses
 * pull-to-refresh and load-more, fills in missing preview images, and sends play taps to a player
 * screen. initContent wires the listeners and the adapter, then requests page 1. The presenter
 * answers through onVideosLoaded or onError. The refreshState, pageNum and loading fields carry
 * each request's context from the refresh listeners to those callbacks. After every successful
 * load, loadMissingPicUrls scans all rows, reusing snapshot URLs cached by video id and fetching
 * the rest asynchronously.
 */
package com.eltenor.tenement.module.monitoring.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringData;
import com.eltenor.tenement.base.bean.entity.monitoring.MonitoringVideo;
import com.eltenor.tenement.base.widget.divider.GridLayoutDecoration;
import com.eltenor.tenement.databinding.MonitoringActivityListBinding;
import com.eltenor.tenement.module.monitoring.adapter.MonitoringListAdapter;
import com.eltenor.tenement.module.monitoring.type.MonitoringListViewType;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.monitoring.PowerControlView;
import ui.monitoring.VideoListView;

import app.monitor.PunitAcquirePresenter;

import upload.UploadHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.playback.DeviceImageFetcher;
import app.playback.PlaybackRouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityMonitoringList")
public class MonitoringListActivity extends BaseMvpActivity2<MonitoringActivityListBinding, PowerControlView> implements
        VideoListView {

    /**
     * Each decoration is created once so updateLayoutManager can remove the same instance it added
     * earlier; a new instance would not match and would stack spacing.
     */
    private GridLayoutDecoration gridDecoration;
    private RecycleViewDivider listDivider;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read by both updateLayoutManager and the adapter, so the two are always updated together
     * when the mode changes.
     */
    private MonitoringListViewType viewType;
    private MonitoringListAdapter adapter;
    /**
     * Decides how onVideosLoaded merges the result: INIT and REFRESH replace the rows, and MORE
     * appends them.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Page numbers start at 1 and are incremented before a load-more request is sent.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * Allows one request at a time; it is set before every request and cleared in both
     * onVideosLoaded and onError.
     */
    private boolean loading = false;
    /**
     * Maps video id to snapshot URL and is kept across refreshes, so reloaded rows reuse images
     * already fetched.
     */
    private Map<Integer, String> picUrlCache;

    @Override
    protected PowerControlView createPresenter() {
        return new PunitAcquirePresenter(this);
    }

    private void initDecorationsAndManagers() {
        // 15dp spacing for 2 columns, matching the span count of gridLayoutManager below.
        gridDecoration = new GridLayoutDecoration(DensityUtils.dp2px(15.0F), 2);
        listDivider = new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_10dp);
        gridLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager = new LinearLayoutManager(this);
    }

    /**
     * Called on setup and on every mode toggle; the other mode's decoration is removed before this
     * one is added, so only one applies. The count check skips removal when nothing is attached
     * yet, as on the first call.
     */
    private void updateLayoutManager() {
        if (viewType == MonitoringListViewType.GRID) {
            viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
            if (viewBinding.recyclerView.getItemDecorationCount() > 0) {
                viewBinding.recyclerView.removeItemDecoration(listDivider);
            }
            viewBinding.recyclerView.addItemDecoration(gridDecoration);
        } else if (viewType == MonitoringListViewType.LIST) {
            viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
            if (viewBinding.recyclerView.getItemDecorationCount() > 0) {
                viewBinding.recyclerView.removeItemDecoration(gridDecoration);
            }
            viewBinding.recyclerView.addItemDecoration(listDivider);
        }
    }

    @Override
    public void onVideosLoaded(List<MonitoringVideo> videos) {
        // A null page is treated as an empty page, so the size checks below never see null.
        if (null == videos) {
            videos = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT: {
                adapter.setNewData(videos);
                // The empty view is set only on the first load, after the data, so an empty first
                // page shows data_empty_view.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            }
            case REFRESH: {
                adapter.setNewData(videos);
                viewBinding.refreshLayout.finishRefresh();
                break;
            }
            case MORE: {
                // An empty load-more page is not appended; finishLoadMoreWithNoMoreData() is called instead of finishLoadMore().
                if (videos.size() > 0) {
                    adapter.addData(videos);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            }
        }
        // An empty first page or refresh disables load-more, since there is nothing to page past.
        // An empty MORE page leaves it enabled, and the footer is marked as having no more data
        // instead.
        if (refreshState != RefreshState.MORE && videos.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        // Cleared before the snapshot scan, so a new pull can start while images are still being
        // fetched.
        loading = false;
        // Scans every row in the adapter, not only the new page.
        loadMissingPicUrls();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        loading = false;
        // For INIT only the toast and the cleared flag apply, so the list stays empty with
        // load-more disabled.
        switch (refreshState) {
            case REFRESH: {
                // Example: pages 1–3 were shown, the refresh set pageNum to 1 and failed, so it
                // goes back to 3 and the next load-more asks for page 4.
                pageNum = pageNumBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            }
            case MORE: {
                // Undoes the increment from onLoadMore, so a retry after a failed page 3 asks for
                // page 3 again.
                pageNum--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
            }
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. If loading is set, no request is sent and finishRefresh(false)
                // is called instead.
                if (!loading) {
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loading = true;
                    // Passes false here, unlike the initial request at the end of initContent,
                    // which passes true.
                    presenter.onSetResult(pageNum, false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loading = true;
                    presenter.onSetResult(pageNum, false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        initDecorationsAndManagers();
        // With no item animator, the full notifyDataSetChanged calls made for snapshots and mode
        // toggles redraw rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // Must be set before the adapter is constructed, because the adapter receives the mode in
        // its constructor.
        viewType = MonitoringListViewType.GRID;
        updateViewTypeIcon();

        adapter = new MonitoringListAdapter(new ArrayList<>(), viewType);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.play) {
                    MonitoringVideo video = (MonitoringVideo) adapter.getItem(position);
                    // PlaybackRouter picks which callback to invoke. Each play route passes the
                    // tapped video as "data", not the MonitoringData argument it receives.
                    PlaybackRouter.startPlayback(getActivity(), video, new PlaybackRouter.PlayerActions() {
                        @Override
                        public void showLoading(String message) {
                            onShowProgress(message);
                        }

                        @Override
                        public void hideLoading() {
                            onHideProgress();
                        }

                        @Override
                        public void showMessage(String message) {
                            onShowToast(message);
                        }

                        @Override
                        public void playEzviz(MonitoringData data) {
                            ARouter.getInstance()
                                    .build("/App/ActivityMonitoringEzvizPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void playWeb(MonitoringData data) {
                            ARouter.getInstance()
                                    .build("/App/ActivityMonitoringWebPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void playHolosens(MonitoringData data) {
                            ARouter.getInstance()
                                    .build("/App/ActivityMonitoringHolosensPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void playHolosensWeb(MonitoringData data) {
                            ARouter.getInstance()
                                    .build("/App/ActivityMonitoringHolosensWebPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void startEzvizPlayback(Context context, int monitoringId, String sn, long time) {
                            // 萤石的，开始回放
                            UploadHelper.uploadFile(MonitoringListActivity.this, video.getYsId(), sn, time);
                        }
                    });
                }
            }
        });
        updateLayoutManager();
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more stays off until the first page arrives; onVideosLoaded then turns it on or
        // leaves it off.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        viewBinding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewType == MonitoringListViewType.GRID) {
                    viewType = MonitoringListViewType.LIST;
                } else if (viewType == MonitoringListViewType.LIST) {
                    viewType = MonitoringListViewType.GRID;
                }
                updateViewTypeIcon();
                // After the toggle the adapter is re-bound in full, because each row's layout
                // depends on the mode.
                if (null != adapter) {
                    adapter.setViewType(viewType);
                    updateLayoutManager();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Created before the first request, since onVideosLoaded reads it through
        // loadMissingPicUrls.
        picUrlCache = new HashMap<>();
        pageNum = 1;
        refreshState = RefreshState.INIT;
        // Set before the initial request so that a pull gesture made during it is rejected.
        loading = true;
        presenter.onSetResult(pageNum, true);
    }

    // Fills preview images from the cache and requests snapshots for the rest.
    private void loadMissingPicUrls() {
        List<MonitoringVideo> data = adapter.getData();
        List<DeviceImageFetcher.DeviceChannel> channels = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MonitoringVideo video = data.get(i);
            // Only rows without a picture are handled: cached URLs are copied in directly, and the
            // others become snapshot requests.
            if (StringUtils.isEmpty(video.getPicUrl())) {
                if (picUrlCache.containsKey(video.getId())) {
                    video.setPicUrl(picUrlCache.get(video.getId()));
                    data.set(i, video);
                } else {
                    DeviceImageFetcher.DeviceChannel deviceChannel = new DeviceImageFetcher.DeviceChannel();
                    // The channel's type carries the video id, so onSnapshot can find the row and
                    // the cache key again.
                    deviceChannel.setType(video.getId());
                    deviceChannel.setAccessToken(video.getAccessToken());
                    deviceChannel.setDeviceSerial(video.getSn());
                    deviceChannel.setChannelNo(video.getCid());
                    channels.add(deviceChannel);
                }
            }
        }
        // Runs even when nothing was copied from the cache; the return below only skips the
        // network fetch.
        adapter.notifyDataSetChanged();
        if (channels.isEmpty()) {
            return;
        }

        // A new fetcher is made per scan, and a row whose snapshot has not arrived yet is
        // requested again on the next scan, because its picUrl is still empty.
        DeviceImageFetcher deviceImageFetcher = new DeviceImageFetcher();
        deviceImageFetcher.fetchSnapshots(channels, new DeviceImageFetcher.SnapshotCallback() {
            @Override
            public void onSnapshot(DeviceImageFetcher.DeviceChannel channel, String picUrl) {
                // Snapshots may arrive after the screen has closed; they are then dropped without
                // caching or touching the adapter.
                if (getActivity() == null || getActivity().isFinishing()) return;
                picUrlCache.put(channel.getType(), picUrl);
                // The cache write above happens on the callback's thread, while the row update is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        List<MonitoringVideo> data = adapter.getData();
                        for (MonitoringData item : data) {
                            // Only the first row with a matching id is updated; a later load fills
                            // any other row with that id from the cache.
                            if (item.getId() == channel.getType()) {
                                item.setPicUrl(picUrl);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRightClick(View v) {
        // After the base handling, the right-side title action opens the search screen.
        super.onRightClick(v);
        ARouter.getInstance()
                .build("/App/ActivityMonitoringSearch")
                .navigation();
    }

    /**
     * Shows the icon for the current mode and is called after every toggle, so it always matches
     * viewType.
     */
    private void updateViewTypeIcon() {
        if (viewType == MonitoringListViewType.GRID) {
            viewBinding.typeImg.setImageResource(R.mipmap.ic_grid);
        } else if (viewType == MonitoringListViewType.LIST) {
            viewBinding.typeImg.setImageResource(R.mipmap.ic_list);
        }
    }

}

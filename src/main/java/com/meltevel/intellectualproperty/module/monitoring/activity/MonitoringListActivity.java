/*
 * Shows a paged list of monitoring videos that can switch between a two-column grid and a
 * single-column list. initData creates the presenter and asks for page 1, and the presenter
 * answers through showVideoList or onLoadFailed. Both read refreshState to decide whether to
 * replace or append data, and use the loading flag to keep one refresh or load-more request in
 * flight. After each delivery, loadMissingPicUrls fills empty thumbnail URLs from picUrlCache or
 * from a PicUrlLoader. Tapping a row's play child hands the item to MonitoringNavigator, whose
 * callbacks pass the tapped video on with a per-player path or to PlayerManager.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.b.a;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.d_2;
import com.meltevel.community.common.util.DensityUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.manager.PlayerManager;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.MonitoringListPresenter;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.MonitoringListView;
import com.meltevel.intellectualproperty.mvp.monitoring.presenter.MonitoringListPresenterImpl;
import com.meltevel.intellectualproperty.module.monitoring.adapter.MonitoringListAdapter;
import com.meltevel.intellectualproperty.module.monitoring.type.MonitoringListViewType;
import com.meltevel.intellectualproperty.weiget.GridLayoutDecoration;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.monitoring.MonitoringNavigator;
import com.meltevel.monitoring.PicUrlLoader;
import com.meltevel.monitoring.bean.MonitoringData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频监控列表
 */
@Route(path = "/Monitoring/List")
public class MonitoringListActivity extends AppActivity implements MonitoringListView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.typeImg)
    ImageView mTypeImg;

    /**
     * Created in initData; the result of each getMonitoringList call comes back through
     * showVideoList or onLoadFailed.
     */
    private MonitoringListPresenter presenter;
    private MonitoringListAdapter adapter;
    /**
     * Null until initView sets GRID; onViewClicked toggles it, and it drives the icon, the layout
     * manager, the decorations and the adapter's view type.
     */
    private MonitoringListViewType viewType;
    /**
     * Set before each request and read when the result arrives, so the response handlers know
     * whether to replace the data (INIT, REFRESH) or append it (MORE).
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page sent to the presenter; load-more raises it before asking, and a failed
     * load-more lowers it again, so a retry asks for the same page (page 2 fails, back to 1, next
     * load-more asks for 2 again).
     */
    private int page = 1;
    /**
     * Only reset in initData, so rows reloaded by a refresh get their thumbnails from here without
     * another PicUrlLoader request.
     */
    private Map<Integer, String> picUrlCache;            //key为id,value为picUrl
    /**
     * True while a refresh or load-more request is outstanding; both showVideoList and
     * onLoadFailed clear it. The initial request in initData does not set it.
     */
    private boolean loading = false;

    // RecycleView Divider
    private GridLayoutDecoration gridDecoration;
    private RecycleViewDivider listDivider;

    /**
     * Both managers and both decorations are built once and reused, so each toggle swaps between
     * the same instances instead of creating new ones.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;


    @Override
    public int getContentLayoutId() {
        return R.layout.monitoring_activity_list;
    }

    /**
     * Must run before updateLayoutManager, which installs these instances; the grid manager and
     * the grid decoration both use a span count of 2, and the 15dp spacing is converted to pixels.
     */
    private void initDecorationsAndManagers() {
        gridDecoration = new GridLayoutDecoration(DensityUtil.dp2px(15.0F), 2);
        listDivider = new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_10dp);

        gridLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager = new LinearLayoutManager(this);
    }

    /**
     * Removing the other mode's decoration before adding the current one keeps grid spacing and
     * list dividers from stacking after a toggle; a null viewType changes nothing.
     */
    private void updateLayoutManager() {
        if (viewType == MonitoringListViewType.GRID) {
            mRecyclerView.setLayoutManager(gridLayoutManager);
            if (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecoration(listDivider);
            }
            mRecyclerView.addItemDecoration(gridDecoration);
        } else if (viewType == MonitoringListViewType.LIST) {
            mRecyclerView.setLayoutManager(linearLayoutManager);
            if (mRecyclerView.getItemDecorationCount() > 0) {
                mRecyclerView.removeItemDecoration(gridDecoration);
            }
            mRecyclerView.addItemDecoration(listDivider);
        }
    }

    /**
     * For each row with an empty picUrl, uses the cached URL when its id is in picUrlCache,
     * otherwise queues a request carrying the id, access token, sn and cid. Rows that already have
     * a URL are left as they are.
     */
    private void loadMissingPicUrls() {
        List<MonitoringVideo> videos = adapter.getData();
        List<PicUrlLoader.PicUrlRequest> requests = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            MonitoringVideo video = videos.get(i);
            if (StringUtils2.isEmpty(video.getPicUrl())) {
                if (picUrlCache.containsKey(video.getId())) {
                    video.setPicUrl(picUrlCache.get(video.getId()));
                    videos.set(i, video);
                } else {
                    PicUrlLoader.PicUrlRequest request = new PicUrlLoader.PicUrlRequest();
                    request.setId(video.getId());
                    request.setAccessToken(video.getAccessToken());
                    request.setSn(video.getSn());
                    request.setCid(video.getCid());
                    requests.add(request);
                }
            }
        }
        // Notifies before the early return, so URLs filled from the cache show even when nothing
        // has to be requested.
        adapter.notifyDataSetChanged();
        if (requests.isEmpty()) return;
        new PicUrlLoader().load(requests, new PicUrlLoader.PicUrlCallback() {
            @Override
            public void onLoaded(PicUrlLoader.PicUrlRequest request, String url) {
                // Results that arrive once the activity is gone or finishing are dropped without
                // being cached.
                if (getActivity() == null || getActivity().isFinishing()) return;
                picUrlCache.put(request.getId(), url);
                // Adapter data and notifications are changed on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Matches by id and stops at the first match; if a refresh has removed the
                        // row meanwhile, no row changes, but the URL stays cached for later.
                        for (MonitoringVideo video : adapter.getData()) {
                            if (video.getId() == request.getId()) {
                                video.setPicUrl(url);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    private void updateTypeIcon() {
        if (viewType == MonitoringListViewType.GRID) {
            mTypeImg.setImageResource(R.mipmap.ic_grid);
        } else if (viewType == MonitoringListViewType.LIST) {
            mTypeImg.setImageResource(R.mipmap.ic_list);
        }
    }

    /**
     * Resets paging to page 1 in the INIT state; true is passed as the second argument only here,
     * while refresh and load-more pass false.
     */
    @Override
    public void initData() {
        picUrlCache = new HashMap<>();
        presenter = new MonitoringListPresenterImpl(this);
        page = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.getMonitoringList(page, true);
    }

    /**
     * Only dismisses the current message; the navigator's onFinish callback also calls it.
     */
    @Override
    public void showLoading() {
        dismissMessage();
    }

    @Override
    public void showMessage(String tip) {
        showToast2(tip);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    /**
     * A null list is treated as empty. INIT replaces the data and passes the empty-view layout to
     * b0; REFRESH replaces the data and calls q; MORE appends through h when the page has rows,
     * and otherwise calls p.
     */
    @Override
    public void showVideoList(List<MonitoringVideo> videos) {
        if (videos == null) {
            videos = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(videos);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(videos);
                mRefreshLayout.q();
                break;
            case MORE:
                if (videos.size() > 0) {
                    adapter.h(videos);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
        }

        // 下拉上拉是否有数据
        if (refreshState != RefreshStateEm.MORE && videos.size() == 0) {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        } else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }

        loading = false;

        // Runs after the data is in the adapter, because the loader reads adapter.getData().
        loadMissingPicUrls();
    }

    /**
     * A failed INIT only shows the message and clears loading. A failed MORE undoes the page
     * increment, so a failure while asking for page 3 leaves page at 2.
     */
    @Override
    public void onLoadFailed(String msg) {
        showToast(msg);
        loading = false;
        switch (refreshState) {
            case REFRESH:
                mRefreshLayout.t(false);
                break;
            case MORE:
                page--;
                mRefreshLayout.o(false);
                break;
        }
    }

    /**
     * Order matters: viewType is set before the icon and the adapter are built, the managers exist
     * before updateLayoutManager, and the layout manager is set before the adapter is handed to o.
     */
    @Override
    public void initView() {
        setTitleCenterText("场景监控");
        setTitleRightImage(R.mipmap.ic_head_search);

        RefreshConfig.init(this, mRefreshLayout, true);

        // 下拉刷新
        mRefreshLayout.H(new d_2() {
            @Override
            public void c(@NonNull j refreshLayout) {
                // When idle, resets to page 1 in the REFRESH state; while another request is in
                // flight it calls t(false) instead, so two results never interleave.
                if (!loading) {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loading = true;
                    presenter.getMonitoringList(page, false);
                } else {
                    mRefreshLayout.t(false);
                }
            }
        });

        // 上拉加载更多
        mRefreshLayout.G(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // The page is advanced before the request, which is why onLoadFailed rolls it back
                // for MORE; while another request is in flight it calls o(false) instead.
                if (!loading) {
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    loading = true;
                    presenter.getMonitoringList(page, false);
                } else {
                    mRefreshLayout.o(false);
                }
            }
        });

        initDecorationsAndManagers();

        // With no item animator, the frequent notifyDataSetChanged calls from thumbnail loading
        // apply without animation.
        mRecyclerView.setItemAnimator(null);

        // 列表
        viewType = MonitoringListViewType.GRID;
        updateTypeIcon();
        adapter = new MonitoringListAdapter(new ArrayList<MonitoringVideo>(), viewType);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.play:
                        // Every route callback below sends this tapped MonitoringVideo under
                        // "data", not the MonitoringData argument it receives.
                        final MonitoringVideo video = (MonitoringVideo) adapter.getItem(position);
                        MonitoringNavigator.open(MonitoringListActivity.this.getActivity(), video, new MonitoringNavigator.NavigationCallback() {
                            @Override
                            public void onHolosensPlay(MonitoringData data) {
                                a.c().a("/Monitoring/HolosensPlay")
                                        .withSerializable("data", video)
                                        .navigation();
                            }

                            @Override
                            public void onFinish() {
                                showLoading();
                            }

                            @Override
                            public void onWebPlay(MonitoringData data) {
                                a.c().a("/Monitoring/WebPlay")
                                        .withSerializable("data", video)
                                        .navigation();
                            }

                            @Override
                            public void onError(String error) {
                                showError(error);
                            }

                            @Override
                            public void onEzvizPlay(MonitoringData data) {
                                a.c().a("/Monitoring/EzvizPlay")
                                        .withSerializable("data", video)
                                        .navigation();
                            }

                            @Override
                            public void onMessage(String message) {
                                showMessage(message);
                            }

                            @Override
                            public void onHolosensWebPlay(MonitoringData data) {
                                a.c().a("/Monitoring/HolosensWebPlay")
                                        .withSerializable("data", video)
                                        .navigation();
                            }

                            @Override
                            public void onYsPlay(Context context, int channelNo, String accessToken, long startTime) {
                                // Plays using the tapped video's ys id and the given access token
                                // and start time; the context and channelNo arguments are not
                                // used.
                                PlayerManager.getInstance().play(MonitoringListActivity.this.getActivity(), video.getYsId(), accessToken, startTime, null);
                            }
                        });
                        break;
                }
            }
        });
        updateLayoutManager();
        adapter.o(mRecyclerView);

        // Initial values only; the first showVideoList call sets both again based on the result.
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        a.c().a("/Monitoring/Search").navigation();
    }

    /**
     * Toggles between GRID and LIST and always updates the icon; the adapter is touched only once
     * initView has created it, then gets the new type, a swapped layout manager and a full rebind.
     */
    @OnClick(R.id.typeLayout)
    public void onViewClicked() {
        if (viewType == MonitoringListViewType.GRID) {
            viewType = MonitoringListViewType.LIST;
        } else if (viewType == MonitoringListViewType.LIST) {
            viewType = MonitoringListViewType.GRID;
        }
        updateTypeIcon();

        // 若adapter不为空时操作
        if (null != adapter) {
            adapter.setViewType(viewType);
            updateLayoutManager();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns this activity itself.
     */
    @Override
    public Context getContext7() {
        return MonitoringListActivity.this;
    }
}

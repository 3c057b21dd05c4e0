/*
 * Shows a room's meter-reading history as a paged, pull-to-refresh list and opens a detail page
 * for the tapped reading. pageNum and refreshStatus together drive paging: resetAndLoad and
 * onRefresh go back to page 1, and showHistory replaces the rows. onLoadMore advances one page,
 * and showHistory then appends the rows or, on an empty page, marks the end. onError rolls pageNum
 * back to the page held before the failed request. Each request sends burId, read from the intent,
 * to the presenter.
 */
package com.eltenor.tenement.module.ralmedex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.em.base.PullRefreshStatusEm;
import com.eltenor.tenement.base.architecture.em.ralmedex.RalmeDexTypeEm;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexHistory;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.databinding.ActivityRalmeDexHistoryBinding;
import com.eltenor.tenement.module.ralmedex.adapter.RalmeDexHistoryAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ralmedex.view.MeterHistoryPresenter;
import app.ralmedex.view.MeterHistoryView;

import app.presenter3.DeviceStatusPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 抄表记录 > 历史
 *
 */
@Route(path = "/App/ActivityRalmeDexHistory")
public class RalmeDexHistoryActivity
        extends BaseMvpActivity2<ActivityRalmeDexHistoryBinding, MeterHistoryPresenter>
        implements MeterHistoryView, XRecyclerView.LoadingListener {

    /**
     * 房间ID
     */
    private String burId;
    /**
     * 标题
     */
    private String title;

    private RalmeDexHistoryAdapter adapter;
    /**
     * The rows on screen; cleared on first load and refresh, appended to on load more.
     */
    private final List<RalmeDexHistory> historyList = new ArrayList<>();
    /**
     * 1-based page number of the latest request.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * Mode of the current request, INIT, REFRESH or LOADMORE; showHistory and onError branch on
     * it.
     */
    private PullRefreshStatusEm refreshStatus;
    /**
     * Shown in place of the list when historyList is empty; it must be found before the first
     * updateListVisibility.
     */
    private View noDataView;

    private void initViewStyle() {
        LinearLayoutManager layoutMgr = new LinearLayoutManager(this);
        layoutMgr.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutMgr);
        // Shows the refresh indicator for the first load started by resetAndLoad.
        viewBinding.recyclerView.setRefreshing(true);
        viewBinding.recyclerView.setLoadingListener(this);

        adapter = new RalmeDexHistoryAdapter(this, historyList, R.layout.item_meter_record_history);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions beyond the current rows.
                if (position >= historyList.size()) {
                    return;
                }

                String meterDate = historyList.get(position).getMeterDateVal();
                // Stays 0 when the clicked view is none of the three meter layouts.
                int meterType = 0;

                // The view ids checked here must match the layouts RalmeDexHistoryAdapter
                // attaches click listeners to.
                int id = view.getId();
                if (id == R.id.electricityLayout) {
                    meterType = RalmeDexTypeEm.Electricity.value;
                } else if (id == R.id.gasLayout) {
                    meterType = RalmeDexTypeEm.Gas.value;
                } else if (id == R.id.waterLayout) {
                    meterType = RalmeDexTypeEm.Water.value;
                }

                ARouter.getInstance().build("/App/ActivityRalmeDexDetail")
                        .withString("burId", burId)
                        .withString("date", meterDate)
                        .withInt("meterType", meterType)
                        .navigation();

            }
        });

        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void resetAndLoad() {
        this.pageNum = 1;
        // INIT makes showHistory replace the list rather than append to it.
        this.refreshStatus = PullRefreshStatusEm.INIT;
        requestHistory(true);
    }

    private void updateListVisibility() {
        // notifyDataSetChanged runs only when rows exist; an empty list hides the recycler view
        // and shows the no-data view instead.
        if (historyList.size() > 0) {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            viewBinding.recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MeterHistoryPresenter createPresenter() {
        return new DeviceStatusPresenter(this);
    }

    private void requestHistory(boolean show) {
        presenter.queryHistory(this.pageNum, this.burId, show);
    }

    @Override
    public void onError(String errMessage) {
        // Example: on page 3, a refresh sets pageNum to 1; if it fails, pageNum goes back to 3 and
        // the old rows stay. A failed load more goes from 4 back to 3. A failed first load leaves
        // pageNum at 1.
        if (this.refreshStatus == PullRefreshStatusEm.REFRESH) {
            this.pageNum = this.pageNumBeforeRefresh;
        } else if (this.refreshStatus == PullRefreshStatusEm.LOADMORE) {
            this.pageNum--;
        }
        showToast(errMessage);
    }

    @Override
    public void showHistory(List<RalmeDexHistory> data) {
        if (refreshStatus == PullRefreshStatusEm.INIT
                || refreshStatus == PullRefreshStatusEm.REFRESH) {
            historyList.clear();
            // Null or empty data on first load or refresh leaves the list empty, which shows the
            // no-data view.
            if (data != null && data.size() > 0) {
                historyList.addAll(data);
            }
        } else {
            if (data != null && !data.isEmpty()) {
                historyList.addAll(data);
            } else {
                // An empty page during load more marks the end: the list stops offering more pages
                // and a toast tells the user.
                viewBinding.recyclerView.setNoMore(true);
                showToast(getString(R.string.meter_record_history_no_data));
            }
        }

        updateListVisibility();
    }

    @Override
    protected void onBeforeInitView(Bundle bundle) {
        super.onBeforeInitView(bundle);
        // Either extra may be null when missing; burId is sent with every request and every detail
        // navigation.
        this.title = getIntent().getStringExtra("title");
        this.burId = getIntent().getStringExtra("burId");
    }

    @Override
    protected void initContent(Bundle bundle) {
        // Looked up before any load, since updateListVisibility uses it.
        noDataView = findViewById(R.id.noDataLayout);

        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setTitle(this.title);
        }

        initViewStyle();

        resetAndLoad();
    }

    @Override
    public void onRefresh() {
        // Remembers the current page so onError can restore it if the refresh fails.
        this.pageNumBeforeRefresh = this.pageNum;
        this.pageNum = 1;
        this.refreshStatus = PullRefreshStatusEm.REFRESH;
        // The pull indicator is closed at once, before the request returns.
        viewBinding.recyclerView.refreshComplete();
        requestHistory(true);
    }

    @Override
    public void onLoadMore() {
        // Advances first; onError steps back one page if this request fails.
        this.pageNum += 1;
        this.refreshStatus = PullRefreshStatusEm.LOADMORE;
        viewBinding.recyclerView.loadMoreComplete();
        requestHistory(true);
    }

}

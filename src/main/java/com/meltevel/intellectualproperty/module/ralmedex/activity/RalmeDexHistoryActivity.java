/*
 * Shows one building's meter-reading history as a paged list, with water, electricity and gas
 * cells in each row. initData reads the title and burId from the Intent, builds the adapter over
 * historyList and registers for pull-to-refresh and load-more. initData2, onRefresh and onLoadMore
 * each set pageNum and refreshStatus before asking the presenter for a page. The reply comes back
 * to showHistory or onError. Tapping a cell opens the detail screen for that row's date and meter
 * type.
 */
package com.meltevel.intellectualproperty.module.ralmedex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.ralmedex.RalmeDexHistory;
import com.meltevel.intellectualproperty.em.base.PullRefreshStatusEm;
import com.meltevel.intellectualproperty.em.ralmedex.RalmeDexTypeEm;
import com.meltevel.intellectualproperty.mvp.ralmedex.presenter.RalmeDexHistoryPresenter;
import com.meltevel.intellectualproperty.mvp.ralmedex.view.RalmeDexHistoryView;
import com.meltevel.intellectualproperty.module.ralmedex.adapter.RalmeDexHistoryAdapter;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/RalmeDex/History")
public class RalmeDexHistoryActivity extends BaseMvpActivity<RalmeDexHistoryView, RalmeDexHistoryPresenter, BaseEvent> implements RalmeDexHistoryView, XRecyclerView.LoadingListener {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    /**
     * Both come from the launching Intent; burId goes with every page request and is forwarded to
     * the detail screen.
     */
    private String title, burId;

    /**
     * The adapter works on this same list object, so changes made here show once
     * notifyDataSetChanged runs.
     */
    private List<RalmeDexHistory> historyList = new ArrayList<>();
    private RalmeDexHistoryAdapter adapter;

    /**
     * Page numbers start at 1. pageNum is set before each request: reset to 1 on init and refresh,
     * raised on load-more, and lowered again on a load-more error so the next try asks for the
     * same page.
     */
    private int pageNum = 1;
    /**
     * Tells showHistory whether a reply replaces the list (INIT, REFRESH) or is appended to it
     * (LOADMORE).
     */
    private PullRefreshStatusEm refreshStatus;

    @Override
    protected RalmeDexHistoryPresenter createPresenter() {
        return new RalmeDexHistoryPresenter(this, this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_meter_record_history;
    }

    public void loadHistory(boolean isShowLoadBar) {
        mPresenter.getHistoryList(pageNum, burId, isShowLoadBar);
    }

    @Override
    public void showLoading() {
        dismissMessage();
    }

    @Override
    public void showWarning(String msg) {
        showToast2(msg);
    }

    @Override
    public void showToast17(String msg) {
        showToast(msg);
    }

    @Override
    public void showHistory(List<RalmeDexHistory> data) {
        // Load-more branch: a non-empty page is appended, while an empty or null page marks the
        // end and turns off further load-more. Example: pages 1 and 2 hold 10 rows each and page 3
        // comes back empty, so the list stays at 20 and setNoMore(true) is called.
        if (refreshStatus != PullRefreshStatusEm.INIT && refreshStatus != PullRefreshStatusEm.REFRESH) {
            if (data != null && !data.isEmpty()) {
                this.historyList.addAll(data);
            } else {
                mRecyclerView.setNoMore(true);
                showToast17(getString(R.string.meter_record_history_no_data));
            }
        } else {
            // Init and refresh start from an empty list, so a null or empty reply leads to the
            // no-data layout.
            this.historyList.clear();
            if (data != null && data.size() > 0)
                this.historyList.addAll(data);
        }
        updateEmptyState();
    }

    @Override
    public void initView() {

        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(ms);
    }

    @Override
    public void onError(String msg) {
        // Undoes the increment from onLoadMore so the failed page is asked for again; init and
        // refresh errors leave pageNum at 1.
        if (refreshStatus == PullRefreshStatusEm.LOADMORE)
            pageNum--;
        showToast(msg);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        refreshStatus = PullRefreshStatusEm.REFRESH;
        this.mRecyclerView.prepareRefresh();
        loadHistory(true);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        refreshStatus = PullRefreshStatusEm.LOADMORE;
        this.mRecyclerView.prepareLoadMore();
        loadHistory(true);
    }

    @Override
    protected void initData2() {
        pageNum = 1;
        refreshStatus = PullRefreshStatusEm.INIT;
        loadHistory(true);
    }

    /**
     * 数据是否空白布局显示
     */
    private void updateEmptyState() {
        // adapter is created in initData, so a reply must not reach this method before initData
        // has run.
        if (historyList != null && historyList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        burId = intent.getStringExtra("burId");
        setTitleCenterText(title);

        mRecyclerView.setRefreshing(true);
        mRecyclerView.setLoadingListener(this);

        adapter = new RalmeDexHistoryAdapter(this, historyList, R.layout.item_meter_record_history);
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a position past the end of the current list.
                if (position >= historyList.size())
                    return;
                String date = historyList.get(position).getMeterDateVal();

                // Stays 0 if the tapped view is none of the three cells. Example: a tap on the gas
                // cell of row 2 opens the detail screen with burId, row 2's getMeterDateVal and
                // the Gas value.
                int meterType = 0;
                switch (view.getId()) {
                    case R.id.waterLayout:
                        meterType = RalmeDexTypeEm.Water.value;
                        break;
                    case R.id.electricityLayout:
                        meterType = RalmeDexTypeEm.Electricity.value;
                        break;
                    case R.id.gasLayout:
                        meterType = RalmeDexTypeEm.Gas.value;
                        break;
                }
                ARouter.getInstance().build("/RalmeDex/Detail")
                        .withString("burId", burId)
                        .withString("date", date)
                        .withInt("meterType", meterType)
                        .navigation();
            }
        });
        mRecyclerView.setAdapter(adapter);

    }
}

/*
 * Shows a paged list of read records for one meter, identified by the serial number of the
 * DeviceMeter passed in the "data" extra. The first load, pull-to-refresh and load-more all go
 * through loadData to a DeviceListPresenter built with this activity as its
 * MeterReadRecordCallback. refreshState records which kind of request is in flight and decides how
 * loadMeterReadRecords applies the rows. On failure, onListMeterReadRecordsFailed rolls pageNum
 * back. The loading flag stops a new refresh or load-more from starting while a request is still
 * running.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.device.callback.FlagCallback;
import app.device.callback.MeterReadRecordCallback;
import app.device.presenter.DeviceListPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeter;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeterReadRecord;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityMeterReadRecordBinding;
import com.eltenor.tenement.bundle.device.manage.ui.adapter.DeviceMeterReadRecordListAdapter;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 抄表记录
 *
 */
@Route(path = "/DeviceManage/ActivityMeterReadRecord")
public class DeviceMeterReadRecordListActivity extends BaseActivity2<DeviceManageActivityMeterReadRecordBinding> implements MeterReadRecordCallback {

    /**
     * Created in onInitView, so onDestroy checks it for null.
     */
    private FlagCallback presenter;
    private DeviceMeterReadRecordListAdapter adapter;

    /**
     * loadData reads its serial number, so a launch without a DeviceMeter under "data" fails on
     * the first load.
     */
    private DeviceMeter meter;
    /**
     * INIT marks the first load, REFRESH a pull-to-refresh and MORE a next-page load. Each result
     * is handled according to this value.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Pages are counted from 1. A refresh resets this to 1, and load-more increments it before the
     * request is sent.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * Set true in loadData and cleared only by the two result callbacks. Until one of them runs,
     * every refresh or load-more gesture is rejected.
     */
    private boolean loading = false;

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While loading is set, no request starts and finishRefresh(false) is called instead.
                if (!loading){
                    // For example, if pageNum is 3, a refresh saves 3 here and requests page 1. A
                    // failure puts 3 back, and a success leaves 1.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                }else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading){
                    // For example, pageNum 2 becomes 3 for this request. If the request fails,
                    // onListMeterReadRecordsFailed decrements it back to 2.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                }else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);

        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, setNewData and addData update rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);

        // setEnableLoadMore and setEnableAutoLoadMore start at false and are set again after every
        // result in loadMeterReadRecords.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void loadMeterReadRecords(List<DeviceMeterReadRecord> meters) {
        // A null result is treated as an empty page so that the size checks below work.
        if (meters == null) {
            meters = new ArrayList<>();
        }
        switch(refreshState) {
            case INIT:
                adapter.setNewData(meters);
                // setEmptyView with a layout id relies on the adapter having been bound to
                // recyclerView in onInitView. No refresh indicator is finished here because the
                // first load never starts one.
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
                break;
            case REFRESH:
                // A successful refresh replaces every row, dropping any pages that had been loaded
                // before.
                adapter.setNewData(meters);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page keeps the existing rows and calls
                // finishLoadMoreWithNoMoreData() rather than finishLoadMore().
                if (meters.size() > 0){
                    adapter.addData(meters);
                    viewBinding.refreshLayout.finishLoadMore();
                }else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Only an empty first load or refresh sets setEnableLoadMore and setEnableAutoLoadMore to
        // false. Any MORE result, even an empty one, sets them to true.
        if (refreshState != RefreshState.MORE && meters.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        // loading is cleared last, after the list and the refresh layout are updated.
        loading = false;
    }

    @Override
    public void onListMeterReadRecordsFailed(String code, String message) {
        showToast(message);
        // A failed first load (INIT) only shows the toast. pageNum stays 1 and no indicator is
        // finished.
        if (refreshState == RefreshState.MORE) {
            pageNum--;
            viewBinding.refreshLayout.finishLoadMore(false);
        } else if (refreshState == RefreshState.REFRESH) {
            // The earlier rows remain on screen, so pageNum goes back to the last page actually
            // shown, keeping the next load-more request in step.
            pageNum = pageNumBeforeRefresh;
            viewBinding.refreshLayout.finishRefresh(false);
        }
        loading = false;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The meter is read before onInitView, which triggers the first load that needs it.
        meter = getIntent().getParcelableExtra("data");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The adapter is created and bound before initViewStyle and the listeners, and before any
        // result can arrive.
        adapter = new DeviceMeterReadRecordListAdapter(new ArrayList<DeviceMeterReadRecord>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        initViewStyle();
        initViewListener();

        presenter = new DeviceListPresenter(this);
        pageNum = 1;
        refreshState = RefreshState.INIT;
        // Only the first load passes true for isShowLoading. Refresh and load-more pass false.
        loadData(true);
    }

    public void loadData(boolean isShowLoading) {
        loading = true;
        // Sends the meter's serial number and the current page. The reply arrives through
        // loadMeterReadRecords or onListMeterReadRecordsFailed.
        presenter.listMeterReadRecords(meter.getSn(), pageNum, isShowLoading);
    }
}

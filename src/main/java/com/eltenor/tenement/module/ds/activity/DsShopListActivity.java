/*
 * Shows a paged, filterable list of shop order records. User actions set the filters, the page
 * number and refreshState, then loadData asks the presenter for one page, and the presenter
 * answers through showShopRecords or showShopPrompt. refreshState decides how each answer is
 * applied: INIT replaces the list and uses the full-page loading and error views, REFRESH replaces
 * it behind the pull-down header, and MORE appends to it. isLoading is set by each request and
 * cleared by either answer, and it blocks new pull, load-more and search requests while set.
 */
package com.eltenor.tenement.module.ds.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.common.CommonFilterQueryAdapter;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.em.ds.DsChannel;
import com.eltenor.tenement.base.bean.em.ds.DsShopOrderState;
import com.eltenor.tenement.base.bean.entity.ds.DsShopRecord;
import com.eltenor.tenement.databinding.DsActivityShopListBinding;
import com.eltenor.tenement.module.ds.adapter.DsShopListAdapter;
import com.eltenor.tenement.module.ds.dialog.DsShopFilterDialog;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.distrib.ShopOrderView;
import app.distrib.ShopRecordView;

import app.ds.ShopOrderPresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * DS系统 下单记录列表页面
 * Activity for displaying shop order records
 * Route: /App/ActivityDsShopRecordList
 */
@Route(path = "/App/ActivityDsShopRecordList")
public class DsShopListActivity extends BaseMvpActivity2<DsActivityShopListBinding, ShopOrderView> implements ShopRecordView {
    
    private DsShopListAdapter adapter;                  // 下单列表适配器
    private LoadService loadService;                    // 页面加载状态管理
    private CommonFilterQueryAdapter filterAdapter;     // 筛选条件展示适配器
    
    // 筛选条件
    private DsChannel selectedChannel;                  // 选中的下单平台
    /**
     * The filters stay null until the filter dialog is confirmed. A null filter adds no tag and is
     * sent to the presenter unchanged.
     */
    private DsShopOrderState selectedOrderState;        // 选中的订单状态
    /**
     * A tag appears only when both time bounds are set, but even a single bound is still sent with
     * the request.
     */
    private Long selectedStartTime;                     // 开始时间
    private Long selectedEndTime;                       // 结束时间
    
    // 分页相关
    private RefreshState refreshState = RefreshState.INIT;  // 刷新状态
    /**
     * The page being requested. It starts at 1, and failed requests roll it back.
     */
    private int pageNum = 1;                            // 当前页码
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * Set in loadData and cleared only in showShopRecords and showShopPrompt.
     */
    private boolean isLoading = false;                  // 是否正在加载

    @Override
    protected ShopOrderView createPresenter() {
        // The presenter holds this activity as its view and answers through the ShopRecordView
        // methods.
        return new ShopOrderPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // initViewStyle must come first: resetAndLoad needs filterAdapter, and the answers need
        // adapter and loadService, all created there.
        initViewStyle();
        initViewListener();
        resetAndLoad();
    }

    /**
     * 重置并加载数据
     */
    private void resetAndLoad() {
        updateFilterTags();
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * 更新筛选标签显示
     */
    private void updateFilterTags() {
        List<String> tags = new ArrayList<>();
        
        if (selectedChannel != null) {
            tags.add("下单平台：" + selectedChannel.getDescs());
        }
        if (selectedOrderState != null) {
            tags.add("订单状态：" + selectedOrderState.getDescs());
        }
        if (selectedStartTime != null && selectedEndTime != null) {
            String timeRange = DateUtils2.format(selectedStartTime, "yyyy-MM-dd")
                    + " 至 " + DateUtils2.format(selectedEndTime, "yyyy-MM-dd");
            tags.add("下单时间：" + timeRange);
        }
        // The whole tag list is replaced on each call, so filters cleared in the dialog lose their
        // tags.
        filterAdapter.setItems(tags);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean showLoading) {
        // The keyword is read fresh from the edit text on every request, so unsearched typing also
        // affects refreshes and load-more.
        String keyword = viewBinding.etKeyword.getText().toString();
        isLoading = true;
        // showLoading is true only for a first load, a search, a filter change or a reload. Pull
        // gestures pass false and rely on the refresh layout's own indicator.
        presenter.showShopOrderState(showLoading, pageNum, keyword,
                selectedChannel, selectedOrderState,
                selectedStartTime, selectedEndTime);
    }

    /**
     * 初始化视图监听
     */
    private void initViewListener() {
        // 下拉刷新
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // Saved so that a failed refresh can restore it. For example, with pages 1 to
                    // 4 loaded, a refresh asks for page 1 and a failure sets pageNum back to 4.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // A request is still running, so the gesture is closed as failed without
                    // sending a second one.
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });

        // 上拉加载
        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // Incremented before the request. showShopPrompt decrements it again if the
                    // request fails.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        // 搜索按钮
        viewBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoading) {
                    return;
                }
                // A search restarts from page 1 as INIT with the current filters, replacing the
                // whole list.
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
    }

    /**
     * 初始化视图样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.srlMain, true);
        // The reload listener restarts the same way a search does, from page 1 as INIT.
        loadService = LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });

        // 初始化列表
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvMain.setItemAnimator(null);
        adapter = new DsShopListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
        // Load-more stays disabled until showShopRecords turns it on after the first answer.
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);
        
        // 初始化筛选标签
        filterAdapter = new CommonFilterQueryAdapter(new ArrayList<>());
        filterAdapter.bindToRecyclerView(viewBinding.rvFilter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        layoutManager.setAlignItems(0);
        viewBinding.rvFilter.setLayoutManager(layoutManager);
    }

    @Override
    public void showShopRecords(List<DsShopRecord> records) {
        if (records == null) {
            // A null answer is treated as an empty page.
            records = new ArrayList<>();
        }
        
        switch (refreshState) {
            case INIT:
                adapter.setNewData(records);
                // Only a first load sets data_empty_view, which appears when that first page has
                // no rows.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(records);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                if (ListUtils.isNotEmpty(records)) {
                    adapter.addData(records);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    // An empty further page leaves the shown rows as they are and marks the footer
                    // as having no more data.
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        
        // An empty first load or refresh sets setEnableLoadMore and setEnableAutoLoadMore to false.
        // Any MORE result sets them to true, even an empty one. For example, a refresh with 0
        // records gives false, while page 3 with 0 records gives true.
        if (refreshState != RefreshState.MORE && ListUtils.isEmpty(records)) {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }
        
        // Every successful answer returns the load service to the list view.
        loadService.showSuccess();
        isLoading = false;
    }

    @Override
    public void showShopPrompt(String title, String message) {
        // Cleared before the branches, so each failure unblocks further requests.
        isLoading = false;
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                // A first-load failure replaces the page with the error view and writes the
                // message into its message_text view.
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView textView = view.findViewById(R.id.message_text);
                        textView.setText(message);
                    }
                });
                break;
            case REFRESH:
                pageNum = pageNumBeforeRefresh;
                showToast(message);
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                showToast(message);
                // Undoes the increment from onLoadMore, for example from 3 back to 2, so a retry
                // asks for the same page.
                pageNum--;
                viewBinding.srlMain.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showShopEmpty() {
        // Shows the LoadingCallback view. The flags and page number are not changed.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        
        String keyword = viewBinding.etKeyword.getText().toString();
        // The dialog is given the current keyword and filters as its starting values.
        DsShopFilterDialog dialog = new DsShopFilterDialog(
                getContext(), keyword, selectedChannel, selectedOrderState,
                selectedStartTime, selectedEndTime);
        
        dialog.setOnShopFilterConfirmListener(new DsShopFilterDialog.ShopFilterListener() {
            @Override
            public void onConfirm(String keyword, DsChannel channel, DsShopOrderState orderState,
                                  Long startTime, Long endTime) {
                // Confirming overwrites every filter, including with null, and puts the keyword
                // back in the edit text for loadData to read. It then reloads from page 1 as INIT.
                viewBinding.etKeyword.setText(keyword);
                selectedChannel = channel;
                selectedOrderState = orderState;
                selectedStartTime = startTime;
                selectedEndTime = endTime;
                updateFilterTags();
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
        dialog.show(this);
    }
}

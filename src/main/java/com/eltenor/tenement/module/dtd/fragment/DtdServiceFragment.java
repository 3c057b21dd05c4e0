/*
 * Shows a paged list of service execution records, filtered by the execution state picked in a tab
 * strip, with pull-to-refresh, load-more and a tap-through to a record's detail screen. Every load
 * goes through loadPage to the presenter, which answers through showExecuteRecords,
 * showExecuteError or showExecuteLoading. The fields refreshState, pageIndex and requesting carry
 * the request in flight to those callbacks, which then either replace the rows, append them, or
 * roll the page number back. A tab switch, the error page's retry and a
 * RefreshDtdExecuteOrderListEvent all start over from page 1 through resetAndLoad.
 */
package com.eltenor.tenement.module.dtd.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteState;
import com.eltenor.tenement.base.bean.entity.dtd.DtdExecuteRecord;
import com.eltenor.tenement.databinding.DtdFragmentServiceBinding;
import com.eltenor.tenement.module.dtd.adapter.DtdExecuteRecordListAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ListUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import event.RefreshDtdExecuteOrderListEvent;
import app.dtd.view.DtdExecuteRecordView;
import app.dtd.view.DtdExecuteView;
import app.presenter5.OrderExecutePresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.loading.core.LoadSir;

import com.eltenor.tenement.base.widget.tablayout.TabEntity;
import com.eltenor.tenement.base.widget.tablayout.OnTabSelectListener;

public class DtdServiceFragment extends BaseMvpFragment2<DtdFragmentServiceBinding, DtdExecuteView>
        implements DtdExecuteRecordView {

    private DtdExecuteRecordListAdapter adapter;
    private LoadService loadingHelper;

    /**
     * Says how the next result or error is applied: INIT (set by resetAndLoad) replaces the rows
     * and shows a full-page error on failure, REFRESH (a pull down) replaces the rows, and MORE (a
     * pull up) appends them.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private DtdOrderExecuteState[] states;
    private DtdOrderExecuteState selectedState;
    /**
     * One-based number of the page last asked for; load-more raises it before the request and
     * errors roll it back.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * Set in loadPage and cleared by both presenter callbacks; while it is true, the pull gestures
     * end at once instead of sending a second request.
     */
    private boolean requesting = false;

    @Override
    protected DtdExecuteView createPresenter() {
        return new OrderExecutePresenter(this);
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroyView, so events reach only a fragment whose views
        // exist.
        EventBus.getDefault().register(this);
        // Must run first: it creates the adapter, loadingHelper, states and selectedState, which
        // the listeners and the first load use.
        initViewStyle();
        initViewListener();
        reloadData();
    }

    private void reloadData() {
        resetAndLoad(true);
    }

    /**
     * Starts over at page 1 in INIT mode: old rows are cleared so the previous tab's records don't
     * linger, and both gestures stay off until showExecuteRecords decides whether to turn them
     * back on.
     */
    private void resetAndLoad(boolean showLoading) {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        viewBinding.srlMain.finishRefresh();
        viewBinding.srlMain.finishLoadMore();
        viewBinding.srlMain.setEnableRefresh(false);
        viewBinding.srlMain.setEnableLoadMore(false);
        adapter.setNewData(new ArrayList<>());
        viewBinding.rvMain.scrollToPosition(0);
        loadPage(showLoading);
    }

    private void loadPage(boolean showLoading) {
        requesting = true;
        // The answer comes back through showExecuteRecords or showExecuteError.
        presenter.loadMyOrderPage(showLoading, pageIndex, selectedState, null);
    }

    private void initViewListener() {
        viewBinding.ctState.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs were built from states in array order, so the tab position indexes states
                // directly.
                selectedState = states[position];
                resetAndLoad(true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // Remembers how far the list has been paged, so a failed refresh can restore
                    // it while the old rows stay on screen.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadPage(false);
                } else {
                    // Ends the gesture as failed so its spinner doesn't hang while another request
                    // is running.
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });
        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // Advanced before the request. A failure undoes it in showExecuteError, so if
                    // page 3 fails, pageIndex drops back to 2 and the next pull asks for page 3
                    // again.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadPage(false);
                } else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_detail) {
                    // The record's id is passed on as orderId to the detail screen.
                    DtdExecuteRecord dtdExecuteRecord = (DtdExecuteRecord) adapter.getItem(position);
                    ARouter.getInstance().build("/App/ActivityDtdExecuteRecordDetail")
                            .withLong("orderId", dtdExecuteRecord.getId())
                            .navigation();
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain, true);
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvMain.addItemDecoration(new RecycleViewDivider(
                getAppCompat(), 0, R.drawable.divider_transparent));
        viewBinding.rvMain.setItemAnimator(null);

        adapter = new DtdExecuteRecordListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
        // Shown by the adapter whenever its list is empty, such as after an empty first page.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
        viewBinding.srlMain.setEnableRefresh(false);
        viewBinding.srlMain.setEnableLoadMore(false);

        // Loading and error pages take the refresh layout's place; the error page's retry starts
        // over from page 1 with the loading page.
        loadingHelper = LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                resetAndLoad(true);
            }
        });

        // The tab order follows the array that workStates returns.
        states = DtdOrderExecuteState.workStates();
        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        for (DtdOrderExecuteState state : states) {
            tabEntities.add(createTabItem(state.getDescs()));
        }
        viewBinding.ctState.setTabData(tabEntities);
        viewBinding.ctState.setCurrentTab(0);
        // Set directly because the tab listener is attached only later, in initViewListener, so
        // setCurrentTab(0) doesn't trigger a load.
        selectedState = states[0];
    }

    private TabEntity createTabItem(final String title) {
        // Tabs carry only a title; both icon ids are 0.
        return new TabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }

    @Override
    public void showExecuteRecords(List<DtdExecuteRecord> recordList) {
        // A null result is treated as an empty page.
        if (recordList == null) {
            recordList = new ArrayList<>();
        }
        // The adapter gets the filter state before the new rows are bound.
        adapter.setExecuteState(selectedState);
        switch (refreshState) {
            case INIT:
                adapter.setNewData(recordList);
                viewBinding.srlMain.finishRefresh();
                viewBinding.srlMain.finishLoadMore();
                break;
            case REFRESH:
                adapter.setNewData(recordList);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                // An empty page while loading more marks the end of the list: the rows already
                // shown stay and the footer shows no more data.
                if (ListUtils.isNotEmpty(recordList)) {
                    adapter.addData(recordList);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

        // Decides the gestures after the rows are applied. For example, an empty first page turns
        // off both gestures and leaves the empty view, an empty page 3 turns off only load-more,
        // and any non-empty page turns both on.
        boolean isInitOrRefreshNoData = refreshState != RefreshState.MORE && ListUtils.isEmpty(recordList);
        boolean isNoMoreData = refreshState == RefreshState.MORE && ListUtils.isEmpty(recordList);
        if (isInitOrRefreshNoData) {
            viewBinding.srlMain.setEnableRefresh(false);
            viewBinding.srlMain.setEnableLoadMore(false);
        } else if (isNoMoreData) {
            viewBinding.srlMain.setEnableLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableRefresh(true);
            viewBinding.srlMain.setEnableLoadMore(true);
        }
        loadingHelper.showSuccess();
        requesting = false;
    }

    @Override
    public void showExecuteError(final String operationType, final String message) {
        // Cleared first so that the retry or a new pull can start a request.
        requesting = false;
        switch (refreshState) {
            case INIT:
                // Only a failed first page replaces the list with the error page, since no rows
                // are on screen; the Transport writes the message into that page's message_text.
                loadingHelper.showCallback(ErrorCallback.class);
                loadingHelper.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            case REFRESH:
                // For example, with 4 pages loaded, the refresh asked for page 1; on failure
                // pageIndex goes back to 4, so the next load-more asks for page 5.
                pageIndex = pageIndexBeforeRefresh;
                showToast(message);
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                // The guard keeps pageIndex from going below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                showToast(message);
                viewBinding.srlMain.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showExecuteLoading() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because resetAndLoad touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDtdExecuteOrderListEvent(RefreshDtdExecuteOrderListEvent event) {
        resetAndLoad(true);
    }
}

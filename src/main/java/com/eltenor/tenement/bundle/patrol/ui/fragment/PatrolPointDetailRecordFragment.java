/*
 * Lists the sign-in records of one patrol point as a paged list with pull-to-refresh and
 * load-more. onInitView builds the LoadSir wrapper and the adapter, attaches the refresh,
 * load-more and item-click listeners, creates a PatrolTypeLoader and requests page 1. refreshState
 * records which kind of request is pending, so the two result callbacks know whether to replace
 * rows, append them or undo the page change. The loading flag stops a gesture from starting a
 * second request while one is running. Tapping a record opens its detail screen through ARouter,
 * except for offline records and type-2 records on a Patrol point.
 */
package com.eltenor.tenement.bundle.patrol.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolFragmentPointDetailRecordBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolPointDetailRecordAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.KeyboardUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.patrol.view.PatrolSignRecordView;
import app.patrol.view.PatrolTimeView;

import patrol.impl.PatrolTypeLoader;

public class PatrolPointDetailRecordFragment extends BaseFragment2<PatrolFragmentPointDetailRecordBinding> implements PatrolSignRecordView {
    private LoadService loadService;
    private PatrolTimeView presenter;
    private PatrolPointDetailRecordAdapter adapter;
    /**
     * Both are read from the arguments in onCreate and stay 0 when there are none.
     */
    private int pointId;
    private int patrolType;
    /**
     * Names the outstanding request: INIT for the first load or an error-page reload, REFRESH for
     * pull-to-refresh, MORE for load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * A 1-based page number sent to the loader. It is moved before each request and rolled back if
     * that request fails.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * Set by loadRecords and cleared by both result callbacks. While it is true, a refresh or
     * load-more gesture is closed as failed at once.
     */
    private boolean loading = false;

    public static Bundle createArgs(int pointId, int patrolType) {
        Bundle args = new Bundle();
        args.putInt("id", pointId);
        args.putInt("patrolType", patrolType);
        return args;
    }

    private void initPresenter() {
        presenter = new PatrolTypeLoader(this);
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // Saves the current page so a failed refresh can put it back. For example,
                    // after pages 1-3 pageNum is 3 and the refresh asks for page 1. If the refresh
                    // fails, pageNum returns to 3 and the next load-more asks for page 4.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadRecords(false);
                } else {
                    // Closes the gesture as failed so the header does not stay open while another
                    // request runs.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // Raised before the request, so showRecordError undoes it by decrementing.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadRecords(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.container) {
                    PatrolSignRecord bean = (PatrolSignRecord) adapter.getItem(position);
                    // Offline records have no detail screen, so the tap is ignored.
                    if (bean.isOffline())
                        return;

                    int type = bean.getType();

                    KeyboardUtils.hideSoftInput(getActivity());
                    // On a Patrol-type point, a type-2 record gets a toast instead of navigation.
                    if (patrolType == PatrolTypeEm.Patrol.value && type == 2) {
                        showToast("当前巡更点为设施签到点，暂无详情");
                    } else {
                        Postcard postcard = ARouter.getInstance()
                                .build("/Patrol/ActivityPointRecordInfo")
                                .withInt("id", bean.getId());
                        // Patrol points pass type 3 and Facility points pass type 2; any other
                        // patrol type adds no "type" extra.
                        if (patrolType == PatrolTypeEm.Patrol.value) {
                            postcard.withInt("type", 3);
                        } else if (patrolType == PatrolTypeEm.Facility.value) {
                            postcard.withInt("type", 2);
                        }
                        postcard.navigation();
                    }
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // The error-page reload restarts at page 1 as a first load and shows the full-page
                // loading state.
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadRecords(true);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));

        // The adapter receives patrolType here, so it relies on onCreate having read the arguments
        // first.
        adapter = new PatrolPointDetailRecordAdapter(new ArrayList<PatrolSignRecord>(), patrolType);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Both gestures start disabled; showRecordList enables them once results arrive.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 加载签到记录
     */
    private void loadRecords(boolean showLoading) {
        // showLoading is true only for the first load and the reload, and false for the pull
        // gestures, which have their own indicators.
        loading = true;
        presenter.loadSignHistory(pageNum, pointId, patrolType, showLoading);
    }

    @Override
    public void showRecordsLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showRecordList(List<PatrolSignRecord> list) {
        // A null result is treated as an empty page.
        if (list == null)
            list = new ArrayList<>();

        // INIT and REFRESH replace all rows; only INIT installs the empty view.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty load-more page means the end was reached, so the footer switches to its
                // no-more-data state.
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // An empty first page or refresh disables both gestures and leaves the empty view in
        // place. Load-more results always keep them enabled, even when the page is empty.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }
        loading = false;
        loadService.showSuccess();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pointId = getArguments().getInt("id");
            patrolType = getArguments().getInt("patrolType");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView() {
        initViewStyle();
        initViewListener();
        initPresenter();
        // Starts as a first load, so the response replaces the rows and installs the empty view.
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadRecords(true);
    }

    @Override
    public void showRecordError(String title, String message) {
        // The message is always shown as a toast. Only INIT also shows the full error page;
        // refresh and load-more keep the current rows and restore pageNum.
        showToast(message);
        loading = false;
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView tv = view.findViewById(R.id.message_text);
                        tv.setText(message);
                    }
                });
                break;
            case REFRESH:
                // Undoes the reset to page 1 made when the refresh started.
                pageNum = pageNumBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made when the load-more started, so a retry asks for the
                // same page.
                pageNum--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }
}

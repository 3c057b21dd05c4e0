/*
 * Paged list of backlog patrol points, filtered by keyword, patrol type and date range. Each
 * trigger sets pageNum and refreshState, then calls loadData, which passes the filters to the
 * presenter. The presenter answers through showBacklogPoints or showBacklogError, and both read
 * refreshState to decide whether to replace rows, append them or roll the page back. The loading
 * flag blocks overlapping pull-to-refresh and load-more. Keyword edits, reload and filter changes
 * reset to page 1 without checking that flag. Pull and load-more stay disabled until a load
 * returns rows.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.date.SimpleDateType;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.SearchEditText;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.common.DateRange;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolBacklogPoint;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolActivityBacklogBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolBacklogAdapter;
import com.eltenor.tenement.bundle.patrol.ui.dialog.PatrolBacklogFilterDialog;
import com.meltevel.community.common.loading.callback.Callback;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.patrol.view.PatrolBacklogView;
import app.patrol.view.PatrolSignView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import patrol.impl.PatrolListLoader;

/**
 * This is the route that PatrolMenuEm.Backlog points to.
 */
@Route(path = "/Patrol/ActivityBacklog")
public class PatrolBacklogActivity extends BaseActivity2<PatrolActivityBacklogBinding> implements PatrolBacklogView {

    private PatrolBacklogAdapter adapter;

    private PatrolTypeEm patrolType;
    /**
     * dateType and dateRange stay null until the filter dialog returns a result; while dateRange
     * is null, loadData sends no time bounds.
     */
    private SimpleDateType dateType;
    private DateRange dateRange;

    /**
     * refreshState records why the current request was made; the response handlers switch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    private PatrolSignView presenter;
    private LoadService loadingHelper;

    /**
     * True from the moment a request is sent until the presenter reports either points or an
     * error.
     */
    private boolean loading = false;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViewStyle must run before initViewListener, because it creates the adapter that
        // initViewListener attaches the item click listener to.
        initViewStyle();
        initViewListener();
        initPresenter();
        // patrolType must be set before the first loadData, since loadData reads patrolType.value.
        patrolType = PatrolTypeEm.Patrol;
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(presenter != null){presenter.onDestroy();}
    }

    private void initViewStyle(){
        StatusBarUtils.initRefreshLayout(getContext(),viewBinding.mainRefreshLayout,true);

        // The loading, error and success states are drawn over the refresh layout. Tapping to
        // reload restarts from page 1 as an initial load.
        loadingHelper = LoadSir.getDefault().register(viewBinding.mainRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });

        viewBinding.mainRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.mainRecyclerView.setItemAnimator(null);
        adapter = new PatrolBacklogAdapter(new ArrayList<PatrolBacklogPoint>());
        adapter.bindToRecyclerView(viewBinding.mainRecyclerView);
        // Both gestures start disabled; showBacklogPoints enables them once a result has rows.
        viewBinding.mainRefreshLayout.setEnableRefresh(false);
        viewBinding.mainRefreshLayout.setEnableLoadMore(false);
    }
    private void initViewListener(){
        viewBinding.etKeyword.setOnSearchTextChangedListener(new SearchEditText.OnSearchTextChangedListener() {
            @Override
            public void onSearchTextChanged(String keyword) {
                // Every keyword change reloads from page 1, even while a request is running, so
                // the list follows the last keyword typed.
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(false);
            }
        });
        viewBinding.mainRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout sRefreshLayout) {
                if(!loading){
                    // The current page is saved so a failed refresh can restore it. For example,
                    // on page 3 a refresh sets page 1, and on failure it goes back to 3.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                }else {
                    // A refresh that arrives while a load is running is ended at once as failed,
                    // so the spinner does not hang.
                    viewBinding.mainRefreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.mainRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout sRefreshLayout) {
                if(!loading){
                    // The page advances before the request. For example, page 2 becomes 3, and
                    // showBacklogError steps it back to 2 if the request fails.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                }else {
                    viewBinding.mainRefreshLayout.finishLoadMore(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the sll_container child open the point detail, passing the item's
                // id, recordId, name and type.
                if(view.getId() == R.id.sll_container){
                    PatrolBacklogPoint item = (PatrolBacklogPoint) adapter.getItem(position);
                    ARouter.getInstance().build("/Patrol/ActivityPointDetail")
                            .withLong("id",item.getId())
                            .withLong("recordId",item.getRecordId())
                            .withString("name",item.getName())
                            .withInt("patrolType",item.getType())
                            .navigation();
                }
            }
        });
    }
    private void initPresenter(){
        presenter = new PatrolListLoader(this);
    }

    private void loadData(boolean firstTurn){
        String keyword = viewBinding.etKeyword.getText().toString();
        // 时间按秒传递
        Long startTime = null;
        // Times are sent in seconds by integer division of milliseconds. For example,
        // 1,700,000,000,999 ms becomes 1,700,000,000. A missing bound stays null.
        if(null != dateRange && null != dateRange.getStartTime()){startTime = dateRange.getStartTime().getTime()/1000;}
        Long endTime = null;
        if(null != dateRange && null != dateRange.getEndTime()){endTime = dateRange.getEndTime().getTime()/1000;}
        loading = true;
        // firstTurn is true only for the opening load, reload and filter changes; keyword edits,
        // pull and load-more pass false.
        presenter.loadPointInfos(pageNum,patrolType.value,keyword,startTime,endTime,firstTurn);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        PatrolBacklogFilterDialog dialog = new PatrolBacklogFilterDialog(getAppCompat());
        // The dialog opens with the current filters, so an unchanged confirm reloads the same
        // query from page 1.
        dialog.setInitialDate(dateType,dateRange);
        dialog.setInitialPatrolType(patrolType);
        dialog.setOnSelectedResultListener(new PatrolBacklogFilterDialog.OnSelectedResultListener() {
            @Override
            public void onResult(PatrolTypeEm dialogPatrolType, SimpleDateType dialogDateType, DateRange dialogDateRange) {
                patrolType = dialogPatrolType;
                dateType = dialogDateType;
                dateRange = dialogDateRange;
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
        dialog.show();
    }

    @Override
    public void showPointsLoading() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    @Override
    public void showBacklogPoints(List<PatrolBacklogPoint> points) {
        // A null result is handled exactly like an empty page.
        if (points == null) {
            points = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // Only an initial load sets the empty view, so an empty first page shows the empty
                // layout.
                adapter.setNewData(points);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(points);
                viewBinding.mainRefreshLayout.finishRefresh();
                break;
            case MORE:
                if (points.size() > 0) {
                    adapter.addData(points);
                    viewBinding.mainRefreshLayout.finishLoadMore();
                } else {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }
        // Gestures stay enabled after any load-more, or when rows came back. An initial load or
        // refresh that returns 0 rows disables both, leaving only the keyword, filter and reload
        // to fetch again.
        if (refreshState == RefreshState.MORE || points.size() != 0) {
            viewBinding.mainRefreshLayout.setEnableRefresh(true);
            viewBinding.mainRefreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.mainRefreshLayout.setEnableRefresh(false);
            viewBinding.mainRefreshLayout.setEnableLoadMore(false);
        }
        loading = false;
        loadingHelper.showSuccess();
    }

    @Override
    public void showBacklogError(String errorCode, String message) {
        showToast(message);
        loading = false;
        // On INIT the full error page is shown; on REFRESH and MORE the existing rows stay and
        // only the page number is rolled back.
        switch (refreshState){
            case INIT:
                loadingHelper.showCallback(ErrorCallback.class);
                // The transport writes the server message into the error layout's message_text
                // view.
                loadingHelper.setCallBack(ErrorCallback.class, new Transport(){
                    @Override
                    public void order(Context context, View view) {
                        ((TextView)view.findViewById(R.id.message_text)).setText(message);
                    }
                });
                break;
            case REFRESH:
                pageNum = pageNumBeforeRefresh;
                viewBinding.mainRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageNum--;
                viewBinding.mainRefreshLayout.finishLoadMore(false);
                break;
        }
    }

}

/*
 * Paged list of the user's pending work orders, loaded through a presenter with pull-to-refresh
 * and load-more. pageNo, refreshState and the loading flag are shared by the refresh listeners,
 * the event handler and the presenter callbacks. Each load sets refreshState and pageNo first,
 * loadData marks loading, and showList or showLoadError clears it. refreshState tells showList
 * whether to replace the list or append a page, and tells showLoadError whether to roll the page
 * number back. A JOB_STATE event reloads from page 1.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.module.workorder.adapter.WorkOrderListAdapter;
import com.meltevel.intellectualproperty.mvp.workorder.contract.WorkOrderListPresenter2;
import com.meltevel.intellectualproperty.mvp.workorder.contract.WorkOrderListView2;
import com.meltevel.intellectualproperty.mvp.workorder.presenter.WorkOrderListPresenterImpl2;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：个人代办的工单界面
 */
@Route(path = "/WorkOrder/List")
public class WorkOrderListActivity extends AppActivity implements WorkOrderListView2 {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Page to request, starting at 1. It goes up before a load-more and back down if that load
     * fails.
     */
    private int pageNo;

    /**
     * True while a request is in flight. Refresh and load-more are refused until a result or error
     * arrives, so requests for pages do not overlap.
     */
    private boolean loading;

    private WorkOrderListAdapter listAdapter;
    private WorkOrderListPresenter2 presenter;
    /**
     * Which kind of load the next result belongs to: INIT for the first or event-driven load,
     * REFRESH for pull-down, MORE for a further page.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.workorder_activity_my_list;
    }

    @Override
    public void initData() {
        presenter = new WorkOrderListPresenterImpl2(this);

        pageNo = 1;
        refreshState = RefreshStateEm.INIT;
        // Only this first load passes true to show the loading dialog.
        loadData(true);
    }

    @Override
    public void initListener() {
        // Needs listAdapter, which initView creates.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JobBean bean = (JobBean) adapter.getItem(position);
                // The call button dials the submitter's mobile number; tapping the container opens
                // the job detail by id.
                switch (view.getId()) {
                    case R.id.btnCall:
                        startActivity(IntentUtils.getDialIntent(bean.getSubmitMobile()));
                        break;
                    case R.id.llContainer:
                        ARouter.getInstance().build("/Job/Detail").withString("Id", bean.getId()).navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        dismissMessage();
    }

    @Override
    public void showToast(String message) {
        showShortToast(message);
    }

    @Override
    public void showList(List<JobBean> result) {
        // A null result is treated as an empty page.
        if (null == result) result = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                listAdapter.setNewData(result);
                listAdapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                listAdapter.setNewData(result);
                mRefreshLayout.q();
                break;
            case MORE:
                // A non-empty MORE page is appended; an empty one means there is no further data.
                if (result.size() > 0) {
                    listAdapter.h(result);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
        }
        // For example, a first load or refresh that returns 0 items turns both gestures off, while
        // any non-empty result, or any MORE result, turns them back on.
        if (refreshState != RefreshStateEm.MORE && result.size() == 0) {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        } else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }
        loading = false;
    }

    @Override
    public void showLoadError(String message) {
        showErrorToast(message);
        loading = false;
        // A failed load-more rolls pageNo back, so the next attempt asks for the same page. A
        // failed INIT load needs no layout change.
        switch (refreshState) {
            case REFRESH:
                mRefreshLayout.t(false);
                break;
            case MORE:
                pageNo--;
                mRefreshLayout.o(false);
                break;
        }
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        switch (event.getEvent()) {
            case JOB_STATE:
                // Reloads from page 1 without the loading dialog and replaces the list, as the
                // first load does.
                pageNo = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(false);
                break;
        }
    }

    @Override
    public void initView() {
        setTitleCenterText("待办工单");
        setTitleLeftVisibility(View.VISIBLE);

        RefreshConfig.apply(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    pageNo = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadData(false);
                } else {
                    // A pull during a running load is ended at once instead of starting a second
                    // request.
                    mRefreshLayout.t(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    pageNo++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else {
                    mRefreshLayout.o(false);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        mRecyclerView.setItemAnimator(null);
        listAdapter = new WorkOrderListAdapter(new ArrayList<JobBean>());
        listAdapter.o(mRecyclerView);

        // Both gestures start off; showList turns them on once data arrives.
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    /**
     * Callers set pageNo and refreshState first. The flag is set before the request, so a gesture
     * made during it is refused.
     */
    private void loadData(boolean showLoading) {
        loading = true;
        presenter.loadWorkOrders(showLoading, pageNo);
    }

}

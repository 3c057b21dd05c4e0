/*
 * Lists a job's visit records in a paged list with pull-to-refresh and load-more. loadRecords sets
 * isLoading and asks the presenter for page pageNo. Results come back through showVisitRecords,
 * and failures through showVisitInfo. refreshState records which request is in flight (initial,
 * refresh or more), so the handlers know whether to replace rows, append them, or roll back the
 * page number. isLoading blocks a second request while one is pending.
 */
package com.eltenor.tenement.module.job.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.bean.entity.job.JobVisitRecord;
import com.eltenor.tenement.databinding.JobActivityVisitRecordBinding;
import com.eltenor.tenement.module.job.adapter.JobVisitRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.job.view.PayStatusView;
import app.job.view.VisitRecordView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.peldalin.FeeListPresenter;

@Route(path = "/App/ActivityJobVisitRecord")
public class JobVisitRecordActivity extends BaseMvpActivity2<JobActivityVisitRecordBinding, PayStatusView> implements VisitRecordView {

    private JobVisitRecordAdapter mAdapter;
    /**
     * Must be set before each loadRecords call, because both response handlers switch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * loadRecords sets this and both handlers clear it. While it is true, new refresh and
     * load-more gestures are ended at once as failed.
     */
    private boolean isLoading = false;
    private String jobId;

    @Override
    public void showVisitInfo(String code, String message) {
        showToast(message);

        isLoading = false;
        // INIT has no case here, so a failed first load only shows the toast.
        switch (refreshState) {
            case REFRESH:
                pageNo = pageNoBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made in onLoadMore. For example, a failed request for page
                // 3 returns pageNo to 2, so the next load-more asks for 3 again.
                pageNo--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);

        //监听
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // Saved so that a failed refresh can restore it. For example, at page 4 the
                    // refresh asks for page 1, and on failure pageNo goes back to 4.
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    loadRecords(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    pageNo = pageNo + 1;
                    refreshState = RefreshState.MORE;
                    loadRecords(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setItemAnimator(null);
        mAdapter = new JobVisitRecordAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(viewBinding.recyclerView);

        // Both gestures stay off until the first response enables them.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        pageNo = 1;
        refreshState = RefreshState.INIT;
        // Only this first request passes isInitView as true; gesture-driven loads pass false.
        loadRecords(true);
    }

    @Override
    public void showVisitRecords(List<JobVisitRecord> records) {
        // A null reply is treated as an empty page.
        if (records == null) {
            records = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                mAdapter.setNewData(records);
                mAdapter.setEmptyView(R.layout.data_empty_view);
                break;

            case REFRESH:
                mAdapter.setNewData(records);
                viewBinding.refreshLayout.finishRefresh();
                break;

            case MORE:
                // An empty page on load-more marks the end of the data, so the footer shows
                // no-more-data rather than a failure.
                if (records.size() > 0) {
                    mAdapter.addData(records);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Gestures are enabled after any load-more or any non-empty page. An empty INIT or REFRESH
        // result turns both off and leaves the empty view showing.
        if (refreshState == RefreshState.MORE || records.size() != 0) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        }

        isLoading = false;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("jobId");
    }

    @Override
    protected PayStatusView createPresenter() {
        return new FeeListPresenter(this);
    }

    private void loadRecords(boolean isInitView) {
        isLoading = true;
        presenter.showPayState(jobId, isInitView, pageNo);
    }

}

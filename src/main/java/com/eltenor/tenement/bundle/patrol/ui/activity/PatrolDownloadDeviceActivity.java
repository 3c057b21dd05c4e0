/*
 * Syncs patrol points to local storage and then lists the stored devices page by page. onInitView
 * disables refresh and load-more and starts the download. When the presenter reports the points
 * stored, showPointsDownloaded restarts from page 1 and requests the stored list. Before each
 * request, pageNo and refreshState are set, and showDeviceList reads refreshState to decide
 * whether to replace or append rows and how to end the refresh layout's loading state.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.Patrol2DownloadDeviceActivityBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolDownloadDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.patrol.view.PatrolCompleteView;
import app.patrol.view.PatrolDeviceView;

import presenters.PatrolCompletePresenter;

/**
 * @describe: 巡航 下载设备
 */

@Route(path = "/Patrol/ActivityDownloadDevice")
public class PatrolDownloadDeviceActivity extends BaseActivity2<Patrol2DownloadDeviceActivityBinding> implements PatrolDeviceView {
    private PatrolCompleteView presenter;
    /**
     * Tells showDeviceList how to apply the next page: INIT replaces the rows, MORE appends them.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 1-based page number of the most recent request.
     */
    private int pageNo = 1;
    /**
     * While true, load-more pulls are refused. It is cleared after each page arrives.
     */
    private boolean loading = false;
    private PatrolDownloadDeviceAdapter adapter;
    @Override
    public void showDeviceList(List<PatrolDevice> records) {
        // A null list is handled as an empty page.
        records = records == null ? new ArrayList<>() : records;
        switch (refreshState) {
            case INIT:
                adapter.setNewData(records);
                break;
            case REFRESH:
                adapter.setNewData(records);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // For example, a second page with 10 rows is appended. An empty page marks the end
                // of the data and keeps the rows already shown.
                if (records.size() > 0) {
                    adapter.addData(records);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // An empty first or replaced page disables load-more. Any non-empty page, or any MORE
        // response, enables it again.
        if (refreshState != RefreshState.MORE && records.size() == 0) {
            {
                viewBinding.refreshLayout.setEnableLoadMore(false);
                viewBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        } else {
            {
                viewBinding.refreshLayout.setEnableLoadMore(true);
                viewBinding.refreshLayout.setEnableAutoLoadMore(true);
            }
        }

        loading = false;
    }

    @Override
    public void showPointsDownloaded() {
        // Once the download has finished, loading restarts at page 1 in INIT state so the stored
        // list replaces the adapter contents.
        showSuccess("已同步到本地");
        pageNo = 1;
        refreshState = RefreshState.INIT;
        presenter.loadStoredPoints(pageNo);
    }

    @Override
    public void showDeviceError(String type, String content) {
        showError(content);

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Only a presenter that was created gets released.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // pageNo advances before the request, so after page 1 the next pull asks for
                    // page 2.
                    pageNo += 1;
                    refreshState = RefreshState.MORE;
                    presenter.loadStoredPoints(pageNo);
                } else {
                    // Ends the pull as failed without sending a request.
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(PatrolDownloadDeviceActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new PatrolDownloadDeviceAdapter(new ArrayList<>());

        viewBinding.recyclerView.setLayoutManager(manager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat()
                , LinearLayoutManager.VERTICAL
                , R.drawable.divider));

        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setEmptyView(R.layout.data_empty_view);
        // Pull-to-refresh stays off for the whole screen. Load-more stays off until showDeviceList
        // enables it.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        presenter = new PatrolCompletePresenter(this);
        // First step of the flow; the list itself is requested only from showPointsDownloaded.
        presenter.downloadPoints();
    }
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override public void onShowProgress(String content) {
        showProgress(content);
    }

    @Override public void onHideProgress() {
        hideProgress();
    }

    @Override public void onShowToast(String content) {
        showToast(content);
    }
}

/*
 * Lists the worker groups of a work order and lets the user toggle which are selected. Tapping the
 * right title returns the selected people to the caller through setResult. initContent sets up the
 * list, registers a LoadSir status view over refreshLayout, and starts the first load through
 * presenter.loadWorkGroups. The presenter reports back through showLoadingPage, showWorkGroups and
 * showWorkGroupsError, which switch the status view between loading, content and error.
 * refreshState is only ever set to INIT here, so every result replaces the adapter's data.
 */
package com.eltenor.tenement.module.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;
import com.eltenor.tenement.databinding.JobActivityWorkGroupBinding;
import com.eltenor.tenement.module.job.adapter.WorkGroupList2Adapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.job.view.ResultView;
import app.job.view.WorkGroupView;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.LoadService;

import app.peldalin.JobStatePresenter;

/**
 * @description:工人小组列表
 */
@Route(path = "/App/ActivityJobWorkGroup2")
public class WorkGroupList2Activity extends BaseMvpActivity2<JobActivityWorkGroupBinding, ResultView> implements WorkGroupView {

    /**
     * 工人小组适配器
     */
    private WorkGroupList2Adapter workGroupAdapter;
    /**
     * 状态视图
     */
    private LoadService loadService;
    /**
     * 工单编号
     */
    private Long workOrderId;
    //当前的刷新状态

    private RefreshState refreshState = RefreshState.INIT;

    /**
     * Tapping the error page resets the state to INIT and reloads.
     */
    private void initLoadService() {
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshState = RefreshState.INIT;
                loadWorkGroups(true);
            }
        });
    }

    /**
     * Every call in this class passes true.
     */
    private void loadWorkGroups(boolean isLoading) {
        presenter.loadWorkGroups(workOrderId, isLoading);
    }

    /*************************** 视图回调 ***************************/

    @Override
    public void showWorkGroupsError(String title, String msg) {
        //显示结果
        showToast(msg);
        // A failure shows both a toast and the error page; the error page's reload listener
        // retries.
        loadService.showCallback(ErrorCallback.class);

    }

    /*************************** 生命周期回调 ***************************/

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // A missing extra gives work-order id 0.
        workOrderId = getIntent().getLongExtra("workOrderId", 0L);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A transparent divider drawable spaces the rows without drawing a line.
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider_transparent));
        // With no item animator, the full redraw after each toggle runs without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        workGroupAdapter = new WorkGroupList2Adapter(new ArrayList<>());
        workGroupAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Only taps on the child with id container toggle a row. The whole list is then redrawn so
        // the selection state shows.
        workGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.container) {
                    workGroupAdapter.toggleSelect(position);
                    workGroupAdapter.notifyDataSetChanged();
                }
            }
        });
        // Pull-to-refresh and load-more are both off, so the error page's reload is the only way
        // to load again.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // The status view must be registered before the first load, because the presenter
        // callbacks use loadService.
        initLoadService();
        refreshState = RefreshState.INIT;
        loadWorkGroups(true);
    }


    @Override
    public void onRightClick(View resId) {
        super.onRightClick(resId);
        // A result is returned only when the selection map is non-empty; otherwise the user gets a
        // toast and stays here.
        if (workGroupAdapter != null && workGroupAdapter.getSelectedMap() != null && !workGroupAdapter.getSelectedMap().isEmpty()) {
            // The caller receives workOrderId and persons, with RESULT_OK.
            Intent intent = new Intent();
            intent.putExtra("workOrderId", workOrderId);
            intent.putExtra("persons", workGroupAdapter.getSelectedItems());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast("请选择处理人员");
        }
    }

    @Override
    protected ResultView createPresenter() {
        return new JobStatePresenter(this);
    }

    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showWorkGroups(List<WorkGroup> groups) {
        // A null result counts as an empty list, so setNewData always gets a list and the empty
        // view can show.
        if (groups == null) {
            groups = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // Replaces all rows. The empty view is set afterwards, so it appears when the list
                // has no rows.
                workGroupAdapter.setNewData(groups);
                workGroupAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            default:
                break;
        }

        // The content is shown even when empty; the adapter's empty view covers that case.
        loadService.showSuccess();
    }
}

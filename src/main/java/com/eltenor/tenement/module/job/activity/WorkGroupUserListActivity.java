/*
 * Loads the work-group users for the business id passed in the intent, lists them, and returns the
 * tapped user to the calling screen as the activity result. onBeforeInitView reads busiId first,
 * then initContent builds the list and adapter, registers the LoadService and only then calls
 * loadData, so every view callback finds loadService ready. The callbacks showLoadingPage,
 * showGroupList and showGroupListError switch the page wrapped around refreshLayout between
 * loading, content and error. A reload from the error page sets refreshState back to INIT and
 * repeats the same request.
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
import com.eltenor.tenement.databinding.JobActivityWorkGroupUserBinding;
import com.eltenor.tenement.module.job.adapter.WorkGroupList2Adapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import app.job.view.StatusCodeView;
import app.job.view.WorkGroupListView;
import app.peldalin.ReceiveJobPresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.LoadService;

@Route(path = "/App/ActivityJobWorkGroupUser")
public class WorkGroupUserListActivity extends BaseMvpActivity2<JobActivityWorkGroupUserBinding, StatusCodeView>
        implements WorkGroupListView {
    private LoadService loadService;
    private WorkGroupList2Adapter workGroupAdapter;
    /**
     * showGroupList only fills the adapter in the INIT state, so any other state keeps the current
     * rows but still shows the content page.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Comes from the "busiId" extra, or 0 when the intent has none.
     */
    private Integer busiId;

    private void initLoadService() {
        // Registering wraps refreshLayout, so the loading and error pages replace the list area
        // instead of the whole screen.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reset before reloading so that the reply goes through the INIT branch and
                // replaces the rows.
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
    }

    private void loadData(boolean isNormal) {
        // busiId and the isNormal flag are passed to the presenter unchanged.
        presenter.loadWorkGroupUsers(busiId, isNormal);
    }

    @Override
    public void showGroupListError(String title, String message) {
        showToast(message);
        // The error page is shown after the toast, and its reload listener set up in
        // initLoadService is the way back to the list.
        loadService.showCallback(ErrorCallback.class);
    }

    /**
     * Switches to the loading page.
     */
    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showGroupList(List<WorkGroup> list) {
        // A null reply becomes an empty list, so the INIT branch shows the empty view instead of
        // failing.
        if (list == null) list = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                workGroupAdapter.setNewData(list);
                // The empty layout only appears when the adapter holds no rows.
                workGroupAdapter.setEmptyView(R.layout.data_empty_view);
                break;
        }
        // Runs for every refreshState, so the loading or error page is always cleared once data
        // arrives.
        loadService.showSuccess();
    }

    @Override
    protected StatusCodeView createPresenter() {
        return new ReceiveJobPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle bundle) {
        busiId = getIntent().getIntExtra("busiId", 0);
    }

    @Override
    protected void initContent(Bundle bundle) {
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView
                .addItemDecoration(new RecycleViewDivider(getAppCompat(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        // With no item animator, row updates are drawn without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // Starts empty and is filled by showGroupList.
        workGroupAdapter = new WorkGroupList2Adapter(new ArrayList<>());
        workGroupAdapter.bindToRecyclerView(viewBinding.recyclerView);
        workGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // WorkGroupList2Adapter registers the container child for clicks in convert, and
                // only that id is handled here.
                if (view.getId() == R.id.container) {
                    WorkGroup person = (WorkGroup) adapter.getItem(position);
                    final Intent intent = new Intent();
                    intent.putExtra("person", person);
                    // The chosen WorkGroup goes back to the caller under the "person" key, and
                    // finish closes the screen right away.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The whole list arrives in a single request, so load-more paging is switched off.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        // Must come before loadData, because the presenter callbacks use loadService.
        initLoadService();

        refreshState = RefreshState.INIT;
        loadData(true);
    }
}

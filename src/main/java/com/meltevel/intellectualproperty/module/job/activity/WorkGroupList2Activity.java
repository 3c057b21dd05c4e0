/*
 * Lists the work groups for the job id passed in the "jobId" extra and lets the user toggle rows.
 * On the title bar's right click it returns the selection to the calling screen. A LoadService
 * wraps the refresh layout and switches between loading, error and content as the presenter calls
 * showLoading, showWorkGroups and onError. The refreshState field decides how a result is applied:
 * only INIT replaces the adapter data. Both the first load and a reload set INIT before fetching.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.core.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.job.WorkGroup;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.JobActivityWorkGroupBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.job.contract.WorkGroupPresenter;
import com.meltevel.intellectualproperty.mvp.job.contract.WorkGroupView;
import com.meltevel.intellectualproperty.mvp.job.presenter.WorkGroupPresenterImpl;
import com.meltevel.intellectualproperty.module.job.adapter.WorkGroupList2Adapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Job/WorkGroup2")
public class WorkGroupList2Activity
        extends BaseActivity2<JobActivityWorkGroupBinding>
        implements WorkGroupView {

    private LoadService loadService;
    private WorkGroupPresenter presenter;
    private WorkGroupList2Adapter adapter;
    private String jobId;

    /**
     * Read by showWorkGroups: only INIT is handled, and any other state leaves the adapter's data
     * unchanged.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;

    private void initLoadService() {
        // The reload listener resets the state to INIT before fetching again, so the fresh result
        // replaces what is shown.
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshState = RefreshStateEm.INIT;
                loadWorkGroups(true);
            }
        });
    }

    private void loadWorkGroups(boolean showLoading) {
        presenter.getWorkGroupList(jobId, showLoading);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("jobId");

        RefreshConfig.init(this, binding.refreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompatActivity(),
                LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        // No item animator is set, so a toggled row is redrawn without change animations.
        binding.recyclerView.setItemAnimator(null);
        // Starts with an empty list. The first result handled in INIT replaces it through
        // setNewData.
        adapter = new WorkGroupList2Adapter(new ArrayList<WorkGroup>());
        adapter.o(binding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.container) {
                    // The callback parameter named adapter shadows the field, so the field is
                    // reached through the outer class. A full notify then redraws every row with
                    // its new selection state.
                    WorkGroupList2Activity.this.adapter.toggleSelection(position);
                    WorkGroupList2Activity.this.adapter.notifyDataSetChanged();
                }
            }
        });
        binding.refreshLayout.B(false);
        binding.refreshLayout.a(false);

        // Must come before the first load, because showLoading, showWorkGroups and onError all use
        // loadService.
        initLoadService();

        // Created before loadWorkGroups, which calls straight into it.
        presenter = new WorkGroupPresenterImpl(this);

        refreshState = RefreshStateEm.INIT;
        loadWorkGroups(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guards the case where the activity is destroyed before onViewReady created the
        // presenter.
        if(presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showWorkGroups(List<WorkGroup> list) {
        // A null result is treated as an empty list, so the adapter always receives a list.
        if(list == null) {
            list = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                adapter.b0(R.layout.data_empty_view);
                break;
            default:
                break;
        }

        // The content state is shown for every refresh state, including those whose data is not
        // applied.
        loadService.showSuccess();
    }

    @Override
    public void onError(String code, String message) {
        showMessage(message);
        // The error view stays until the reload listener fetches again.
        loadService.showCallback(ErrorCallback.class);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // At least one group must be selected. Otherwise a prompt is shown and the screen stays
        // open.
        if(adapter != null && adapter.getSelectedGroups() != null && !adapter.getSelectedGroups().isEmpty()) {
            // Reads jobId from the intent again. This local shadows the field of the same name.
            String jobId = getIntent().getStringExtra("jobId");

            Intent intent = new Intent();
            intent.putExtra("jobId", jobId);
            // The selected groups go back under "persons" with RESULT_OK, next to jobId.
            intent.putExtra("persons", adapter.getSelectedGroupList());
            setResult(RESULT_OK, intent);
            finish();
        }
        else {
            showMessage("请选择处理人员");
        }
    }
}

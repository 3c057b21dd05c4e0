/*
 * Shows a job's visit records in a paged list with pull-to-refresh and load-more. Pages are
 * fetched through the presenter, and the results come back in showRecords or onRequestFailed.
 * refreshState records which kind of request is outstanding, so those callbacks know whether to
 * replace the list, append to it, or only update the refresh layout. pageIndex holds the page last
 * asked for. The loading flag stops a refresh or load-more from starting while another request is
 * in flight. onViewReady builds the presenter and adapter, then issues the first request in INIT
 * state.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.d_2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.job.JobVisitRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.JobActivityVisitRecordBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.job.contract.JobVisitRecordPresenter;
import com.meltevel.intellectualproperty.mvp.job.contract.JobVisitRecordView;
import com.meltevel.intellectualproperty.mvp.job.presenter.JobVisitRecordPresenterImpl;
import com.meltevel.intellectualproperty.module.job.adapter.JobVisitRecordAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Job/VisitRecord")
public class JobVisitRecordActivity extends BaseActivity2<JobActivityVisitRecordBinding>
        implements JobVisitRecordView {
    private JobVisitRecordAdapter adapter;
    private JobVisitRecordPresenter presenter;
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    private String jobId;

    /**
     * Starts at 1; moved forward before a load-more request and moved back if that request fails.
     */
    private int pageIndex = 1;
    /**
     * True from requestRecords until one of the result callbacks clears it.
     */
    private boolean loading;

    public JobVisitRecordActivity() {
        loading = false;
    }

    /**
     * isInit is true only for the first request from onViewReady; refresh and load-more pass
     * false.
     */
    private void requestRecords(boolean isInit) {
        loading = true;
        presenter.getVisitRecords(jobId, isInit, pageIndex);
    }

    @Override
    public void onRequestFailed(String title, String error) {
        showMessage(error);
        loading = false;
        switch (refreshState) {
            case REFRESH:
                binding.refreshLayout.t(false);
                break;
            case MORE:
                // Undoes the increment made before the load-more request, so a retry asks for the
                // same page. For example, page 2 is loaded, load-more asks for 3, and a failure
                // returns pageIndex to 2.
                pageIndex--;
                binding.refreshLayout.o(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showRecords(List<JobVisitRecord> records) {
        // A null result is treated as an empty page so the size checks below work.
        if (records == null) records = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                adapter.setNewData(records);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(records);
                binding.refreshLayout.q();
                break;
            case MORE:
                // An empty MORE result appends nothing and takes the other branch.
                if (records.size() > 0) {
                    adapter.h(records);
                    binding.refreshLayout.l();
                } else {
                    binding.refreshLayout.p();
                }
                break;
            default:
                break;
        }
        // Passes false to both B and a only when an INIT or REFRESH result is empty; a MORE
        // result, even an empty one, or any non-empty page passes true.
        if (refreshState == RefreshStateEm.MORE || records.size() != 0) {
            binding.refreshLayout.B(true);
            binding.refreshLayout.a(true);
        } else {
            binding.refreshLayout.B(false);
            binding.refreshLayout.a(false);
        }
        loading = false;
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showToast(String message) {
        showToastMessage(message);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        jobId = getIntent().getStringExtra("jobId");
        RefreshConfig.apply(this, binding.refreshLayout, true);
        binding.refreshLayout.H(new d_2() {

            @Override
            public void c(@NonNull j refreshLayout) {
                // A refresh while a request is running is turned away; otherwise it restarts from
                // page 1.
                if (!loading) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    requestRecords(false);
                } else {
                    binding.refreshLayout.t(false);
                }
            }
        });
        // 监听加载更多
        binding.refreshLayout.G(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // pageIndex is advanced only when a request actually starts, which keeps it in
                // step with the rollback in onRequestFailed.
                if (!loading) {
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    requestRecords(false);
                } else {
                    binding.refreshLayout.o(false);
                }
            }
        });
        // 设置布局管理器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(null);
        // 绑定适配器
        adapter = new JobVisitRecordAdapter(new ArrayList<JobVisitRecord>());
        adapter.o((binding.recyclerView));
        // Both start at false until the first result decides their value in showRecords.
        binding.refreshLayout.B(false);
        binding.refreshLayout.a(false);
        presenter = new JobVisitRecordPresenterImpl(this);
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        requestRecords(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if onViewReady never ran.
        if (presenter != null) presenter.onDestroy();
    }
}

/*
 * Lists the visit records of a work order, loaded through a presenter, with loading, empty and
 * content states on flContainer. bindDetail stores the detail and starts a refresh. The
 * JobVisitRecordView methods below take the results and set the page state. A reload tap on a
 * state page repeats the request for the stored detail. initViews must run before bindDetail,
 * since loadService and the adapter are created there.
 */
package com.eltenor.tenement.module.workorder.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.job.JobVisitRecord;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.databinding.WorkorderFragmentDetailVisitRecordBinding;
import com.eltenor.tenement.module.job.adapter.JobVisitRecordAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import app.workorder.presenter.RecordPresenter;

import workorder.JobVisitRecordView;
import workorder.WorkOrderStatusView;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.LoadService;

public class WorkOrderDetailVisitRecordFragment extends BaseMvpFragment2<WorkorderFragmentDetailVisitRecordBinding, WorkOrderStatusView> implements JobVisitRecordView {

    private LoadService loadService;
    private JobVisitRecordAdapter visitAdapter;

    /**
     * Kept so a reload can repeat the request; null until bindDetail runs, and loads are skipped
     * while it is null.
     */
    private WorkOrderDetail workOrderDetail;

    private void loadVisitRecords(boolean isRefresh) {
        if (workOrderDetail == null) {
            return;
        }
        // Records are requested by the work order id from the detail's base info, so getBaseInfo
        // must be non-null here.
        presenter.loadVisitRecords(workOrderDetail.getBaseInfo().getId(), isRefresh, 1);
    }

    private void initViewStyle() {
        // A reload tap on a state page shown over flContainer refreshes the records for the stored
        // detail.
        loadService = LoadSir.getDefault().register(viewBinding.flContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadVisitRecords(true);
            }
        });

        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvMain.setItemAnimator(null);
        visitAdapter = new JobVisitRecordAdapter(new ArrayList<>());
        visitAdapter.bindToRecyclerView(viewBinding.rvMain);
    }

    @Override
    protected void initViews() {
        initViewStyle();
        if (getArguments() != null) {
            WorkOrderDetail workOrderDetail = (WorkOrderDetail) getArguments().getSerializable("workOrderDetail");
            if (workOrderDetail != null) {
                bindDetail(workOrderDetail);
            }
        }
    }

    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showVisitRecordsError(String title, String content) {
        // Only the content is shown, as a toast; the page keeps whatever state it had.
        showToast(content);
    }

    @Override
    public void showVisitRecords(List<JobVisitRecord> recordList) {
        // A null result is handled like an empty one: the list is cleared and the empty state
        // shows.
        if (recordList == null) recordList = new ArrayList<>();
        visitAdapter.setNewData(recordList);
        if (recordList.isEmpty()) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            loadService.showSuccess();
        }
    }

    @Override
    protected WorkOrderStatusView createPresenter() {
        return new RecordPresenter(this);
    }

    public void bindDetail(WorkOrderDetail workOrderDetail) {
        if (isDetached() || isRemoving()) {
            return;
        }
        this.workOrderDetail = workOrderDetail;
        loadVisitRecords(true);
    }
}

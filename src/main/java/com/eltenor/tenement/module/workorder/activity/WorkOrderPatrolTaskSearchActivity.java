/*
 * Searches work-order jobs by keyword within the unit and record id taken from the intent.
 * BaseSearchActivity calls loadData with a page and keyword, and the presenter's answer is passed
 * back through onDataLoaded or onLoadFailed. The presenter and the EventBus subscription are
 * created in onInitView and released in onDestroy, and a PaySuccessEvent reloads the results. This
 * screen never asks for types or statuses, so those callbacks are empty.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderListAdapter;
import com.meltevel.community.common.util.IntentUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import app.model.PaySuccessEvent;
import app.user.UserManager;
import app.workorder.presenter.JobListPresenter;

import java.util.ArrayList;
import java.util.List;

import workorder.JobCreateStepView;
import workorder.JobRecordView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened from the patrol task list's right title-bar button.
 */
@Route(path = "/App/ActivityWorkOrderPatrolTaskSearch")
public class WorkOrderPatrolTaskSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements JobRecordView {

    // 接口参数
    private Long punitId;
    private Integer recordId;

    /**
     * The base class here does not supply a presenter, so this screen creates one itself and
     * destroys it.
     */
    private JobCreateStepView presenter;

    /**
     * The defaults are the same as the list screen: the current user's unit, and 0 for recordId.
     */
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        punitId = getIntent().getLongExtra("punitId", UserManager.getInstance().getUser().getPunitId());
        recordId = getIntent().getIntExtra("recordId", 0);
    }

    /**
     * Undoes the registration and presenter creation done in onInitView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new JobListPresenter(this);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new LastLineDividerDecoration(getActivity());
    }

    /**
     * Both switches turn on paging in the base class, so loadData is called with later page
     * numbers as the user scrolls.
     */
    @Override
    protected boolean hasLoadMoreFooter() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected String getSearchHint() {
        return "请输入提单人姓名/手机号码或提单内容";
    }

    /**
     * Type and status are always null here, so only the keyword narrows the results, and false is
     * passed as the presenter's last flag.
     */
    @Override
    public void loadData(int pageIndex, String keyword) {
        presenter.loadJobs(pageIndex, punitId, recordId, null, null, keyword, false);
    }

    @Override
    public void showJobs(List<Job> jobList) {
        onDataLoaded(jobList);
    }

    /**
     * Row taps act as on the list screen: open the job detail, or dial the submitter.
     */
    @Override
    public BaseQuickAdapter<? extends Object, BaseViewHolder> createAdapter() {
        WorkOrderListAdapter adapter = new WorkOrderListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Job job = (Job) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.llContainer) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail").withLong("workOrderId", Long.parseLong(job.getId())).withLong("punitId", job.getPunitId() != null ? job.getPunitId() : punitId).navigation();
                } else if (id == R.id.btnCall) {
                    startActivity(IntentUtils.getDialIntent(job.getSubmitMobile()));
                }
            }
        });
        return adapter;
    }

    /**
     * Failures go to the base class, which shows the message.
     */
    @Override
    public void showJobError(String title, String message) {
        onLoadFailed(message);
    }

    @Override
    public void showJobStates(List<NamedItem> statuses) {

    }

    @Override
    public void showBusinessTypesError(String title, String message) {

    }

    @Override
    public void showBusinessTypes(List<WorkOrderTypeItem> typeItemList) {
    }

    @Override
    public void showJobStatesError(String title, String message) {

    }

    /**
     * Reruns the current search when a PaySuccessEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent event) {
        reload();
    }
}

/*
 * Searches work orders by keyword, leaving the search box, paging and list to BaseSearchActivity
 * while supplying the fetch, the adapter and the list options. The base class calls loadData with
 * a page and a keyword, and the presenter answers through showJobs or showJobError, which hand the
 * result to onDataLoaded or onLoadFailed. The filter-option callbacks of JobListView are left
 * empty because the only request this screen sends is loadJobs. A payment-success event reloads
 * through the base class.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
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

import app.model.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import org.greenrobot.eventbus.ThreadMode;

import app.workorder.presenter.JobBusinessPresenter;

import com.alibaba.android.arouter.launcher.ARouter;

import workorder.JobDetailView;
import workorder.JobListView;

/**
 * 全部工单搜索
 */
@Route(path = "/App/ActivityWorkOrderAllSearch")
public class WorkOrderAllSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements JobListView {

    /**
     * Created in onInitView after the base view setup has run; it stays null until then, which is
     * why onDestroy checks it.
     */
    private JobDetailView presenter;

    @Override
    public void showBusinessTypesError(String title, String message) {

    }

    @Override
    public void showRecordChannelsError(String title, String message) {

    }

    @Override
    public void showJobs(List<Job> jobs) {
        onDataLoaded(jobs);
    }

    @Override
    public void showJobError(String errorMsg) {
        onLoadFailed(errorMsg);
    }

    @Override
    public void showJobStates(List<NamedItem> items) {

    }

    @Override
    public void showRecordChannels(List<WorkOrderTypeItem> items) {

    }

    @Override
    public void showBusinessTypes(List<WorkOrderTypeItem> items) {

    }

    @Override
    public void showJobStatesError(String title, String message) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView, so events stop arriving once the screen is
        // gone.
        EventBus.getDefault().unregister(this);
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * Progress and toast requests from the presenter are routed to the base activity's own
     * helpers.
     */
    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new JobBusinessPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent event) {
        // Runs on the main thread and hands the refresh to the base class's reload.
        reload();
    }

    @Override
    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void loadData(int page, String keyword) {
        // Only the keyword narrows the search; the type, building, status and channel ids are
        // null, and the presenter's loading flag is false.
        presenter.loadJobs(false, page, null, null, null, keyword, null);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public BaseQuickAdapter<? extends Object, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<Job, BaseViewHolder> adapter;
        adapter = new WorkOrderListAdapter(new ArrayList<Job>());

        // The same row handling as the full list: the row opens the detail screen by its id parsed
        // as a long, and the call button dials the submitter.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Job job = (Job) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.llContainer) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", Long.parseLong(job.getId()))
                            .navigation();
                } else if (id == R.id.btnCall) {
                    startActivity(IntentUtils.getDialIntent(job.getSubmitMobile()));
                }
            }
        });

        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new LastLineDividerDecoration(getContext());
    }

    /**
     * Together with isLoadMoreEnabled, this lets results be paged beyond the first page with a
     * footer shown.
     */
    @Override
    protected boolean hasLoadMoreFooter() {
        return true;
    }

    @Override
    protected String getSearchHint() {
        return "请输入提单人姓名/手机号码或提单内容";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }
}

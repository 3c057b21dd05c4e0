/*
 * Searches jobs by free text, with paging and the search box handled by BaseSearchActivity. That
 * base class calls loadData with a page number and the typed text, and loadData forwards them to
 * the presenter together with the user's punit and a dispatch flag. Results and failures go back
 * to the base class through onDataLoaded and onLoadFailed. Type and status filters are never sent,
 * so the filter option callbacks do nothing. The presenter and the EventBus registration are set
 * up in onInitView and released in onDestroy.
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

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import app.model.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import workorder.JobEditView;
import workorder.JobFilterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.workorder.presenter.JobSearchPresenter;

import app.user.UserManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.meltevel.community.common.util.IntentUtils;

@Route(path = "/App/ActivityWorkOrderSubmitSearch")
public class WorkOrderSubmitSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements JobFilterView {
    /**
     * Stays null until onInitView runs, which is why onDestroy checks it.
     */
    private JobEditView presenter;
    private boolean dispatchOnly;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // False when the extra is absent. The list screen sets it from its current tab.
        dispatchOnly = getIntent().getBooleanExtra("dispatch", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onInitView, so the event subscription ends with the
        // screen.
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new JobSearchPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent paySuccessEvent) {
        // A payment success reruns the current search through the base class reload.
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
    public void showBusinessTypesError(String title, String info) {
    }

    @Override
    public void showJobStates(List<NamedItem> list) {
    }

    @Override
    public void showJobError(String title, String info) {
        // Failures are handed to the base class, which owns the paging state here.
        onLoadFailed(info);
    }

    @Override
    public void showBusinessTypes(List<WorkOrderTypeItem> list) {
    }

    @Override
    public void showJobs(List<Job> list) {
        onDataLoaded(list);
    }

    @Override
    public void showJobStatesError(String title, String info) {
    }

    /**
     * Item clicks behave as on the list screen. The call button dials the submitter, and the row
     * opens the detail screen with the job's punit or the user's punit.
     */
    @Override
    public BaseQuickAdapter<? extends Object, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<Job, BaseViewHolder> adapter = new WorkOrderListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Job item = (Job) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.btnCall) {
                    startActivity(IntentUtils.getCallIntent(item.getSubmitMobile()));
                } else if (id == R.id.llContainer) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", Long.parseLong(item.getId()))
                            .withLong("punitId", item.getPunitId() != null ? item.getPunitId() : UserManager.getInstance().getUser().getPunitId())
                            .navigation();
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new LastLineDividerDecoration(getActivity());
    }

    @Override
    public void loadData(int pageNo, String search) {
        // The punit always comes from the current user, not from a selection screen. Type and
        // status are null, and no loading dialog is asked for.
        presenter.loadJobs(pageNo, UserManager.getInstance().getUser().getPunitId(),
                null, null, search, dispatchOnly, false);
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
    protected boolean hasLoadMoreFooter() {
        // Both this and isLoadMoreEnabled return true, so the base class shows a footer and asks
        // for further pages through loadData.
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

/*
 * Search screen for work orders that connects the shared work-order presenter to
 * BaseSearchActivity. loadData turns a page number and query into a presenter request that filters
 * only by that query. The presenter's answers are forwarded to onDataLoaded or onLoadFailed. Rows
 * use the same WorkOrderListAdapter and click handling as WorkOrderAllListActivity. A JOB_STATE
 * event received through EventBus reruns the search.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderState;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderType;
import com.meltevel.intellectualproperty.mvp.workorder.contract.WorkOrderListPresenter;
import com.meltevel.intellectualproperty.mvp.workorder.contract.WorkOrderListView;
import com.meltevel.intellectualproperty.mvp.workorder.presenter.WorkOrderListPresenterImpl;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.workorder.adapter.WorkOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This path is the one WorkOrderAllListActivity's search button navigates to.
 */
@Route(path = "/WorkOrder/AllSearch")
public class WorkOrderAllSearchActivity extends BaseSearchActivity implements WorkOrderListView {

    private WorkOrderListPresenter presenter;

    @Override
    protected String getSearchHint() {
        return "请输入提单人手机号码或提单内容";
    }

    @Override
    public void initData() {
        // super.initData runs before the presenter exists. Anything it does must not reach
        // loadData, which would call into a null presenter.
        super.initData();
        presenter = new WorkOrderListPresenterImpl(this);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        EventBus.c().o(this);
    }

    @Override
    public void loadData(int pageIndex, String query) {
        // Only the query and page are sent; type, room, state and channel are null, and
        // showLoading is false. Example: page 2 for a phone number sends pageIndex 2 with that
        // text as the query.
        presenter.loadWorkOrders(false, pageIndex, null, null, null, query, null);
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> createAdapter() {
        // Built the same way as in WorkOrderAllListActivity: the call button dials the submitter's
        // mobile, and the row container opens /Job/Detail with the job id.
        BaseQuickAdapter<JobBean, BaseViewHolder> adapter = new WorkOrderListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JobBean item = (JobBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(item.getSubmitMobile()));
                        break;
                    case R.id.llContainer:
                        ARouter.c().build("/Job/Detail").withString("Id", item.getId()).navigation();
                        break;
                }
            }
        });
        return adapter;
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. JOB_STATE reruns the search through
     * reload, and other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case JOB_STATE:
                reload();
                break;
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(getActivity(), DividerItemDecoration.VERTICAL, R.drawable.divider_transparent);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void showJobs(List<JobBean> jobs) {
        // The list is forwarded as it arrives, without the null check
        // WorkOrderAllListActivity.showJobs makes.
        onDataLoaded(jobs);
    }

    @Override
    public void showLoadError(String msg) {
        onLoadFailed(msg);
    }

    @Override
    public void showError(String msg) {
        showToast4(msg);
    }

    /**
     * The three menu callbacks do nothing here, because this screen never calls loadTypes,
     * loadStates or loadRecordChannels.
     */
    @Override
    public void showStateMenu(List<WorkOrderState> states) {

    }

    @Override
    public void showTypeMenu(List<WorkOrderType> type) {

    }

    @Override
    public void showChannelMenu(List<WorkOrderType> channels) {

    }

    /**
     * Submit, update and delete errors are not shown on this screen.
     */
    @Override
    public void showSubmitError(String code, String msg) {

    }

    @Override
    public void showUpdateError(String code, String msg) {

    }

    @Override
    public void showDeleteError(String code, String msg) {

    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void retry() {
        // Here retry only calls dismissLoading; it does not call loadData.
        dismissLoading();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.c().q(this);
        // The presenter's onDestroy is called only if initData created it.
        if (null != presenter)
            presenter.onDestroy();
    }
}

/*
 * Shows a paged list of work-order jobs with pull-to-refresh and load-more, filtered by unit,
 * record id and an optional type and status. refreshState records why the last request was sent
 * (INIT, REFRESH or MORE), and showJobs or showJobError uses it to replace or append rows and to
 * end the matching gesture. pageIndex, pageIndexBeforeRefresh and the loading flag keep the page
 * number right when a request fails or overlaps another. The two filter buttons ask the presenter
 * for types or statuses and show them in a bottom menu, and any pick reloads from page 1. A
 * PaySuccessEvent also reloads from page 1.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.databinding.WorkorderActivityPatrolTaskListBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.IntentUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import app.model.PaySuccessEvent;
import app.user.UserManager;
import app.workorder.presenter.JobListPresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import workorder.JobCreateStepView;
import workorder.JobRecordView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through ARouter. The title bar's right button goes to the search screen.
 */
@Route(path = "/App/ActivityWorkOrderPatrolTaskList")
public class WorkOrderPatrolTaskListActivity extends BaseMvpActivity2<WorkorderActivityPatrolTaskListBinding, JobCreateStepView> implements JobRecordView {

    /**
     * Set before each request. It decides how the next showJobs or showJobError result is applied.
     */
    private RefreshState refreshState = RefreshState.INIT;

    private WorkOrderListAdapter adapter;

    /**
     * The 1-based page last requested. It is incremented before a load-more and rolled back if
     * that request fails.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * True from loadTasks until showJobs or showJobError. While it is set, refresh and load-more
     * gestures are ended as failed without a new request.
     */
    private boolean loading = false;

    // 接口参数
    private Integer recordId;
    private Long punitId;
    /**
     * typeId and statusId stay null until picked from the menus, and are then sent as filters on
     * every later load.
     */
    private String typeId;
    private String statusId;

    // 页面相关信息
    private String title;

    /**
     * When no punitId extra is given, the current user's unit is used. A missing recordId becomes
     * 0.
     */
    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        punitId = getIntent().getLongExtra("punitId", UserManager.getInstance().getUser().getPunitId());
        recordId = getIntent().getIntExtra("recordId", 0);
        title = getIntent().getStringExtra("name");
    }

    @Override
    protected JobCreateStepView createPresenter() {
        return new JobListPresenter(this);
    }

    /**
     * initViewStyle must come first, because it creates the adapter that initViewListener attaches
     * listeners to.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        reloadTasks();
    }

    /**
     * Undoes the page step taken for the failed request. Example: on page 3, a load-more asks for
     * page 4 and fails, so pageIndex goes back to 3. A failed refresh restores the page that was
     * reached before it, since the old rows stay. An INIT failure has no gesture to end and only
     * shows the toast.
     */
    @Override
    public void showJobError(String title, String message) {
        showToast(message);

        loading = false;
        switch (refreshState) {
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showJobs(List<Job> jobList) {
        // A null result is treated as an empty page.
        if (jobList == null) {
            jobList = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // The empty view is attached only once the first result arrives.
                // setNoMoreData(false) clears any earlier no-more-data footer state.
                adapter.setNewData(jobList);
                adapter.setEmptyView(R.layout.data_empty_view);
                viewBinding.refreshLayout.setNoMoreData(false);
                break;
            case REFRESH:
                adapter.setNewData(jobList);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // The old last row is rebound before new rows are appended, because it is no
                // longer last. An empty page ends load-more with the no-more-data footer.
                if (jobList.size() > 0) {
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    adapter.addData(jobList);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // An empty first or refreshed page turns load-more off. After any load-more response it
        // stays on, and the footer state set above tells whether more data exists.
        if (refreshState == RefreshState.MORE || jobList.size() > 0) {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        }
        loading = false;
    }

    @Override
    public void showBusinessTypesError(String title, String message) {
        showToast(message);
    }

    @Override
    public void showBusinessTypes(final List<WorkOrderTypeItem> typeItemList) {
        // Picking a type starts a fresh first-page load with that filter. The status filter
        // already chosen is kept.
        BottomMenu.showStringList("选择类型", null, WorkOrderTypeItem.namesOf(typeItemList), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu, CharSequence text, int position) {
                WorkOrderTypeItem item = typeItemList.get(position);
                typeId = String.valueOf(item.getId());
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadTasks(false);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void showJobStatesError(String title, String message) {
        showToast(message);
    }

    @Override
    public void showJobStates(final List<NamedItem> statuses) {
        // Same as the type menu, but the status is stored by its code rather than its id.
        BottomMenu.showStringList("选择状态", null, NamedItem.namesOf(statuses), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu, CharSequence text, int position) {
                NamedItem status = statuses.get(position);
                statusId = status.getCode();
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadTasks(false);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        ARouter.getInstance().build("/App/ActivityWorkOrderPatrolTaskSearch").navigation();
    }

    /************************ 界面初始化 ************************/

    private void initViewStyle() {

        // Falls back to a default title when the intent carries no name.
        if (StringUtils.isEmpty(title)) {
            title = "提单记录";
        }
        getTitleBar().setTitle(title);
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new LastLineDividerDecoration(getContext()));
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new WorkOrderListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // 禁止刷新和加载更多
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    private void initViewListener() {

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saves the current page so showJobError can restore it, then asks for page 1.
                if (loading == false) {
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadTasks(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loading == false) {
                    // Requests the next page and appends it.
                    pageIndex += 1;
                    refreshState = RefreshState.MORE;
                    loadTasks(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row container opens the job detail, with the job's id string parsed
                // as a long. The unit comes from the job, or from this screen's punitId when the
                // job has none. The call button dials the submitter's mobile number.
                Job job = (Job) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.llContainer) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail").withLong("workOrderId", Long.parseLong(job.getId())).withLong("punitId", job.getPunitId() != null ? job.getPunitId() : punitId).navigation();
                } else if (id == R.id.btnCall) {
                    startActivity(IntentUtils.getDialIntent(job.getSubmitMobile()));
                }
            }
        });

        viewBinding.hideLoadingButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the business types; showBusinessTypes then shows them as a menu.
                presenter.loadBusinessTypes();

            }
        });
        viewBinding.showLoadingButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the job statuses; showJobStates then shows them as a menu.
                presenter.loadJobStates();

            }
        });
    }

    /**
     * The parameter named loading is only passed to the presenter. The field this.loading tracks
     * whether a request is in flight. The keyword is always null on this screen.
     */
    private void loadTasks(boolean loading) {
        // A first-page load that replaces one still in flight ends that one's pull gesture.
        if (this.loading) {
            viewBinding.refreshLayout.finishRefresh(false);
            viewBinding.refreshLayout.finishLoadMore(false);
        }
        this.loading = true;
        presenter.loadJobs(pageIndex, punitId, recordId,typeId,statusId,null, loading);
    }

    /**
     * The first load of the screen, and the only one that passes true to the presenter.
     */
    private void reloadTasks() {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadTasks(true);
    }

    /**
     * Delivered on the main thread, and reloads from page 1 without touching the gesture state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent event) {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadTasks(false);
    }
}

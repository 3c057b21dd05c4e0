/*
 * Shows a paged, filterable list of work orders (JobBean rows) with pull to refresh, load-more,
 * search, a call button for the submitter and a link to each job's detail. Every request goes
 * through loadList, which sets the loading flag and passes the current pageIndex and filter ids to
 * the presenter. The presenter answers through showJobs or showLoadError, and both clear that
 * flag. The refreshState field is set just before each loadList call; showJobs reads it to decide
 * whether to replace or append rows, and showLoadError reads it to decide what to undo. The type,
 * state and channel choices come back from the presenter through showTypeMenu, showStateMenu and
 * showChannelMenu.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.h_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.job.JobBean;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderState;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderType;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.workorder.contract.WorkOrderListPresenter;
import com.meltevel.intellectualproperty.mvp.workorder.contract.WorkOrderListView;
import com.meltevel.intellectualproperty.mvp.workorder.presenter.WorkOrderListPresenterImpl;
import com.meltevel.intellectualproperty.module.workorder.adapter.WorkOrderListAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through ARouter by this path; the search screen's route is the one built from the search
 * button below.
 */
@Route(path = "/WorkOrder/AllList")
public class WorkOrderAllListActivity extends AppActivity implements WorkOrderListView {

    /**
     * These views are assigned by WorkOrderAllListActivity_ViewBinding. They are null before
     * binding and again after unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Each of the four filter labels gets its own click handler in initListener.
     */
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvRoom)
    TextView tvRoom;
    @BindView(R.id.tvRecordChannel)
    TextView tvRecordChannel;
    @BindView(R.id.tvState)
    TextView tvState;

    /**
     * Tells showJobs and showLoadError which kind of load is running. INIT replaces the rows and
     * sets the empty view, REFRESH replaces the rows, and MORE appends them. It must be set before
     * loadList is called, because the answer reads it.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Created in initData with this activity as its WorkOrderListView, so every result comes back
     * through the show* methods below.
     */
    private WorkOrderListPresenter presenter;
    private WorkOrderListAdapter adapter;
    /**
     * Page number sent with every request, starting at 1. Any fresh load resets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Filter ids; a null id sends no filter for that field. Once a filter is set, it stays for
     * every later load, because nothing in this class sets it back to null.
     */
    private String typeId, roomId, stateId, channelId;
    /**
     * True from loadList until showJobs or showLoadError returns. Pull gestures that arrive while
     * it is true start no request.
     */
    private boolean loading = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.workorder_activity_all_list;
    }

    @Override
    public void initData() {
        presenter = new WorkOrderListPresenterImpl(this);
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        // Only this first load passes true for showLoading. Refreshes, page loads, filter changes
        // and events all pass false.
        loadList(true);
    }

    @Override
    public void initView() {
        setTitleCenterText("工单查询");
        setTitleLeftVisibility(View.VISIBLE);
        addTitleRightView(R.layout.workorder_layout_all_list_header);
        RefreshConfig.configure(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // If a request is still running, no new load starts, so that request's pageIndex
                // and refreshState are not overwritten before its answer arrives.
                if (!loading) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadList(false);
                } else {
                    mRefreshLayout.t(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Asks for the next page. Example: on page 2, load-more requests page 3; if
                    // that fails, showLoadError brings pageIndex back to 2, so the next attempt
                    // asks for page 3 again.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    loadList(false);
                } else {
                    mRefreshLayout.o(false);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        mRecyclerView.setItemAnimator(null);
        // The adapter starts empty and showJobs fills it.
        adapter = new WorkOrderListAdapter(new ArrayList<>());
        adapter.o(mRecyclerView);
        // showJobs later sets these same two flags to true once a page has rows, and back to false
        // when a fresh load returns none.
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
    }

    @Override
    public void initListener() {
        // The adapter used below is created in initView, so initView must have run before this
        // method.
        mTitleRightLayout.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.c().build("/WorkOrder/AllSearch").navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds only JobBean rows from showJobs, so the cast matches. Only the
                // btnCall and llContainer children are handled; clicks on any other child do
                // nothing.
                JobBean item = (JobBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(item.getSubmitMobile()));
                        break;
                    case R.id.llContainer:
                        // The job id is passed under the key "Id" to the detail route.
                        ARouter.c().build("/Job/Detail").withString("Id", item.getId()).navigation();
                        break;
                }
            }
        });
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is not shown here. The presenter fetches the list and calls
                // showTypeMenu; the state and channel labels follow the same pattern.
                presenter.loadTypes();
            }
        });
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadStates();
            }
        });
        tvRecordChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRecordChannels();
            }
        });
        tvRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 103 is the one onActivityResult checks. The chooser receives
                // "queryjob" as its source.
                ARouter.c().build("/Common/ChooseHouse").withString("source", "queryjob").navigation(getActivity(), 103);
            }
        });
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        // JOB_STATE reloads from page 1 as INIT, so the rows are replaced and the current filters
        // are kept.
        switch (event.getEvent()) {
            case JOB_STATE:
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadList(false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        // Only the room chooser's result, code 103 with a "data" extra, changes roomId. The new
        // value goes out with the next loadList.
        if (requestCode == 103 && data.hasExtra("data")) {
            roomId = data.getStringExtra("data");
        }
    }

    /**
     * Single entry point for list requests. It passes null in the slot where
     * WorkOrderAllSearchActivity passes its query text.
     */
    private void loadList(boolean showLoading) {
        loading = true;
        presenter.loadWorkOrders(showLoading, pageIndex, typeId, roomId, stateId, null, channelId);
    }

    @Override
    public void showTypeMenu(List<WorkOrderType> types) {
        // The menu rows come from WorkOrderType.toList(types), and the tapped index is looked up
        // in types. Both lists must therefore keep the same order.
        BottomMenu.r1("选择类型", null, WorkOrderType.toList(types), new h_2<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                WorkOrderType type = types.get(index);
                typeId = String.valueOf(type.getId());
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadList(false);
                return false;
            }
        }).k1(R.string.close);
    }

    @Override
    public void showStateMenu(List<WorkOrderState> states) {
        BottomMenu.r1("选择状态", null, WorkOrderState.toList(states), new h_2<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                // The state filter stores the state's key, while the type and channel filters
                // store a numeric id as a string.
                WorkOrderState state = states.get(index);
                stateId = state.getKey();
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadList(false);
                return false;
            }
        }).k1(R.string.close);
    }

    @Override
    public void showChannelMenu(List<WorkOrderType> channels) {
        BottomMenu.r1("选择录入渠道", null, WorkOrderType.toList(channels), new h_2<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                // Channels reuse WorkOrderType, so channelId is built from getId in the same way
                // as typeId.
                WorkOrderType type = channels.get(index);
                channelId = String.valueOf(type.getId());
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadList(false);
                return false;
            }
        }).k1(R.string.close);
    }

    @Override
    public void showJobs(List<JobBean> jobs) {
        // A null answer is handled as an empty page.
        if (jobs == null)
            jobs = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                // A fresh load replaces the rows, and the data_empty_view layout is handed to the
                // adapter.
                adapter.setNewData(jobs);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(jobs);
                mRefreshLayout.q();
                break;
            case MORE:
                // On load-more, a page with rows is appended; an empty page leaves the rows as
                // they are and takes the other branch.
                if (jobs.size() > 0) {
                    adapter.h(jobs);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
        }
        // Example: an INIT or REFRESH that returns zero rows passes false to both flags, the same
        // values initView sets. Any MORE answer, even an empty one, and any fresh load that
        // returns rows pass true.
        if (refreshState != RefreshStateEm.MORE && jobs.size() == 0) {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        } else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }
        // Cleared last, so a new pull can start only after this answer has been fully applied.
        loading = false;
    }

    @Override
    public void showLoadError(String msg) {
        showToast(msg);
        loading = false;
        // A failed MORE moves pageIndex back, so the same page is asked for next time. INIT has no
        // case, because a failed fresh load leaves nothing to undo.
        switch (refreshState) {
            case REFRESH:
                mRefreshLayout.t(false);
                break;
            case MORE:
                pageIndex--;
                mRefreshLayout.o(false);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        showToast2(msg);
    }

    /**
     * Submit, update and delete errors ignore the code and only show the message.
     */
    @Override
    public void showSubmitError(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void showUpdateError(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void showDeleteError(String code, String msg) {
        showToast(msg);
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void retry() {
        // Here retry only calls dismissMessage; it does not start a new load.
        dismissMessage();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if initData never ran, which is why it is checked before use.
        if (null != presenter)
            presenter.onDestroy();
    }
}

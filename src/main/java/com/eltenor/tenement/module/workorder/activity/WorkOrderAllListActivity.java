/*
 * Shows a paged list of work orders that can be narrowed by building, status, record channel and
 * type, and fetched again by pull-to-refresh, load-more or a payment-success event. Every fetch
 * goes through loadWorkOrders, which sends the current page and filter ids to the presenter, and
 * the presenter answers through showJobs or showJobError. Those callbacks read refreshState, which
 * is set just before each fetch, to decide whether rows replace or extend the list and how the
 * pull gesture ends. The loading flag, pageIndex and the filter ids are shared by all these paths,
 * and every filter change restarts at page 1 in INIT mode.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.databinding.WorkorderActivityAllListBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.IntentUtils;

import app.model.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import org.greenrobot.eventbus.ThreadMode;

import app.workorder.presenter.JobBusinessPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import workorder.JobDetailView;
import workorder.JobListView;

@Route(path = "/App/ActivityWorkOrderAllList")
public class WorkOrderAllListActivity extends BaseMvpActivity2<WorkorderActivityAllListBinding, JobDetailView>
        implements JobListView {

    /**
     * Tells showJobs and showJobError which kind of fetch they are answering: INIT for the first
     * page after opening, a filter change or an event, REFRESH for a pull-down, and MORE for a
     * load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Filter ids sent with every fetch; each stays null until chosen, and once chosen it is kept
     * for all later pages and refreshes.
     */
    private String buildingId;
    private String statusId;
    private String channelId;
    private String workOrderTypeId;
    /**
     * Page to request next; 1-based, and reset to 1 for every first-page load.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * True from sending a request until showJobs or showJobError answers; a pull gesture started
     * in that window is ended at once instead of fetching.
     */
    private boolean loading = false;

    /**
     * Created in initViewStyle, and initViewListener attaches its click listener, so initContent
     * must call them in that order.
     */
    private WorkOrderListAdapter adapter;

    /**
     * Loads page 1 with the progress indicator shown; only the first fetch when the screen opens
     * uses it.
     */
    private void resetAndLoad() {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadWorkOrders(true);
    }

    private void loadWorkOrders(boolean isShowLoading) {
        // A first-page load that replaces one still in flight ends that one's pull gesture.
        if (loading) {
            viewBinding.srlMain.finishRefresh(false);
            viewBinding.srlMain.finishLoadMore(false);
        }
        loading = true;
        // The null is the keyword argument, which the search screen fills; this list narrows by
        // ids only.
        presenter.loadJobs(isShowLoading, pageIndex, workOrderTypeId, buildingId, statusId, null, channelId);
    }

    private void initViewListener() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull while a request is in flight is ended as failed rather than queued.
                if (!loading) {
                    // Saved so that a failed refresh can restore it: with three pages shown,
                    // pageIndex goes from 3 to 1, and on error it returns to 3, so the next
                    // load-more still asks for page 4.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadWorkOrders(false);
                } else
                    viewBinding.srlMain.finishRefresh(false);
            }
        });

        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // On failure showJobError steps this back, so page 2 becoming 3 returns to 2
                    // and the same page is requested again.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadWorkOrders(false);
                } else
                    viewBinding.srlMain.finishLoadMore(false);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Job ids arrive as strings; Long.parseLong throws NumberFormatException if one is
                // not numeric.
                Job job = (Job) adapter.getItem(position);
                int id = view.getId();
                // Tapping the row opens the detail screen, and the call button dials the
                // submitter's mobile number.
                if (id == R.id.llContainer) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", Long.parseLong(job.getId()))
                            .navigation();
                } else if (id == R.id.btnCall) {
                    startActivity(IntentUtils.getDialIntent(job.getSubmitMobile()));
                }
            }
        });
        // Each filter label only asks the presenter for an option list; the choice is applied
        // later in showBusinessTypes, showJobStates or showRecordChannels.
        viewBinding.tvRecordChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadBusinessTypes();
            }
        });
        viewBinding.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadJobStates();
            }
        });
        viewBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadRecordChannels();
            }
        });
        viewBinding.tvRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Postcard postcard = ARouter.getInstance().build("/Room/ActivitySelect");
                // 补全路由信息，以取得目标页面
                LogisticsCenter.completion(postcard);
                // An explicit Intent to the resolved class, carrying the route's extras, lets
                // ActivityResultHelper start the room picker and receive the picked building.
                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                ActivityResultHelper.startForResult(getAppCompat(), intent,
                        new ActivityResultHelper.ActivityResultCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // Cancelling the picker keeps the current building filter and
                                // list.
                                if (resultCode != RESULT_OK) return;
                                // A result without burId falls back to the default 0, so the
                                // filter becomes the string "0".
                                buildingId = String.valueOf(data.getLongExtra("burId", 0));
                                pageIndex = 1;
                                refreshState = RefreshState.INIT;
                                loadWorkOrders(false);
                            }
                        });
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.srlMain, true);
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMain.addItemDecoration(new LastLineDividerDecoration(getContext()));
        // With no item animator, setNewData, addData and notifyItemChanged redraw rows without
        // animation.
        viewBinding.rvMain.setItemAnimator(null);
        adapter = new WorkOrderListAdapter(new ArrayList<Job>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
        // Both gestures start disabled; showJobs turns them on once a first page returns rows.
        viewBinding.srlMain.setEnableRefresh(false);
        viewBinding.srlMain.setEnableLoadMore(false);
    }

    @Override
    protected JobDetailView createPresenter() {
        return new JobBusinessPresenter(this);
    }

    @Override
    public void showBusinessTypesError(String title, String message) {
        showToast(message);
    }

    @Override
    public void showRecordChannelsError(String title, String message) {
        showToast(message);
    }

    @Override
    public void showJobs(List<Job> data) {
        // A null result is treated as an empty page.
        if (data == null) {
            data = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(data);
                adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
                // Clears any no-more-data state left by an earlier filter's last page, so
                // load-more works again for the new result set.
                viewBinding.srlMain.setNoMoreData(false);
                break;
            case REFRESH:
                adapter.setNewData(data);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                // An empty next page means the end was reached: the footer switches to
                // no-more-data and the rows shown stay as they are.
                if (data.size() > 0) {
                    // Rebinds the row that is last before the append, since it stops being the
                    // final row once the new rows follow it.
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    adapter.addData(data);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // An empty first page or refresh disables both gestures, leaving the empty view without
        // pull actions. Any other result, including an empty load-more, keeps them on. Example: a
        // status with no matches turns them off, and then choosing one with rows turns them back
        // on.
        if (refreshState != RefreshState.MORE && data.size() == 0) {
            viewBinding.srlMain.setEnableRefresh(false);
            viewBinding.srlMain.setEnableLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableRefresh(true);
            viewBinding.srlMain.setEnableLoadMore(true);
        }
        // Cleared only after the list is updated, so the next gesture is accepted once the rows
        // match pageIndex.
        loading = false;
    }

    @Override
    public void showJobError(String errorMsg) {
        showToast(errorMsg);
        loading = false;
        // Rolls back the page change made by the gesture so the rows shown and pageIndex agree; an
        // INIT failure has nothing to undo because it already requested page 1.
        switch (refreshState) {
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                viewBinding.srlMain.finishLoadMore(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showRecordChannels(final List<WorkOrderTypeItem> items) {
        // The menu's which is the index in the name list, so it picks the matching entry of items;
        // the chosen channel restarts the list at page 1.
        BottomMenu.showStringList("选择录入渠道", null, WorkOrderTypeItem.namesOf(items), new OnMenuItemClickListener<BottomMenu>() {

            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                WorkOrderTypeItem item = items.get(which);
                channelId = String.valueOf(item.getId());
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadWorkOrders(false);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Registered before the first load so payment-success events are received while the
        // activity lives; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        resetAndLoad();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent event) {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadWorkOrders(false);
    }

    @Override
    public void onRightClick(View widget) {
        super.onRightClick(widget);
        // The toolbar's right action opens the keyword search screen.
        ARouter.getInstance().build("/App/ActivityWorkOrderAllSearch").navigation();
    }

    @Override
    public void showJobStates(final List<NamedItem> items) {
        BottomMenu.showStringList("选择状态", null, NamedItem.namesOf(items), new OnMenuItemClickListener<BottomMenu>() {

            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                NamedItem item = items.get(which);
                // Status filters by the item's code, while channel and type send the item's
                // numeric id as a string.
                statusId = item.getCode();
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadWorkOrders(false);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void showBusinessTypes(final List<WorkOrderTypeItem> items) {
        BottomMenu.showStringList("选择类型", null, WorkOrderTypeItem.namesOf(items), new OnMenuItemClickListener<BottomMenu>() {

            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                WorkOrderTypeItem item = items.get(which);
                workOrderTypeId = String.valueOf(item.getId());
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadWorkOrders(false);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void showJobStatesError(String title, String message) {
        showToast(message);
    }
}

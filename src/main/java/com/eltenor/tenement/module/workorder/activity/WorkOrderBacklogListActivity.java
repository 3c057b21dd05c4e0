/*
 * Shows a paged list of Job rows that can be filtered by business type, status and a chosen punit,
 * and reloaded by pull-to-refresh, load-more, the error page or a PaySuccessEvent. Every load goes
 * through fetchJobs, which marks a request as in flight and asks the JobQueryPresenter for the
 * page in pageNum with the current filters. The presenter answers through showJobs or
 * showJobError. refreshState, set just before each fetch, tells those callbacks whether to replace
 * the rows, append them, or show a full-screen error, and pageNum is rolled back when a refresh or
 * next-page load fails. The filter menus are filled from presenter callbacks, and the punit comes
 * back from a picker screen through onActivityResult.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.databinding.WorkorderActivityBacklogListBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.IntentUtils;

import app.model.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import workorder.JobCreateView;
import workorder.JobVisitView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.workorder.presenter.JobQueryPresenter;

import com.meltevel.community.common.loading.core.LoadSir;

/**
 * 待办接单列表
 *
 */

@Route(path = "/App/ActivityWorkOrderBacklogList")
public class WorkOrderBacklogListActivity extends BaseMvpActivity2<WorkorderActivityBacklogListBinding, JobCreateView> implements JobVisitView {
    /**
     * Wraps srlMain so the whole list area can switch between the error page and the content;
     * created in initViewStyle, so showJobs and showJobError need that to have run first.
     */
    private LoadService loadService;
    private WorkOrderListAdapter workOrderAdapter;
    /**
     * The three filters start null and are sent with every loadJobs call, so a chosen filter stays
     * in force for refreshes and later pages until it is replaced.
     */
    private String typeId;
    private String statusId;
    private Long punitId;
    /**
     * Decides how the next showJobs or showJobError applies its result, so it must be set
     * before each fetchJobs call.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page number sent to the presenter; first-page loads reset it to 1 and load-more
     * raises it by one.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * True from fetchJobs until showJobs or showJobError runs, so while it is set, a new pull
     * gesture is ended at once instead of sending a second request.
     */
    private boolean loadingMore=false;

    private void fetchJobs(boolean isClick){
        // A first-page load that replaces one still in flight ends that one's pull gesture.
        if(loadingMore) {
            viewBinding.srlMain.finishRefresh(false);
            viewBinding.srlMain.finishLoadMore(false);
        }
        // Set after the check above, so the flag also covers the request sent here.
        loadingMore=true;
        // The keyword argument is always null on this screen; only the search screen sends one.
        presenter.loadJobs(pageNum, punitId, typeId, statusId, null, isClick);
    }

    private void initViewListener(){
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The current page is saved before resetting to 1, so a failed refresh can restore
                // it and the rows already shown still match pageNum.
                if(!loadingMore) {
                    pageNumBeforeRefresh = pageNum;
                    pageNum=1;
                    refreshState = RefreshState.REFRESH;
                    fetchJobs(false);
                }else {
                    viewBinding.srlMain.finishRefresh(false);
                }
            }
        });

        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(!loadingMore) {
                    // The page is raised before the request; showJobError lowers it again on
                    // failure, so the same page is asked for on the next pull.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    fetchJobs(false);
                }else {
                    viewBinding.srlMain.finishLoadMore(false);
                }
            }
        });

        workOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both targets work from the tapped Job: llContainer opens the detail screen with
                // its id parsed as a long, and btnCall dials the submitter's mobile number.
                Job item = (Job) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                                .withLong("workOrderId", Long.parseLong(item.getId()))
                                .withLong("punitId", item.getPunitId())
                                .navigation();
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(item.getSubmitMobile()));
                        break;
                }
            }
        });



        viewBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts the request; the menu itself is built in showBusinessTypes when the
                // list arrives, and showJobStates does the same for the status list.
                presenter.loadBusinessTypes();
            }
        });

        viewBinding.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadJobStates();
            }
        });

        viewBinding.tvPunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onActivityResult, which reads the chosen punitId
                // from the result.
                ARouter.getInstance().build("/App/ActivityMainSelectPunit").navigation(getActivity(),100);
            }
        });

    }

    private void initViewStyle(){
        StatusBarUtils.initRefreshLayout(this, viewBinding.srlMain, true);
        //recyclerview
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvMain.addItemDecoration(new LastLineDividerDecoration(getContext()));
        // Rows do not animate, so replacing or appending data only redraws.
        viewBinding.rvMain.setItemAnimator(null);

        //adapter
        workOrderAdapter= new WorkOrderListAdapter(new ArrayList<>());
        workOrderAdapter.bindToRecyclerView(viewBinding.rvMain);

        //SmartRefreshLayout
        viewBinding.srlMain.setEnableLoadMore(false);
        viewBinding.srlMain.setEnableAutoLoadMore(false);

        //loadService
        loadService = LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying from the error page always starts again at page 1 in INIT mode, so a
                // result replaces the list and a failure shows the error page again.
                pageNum=1;
                refreshState=RefreshState.INIT;
                fetchJobs(true);
            }
        });
    }

    /**
     * Same reset as the error-page retry; called once from initContent for the first load.
     */
    private void reloadJobs(){
        pageNum=1;
        refreshState=RefreshState.INIT;
        fetchJobs(true);
    }


    @Override
    public void showJobs(List<Job> listData) {
        // A null result is treated as an empty page, so the size checks below need no null test.
        if(listData==null){
            listData = new ArrayList<>();
        }
        switch (refreshState){
            case INIT:
                workOrderAdapter.setNewData(listData);
                // The empty view is set only on INIT loads, the only case that can show a
                // full-screen error, so it is in place for the first load and after any filter
                // change.
                workOrderAdapter.setEmptyView(R.layout.data_empty_view);
                viewBinding.srlMain.setNoMoreData(false);
                break;
            case REFRESH:
                workOrderAdapter.setNewData(listData);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                if(listData.size()>0){
                    // Redraws the current last row before rows are added below it, presumably so
                    // its divider from LastLineDividerDecoration is redrawn.
                    workOrderAdapter.notifyItemChanged(workOrderAdapter.getItemCount() - 1);
                    workOrderAdapter.addData(listData);
                    viewBinding.srlMain.finishLoadMore();
                }else{
                    // An empty next page marks the end; pageNum keeps the number of that empty
                    // page.
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Load-more is turned off only when a first-page load (INIT or REFRESH) returns no rows.
        // For example, a filter that matches nothing disables it, while an empty MORE page leaves
        // it on and relies on the no-more-data state.
        if(refreshState!=RefreshState.MORE && listData.size()==0){
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        }else{
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }



        // Switches away from the error page in every mode, so a successful refresh or load-more
        // also clears it.
        loadService.showSuccess();

        loadingMore=false;
    }

    @Override
    public void showJobError(String title, String message) {
        showToast(message);
        // The flag is cleared before the mode-specific handling, so a new gesture is accepted as
        // soon as the error arrives.
        loadingMore = false;
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                // The error page's message_text shows the message from the presenter.
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View callbackView) {
                        TextView hintTv = callbackView.findViewById(R.id.message_text);
                        hintTv.setText(message);
                    }
                });
                break;
            case REFRESH:
                // Puts back the page saved in onRefresh, because the old rows stay on screen.
                pageNum = pageNumBeforeRefresh;
                viewBinding.srlMain.finishRefresh(false);
                break;
            case MORE:
                // Undoes the raise from onLoadMore; for example, a failed request for page 3 sets
                // pageNum back to 2, and the next pull asks for page 3 again.
                pageNum--;
                viewBinding.srlMain.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showBusinessTypesError(String title, String message) {
        showToast(message);
    }

    @Override
    public void showJobStatesError(String title, String message) {
        showToast(message);
    }

    @Override
    public void showBusinessTypes(List<WorkOrderTypeItem> listData) {
        BottomMenu menu=BottomMenu.showStringList("选择类型", null, WorkOrderTypeItem.namesOf(listData), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                WorkOrderTypeItem item=listData.get(index);
                // The chosen type's id is stored as text, and the list restarts at page 1 in INIT
                // mode so the filtered result replaces every row.
                typeId=String.valueOf(item.getId());
                pageNum=1;
                refreshState=RefreshState.INIT;
                fetchJobs(false);

                return false;
            }
        });
        menu.setCancelButton(R.string.close);
    }

    @Override
    public void showJobStates(List<NamedItem> listData) {
        BottomMenu menu=BottomMenu.showStringList("选择状态", null, NamedItem.namesOf(listData), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                NamedItem item=listData.get(index);
                // The status filter uses the item's code rather than an id.
                statusId=item.getCode();
                pageNum=1;
                refreshState=RefreshState.INIT;

                fetchJobs(false);
                return false;
            }
        });
        menu.setCancelButton(R.string.close);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so payment events are received only while
        // this screen exists.
        EventBus.getDefault().register(this);

        // initViewStyle must come first: it creates the adapter that initViewListener attaches
        // click handlers to and the load service that showJobs and showJobError use.
        initViewStyle();
        initViewListener();
        reloadJobs();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // If the result has no punitId extra, the filter becomes 0 rather than null.
                    punitId= data.getLongExtra("punitId",0);
                    pageNum=1;
                    refreshState=RefreshState.INIT;
                    fetchJobs(true);
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent paySuccessEvent) {

        pageNum=1;
        refreshState=RefreshState.INIT;

        fetchJobs(false);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        ARouter.getInstance().build("/App/ActivityWorkOrderBacklogSearch").navigation();
    }

    @Override
    protected JobCreateView createPresenter() {

        // The presenter reports back through this activity's JobVisitView methods.
        return new JobQueryPresenter(this);
    }

}

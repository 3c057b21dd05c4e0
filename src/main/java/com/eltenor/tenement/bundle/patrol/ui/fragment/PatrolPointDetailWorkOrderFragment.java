/*
 * Shows a paged list of work orders (jobs) for one patrol point, with pull-to-refresh and
 * load-more. PatrolConfirmLoader receives this fragment as its PatrolJobView, and loadData asks it
 * for a page. It answers through showJobsLoading, showJobList or showJobError. The shared fields
 * pageNum, refreshState and isLoading decide which page is asked for and how each answer is
 * applied. A PaySuccessEvent received over EventBus while the view exists starts the list again
 * from page 1.
 */
package com.eltenor.tenement.bundle.patrol.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolFragmentPointDetailWorkorderBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolWorkOrderListAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.IntentUtils;

import app.patrol.view.PatrolDateView;
import app.patrol.view.PatrolJobView;

import app.model.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.loading.core.LoadSir;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import patrol.impl.PatrolConfirmLoader;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

public class PatrolPointDetailWorkOrderFragment extends BaseFragment2<PatrolFragmentPointDetailWorkorderBinding> implements PatrolJobView {

    /**
     * Packs the point id and patrol type under the keys that onCreate reads back; without these
     * arguments, pointId and patrolType stay null.
     */
    public static Bundle newArguments(int id, int patrolType) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("patrolType", patrolType);
        return bundle;
    }

    private Integer pointId;
    private Integer patrolType;

    private LoadService loadService;
    /**
     * Tells showJobList and showJobError how to apply the next answer: INIT replaces the rows and
     * uses the full-page error view, REFRESH replaces the rows and ends the pull animation, and
     * MORE appends rows.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private PatrolDateView presenter;
    private PatrolWorkOrderListAdapter adapter;
    /**
     * One-based page sent with each request; load-more raises it before asking, and a failed
     * request puts it back.
     */
    private Integer pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private Integer pageNumBeforeRefresh = 1;
    /**
     * Set in loadData and cleared in showJobList and showJobError, so a pull or load-more gesture
     * that comes while a request is out is ended at once as failed instead of sending a second
     * request.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pointId = getArguments().getInt("id");
            patrolType = getArguments().getInt("patrolType");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView() {
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // view exists.
        EventBus.getDefault().register(this);
        // initViewStyle must run first because it creates the adapter that initViewListener
        // attaches a click listener to, plus the loadService that the callbacks use; the presenter
        // must exist before loadData calls it.
        initViewStyle();
        initViewListener();
        initPresenter();

        pageNum = 1;
        refreshState = RefreshState.INIT;

        loadData(true);
    }

    private void initPresenter() {
        presenter = new PatrolConfirmLoader(this);
    }

    private void loadData(boolean showProgress) {
        isLoading = true;
        presenter.loadJobs(pageNum, pointId, patrolType, showProgress);
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // Saves the page reached so a failed refresh can put it back; for example,
                    // after three pages a failed refresh restores pageNum to 3 and the old rows
                    // stay.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    // Ends the pull gesture as failed rather than starting a second request.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    // Asks for the next page; if it fails, showJobError steps back, for example 2
                    // to 3 and back to 2.
                    pageNum++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Job item = (Job) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.btnCall) {
                    // Dials the number the job was submitted from.
                    startActivity(IntentUtils.getDialIntent(item.getSubmitMobile()));
                } else if (viewId == R.id.llContainer) {
                    // The job id is held as a string and parsed to a long for the route argument;
                    // an id that is not numeric makes Long.parseLong throw NumberFormatException.
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", Long.parseLong(item.getId()))
                            .navigation();
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.refreshLayout, true);
        // Wraps the refresh layout in a load-state container; its retry restarts from page 1 in
        // INIT mode with the full-page progress view.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new LastLineDividerDecoration(getContext()));
        adapter = new PatrolWorkOrderListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Load-more stays off until showJobList has received a non-empty first page.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void showJobsLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent event) {
        // Reloads from page 1 without the progress view; INIT mode means the answer replaces every
        // row.
        pageNum = 1;
        refreshState = RefreshState.INIT;
        loadData(false);
    }

    @Override
    public void showJobError(String code, String message) {
        showToast(message);
        isLoading = false;
        switch (refreshState) {
            case INIT: {
                // Only a first load replaces the page with the error view; the Transport writes
                // the server message into that view's message_text.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView textView = view.findViewById(R.id.message_text);
                        textView.setText(message);
                    }
                });
            }
            break;
            case REFRESH: {
                pageNum = pageNumBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
            }
            break;
            case MORE: {
                pageNum--;
                viewBinding.refreshLayout.finishLoadMore(false);
            }
            break;
            default: {
            }
            break;
        }
    }

    @Override
    public void showJobList(List<Job> list) {
        // A null answer is handled as an empty page.
        if (list == null) list = new ArrayList<>();

        switch (refreshState) {
            case INIT: {
                adapter.setNewData(list);
                // The empty view is set only here, so an empty first page shows the empty layout.
                adapter.setEmptyView(R.layout.data_empty_view);
            }
            break;
            case REFRESH: {
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
            }
            break;
            case MORE: {
                // A non-empty page is appended; an empty one shows the no-more-data footer
                // instead.
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            break;
            default: {
            }
            break;
        }

        // Load-more is turned off only when a first load or refresh comes back empty. For example,
        // INIT with 0 rows disables it and INIT with 10 rows enables it. A MORE answer always
        // leaves it on, so the no-more-data footer stays visible.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }

        // Cleared after the rows and footer are updated; showSuccess then replaces any loading or
        // error page with the list.
        isLoading = false;
        loadService.showSuccess();
    }
}

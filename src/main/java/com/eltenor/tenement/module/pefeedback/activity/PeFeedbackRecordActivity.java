/*
 * Shows a paged list of feedback records, filtered by reply state through three tabs, refreshed by
 * pull-down and extended by load-more. Every request goes through requestData to the presenter,
 * which answers through showRecords or showListError. The shared fields refreshState, pageNum and
 * loading tell those callbacks whether to replace rows, append them or roll back the page number.
 * initContent builds the views and adapter before it wires listeners and issues the first INIT
 * load, and a RefreshPeFeedbackRecordEvent on the EventBus restarts the list from page 1.
 */
package com.eltenor.tenement.module.pefeedback.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.TabEntityUtil;
import com.eltenor.tenement.base.bean.entity.pefeedback.PeFeedback;
import com.eltenor.tenement.databinding.PefeedbackActivityRecordListBinding;
import com.eltenor.tenement.module.pefeedback.adapter.PeFeedbackRecordAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ListUtils;

import app.feedback.presenter.FeedbackListPresenter;

import event.RefreshPeFeedbackRecordEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.PeFeedbackRecordPresenter;
import contract.PeFeedbackRecordView;

import com.eltenor.tenement.base.widget.tablayout.OnTabSelectListener;
import com.eltenor.tenement.base.widget.tablayout.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The application feedback records interface
 */
@Route(path = "/App/ActivityPeFeedbackRecordList")
public class PeFeedbackRecordActivity extends BaseMvpActivity2<PefeedbackActivityRecordListBinding, PeFeedbackRecordPresenter>
        implements PeFeedbackRecordView {
    private LoadService loadService;
    private PeFeedbackRecordAdapter adapter;

    /**
     * Tells the result callbacks how to apply an answer: INIT replaces rows and sets the empty
     * view, REFRESH replaces rows and ends the pull-down, and MORE appends.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based page sent to the presenter; each fresh load resets it to 1, and load-more raises
     * it before the request.
     */
    private int pageNum = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNumBeforeRefresh = 1;
    /**
     * Set by requestData and cleared by showRecords or showListError; pull-down and load-more are
     * refused while it is true.
     */
    private boolean loading = false;
    private Integer typeFilter; // null全部 0待回复 1已处理

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
    }

    @Override
    protected PeFeedbackRecordPresenter createPresenter() {
        return new FeedbackListPresenter(this);
    }

    /**
     * Initialize the view
     */
    @Override
    protected void initContent(Bundle state) {
        // Registration here pairs with the unregister in onDestroy. initViewStyle runs before
        // initViewListener because it creates the adapter and loadService that the listeners and
        // the first request use.
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        reload();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPeFeedbackRecordEvent(RefreshPeFeedbackRecordEvent event) {
        // A refresh event restarts from page 1 in INIT mode with the loading layer shown, so the
        // rows are replaced.
        pageNum = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }

    private void initViewListener() {
        viewBinding.stateTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions map to filters this way: picking the third tab (position 2) sets
                // typeFilter to 1 and reloads from page 1.
                if (position == 0) {
                    typeFilter = null;
                } else if (position == 1) {
                    typeFilter = 0;
                } else if (position == 2) {
                    typeFilter = 1;
                }
                pageNum = 1;
                refreshState = RefreshState.INIT;
                requestData(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Refresh and load more
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down during a pending request is ended at once as failed, so it does not
                // start a second request.
                if (loading) {
                    viewBinding.refreshLayout.finishRefresh(false);
                } else {
                    // The old page is saved so a failed refresh can restore it. With pages 1 to 3
                    // loaded, pageNum drops from 3 to 1 here and returns to 3 in showListError, so
                    // the next load-more still asks for page 4.
                    pageNumBeforeRefresh = pageNum;
                    pageNum = 1;
                    refreshState = RefreshState.REFRESH;
                    requestData(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loading) {
                    viewBinding.refreshLayout.finishLoadMore(false);
                } else {
                    // The page is advanced before the request, and showListError undoes it: a
                    // failed attempt at page 3 leaves pageNum at 2 for the retry.
                    pageNum += 1;
                    refreshState = RefreshState.MORE;
                    requestData(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item_container child open the detail screen, which reads the
                // record id from the "id" extra.
                if (view.getId() == R.id.item_container) {
                    PeFeedback feedback = (PeFeedback) adapter.getItem(position);
                    ARouter.getInstance().build("/App/ActivityPeFeedbackRecordDetail")
                            .withLong("id", feedback.getId()).navigation();
                }
            }
        });
    }

    /**
     * 配置View的样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout, true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new PeFeedbackRecordAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Both gestures stay off until showRecords receives a non-empty first page, so an empty or
        // failed first load cannot be pulled.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // LoadSir wraps the refresh layout so loading and error layers can cover it. Retry on the
        // error layer restarts from page 1 in INIT mode.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        pageNum = 1;
                        refreshState = RefreshState.INIT;
                        requestData(true);
                    }
                });

        // tab
        ArrayList<TabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(TabEntityUtil.createTab("全部"));
        mTabEntities.add(TabEntityUtil.createTab("待回复"));
        mTabEntities.add(TabEntityUtil.createTab("已处理"));
        viewBinding.stateTabLayout.setTabData(mTabEntities);
        // Tab 0 is preselected and typeFilter is set to match, so the first request covers every
        // record.
        viewBinding.stateTabLayout.setCurrentTab(0);
        typeFilter = null;
    }

    /**
     * 业务请求的入口
     */
    private void reload() {
        pageNum = 1;
        refreshState = RefreshState.INIT;
        requestData(true);
    }

    private void requestData(boolean showLoading) {
        loading = true;
        presenter.loadList(showLoading, pageNum, typeFilter);
    }

    /**
     * 反馈记录显示
     */
    @Override
    public void showRecords(List<PeFeedback> records) {
        // A null answer is treated as an empty page, so the adapter calls and emptiness checks
        // below always get a list.
        if (records == null) {
            records = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(records);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(records);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page adds no rows and ends loading with the footer marked as
                // having no more data.
                if (ListUtils.isNotEmpty(records)) {
                    adapter.addData(records);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // After an INIT or REFRESH that returns no rows, both gestures are switched off and only
        // the empty view remains. Any other result, including an empty MORE page, turns them on.
        if (refreshState != RefreshState.MORE && ListUtils.isEmpty(records)) {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }
        loadService.showSuccess();
        loading = false;
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showListError(String title, String message) {
        loading = false;
        switch (refreshState) {
            // A failed first load covers the list with the error layer and writes the message into
            // its message_text view.
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View v) {
                        TextView tvMessage = (TextView) v.findViewById(R.id.message_text);
                        tvMessage.setText(message);
                    }
                });
                break;
            // A failed refresh keeps the old rows on screen, so the page counter goes back to its
            // pre-refresh value and the user sees a toast.
            case REFRESH:
                pageNum = pageNumBeforeRefresh;
                showToast(message);
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageNum--;
                showToast(message);
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }
}

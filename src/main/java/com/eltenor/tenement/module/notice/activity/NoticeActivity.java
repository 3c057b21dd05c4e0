/*
 * Shows a paged list of notices with pull-to-refresh and load-more, with each row opening its
 * detail page. initContent builds the adapter, wires the gestures and asks for page 1. Every
 * request goes through requestNotices to the presenter, and the presenter answers through
 * showNoticeList on success or showNoticeTitle on failure. Three fields are shared by the gesture
 * handlers and these callbacks: pageIndex, refreshState and loading. refreshState must be set
 * before each request, because it decides whether the answer replaces the rows, replaces them and
 * ends a refresh, or appends them.
 */
package com.eltenor.tenement.module.notice.activity;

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
import com.eltenor.tenement.base.bean.entity.notice.Notice;
import com.eltenor.tenement.databinding.NoticeActivityListBinding;
import com.eltenor.tenement.module.notice.adapter.NoticeListAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import app.notice.contract.NoticeDetailView;
import app.notice.contract.NoticeListView;

import app.job.presenter.PeldaLinPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

@Route(path = "/App/ActivityNoticeIndex")
public class NoticeActivity extends BaseMvpActivity2<NoticeActivityListBinding, NoticeDetailView> implements NoticeListView {

    /**
     * Wraps the refresh layout so it can switch between the loading view, the error view and the
     * real content.
     */
    private LoadService loadService;
    private NoticeListAdapter adapter;

    /**
     * Decides how the next answer is applied. INIT is used for the first load and for a reload
     * from the error view, REFRESH for the pull gesture and MORE for load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;  //当前的刷新状态
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * Set by requestNotices and cleared only in showNoticeList or showNoticeTitle. While it is
     * set, both gestures are finished as failed so that only one request is in flight.
     */
    private boolean loading = false;

    @Override
    protected NoticeDetailView createPresenter() {
        return new PeldaLinPresenter(this);
    }

    /**
     * 初始化界面事件
     */
    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // While loading, the gesture is rejected through finishRefresh(false) instead of sending a
                // second request.
                if (!loading) {
                    // Saves the page before resetting it. For example, if the list is at page 3
                    // and the refresh fails, showNoticeTitle puts 3 back, so the next load-more
                    // asks for page 4.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    requestNotices(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // The page is advanced before the request, and showNoticeTitle steps it back
                    // on failure. For example, 2 becomes 3 for the request and returns to 2 if the
                    // request fails.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    requestNotices(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.container) {
                    // Reports the notice id, narrowed to an int, to the presenter, then routes to
                    // the web page with the notice's detail URL. This fires only for the container
                    // id registered by NoticeListAdapter.
                    final Notice notice = (Notice) adapter.getItem(position);
                    presenter.showNoticeId(notice.getId().intValue());
                    ARouter.getInstance().build("/App/ActivityWebEx")
                            .withString("url", notice.getDetailUrl())
                            .navigation();
                }
            }
        });
    }

    /**
     * 初始化风格
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With no item animator, rows appear, change and get appended without animation.
        viewBinding.recyclerView.setItemAnimator(null);

        adapter = new NoticeListAdapter(new ArrayList<Notice>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        // Load-more stays off until a first page with rows arrives; showNoticeList turns it back
        // on.
        viewBinding.refreshLayout.setEnableLoadMore(false);//是否启用下拉刷新功能
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);//是否启用上拉加载功能

        // Retry from the error view restarts at page 1 in INIT state, with the full-screen loading
        // view.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                requestNotices(true);
            }
        });
    }

    /**
     * 启动时加载第一页数据
     */
    private void loadFirstPage() {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        requestNotices(true);
    }

    /**
     * showLoading is true only for the first load and for a retry from the error view.
     * Gesture-driven requests pass false because the refresh layout shows its own indicator.
     */
    private void requestNotices(boolean showLoading) {
        loading = true;
        presenter.setReadState(pageIndex, showLoading);
    }

    @Override
    public void showPageIndex(int pageIndex) {

    }

    @Override
    public void showNoticeList(List<Notice> list) {
        // A null answer is treated as an empty page, so the switch and the isEmpty check below
        // need no null case.
        if (list == null)
            list = new ArrayList<>();

        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                // The empty view is set only on the INIT path; refresh and load-more rely on the
                // one already set.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page ends load-more with no more data and keeps the raised
                // pageIndex. A non-empty page is appended and then finishes normally.
                if (!list.isEmpty()) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                }
                break;
        }

        // An answer to load-more never turns paging off here. For example, an INIT or REFRESH
        // answer with 0 rows disables load-more, while one with 10 rows enables it.
        if (refreshState != RefreshState.MORE && list.isEmpty()) {  /*当刷新无数据时禁用上拉功能*/
            viewBinding.refreshLayout.setEnableLoadMore(false);//是否启用下拉刷新功能
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);//是否启用上拉加载功能
        } else {
            /*重新启用上拉下拉功能*/
            viewBinding.refreshLayout.setEnableLoadMore(true);//是否启用下拉刷新功能
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);//是否启用上拉加载功能
        }

        // Content is shown on every success path, which replaces any loading or error view.
        // loading is cleared last so that new gestures are accepted again.
        loadService.showSuccess();
        loading = false;
    }

    @Override
    public void showNoticeTitle(String message, String title) {
        // Handles failure. The title is toasted and loading is cleared. A first load shows the
        // error view with the title as its message; a refresh or load-more rolls back pageIndex
        // and finishes its gesture as failed.
        showToast(title);
        loading = false;
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                // showCallback switches to the error view, and the Transport writes the title into
                // that view's message text.
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        ((TextView) view.findViewById(R.id.message_text)).setText(title);
                    }
                });
                break;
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
    public void showEmpty() {
        // Switches the wrapped layout to the LoadingCallback view.
        loadService.showCallback(LoadingCallback.class);
    }


    @Override
    protected void initContent(Bundle savedInstanceState) {
        // initViewStyle must run first, because it creates the adapter on which initViewListener
        // registers the child-click listener.
        initViewStyle();
        initViewListener();

        loadFirstPage();
    }
}

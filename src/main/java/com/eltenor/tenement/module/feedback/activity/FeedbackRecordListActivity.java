/*
 * Lists feedback records one page at a time, with pull-to-refresh and load-more, and opens a
 * record's detail screen when its container is tapped. Three fields drive paging: pageNo is the
 * page to request, refreshState tells showFeedbackList how to merge the answer, and loading blocks
 * a second request while one is running. Every request goes through requestList to the presenter.
 * Success arrives in showFeedbackList and failure in showReplyDialog, and both clear loading. A
 * failed refresh or load-more rolls pageNo back so the next attempt asks for the same page again.
 */
package com.eltenor.tenement.module.feedback.activity;

import presenter.AcquirePresenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.bean.entity.feedback.FeedbackRecord;
import com.eltenor.tenement.databinding.FeedbackActivityRecordBinding;
import com.eltenor.tenement.module.feedback.adapter.FeedbackRecordAdapter;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.feedback.view.ToggleView;
import app.feedback.view.FeedbackListView;

@Route(path = "/App/ActivityCommonFeedbackList")
public class FeedbackRecordListActivity extends BaseMvpActivity2<FeedbackActivityRecordBinding, ToggleView>
        implements FeedbackListView {
    /**
     * Created in initViewStyle, which initContent runs before initViewListener so the click
     * listener has an adapter to attach to.
     */
    private FeedbackRecordAdapter adapter;
    /**
     * Set just before each request: INIT for the first load, REFRESH for pull-down and MORE for
     * load-more.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * True from requestList until either result callback runs, and any gesture made meanwhile is
     * finished as failed.
     */
    private boolean loading = false;

    @Override
    public void showFeedbackList(List<FeedbackRecord> list) {
        // A null result is treated as an empty page so the switch and size checks below still
        // work.
        if(list ==null){
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // The empty view is attached only on the first load, so an empty first page shows
                // the placeholder.
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page marks the end of the data. Example: pages 1 and 2 return rows
                // and page 3 returns none, so pageNo stays 3 and the footer switches to its
                // no-more state.
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // After a MORE response both gestures stay on. After INIT or REFRESH they are turned on
        // only when rows came back, so an empty list disables both pull-to-refresh and load-more.
        if (refreshState == RefreshState.MORE || list.size() != 0) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        }
        loading = false;
    }

    /**
     * Failure path: shows the message and undoes the page change made for the request. A failed
     * INIT load needs no rollback because pageNo is already 1 and no gesture is open.
     */
    @Override
    public void showReplyDialog(String title, String msg) {
        showToast(msg);
        loading = false;
        switch (refreshState) {
            case REFRESH:
                // Restores the page reached before the refresh. Example: after loading pages 1 to
                // 3, pageNo is 3; a refresh sets it to 1, and on failure it returns to 3 so
                // load-more continues after the rows still shown.
                pageNo = pageNoBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the increment made in onLoadMore so the same page is requested next time.
                pageNo--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected ToggleView createPresenter() {
        return new AcquirePresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        reload();
    }

    private void initViewListener() {
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // Saves the current page before resetting to 1, so showReplyDialog can restore
                    // it if this refresh fails.
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    requestList(false);
                } else {
                    // A request is already running, so the refresh header is closed as failed
                    // instead of starting another request.
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // The page is advanced before the request, and false is passed for loadDialog,
                    // unlike the true passed by reload.
                    pageNo++;
                    refreshState = RefreshState.MORE;
                    requestList(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });
        adapter.setOnItemChildClickListener((Adapter, view, position)
                -> onItemChildClick(Adapter, view, position));
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(
                new RecyclerViewDivider(getContext(), 1, R.drawable.divider_transparent));
        // Item animations are turned off, so setNewData and addData change rows without animating.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter = new FeedbackRecordAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Both gestures start disabled, and showFeedbackList enables them once a response allows
        // it.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Starts over from page 1 in INIT state, with the loadDialog flag set to true.
     */
    private void reload() {
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestList(true);
    }

    private static void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item by position. Only taps on the view with id llContainer open the detail
        // screen, passing the record under "data".
        FeedbackRecord record = (FeedbackRecord) adapter.getItem(position);
        if (view.getId() == R.id.llContainer) {
            ARouter.getInstance().build("/App/ActivityCommonFeedbackDetail")
                    .withParcelable("data", record).navigation();
        }
    }

    private void requestList(boolean loadDialog) {
        // Set before calling the presenter so that a gesture arriving before the answer is
        // rejected.
        loading = true;
        presenter.setItemChecked(loadDialog, pageNo);
    }
}

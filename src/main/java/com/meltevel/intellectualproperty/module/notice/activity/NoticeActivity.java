/*
 * Shows a paged notice list with pull-to-refresh and load-more, and opens a notice's detail page
 * when its row is tapped. The activity asks NoticePresenter for a page. The presenter answers
 * through onNoticesLoaded, onError and the loading callbacks. refreshStatus is set before each
 * request and decides whether the arriving page replaces the list or is appended to it. The
 * notices list is the same instance handed to NoticeAdapter, so changes to it appear once the
 * adapter is notified.
 */
package com.meltevel.intellectualproperty.module.notice.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.dialog.LoadingDialogUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.notice.Notice;
import com.meltevel.intellectualproperty.em.base.PullRefreshStatusEm;
import com.meltevel.intellectualproperty.mvp.notice.view.NoticeView;
import com.meltevel.intellectualproperty.mvp.notice.presenter.NoticePresenter;
import com.meltevel.intellectualproperty.module.notice.adapter.NoticeAdapter;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Notice/Index")
public class NoticeActivity extends BaseMvpActivity<NoticeView, NoticePresenter, BaseEvent> implements NoticeView
        , XRecyclerView.LoadingListener {
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<Notice> notices = new ArrayList<>();
    private NoticeAdapter adapter;
    /**
     * Page 1 is set on the first load and on refresh. Load-more requests the next page and raises
     * it by one once that page has arrived.
     */
    private int page = 1;//页码
    /**
     * Set before every request and read when the result arrives, to tell a first load or refresh
     * (replace the list) from a load-more (append to it).
     */
    private PullRefreshStatusEm refreshStatus;//刷新动作

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter(this, this);
    }

    @Override
    protected void loadInitialData() {
        //首次进入加载第一页
        page = 1;
        refreshStatus = PullRefreshStatusEm.INIT;
        loadNotices(true);
    }

    /**
     * 加载公告
     *
     * @param showLoading 是否显示加载中
     */
    public void loadNotices(boolean showLoading) {
        // Requests whatever page currently holds. Load-more does not go through here and asks for
        // page + 1 directly.
        presenter.getNoticeList(page, showLoading);
    }

    @Override
    public void initData() {
        setTitleCenterText("内部公告");
        mRecyclerView.setRefreshing(true);
        //设置刷新监听
        mRecyclerView.setLoadingListener(this);
        // The adapter is created here, so initListener, which uses it, has to run after initData.
        adapter = new NoticeAdapter(this, notices, R.layout.item_notice);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    // Both steps read the notice at position from the live list: first it is
                    // marked as read, then its detailUrl is opened in the /Web/Ex page.
                    case R.id.container:
                        //公告阅读请求
                        presenter.readNotice(notices.get(position).getId());
                        //跳转公告详情
                        ARouter.getInstance().build("/Web/Ex").withString("url", notices.get(position).getDetailUrl()).navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void onNoticesLoaded(List<Notice> noticeList) {
        // A first load or refresh replaces the whole list, and a null or empty result leaves it
        // empty.
        if (refreshStatus == PullRefreshStatusEm.INIT || refreshStatus == PullRefreshStatusEm.REFRESH) {
            notices.clear();
            if (noticeList != null && noticeList.size() > 0) notices.addAll(noticeList);
        } else {
            // Example: page is 1, and load-more asks for 2. If ten notices arrive, they are
            // appended and page becomes 2. If the next request for 3 returns nothing, page stays
            // 2, no-more is set and a toast is shown.
            if (noticeList == null || noticeList.isEmpty()) {
                mRecyclerView.setNoMore(true);
                showToastMessage(getString(R.string.list_no_data));
            } else {
                page++;
                notices.addAll(noticeList);
            }
        }
        // Runs on every path, so the list/empty-layout switch always matches the current contents.
        updateEmptyState();
    }

    @Override
    public void onItemChanged(int position) {

    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void showLoading(String msg) {
        LoadingDialogUtil.show(msg);
    }

    @Override
    public void showToastMessage(String toast) {
        showToast(toast);
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    @OnClick({R.id.title_left_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
        }
    }

    @Override
    public void onError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshStatus = PullRefreshStatusEm.REFRESH;
        mRecyclerView.resetRefresh();
        loadNotices(true);
    }

    @Override
    public void onLoadMore() {
        refreshStatus = PullRefreshStatusEm.LOADMORE;
        mRecyclerView.resetLoadMore();
        // page is not changed here. It advances only in onNoticesLoaded when the next page is
        // non-empty, so an empty or failed load-more asks for the same page next time.
        presenter.getNoticeList(page + 1, true);
    }

    /*
     * 判断列表是否为空，切换列表与空数据布局的显示
     */
    private void updateEmptyState() {
        if (notices != null && notices.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            // Only the non-empty branch notifies the adapter. With no items, the list is hidden
            // and the empty layout is shown instead.
            adapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }
}

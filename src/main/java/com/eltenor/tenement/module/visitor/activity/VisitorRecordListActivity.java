/*
 * Shows visitor records as a paged list under one tab per backlog value, with pull-to-refresh and
 * load-more. Startup asks the presenter for the backlog values. showBacklogs builds the tabs, and
 * selecting the first tab starts the first records request. Every records request goes through
 * loadRecords. The reply arrives in showRecords or showRecordError, which read the shared
 * refreshState, pageNo and loading fields to decide whether to replace the list, append to it, or
 * roll the page number back. A VISITOR_LIST_REFRESH event on EventBus reloads the first page of
 * the current tab.
 */
package com.eltenor.tenement.module.visitor.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.EmptyFragment;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.VisitorActivityRecordListBinding;
import com.eltenor.tenement.module.visitor.adapter.VisitorRecordListAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.visitor.view.BacklogPresenter;
import app.visitor.view.VisitorRecordListView;


import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityVisitorRecordList")
public class VisitorRecordListActivity extends BaseMvpActivity2<VisitorActivityRecordListBinding, BacklogPresenter> implements VisitorRecordListView {
    /**
     * Tells showRecords and showRecordError what kind of load a reply answers: INIT replaces the
     * data and sets the empty view, REFRESH replaces the data and ends the pull gesture, and MORE
     * appends. It is set before each call to loadRecords.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private FragmentPagerItemAdapter pagerAdapter;
    private VisitorRecordListAdapter adapter;
    private List<BacklogValue> backlogValues;
    private boolean showRecord;
    private BacklogValue currentBacklog;
    /**
     * One-based page sent to the presenter. A tab change, a refresh or the refresh event sets it
     * to 1; load-more adds one, and a failed load-more takes that step back.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * True from loadRecords until showRecords or showRecordError runs; while it is set, refresh
     * and load-more gestures are ended at once instead of starting a second request.
     */
    private boolean loading = false;

    /**
     * Opens the add screen with showRecord false. The unused View parameter lets the method serve
     * as a click listener by method reference.
     */
    private static void navigateToAdd(View v) {
        ARouter.getInstance()
                .build("/App/ActivityVisitorAdd")
                .withBoolean("showRecord", false)
                .navigation();
    }

    private static void navigateToSearch(View v) {
        ARouter.getInstance()
                .build("/App/ActivityVisitorRecordSearch")
                .navigation();
    }

    /**
     * Opens the same search route as navigateToSearch, but with searchForCar true, so the search
     * screen sends its keyword as a car number instead of a mobile number.
     */
    private static void navigateToCarSearch(View v) {
        ARouter.getInstance()
                .build("/App/ActivityVisitorRecordSearch")
                .withBoolean("searchForCar", true)
                .navigation();
    }

    @Override
    protected void onBeforeInitView(Bundle bundle) {
        super.onBeforeInitView(bundle);
        // Read here, before initContent runs, so that initHeaderView already knows whether to add
        // the header buttons.
        showRecord = getIntent().getBooleanExtra("showRecord", false);
    }

    @Override
    protected void initContent(Bundle state) {
        EventBus.getDefault().register(this);
        // Order matters: initViewStyle creates the adapter that initViewListener attaches its
        // click listener to. Records are only requested later, after the backlog types arrive in
        // showBacklogs.
        initHeaderView();
        initViewStyle();
        initViewListener();
        loadBacklogTypes();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisitorListRefresh(BaseEvent event) {
        // Restarts at page 1 in INIT state so showRecords replaces the list instead of appending
        // to it. This runs even while another load is pending.
        if (event.getEvent() == Event.VISITOR_LIST_REFRESH) {
            pageNo = 1;
            refreshState = RefreshState.INIT;
            loadRecords(false);
        }
    }

    @Override
    protected BacklogPresenter createPresenter() {
        return new app.backlog.BacklogPresenter(this);
    }

    /**
     * Example: with pageNo at 3, a refresh saves 3, requests page 1, and if it fails
     * showRecordError puts 3 back, so the next load-more asks for page 4 of the rows still shown.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (!loading) {
            pageNoBeforeRefresh = pageNo;
            pageNo = 1;
            refreshState = RefreshState.REFRESH;
            loadRecords(false);
        } else {
            // A request is already in flight, so the pull gesture is closed as failed without
            // changing any state.
            refreshLayout.finishRefresh(false);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (!loading) {
            // Advanced before the request: from page 2 the request asks for 3, and on failure
            // showRecordError steps back to 2.
            pageNo++;
            refreshState = RefreshState.MORE;
            loadRecords(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        VisitorRecord visitorRecord = (VisitorRecord) baseQuickAdapter.getItem(position);
        // A position with no item gives null, and the click is ignored.
        if (visitorRecord == null) return;

        switch (view.getId()) {
            case R.id.llContainer:
                ARouter.getInstance()
                        .build("/App/ActivityVisitorRecordDetail")
                        .withInt("id", visitorRecord.getId())
                        .withLong("punitId", visitorRecord.getPunitId())
                        .navigation();
                break;
            case R.id.btnCall:
                startActivity(IntentUtils.getCallIntent(visitorRecord.getVmobile()));
                break;
            case R.id.btnSelectImage:
                // No face image means nothing to preview, so the click is dropped.
                if (StringUtils.isEmpty(visitorRecord.getFaceImg()))
                    return;

                ArrayList<String> temp = new ArrayList<>();
                temp.add(visitorRecord.getFaceImg());
                ARouter.getInstance()
                        .build("/Architecture/ActivityPhotoPreview")
                        .withStringArrayList("images", temp)
                        .navigation();
                break;
        }
    }

    private void loadRecords(boolean resetting) {
        loading = true;
        // Mobile and car-number filters are null here, so the list is filtered only by the
        // selected backlog value.
        presenter.handleBacklog(currentBacklog, resetting, pageNo, null, null);
    }

    private void selectTab(int position) {
        // The position indexes backlogValues directly, because initTabs adds one page per value in
        // list order.
        currentBacklog = backlogValues.get(position);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Casts each tab to TextView; the selected tab is shown bold in the primary colour and
            // the others in the item title colour.
            TextView textView = (TextView) viewBinding.stateTabLayout.getTabAt(i);
            textView.getPaint().setFakeBoldText(i == position);
            textView.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
        }

        pageNo = 1;
        refreshState = RefreshState.INIT;
        // The only caller that passes resetting as true. A tab change also starts again at page 1
        // in INIT state.
        loadRecords(true);
    }

    private void initViewListener() {
        viewBinding.mainRefreshLayout.setOnRefreshListener(this::onRefresh);
        viewBinding.mainRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.mainRefreshLayout, true);
        // Load-more stays off until showRecords receives a non-empty page.
        viewBinding.mainRefreshLayout.setEnableLoadMore(false);
        viewBinding.mainRefreshLayout.setEnableAutoLoadMore(false);
        viewBinding.mainList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.mainList.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        viewBinding.mainList.setItemAnimator(null);
        adapter = new VisitorRecordListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.mainList);
    }

    private DotProgressBar getListProgress() {
        // Progress bar shown in place of the refresh layout by showEmptyRecords and hidden by
        // hideRefresh.
        return (DotProgressBar) viewBinding.progressMainView;
    }

    private DotProgressBar getMoreProgress() {
        // Progress bar shown in place of containerLayout by showLoadingDialog, and hidden by
        // hideEmpty and showAccessError.
        return (DotProgressBar) viewBinding.progressStateView;
    }

    private void loadBacklogTypes() {
        presenter.loadBacklogs(BacklogType.VisitorRecord);
    }

    private void initHeaderView() {
        // The right title-bar view is always hidden. The add, search and car-search buttons appear
        // only when the showRecord extra was true.
        getTitleBar().getRightView().setVisibility(View.GONE);
        if (!showRecord) return;

        View headerView = LayoutInflater.from(this).inflate(R.layout.visitor_layout_record_list_header, getTitleBar(), false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER_VERTICAL | Gravity.END);
        getTitleBar().addView(headerView, layoutParams);
        headerView.findViewById(R.id.add).setOnClickListener(VisitorRecordListActivity::navigateToAdd);
        headerView.findViewById(R.id.search).setOnClickListener(VisitorRecordListActivity::navigateToSearch);
        headerView.findViewById(R.id.search_for_car).setOnClickListener(VisitorRecordListActivity::navigateToCarSearch);
    }

    private void initTabs() {
        // With no backlog values, no tabs are built and no records request is ever made.
        if (backlogValues == null || backlogValues.isEmpty()) return;

        FragmentPagerItems.Creator pages = FragmentPagerItems.with(getActivity());
        for (BacklogValue item : backlogValues) {
            // Every page is an EmptyFragment; the pager only drives the tab strip, and the records
            // themselves live in mainList.
            pages.add(item.getName(), EmptyFragment.class, new Bundle());
        }
        pagerAdapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(),
                pages.create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.stateTabLayout.setViewPager(viewBinding.viewPager);
        viewBinding.stateTabLayout.setOnTabClickListener(this::selectTab);
        selectTab(0);
    }

    @Override
    public void showAccessError(String errMsg) {
        onShowToast(errMsg);
        // containerLayout stays invisible after an access error, and nothing here shows it again.
        viewBinding.containerLayout.setVisibility(View.INVISIBLE);
        getMoreProgress().hide();
    }

    @Override
    public void showBacklogs(List<BacklogValue> values) {
        backlogValues = values;
        initTabs();
    }

    @Override
    public void hideEmpty() {
        getMoreProgress().hide();
        viewBinding.containerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecords(List<VisitorRecord> visitorRecords) {
        // A null reply is handled as an empty page.
        if (visitorRecords == null)
            visitorRecords = new ArrayList<>();

        switch (refreshState) {
            case INIT:
                adapter.setNewData(visitorRecords);
                // The empty view is set only for INIT, so a refresh that returns nothing just
                // shows an empty list.
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(visitorRecords);
                viewBinding.mainRefreshLayout.finishRefresh();
                break;
            case MORE:
                // In MORE state an empty page ends paging with the no-more-data footer instead of
                // appending.
                if (!visitorRecords.isEmpty()) {
                    adapter.addData(visitorRecords);
                    viewBinding.mainRefreshLayout.finishLoadMore();
                } else {
                    viewBinding.mainRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // An empty first page from INIT or REFRESH turns setEnableLoadMore and
        // setEnableAutoLoadMore off. Any MORE result, or any non-empty page, turns them on.
        if (refreshState != RefreshState.MORE && visitorRecords.isEmpty()) {
            viewBinding.mainRefreshLayout.setEnableLoadMore(false);
            viewBinding.mainRefreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.mainRefreshLayout.setEnableLoadMore(true);
            viewBinding.mainRefreshLayout.setEnableAutoLoadMore(true);
        }

        // Cleared only after the list and refresh layout are updated, so a gesture arriving during
        // this method is still rejected.
        loading = false;
    }

    @Override
    public void showRecordError(String errMsg) {
        showToast(errMsg);
        loading = false;
        // INIT has no case: a failed first load leaves pageNo at 1 and the list unchanged.
        switch (refreshState) {
            case REFRESH:
                pageNo = pageNoBeforeRefresh;
                viewBinding.mainRefreshLayout.finishRefresh(false);
                break;
            case MORE:
                // Undoes the step taken in onLoadMore, so a retry asks for the same page.
                pageNo--;
                viewBinding.mainRefreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showEmptyRecords() {
        // Hides the list area and shows the list progress bar while records load; hideRefresh
        // reverses both.
        viewBinding.mainRefreshLayout.setVisibility(View.INVISIBLE);
        getListProgress().show();
    }

    @Override
    public void hideRefresh() {
        getListProgress().hide();
        viewBinding.mainRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingDialog() {
        viewBinding.containerLayout.setVisibility(View.INVISIBLE);
        getMoreProgress().show();
    }
}

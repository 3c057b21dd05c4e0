/*
 * Shows visitor records in one list, filtered by a row of tabs built from backlog values. initData
 * asks the presenter for the backlog values, and onBacklogListLoaded turns them into tabs.
 * Selecting a tab stores its value and loads page 1 into rvMain. Pull-to-refresh, load-more, tab
 * selection and the VISITOR_LIST_REFRESH event all go through loadRecords and share pageIndex,
 * refreshState and loading. onRecordListLoaded reads refreshState to decide whether the rows
 * replace the list or are appended, and onRecordListLoadFailed reads it to undo the page step.
 * initListener needs the adapter that initView creates.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.backlog.BacklogType;
import com.meltevel.intellectualproperty.bean.backlog.BacklogValue;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.visitor.contract.RecordListPresenter;
import com.meltevel.intellectualproperty.mvp.visitor.contract.RecordListView;
import com.meltevel.intellectualproperty.mvp.visitor.presenter.RecordListPresenterImpl;
import com.meltevel.intellectualproperty.module.main.fragment.EmptyFragment;
import com.meltevel.intellectualproperty.module.visitor.adapter.VisitorRecordListAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.widget.progress.DotProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：访客登记列表Activity
 */
@Route(path = "/Visitor/RecordList")
public class VisitorRecordListActivity extends AppActivity implements RecordListView {

    @BindView(R.id.llContainer)
    View llContainer;
    @BindView(R.id.progressState)
    DotProgressBar progressState;
    @BindView(R.id.tabState)
    SmartTabLayout tabState;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    /**
     * Created in initData and released in onDestroy; answers through the RecordListView callbacks
     * below.
     */
    private RecordListPresenter presenter;

    private VisitorRecordListAdapter adapter;

    /**
     * Tab source, in the same order as the tabs, so a tab position indexes straight into this
     * list.
     */
    private List<BacklogValue> backlogValues;

    /**
     * Value of the selected tab, passed as the filter on every record request; stays null until
     * the first tab is selected.
     */
    private BacklogValue currentBacklog;

    private FragmentPagerItemAdapter pagerAdapter;

    /**
     * Read from the launching intent; here it only decides whether the right-hand title layout is
     * visible.
     */
    private boolean showRecord;

    /**
     * Records which kind of request is in flight: INIT for a tab change or the refresh event,
     * REFRESH for pull-down, MORE for load-more. The result and failure callbacks branch on it.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;

    /**
     * Page numbers start at 1. INIT and REFRESH reset it to 1 and MORE adds one; a failed MORE
     * subtracts it again.
     */
    private int pageIndex = 1;

    /**
     * Set in loadRecords and cleared by either result callback; pull-down and load-more check it
     * so page requests don't overlap. Tab selection and the refresh event don't check it.
     */
    private boolean loading = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.visitor_activity_record_list;
    }

    @Override
    public void initData() {
        // Defaults to false when the extra is absent.
        showRecord = getIntent().getBooleanExtra("showRecord",false);
        setTitleRightLayoutVisible(showRecord);
        presenter = new RecordListPresenterImpl(this);
        presenter.loadBacklogValues(BacklogType.VisitorRecord);
    }

    @Override
    public void initView() {
        setTitleCenterText("访客记录");
        addTitleRightView(R.layout.visitor_layout_record_list_header);
        RefreshConfig.init(this, srlMain, true);
        srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is running, no new refresh starts, and pageIndex and
                // refreshState are left alone.
                if (!loading) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadRecords(false);
                } else srlMain.t(false);
            }
        });
        srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // For example, with pages 1 and 2 shown this requests page 3; if that fails,
                    // the failure callback puts the index back to 2.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    loadRecords(false);
                } else srlMain.o(false);
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        rvMain.setItemAnimator(null);
        // Starts empty; rows arrive only through onRecordListLoaded.
        adapter = new VisitorRecordListAdapter(new ArrayList<>());
        adapter.o(rvMain);
        srlMain.B(false);
        srlMain.a(false);
    }

    @Override
    public void initListener() {
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-visitor route with showRecord set to false.
                ARouter.getInstance().build("/Visitor/Add")
                        .withBoolean("showRecord",false).navigation();
            }
        });
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Visitor/RecordSearch").navigation();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row comes from the adapter's own data, which onRecordListLoaded fills.
                VisitorRecord record = (VisitorRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        ARouter.getInstance().build("/Visitor/RecordDetail")
                                .withInt("id", record.getId())
                                .withString("punitId",record.getPunitId()+"").navigation();
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(record.getVmobile()));
                        break;
                    case R.id.btnSelectImage:
                        // A record without a face image opens nothing.
                        if (StringUtils2.isEmpty(record.getFaceImg())) return;
                        ArrayList<String> imgs = new ArrayList<>();
                        imgs.add(record.getFaceImg());
                        ARouter.getInstance().build("/Common/PhotoPreview")
                                .withStringArrayList("url", imgs)
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void onBacklogLoadStart() {
        llContainer.setVisibility(View.INVISIBLE);
        progressState.show();
    }

    @Override
    public void onBacklogLoadFailed(String errMsg) {
        showMessage(errMsg);
        // On failure the container stays hidden, so no tabs or records are shown.
        llContainer.setVisibility(View.INVISIBLE);
        progressState.hide();
    }

    @Override
    public void onBacklogLoadFinish() {
        progressState.hide();
        llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBacklogListLoaded(List<BacklogValue> list) {
        this.backlogValues = list;
        setupTabs();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    private void setupTabs() {
        // A null or empty list builds no tabs, and no record load is ever started.
        if (backlogValues == null || backlogValues.isEmpty()) return;
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        for (BacklogValue value : backlogValues) {
            // Every tab holds an empty EmptyFragment; the pager exists only to drive the tab
            // strip, and all tabs share rvMain.
            creator.add(value.getName(), EmptyFragment.class, new Bundle());
        }
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                creator.create());
        viewPager.setAdapter(pagerAdapter);
        tabState.setViewPager(viewPager);
        tabState.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                selectTab(position);
            }
        });
        // Selecting the first tab here triggers the first record load.
        selectTab(0);
    }

    private void selectTab(int position) {
        // The position indexes backlogValues because the tabs were added in list order.
        currentBacklog = backlogValues.get(position);
        // Restyles every tab: the selected one is bold and coloured colorPrimary, the rest use
        // item_title.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab = (TextView) tabState.f(i);
            tab.getPaint().setFakeBoldText(i == position);
            tab.setTextColor(ContextCompat.getColor(getActivity(),
                    i == position ? R.color.colorPrimary : R.color.item_title));
        }
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        // Tab selection is the only caller that passes force as true.
        loadRecords(true);
    }

    private void loadRecords(boolean force) {
        loading = true;
        // The keyword is always null on this screen; only the current tab value filters the list.
        presenter.loadRecordList(currentBacklog,force,pageIndex,null);
    }

    @Override
    public void onRecordLoadStart() {
        srlMain.setVisibility(View.INVISIBLE);
        progressMain.show();
    }

    @Override
    public void onRecordLoadFinish() {
        progressMain.hide();
        srlMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordListLoaded(List<VisitorRecord> list) {
        // A null result is treated as an empty list, so the size checks below don't fail.
        if (list == null) list = new ArrayList<>();
        // INIT and REFRESH replace the list; MORE appends, and only when rows came back.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(list);
                srlMain.q();
                break;
            case MORE:
                if (list.size() > 0) {
                    adapter.h(list);
                    srlMain.l();
                } else srlMain.p();
                break;
        }
        // An INIT or REFRESH result with zero rows takes the first branch. Any MORE result, even
        // an empty one, and any non-empty result take the second.
        if (refreshState != RefreshStateEm.MORE && list.size() == 0) {
            srlMain.B(false);
            srlMain.a(false);
        } else {
            srlMain.B(true);
            srlMain.a(true);
        }
        // Cleared last, so pull-down and load-more are accepted again only after the result is
        // applied.
        loading = false;
    }

    @Override
    public void onRecordListLoadFailed(String errMsg) {
        showToast(errMsg);
        loading = false;
        // INIT has no case here, so a failed tab load or event reload only shows the toast.
        switch (refreshState) {
            case REFRESH:
                srlMain.t(false);
                break;
            case MORE:
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                pageIndex--;
                srlMain.o(false);
                break;
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check for the case where the activity is destroyed before initData created the
        // presenter.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        // Only VISITOR_LIST_REFRESH is handled: it reloads page 1 as INIT so the result replaces
        // the list. Force is false here, unlike tab selection.
        switch (event.getEvent()) {
            case VISITOR_LIST_REFRESH:
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadRecords(false);
                break;
        }
    }
}

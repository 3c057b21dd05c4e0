/*
 * Shows a paged list of jobs split into Submit and Dispatch tabs, with filters for status, type
 * and punit. Each request goes through the presenter's loadJobs with the current pageNo, punitId,
 * typeId, statusId and a dispatch flag. The presenter answers through showJobs or showJobError,
 * and these settle the refresh layout and clear the loading flag. refreshState records what kind
 * of request is pending, so the callback knows whether to append rows, replace them or roll pageNo
 * back. initContent must build the views before it wires listeners and loads, because switchTab
 * reads pagerAdapter and the tab views.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.EmptyFragment;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.databinding.WorkorderActivitySubmitListBinding;
import com.eltenor.tenement.em.workorder.MyWorkOrderTypeEm;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import com.meltevel.community.common.util.IntentUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import app.model.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import workorder.JobEditView;
import workorder.JobFilterView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.workorder.presenter.JobSearchPresenter;

import app.user.UserManager;

/**
 * Two tabs share one list. The Submit tab is position 0 and Dispatch is any other position. Every
 * filter change, tab switch or pay event resets pageNo to 1 and refreshState to INIT. This makes
 * showJobs replace the list instead of appending to it.
 */
@Route(path = "/App/ActivityWorkOrderSubmitList")
public class WorkOrderSubmitListActivity extends BaseMvpActivity2<WorkorderActivitySubmitListBinding, JobEditView> implements JobFilterView {
    /**
     * Created in initViewStyle, and initViewListener attaches click handling to it, so the style
     * setup must run first.
     */
    private WorkOrderListAdapter listAdapter;
    private FragmentPagerItemAdapter pagerAdapter;

    /**
     * Set only by switchTab. It decides the dispatch flag sent with every request and the one
     * passed to the search screen.
     */
    private MyWorkOrderTypeEm workOrderType;

    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * Seeded from the current user in onBeforeInitView and replaced by the punit picked on the
     * selection screen.
     */
    private Long punitId;
    /**
     * Both stay null until a menu entry is picked. After that they are sent with every request,
     * including after a tab switch, since switchTab does not reset them.
     */
    private String typeId;
    private String statusId;
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * True from requestWorkOrders until showJobs or showJobError runs, and the pull handlers
     * refuse to start a second request while it is set.
     */
    private boolean loading = false;


    private void loadInitialData() {
        switchTab(0);
    }

    /**
     * showLoading is true only for a tab switch or a punit change. Filter picks, pull gestures and
     * pay events load without the dialog.
     */
    private void requestWorkOrders(boolean showLoading) {
        // A first-page load that replaces one still in flight ends that one's pull gesture.
        if (loading) {
            viewBinding.refreshLayout.finishRefresh(false);
            viewBinding.refreshLayout.finishLoadMore(false);
        }
        loading = true;
        boolean isDispatch = workOrderType == MyWorkOrderTypeEm.Dispatch;
        presenter.loadJobs(pageNo, punitId, typeId, statusId, null, isDispatch, showLoading);
    }

    /**
     * The loop restyles every tab. The selected one gets fake bold and colorPrimary, the rest
     * item_title. With two tabs and position 1, tab 0 turns plain and tab 1 turns bold. Each tab
     * view is cast to TextView.
     */
    private void switchTab(int position) {
        if (position == 0) {
            workOrderType = MyWorkOrderTypeEm.Submit;
        } else {
            workOrderType = MyWorkOrderTypeEm.Dispatch;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            View view = viewBinding.tabLayout.getTabAt(i);
            TextPaint paint = ((TextView) view).getPaint();
            paint.setFakeBoldText(i == position);
            ((TextView) view).setTextColor(ContextCompat.getColor(getActivity(),
                    i == position ? R.color.colorPrimary : R.color.item_title));
        }
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestWorkOrders(true);
    }

    private void initViewListener() {
        viewBinding.tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                switchTab(position);
            }
        });

        // A pull to refresh is refused while another load runs. The gesture is then ended at once
        // as failed, so its indicator does not keep spinning.
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // For example, at page 3 a refresh requests page 1. If that fails,
                    // showJobError puts pageNo back to 3, matching the rows still shown.
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    requestWorkOrders(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // pageNo is advanced before the request. For example, page 2 becomes 3, and if
                    // page 3 fails, showJobError steps it back to 2.
                    pageNo++;
                    refreshState = RefreshState.MORE;
                    requestWorkOrders(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The job id must parse as a long. When the job has no punitId, the current user's
                // punit is passed to the detail screen instead.
                Job item = (Job) adapter.getItem(position);
                int id = view.getId();
                if (id == R.id.btnCall) {
                    startActivity(IntentUtils.getCallIntent(item.getSubmitMobile()));
                } else if (id == R.id.llContainer) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", Long.parseLong(item.getId()))
                            .withLong("punitId", item.getPunitId() != null ? item.getPunitId() : UserManager.getInstance().getUser().getPunitId())
                            .navigation();
                }
            }
        });

        // Each filter view asks the presenter for its option list. The answer arrives in
        // showBusinessTypes or showJobStates, which opens the bottom menu.
        viewBinding.statusFilterView.setOnClickListener(view -> presenter.loadBusinessTypes());
        viewBinding.typeFilterView.setOnClickListener(view -> presenter.loadJobStates());
        viewBinding.punitView.setOnClickListener(view -> {
            // request code 100: punit selection, handled in onActivityResult
            ARouter.getInstance().build("/App/ActivityMainSelectPunit")
                    .navigation(getActivity(), 100);
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new LastLineDividerDecoration(getContext()));
        viewBinding.recyclerView.setItemAnimator(null);
        listAdapter = new WorkOrderListAdapter(new ArrayList<>());
        listAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more starts off and stays off until showJobs has seen a first page with rows.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        // Both pager pages are EmptyFragment instances that only give the tab strip its two
        // labels. The job list lives outside the pager, and tab clicks reach it through switchTab.
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        creator.add(MyWorkOrderTypeEm.Submit.getLabel(), EmptyFragment.class, new Bundle());
        creator.add(MyWorkOrderTypeEm.Dispatch.getLabel(), EmptyFragment.class, new Bundle());
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        loadInitialData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful punit pick reloads. A missing punitId extra gives 0.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                punitId = data.getLongExtra("punitId", 0L);
                pageNo = 1;
                refreshState = RefreshState.INIT;
                requestWorkOrders(true);
            }
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        punitId = UserManager.getInstance().getUser().getPunitId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent paySuccessEvent) {
        pageNo = 1;
        refreshState = RefreshState.INIT;
        requestWorkOrders(false);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The search screen gets a dispatch flag that matches the current tab.
        ARouter.getInstance()
                .build("/App/ActivityWorkOrderSubmitSearch")
                .withBoolean("dispatch", workOrderType == MyWorkOrderTypeEm.Dispatch)
                .navigation();
    }

    @Override
    public void showBusinessTypesError(String title, String info) {
        showToast(info);
    }

    @Override
    public void showJobStates(List<NamedItem> list) {
        // The menu shows the names from namesOf(list). The clicked index which is read back from
        // the same list, so the names must stay in list order.
        BottomMenu.showStringList("选择状态", null, NamedItem.namesOf(list), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                // Picking a status keeps the tab, punit and type, and restarts at page 1.
                NamedItem item = list.get(which);
                statusId = item.getCode();
                pageNo = 1;
                refreshState = RefreshState.INIT;
                requestWorkOrders(false);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void showBusinessTypes(List<WorkOrderTypeItem> list) {
        BottomMenu.showStringList("选择类型", null, WorkOrderTypeItem.namesOf(list), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                // The item id is sent as text. For example, id 7 becomes "7".
                WorkOrderTypeItem item = list.get(which);
                typeId = String.valueOf(item.getId());
                pageNo = 1;
                refreshState = RefreshState.INIT;
                requestWorkOrders(false);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void showJobs(List<Job> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // refreshState still holds the kind of request set just before loadJobs, which is why
        // every caller sets it before requesting.
        switch (refreshState) {
            case MORE:
                if (list.size() > 0) {
                    // Before appending, the row that was last is redrawn, since the rows added
                    // after it change its position.
                    listAdapter.notifyItemChanged(listAdapter.getItemCount() - 1);
                    listAdapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    // An empty page during load-more marks the end of the data instead of
                    // appending nothing.
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case REFRESH:
                listAdapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            // A first load gives no pull gesture to finish. It clears any earlier no-more-data
            // mark, so load-more works again after a filter or tab change.
            case INIT:
                listAdapter.setNewData(list);
                listAdapter.setEmptyView(R.layout.data_empty_view);
                viewBinding.refreshLayout.setNoMoreData(false);
                break;
        }

        // Load-more is turned on after any load-more result, or after a first page or refresh that
        // has rows. For example, an INIT result with 0 rows turns it off, while a MORE result with
        // 0 rows leaves it on with the no-more-data mark set.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
            viewBinding.refreshLayout.setEnableAutoLoadMore(true);
        }
        // Cleared only after the layout is settled, so a pull started from here sees the new
        // state.
        loading = false;
    }

    @Override
    public void showJobStatesError(String title, String info) {
        showToast(info);
    }

    @Override
    public void showJobError(String title, String info) {
        showToast(info);
        loading = false;

        // This is the failure path. Only REFRESH and MORE have a pull gesture to settle. INIT just
        // shows the toast. A failed refresh or load-more puts pageNo back to the last page shown.
        switch (refreshState) {
            case REFRESH:
                pageNo = pageNoBeforeRefresh;
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageNo--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    protected JobEditView createPresenter() {
        // The presenter gets this activity as its view, and its results come back through the show
        // methods above.
        return new JobSearchPresenter(this);
    }
}

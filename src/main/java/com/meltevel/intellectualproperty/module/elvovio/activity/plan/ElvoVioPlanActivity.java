/*
 * Shows patrol plans as a paged list that can be filtered by keyword, patrol type and plan state.
 * Every request goes through requestPlanList, which reads the current filters and pageNum.
 * refreshState tells showPlanList whether to replace the rows (INIT, REFRESH) or append to them
 * (MORE). isLoading blocks overlapping pull requests and is cleared by showPlanList, showError and
 * onError. Picking a filter, or receiving the plan-list refresh event, reloads from page 1 through
 * initData2. Tapping an item opens the plan detail route.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.bean.NvBean;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioPlan;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioSearchTypeEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.plan.ElvoVioPlanPresenter2;
import com.meltevel.intellectualproperty.mvp.elvovio.view.plan.ElvoVioPlanView2;
import com.meltevel.intellectualproperty.module.elvovio.adapter.plan.ElvoVioPlan2Adapter;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Patrol/PlanList")
public class ElvoVioPlanActivity extends BaseMvpActivity<ElvoVioPlanView2, ElvoVioPlanPresenter2, BaseEvent> implements ElvoVioPlanView2 {

    @BindView(R.id.keyword)
    ClearEditText mKeywordEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ElvoVioPlan2Adapter adapter;
    /**
     * The backing list given to the adapter when it is created. It starts empty.
     */
    private List<ElvoVioPlan> planList = new ArrayList<>();
    /**
     * Stays null until a choice is made in the bottom menu. requestPlanList sends a null filter as
     * 0.
     */
    private NvBean patrolTypeFilter;
    private NvBean planStateFilter;
    /**
     * Each caller sets it just before requesting. showPlanList reads it to choose between
     * replacing and appending.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Page number starting at 1. Only load-more increments it; a new search, a refresh or a reload
     * sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Cleared once a page is shown or a request fails. While it is set, refresh and load-more send
     * no request.
     */
    private boolean isLoading = false;

    @Override
    public void showSearchTypeMenu(final ElvoVioSearchTypeEm type, final List<NvBean> items) {
        // The picked index is used to look up the matching NvBean in items, which is then stored
        // as the filter for this menu's type.
        BottomMenu.r1(type.label, null, NvBean.toList(items), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu1, CharSequence text, int index) {
                switch (type) {
                    case PatrolType:
                        patrolTypeFilter = items.get(index);
                        break;
                    case PlanState:
                        planStateFilter = items.get(index);
                        break;
                }
                // Any pick restarts from page 1 with the new filter, not from the page currently
                // shown.
                initData2();
                return false;
            }
        }).k1(R.string.close);
    }

    @Override
    public void showPlanList(List<ElvoVioPlan> list) {
        // A null result is handled like an empty page, so the size checks below never see null.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Example: after pages of 10 and 10 rows, a load-more returning 5 appends them for 25
        // rows, while a refresh returning 10 replaces all 25 with those 10.
        switch (refreshState) {
            case INIT:
                adapter.setNewData(list);
                break;
            case REFRESH:
                adapter.setNewData(list);
                mRefreshLayout.q();
                break;
            case MORE:
                // During load-more, a non-empty page is appended after the rows already shown, and
                // an empty page leaves them unchanged.
                if (list.size() > 0) {
                    adapter.h(list);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
        }
        // An empty first page turns pulling off; any other result turns it back on
        if (refreshState != RefreshStateEm.MORE && list.size() == 0) {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        } else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }
        // Clearing the flag here lets the next refresh or load-more send a request.
        isLoading = false;
    }

    @Override
    protected ElvoVioPlanPresenter2 createPresenter() {
        return new ElvoVioPlanPresenter2(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_plan;
    }

    public void requestPlanList(boolean inited) {
        // Reads the keyword and both filters fresh each time, so a request always uses the
        // screen's current state. For example, no type chosen and a state value of 2 sends
        // patrolType 0 and planState 2.
        String keyword = mKeywordEdit.getText().toString();
        int patrolType = patrolTypeFilter != null ? patrolTypeFilter.getValue() : 0;
        int planState = planStateFilter != null ? planStateFilter.getValue() : 0;
        presenter.getPlanList(pageNum, patrolType, planState, keyword, inited);
    }

    @Override
    public void initData() {
        setTitleCenterText(getString(R.string.patrol_mg_plan_list));
        // The right title view added here is the one initListener looks up by R.id.info.
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        mKeywordEdit.setHint(R.string.patrol_mg_plan_search_hint);
        ((TextView) mTitleRightLayout.findViewById(R.id.info)).setText(R.string.add_plan);
    }

    @Override
    public void initListener() {
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Patrol/AddPlan").navigation();
            }
        });
        mKeywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including clearing the field, starts a new search from the
                // first page. In INIT state the result replaces the rows without the refresh
                // layout's finishing call.
                pageNum = 1;
                refreshState = RefreshStateEm.INIT;
                requestPlanList(false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the llContainer child open the detail. A missing item falls back to
                // id 0 and the Patrol type code.
                if (view.getId() == R.id.llContainer) {
                    ElvoVioPlan plan = (ElvoVioPlan) adapter.getItem(position);
                    int planId = plan != null ? plan.getId() : 0;
                    int planType = plan != null ? plan.getType() : ElvoVioTypeEm.Patrol.code;
                    ARouter.getInstance().build("/Patrol/PlanDetail").withInt("id", planId).withInt("type", planType).navigation();
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showError(String message) {
        isLoading = false;
        showToast2(message);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    protected void eventBus(BaseEvent event) {
        // The base class handles the event first. This screen reacts only to the plan-list refresh
        // event, by reloading from page 1.
        super.eventBus(event);
        switch (event.getEvent()) {
            case PATROL_PLAN_LIST_REFRESH:
                initData2();
                break;
        }
    }

    @Override
    public void initView() {
        RefreshConfig.setupRefreshLayout(this, mRefreshLayout, true);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While a request is pending, the pull sends nothing. Otherwise it restarts at
                // page 1 in REFRESH state.
                if (!isLoading) {
                    isLoading = true;
                    pageNum = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    requestPlanList(false);
                } else {
                    mRefreshLayout.t(false);
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isLoading) {
                    isLoading = true;
                    // Moves to the next page, for example from 2 to 3, and MORE makes showPlanList
                    // append the result.
                    pageNum++;
                    refreshState = RefreshStateEm.MORE;
                    requestPlanList(false);
                } else {
                    mRefreshLayout.o(false);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_transparent));
        mRecyclerView.setItemAnimator(null);
        // The adapter wraps planList, so both start out empty.
        adapter = new ElvoVioPlan2Adapter(planList);
        adapter.o(mRecyclerView);
        // Same two calls as showPlanList's empty-first-page branch, so the screen starts in that
        // state until a first result arrives.
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
    }

    @Override
    public void onError(String message) {
        // Like showError, this clears isLoading so the next pull can send a request, but it shows
        // the message with showToast instead of showToast2.
        isLoading = false;
        showToast(message);
    }

    @OnClick({R.id.selectType, R.id.selectState})
    public void onViewClicked(View view) {
        // Each filter button asks the presenter for that filter's options, which come back through
        // showSearchTypeMenu.
        switch (view.getId()) {
            case R.id.selectType:
                presenter.getSearchTypes(ElvoVioSearchTypeEm.PatrolType);
                break;
            case R.id.selectState:
                presenter.getSearchTypes(ElvoVioSearchTypeEm.PlanState);
                break;
        }
    }

    @Override
    protected void initData2() {
        // A full reload from page 1 with inited set to true. It is used after a filter pick and on
        // the refresh event.
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        requestPlanList(true);
    }
}

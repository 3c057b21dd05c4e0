/*
 * Lists patrol plans page by page, filtered by a keyword, a patrol type and a plan state, and
 * opens a plan's detail screen on tap. Every load goes through loadPlans, which reads the current
 * keyword and filters, sets loading and calls presenter.searchPlans with pageIndex. The presenter
 * answers through showPlans, onError or onShowToast, and each of these clears loading.
 * refreshState is set before each load and tells showPlans whether to replace the rows (INIT,
 * REFRESH) or append them (MORE). Editing the keyword, picking a filter or a
 * PATROL_PLAN_LIST_REFRESH event restarts from page 1.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.mvp.BaseMvpActivity;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.elvovio.ElvoVioSearchTypeEm;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.common.NvBean;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioPlan;
import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.ui.adapter.PatrolPlanAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import patrol.impl.PatrolSearchPresenter;

import app.elvovio.view.PatrolPlanListView;

@Route(path = "/Patrol/ActivityPlanList")
public class ElvoVioPlanActivity extends BaseMvpActivity<PatrolPlanListView, PatrolSearchPresenter, BaseEvent>
        implements PatrolPlanListView {

    ClearEditText keywordInput;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private PatrolPlanAdapter adapter;
    /**
     * Given to the adapter as its first backing list; later rows arrive through setNewData and
     * addData.
     */
    private List<ElvoVioPlan> plans = new ArrayList<>();
    /**
     * Set by each caller before loadPlans and read by showPlans when the answer comes back; it
     * keeps its last value until the next load sets it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * 1-based page number sent to the presenter; load-more raises it before asking, and a refresh
     * resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * Stops pull-to-refresh and load-more from starting while a request is pending; set in
     * loadPlans and cleared by showPlans, onError and onShowToast.
     */
    private boolean loading = false;

    /**
     * Null until the user picks from the type menu, and loadPlans then sends 0 for the type.
     */
    private NvBean typeFilter;
    private NvBean stateFilter;

    @Override
    protected void initData2() {
        // The first load and the restart path; it is the only caller that asks for the progress
        // indicator.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadPlans(true);
    }

    @Override
    protected PatrolSearchPresenter createPresenter() {
        return new PatrolSearchPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patrol_mg_plan;
    }

    @Override
    public void initView() {
        keywordInput = findViewById(R.id.keyword);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        StatusBarUtils.initRefreshLayout(this, refreshLayout, true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // While a request is pending, the gesture is ended as failed at once so the header
                // does not keep spinning.
                if (!loading) {
                    // Saved so onError can put it back. For example, after pages 1 to 3 are
                    // loaded, a failed refresh sets pageIndex back to 3 while those three pages of
                    // rows stay on screen.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadPlans(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!loading) {
                    // Raised before the request. With pages 1 and 2 shown, pageIndex becomes 3 and
                    // showPlans appends that page.
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadPlans(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), RecyclerView.HORIZONTAL, R.drawable.divider_transparent));
        recyclerView.setItemAnimator(null);
        adapter = new PatrolPlanAdapter(plans);
        adapter.bindToRecyclerView(recyclerView);
        // Load-more stays off until showPlans switches it on after a non-empty first page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);

        findViewById(R.id.selectType).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadSearchTypes(ElvoVioSearchTypeEm.PatrolType);
            }
        });
        findViewById(R.id.selectState).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadSearchTypes(ElvoVioSearchTypeEm.PlanState);
            }
        });
    }

    @Override
    public void initListener() {
        setTitle(getString(R.string.patrol_mg_plan_list));
        keywordInput.setHint(R.string.patrol_mg_plan_search_hint);
    }

    @Override
    public void initData() {
        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the search from page 1 with INIT, so the rows are replaced
                // and no progress indicator is shown.
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadPlans(false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.llContainer) {
                    ElvoVioPlan plan = (ElvoVioPlan) adapter.getItem(position);
                    // A missing item falls back to id 0 and the Patrol type, so the detail route
                    // still gets both extras.
                    int id = plan != null ? plan.getId() : 0;
                    int type = plan != null ? plan.getType() : PatrolTypeEm.Patrol.value;
                    ARouter.getInstance()
                            .build("/Patrol/ActivityPlanDetail")
                            .withInt("id", id)
                            .withInt("type", type)
                            .navigation();
                }
            }
        });
    }

    public void loadPlans(boolean showProgress) {
        String keyword = keywordInput.getText().toString();
        // 0 is sent for a filter the user has not chosen.
        int typeValue = typeFilter != null ? typeFilter.getValue() : 0;
        int stateValue = stateFilter != null ? stateFilter.getValue() : 0;
        loading = true;
        presenter.searchPlans(pageIndex, typeValue, stateValue, keyword, showProgress);
    }

    @Override
    public void showPlans(List<ElvoVioPlan> plans) {
        // A null result is treated as an empty page. On a MORE load, the branch below then ends
        // load-more with no more data.
        if (plans == null) {
            plans = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                adapter.setNewData(plans);
                break;
            case REFRESH:
                adapter.setNewData(plans);
                refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page marks the end of the data: nothing is appended, and the
                // footer shows the no-more state.
                if (plans.size() > 0) {
                    adapter.addData(plans);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // Load-more is switched off only when an INIT or REFRESH load comes back empty; after any
        // MORE result, even an empty one, it stays on. A refresh with 0 rows disables it, and a
        // refresh with 10 rows enables it.
        if (refreshState != RefreshState.MORE && plans.size() == 0) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableAutoLoadMore(true);
        }
        loading = false;
    }

    @Override
    public void showSearchTypes(ElvoVioSearchTypeEm type, final List<NvBean> types) {
        // The chosen index is used directly on types, so this relies on NvBean.toList keeping the
        // order of types.
        BottomMenu.show(type.str, null, NvBean.toList(types), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                switch (type) {
                    case PatrolType:
                        typeFilter = types.get(which);
                        break;
                    case PlanState:
                        stateFilter = types.get(which);
                        break;
                }
                // A new filter reloads from page 1 with the progress indicator.
                initData2();
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void onShowToast(String tips) {
        // The presenter sends only the no-network toast here, and then no result follows.
        loading = false;
        showToast(tips);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onError(String error) {
        // Only a pending refresh restores the saved page; any other failure leaves pageIndex as it
        // is.
        if (loading && refreshState == RefreshState.REFRESH) {
            pageIndex = pageIndexBeforeRefresh;
        }
        loading = false;
        showToast(error);
    }

    @Override
    protected void onEvent(BaseEvent event) {
        super.onEvent(event);

        switch (event.getEvent()) {
            case PATROL_PLAN_LIST_REFRESH:
                // Reloads from page 1, as on first entry.
                initData2();
                break;
        }
    }
}

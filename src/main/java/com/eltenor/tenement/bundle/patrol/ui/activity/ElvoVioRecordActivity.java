/*
 * Shows a paged, searchable list of patrol or facility points that can be narrowed to one region,
 * and opens a point's detail screen when a row is tapped. initListener reads the patrol type from
 * the launching intent and creates the adapter. initData needs that adapter, so it must run after
 * initListener. Each query goes through loadData to the presenter, which answers through
 * showFacilities or onError. The page number, refresh status and pending flag are shared by the
 * refresh, load-more, search and region paths. Together they decide whether a result replaces the
 * list or is appended, and whether a failed page is rolled back.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.adapter.BaseAdapter;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.mvp.BaseMvpActivity;
import com.eltenor.tenement.base.architecture.em.base.PullRefreshStatusEm;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioFacility;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRegion;
import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioFacilityAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import patrol.impl.PatrolFacilityPresenter;

import app.elvovio.view.PatrolFacilityView;

/**
 * Acts as the presenter's view and as the pull-refresh and load-more listener of its own
 * XRecyclerView.
 */
@Route(path = "/Patrol/ActivityRecordList")
public class ElvoVioRecordActivity extends BaseMvpActivity<PatrolFacilityView, PatrolFacilityPresenter, BaseEvent> implements PatrolFacilityView, XRecyclerView.LoadingListener {

    ClearEditText searchEdit;
    XRecyclerView recyclerView;
    LinearLayout noDataLayout;

    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled in
     * place, never reassigned.
     */
    private List<ElvoVioFacility> facilities = new ArrayList<>();
    private PatrolTypeEm patrolType;
    private ElvoVioFacilityAdapter adapter;
    /**
     * One-based page sent with each query. Load-more raises it, refresh, search and region changes
     * reset it to 1, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Stays -1 until a region is picked in showRegions; the value is sent to the presenter as it
     * stands.
     */
    private int regionId = -1;
    /**
     * INIT and REFRESH make showFacilities replace the rows, and LOADMORE makes it append them.
     */
    private PullRefreshStatusEm refreshStatus;
    /**
     * True while a load-more query is waiting for its result.
     */
    private boolean loadMorePending;


    @Override
    public void initView() {
        searchEdit = (ClearEditText) findViewById(R.id.keyword);
        recyclerView = (XRecyclerView) findViewById(R.id.recyclerView);
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        findViewById(R.id.title_left_iv).setOnClickListener(v -> finish());
        // Loading regions is asynchronous; the picker opens from showRegions once the presenter
        // delivers them.
        findViewById(R.id.title_right_tv).setOnClickListener(v -> presenter.loadRegions());
    }

    @Override
    public void initListener() {
        Intent intent = getIntent();
        // A missing "type" extra falls back to the Patrol value.
        patrolType = PatrolTypeEm.valueOf(intent.getIntExtra("type", PatrolTypeEm.Patrol.value));

        // Only Patrol and Facility get a title and hint here; any other type keeps the layout's
        // defaults.
        if (patrolType == PatrolTypeEm.Patrol) {
            setTitle(getString(R.string.guard_point));
            searchEdit.setHint("请输入巡更点名称");
        } else if (patrolType == PatrolTypeEm.Facility) {
            setTitle(getString(R.string.polling_point_detail));
            searchEdit.setHint("请输入巡检点名称");
        }
        setRightText(getString(R.string.screen));

        recyclerView.setRefreshing(true);
        recyclerView.setLoadingListener(this);
        // The adapter is built only after the patrol type is known, because it is given that type.
        adapter = new ElvoVioFacilityAdapter(this, patrolType, facilities, R.layout.item_patrol_mg_facility);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData2() {
        page = 1;
        refreshStatus = PullRefreshStatusEm.INIT;
        // Clears the end-of-list state so that load-more works again after a new filter.
        recyclerView.setNoMore(false);
        loadData(true);
    }

    @Override
    protected PatrolFacilityPresenter createPresenter() {
        return new PatrolFacilityPresenter(this,this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patrol_mg_facility;
    }

    public void loadData(boolean showProgress) {
        String keyword = searchEdit.getText().toString();
        presenter.queryFacilities(page, regionId, patrolType, keyword, showProgress);
    }

    @Override
    public void showFacilities(List<ElvoVioFacility> facilityList) {
        loadMorePending = false;
        // Example: on page 1 with INIT, ten rows replace the list. On load-more page 3, an empty
        // result keeps the old rows, disables further loading and shows a toast.
        if(refreshStatus==PullRefreshStatusEm.INIT || refreshStatus == PullRefreshStatusEm.REFRESH) {
            adapter.setType(patrolType);
            facilities.clear();
            if (facilityList != null && facilityList.size() > 0) {
                this.facilities.addAll(facilityList);
            }
        }else{
            if (facilityList == null || facilityList.isEmpty()) {
                recyclerView.setNoMore(true);
                onShowToast(getString(R.string.patrol_mg_point_no_data));
            } else {
                facilities.addAll(facilityList);
            }
        }
        updateListVisibility();
    }

    @Override
    public void initData() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change starts a new page-1 query without a progress dialog and ignores
                // any query already running.
                page = 1;
                refreshStatus = PullRefreshStatusEm.INIT;
                recyclerView.setNoMore(false);
                loadData(false);
            }
        });
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                int id = view.getId();
                if(id==R.id.container){
                    // The position indexes the shared list directly, which matches the adapter
                    // because both hold the same list.
                    ElvoVioFacility facility = facilities.get(position);
                    hideSoftInput();
                    ARouter.getInstance().build("/Patrol/ActivityPointDetail")
                            .withLong("id", facility.getId())
                            .withString("name", facility.getName())
                            .withInt("patrolType", patrolType.value).navigation();
                }
            }
        });

    }

    private void updateListVisibility() {
        if (facilities != null && facilities.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            // The adapter is notified only when rows exist; for an empty list the recycler is
            // hidden instead.
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg) {
        // Example: a load-more of page 2 fails, so the page drops back to 1 and the next load-more
        // asks for page 2 again. A failed refresh leaves the page at 1.
        if (loadMorePending && refreshStatus == PullRefreshStatusEm.LOADMORE) {
            page--;
        }
        loadMorePending = false;
        showToast(msg);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshStatus = PullRefreshStatusEm.REFRESH;
        // The pull indicator is closed before the query is sent, so the screen does not wait on
        // the result.
        recyclerView.refreshComplete();
        loadData(true);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onLoadMore() {
        page++;
        refreshStatus = PullRefreshStatusEm.LOADMORE;
        loadMorePending = true;
        // The footer is closed at once. An empty answer marks the end later, in showFacilities.
        recyclerView.loadMoreComplete();
        loadData(true);
    }

    @Override
    public void showRegions(List<ElvoVioRegion> regions) {
        hideSoftInput();
        BottomMenu.show(getString(R.string.please_choose_option), null, ElvoVioRegion.toList(regions), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                // The picker's index is used as an index into regions, so ElvoVioRegion.toList
                // must keep the same order and count.
                ElvoVioRegion region = regions.get(which);
                regionId = region.getId();
                // Reloads from page 1 with the new region and keeps the current keyword.
                initData2();
                return false;
            }
        }).setCancelButton(R.string.close);
    }
}

/*
 * Shows a single-choice list of patrol routes or facility groups and returns the tapped one to the
 * caller. initData reads the type and any earlier choice from the intent and builds the adapter
 * over names. initData2 asks the presenter to load, and the presenter answers through showMapData,
 * which refills the two matching lists and marks the earlier choice. A tap finishes the activity
 * with RESULT_OK and the NvBean at that position under the "value" extra. initListener and
 * showMapData use the adapter made in initData, so initData must run before either of them.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.bean.NvBean;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioMap;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.plan.ElvoVioPlanMapPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.plan.ElvoVioPlanMapView;
import com.meltevel.intellectualproperty.module.common.adapter.ChooseCheckAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 巡更计划---线路列表
 *
 */

@Route(path = "/Patrol/PlanMap")
public class ElvoVioPlanMapActivity extends BaseMvpActivity<ElvoVioPlanMapView, ElvoVioPlanMapPresenter, BaseEvent> implements ElvoVioPlanMapView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    /**
     * Picks which list of the loaded map is shown and which title is set; it defaults to the
     * Patrol code when the intent carries no type.
     */
    private int type;
    private NvBean selectedItem;
    /**
     * routeItems holds the beans and names holds their labels in the same order, so a position
     * tapped in the label list indexes the matching bean here.
     */
    private List<NvBean> routeItems = new ArrayList<>();
    /**
     * This is the list instance handed to the adapter, so showMapData clears and refills it in
     * place rather than replacing it.
     */
    private List<String> names = new ArrayList<>();
    private ChooseCheckAdapter adapter;

    /**
     * The adapter is notified only when there are rows to show; an empty list just swaps the
     * recycler for the no-data layout.
     */
    private void refreshListVisibility() {
        if (names != null && names.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ElvoVioPlanMapPresenter createPresenter() {
        return new ElvoVioPlanMapPresenter(this, this);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", ElvoVioTypeEm.Patrol.code);
        // This may be null when the caller has no current choice, and showMapData then marks
        // nothing.
        selectedItem = (NvBean) getIntent().getSerializableExtra("value");
        if (type == ElvoVioTypeEm.Patrol.code) {
            setTitleCenterText("选择线路名称");
        } else if (type == ElvoVioTypeEm.Facility.code) {
            setTitleCenterText("选择分组名称");
        }
        adapter = new ChooseCheckAdapter(this, names, R.layout.item_choose_channel);
        adapter.setShowPark(false);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("value", (Serializable) routeItems.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showMapData(ElvoVioMap data) {
        routeItems.clear();
        names.clear();
        // Starting from an empty list means a type other than Patrol or Facility ends with no
        // rows, which shows the no-data layout.
        List<NvBean> items = new ArrayList<>();
        if (type == ElvoVioTypeEm.Patrol.code) {
            items = data.getRouteList();
        } else if (type == ElvoVioTypeEm.Facility.code) {
            items = data.getGroupList();
        }
        routeItems.addAll(items);
        names.addAll(NvBean.toList(items));

        // Marks the first item whose id equals the earlier choice's id and stops there. For
        // example, ids [3, 7, 9] with an earlier id of 7 select position 1.
        if (selectedItem != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == selectedItem.getId()) {
                    adapter.selectPosition(i);
                    break;
                }
            }
        }
        // The selection is set before the adapter is notified, so the refreshed rows already show
        // the mark.
        refreshListVisibility();
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showLoading(String fromMsg) {
        showMessage(fromMsg);
    }

    @Override
    public void showToast(String msg) {
        showToast2(msg);
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
    }

    @Override
    public void onError(String msg) {
        showToast2(msg);
    }

    @Override
    protected void initData2() {
        presenter.loadMap();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_choose_check_list;
    }
}

/*
 * Shows the patrol or inspection records of one plan and opens the detail screen for a tapped
 * record. initData reads the plan id and type from the intent, sets the title by type and builds
 * the adapter over records. initData2 either shows the no-data layout when there is no id, or asks
 * the presenter for that plan's records, which come back through showRecords. Taps on a row's
 * container navigate with ARouter to the record detail route, carrying the record's log id.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.plan.ElvoVioPlanRecordPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.plan.ElvoVioPlanRecordView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.plan.ElvoVioPlanRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡更计划---巡更记录
 */
@Route(path = "/Patrol/PlanRecord")
public class ElvoVioPlanRecordActivity extends BaseMvpActivity<ElvoVioPlanRecordView, ElvoVioPlanRecordPresenter, BaseEvent> implements ElvoVioPlanRecordView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    /**
     * 0 is the default when the intent has no id, and initData2 treats it as no plan, so nothing
     * is loaded.
     */
    private int planId;
    /**
     * Used here only to choose the title; it is passed neither to the presenter nor to the detail
     * screen.
     */
    private int type;

    private ElvoVioPlanRecordAdapter adapter;
    /**
     * This is the list instance given to the adapter, so showRecords clears and refills it in
     * place.
     */
    private List<ElvoVioRecordPath> records = new ArrayList<>();

    private void refreshListVisibility() {
        if (records != null && records.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ElvoVioPlanRecordPresenter createPresenter() {
        return new ElvoVioPlanRecordPresenter(this, this);
    }

    @Override
    public void initData() {
        planId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", ElvoVioTypeEm.Patrol.code);
        if (type == ElvoVioTypeEm.Patrol.code) {
            setTitleCenterText("巡更列表");
        } else if (type == ElvoVioTypeEm.Facility.code) {
            setTitleCenterText("巡检列表");
        }
        adapter = new ElvoVioPlanRecordAdapter(this, records, R.layout.item_patrol_mg_task_record);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Only clicks reported for the row's container view open the detail; clicks
                // reported for any other view id do nothing.
                if (view.getId() == R.id.container) {
                    // The log id is narrowed to int for the extra, and the detail screen is opened
                    // with type 1 whatever this screen's type is.
                    ARouter.getInstance().build("/Patrol/RecordDetail")
                            .withInt("id", (int) records.get(position).getLogId())
                            .withInt("type", 1)
                            .navigation();

                }
            }
        });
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
    }


    @Override
    public void onError(String msg) {
        showToast2(msg);
    }

    @Override
    protected void initData2() {
        // With no plan id only the no-data layout is made visible and the presenter is never
        // called. Otherwise that layout is hidden until showRecords sets visibility from the
        // result.
        if (planId == 0) {
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mNoDataLayout.setVisibility(View.GONE);
            presenter.loadRecords(planId);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_task_record;
    }


    @Override
    public void showRecords(List<ElvoVioRecordPath> items) {
        records.clear();
        // An empty result leaves records empty, and refreshListVisibility then hides the recycler
        // and shows the no-data layout again.
        records.addAll(items);
        refreshListVisibility();
    }
}

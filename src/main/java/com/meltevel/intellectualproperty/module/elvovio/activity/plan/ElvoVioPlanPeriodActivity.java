/*
 * Lists the plan periods that the presenter loads and returns the tapped one to the caller with
 * RESULT_OK, as an int under the "value" extra. initData reads the current value, using -1 for
 * none, and builds the adapter over the period labels. initData2 triggers loadPeriods, and
 * showPeriods turns the loaded integers into strings, marks the current one and refreshes the
 * list. initListener and showPeriods both use the adapter made in initData, so that call must come
 * first.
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
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.plan.ElvoVioPlanPeriodPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.plan.ElvoVioPlanPeriodView;
import com.meltevel.intellectualproperty.module.common.adapter.ChooseCheckAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Patrol/PlanPeriod")
public class ElvoVioPlanPeriodActivity extends BaseMvpActivity<ElvoVioPlanPeriodView, ElvoVioPlanPeriodPresenter, BaseEvent> implements ElvoVioPlanPeriodView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    private ChooseCheckAdapter adapter;
    /**
     * Holds the labels the adapter shows. Each is the decimal form of a loaded integer, which is
     * why the click handler can parse it back.
     */
    private List<String> periods = new ArrayList<>();
    /**
     * -1 means no current period; any other value is matched against the loaded integers.
     */
    private int selectedValue;

    /**
     * With no periods the recycler is hidden and the no-data layout is shown, and the adapter is
     * not notified.
     */
    private void refreshListVisibility() {
        if (periods != null && periods.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ElvoVioPlanPeriodPresenter createPresenter() {
        return new ElvoVioPlanPeriodPresenter(this, this);
    }

    @Override
    public void initData() {
        selectedValue = getIntent().getIntExtra("value", -1);
        setTitleCenterText("选择计划周期");
        adapter = new ChooseCheckAdapter(this, periods, R.layout.item_choose_channel);
        adapter.setShowPark(false);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Example: loaded items [7, 14, 30] give the labels "7", "14" and "30", and
                // tapping position 2 returns 30.
                intent.putExtra("value", Integer.parseInt(periods.get(position)));
                setResult(RESULT_OK, intent);
                finish();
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
    public void showPeriods(List<Integer> items) {
        periods.clear();
        // The labels go into a separate list and are added after the loop, so positions are marked
        // by index in items before periods is refilled.
        List<String> mPeriods = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            mPeriods.add(String.valueOf(items.get(i)));
            if (selectedValue != -1) {
                // The Integer from items is unboxed, so values are compared. There is no break, so
                // each equal entry gets its own selectPosition call; with [7, 14, 30] and a value
                // of 14, only position 1 is marked.
                if (items.get(i) == selectedValue)
                    adapter.selectPosition(i);
            }
        }
        periods.addAll(mPeriods);
        refreshListVisibility();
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
        presenter.loadPeriods();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_choose_check_list;
    }
}

/*
 * Shows a filter screen with four single-choice grids (two date ranges, a grade and a stage),
 * records the user's choices into one WorkBean, and on confirm posts that bean on the default
 * EventBus before going back. Each grid is a three-column recycler whose click listener toggles
 * one item through selectItem, refreshes the adapter, and then reads the item's new checked state
 * to set the matching field of filterBean. setFilterChecked copies each grid's on/off state into
 * filterBean's numbered checked flags, and resetFilter clears every list and swaps in a fresh
 * WorkBean. Click positions arrive one above list indexes, so every listener subtracts one before
 * indexing.
 */
package com.meltevel.intellectualproperty.module.work.filtrate;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.FiltrateBean;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.GridDividerDecoration;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 各种过滤筛选
 */
public class FiltrateActivity extends Activity {
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy; unbinding nulls the
     * bound recycler fields.
     */
    private Unbinder binder;


    @BindView(R.id.filter_time1_rc)
    XRecyclerViewPld flowTime1Rc;
    @BindView(R.id.filter_time2_rc)
    XRecyclerViewPld flowTime2Rc;
    @BindView(R.id.filter_grade_rc)
    XRecyclerViewPld flowGradeRc;
    @BindView(R.id.filter_stage_rc)
    XRecyclerViewPld flowStageRc;
    /**
     * Overwritten by each init method, so after onCreate it holds only the stage grid's manager;
     * each grid needs its own instance because a RecyclerView cannot take a layout manager already
     * attached to another one.
     */
    private GridLayoutManager layoutManager;
    private TimeAdapter time1Adapter;
    private TimeAdapter time2Adapter;
    private TimeAdapter gradeAdapter;
    private TimeAdapter stageAdapter;
    /**
     * Both time grids are built from type 0 but as separate lists, so checking an item in one grid
     * does not check it in the other.
     */
    private List<FiltrateBean> time1Items = TimeAdapter.createItems(0);
    private List<FiltrateBean> time2Items = TimeAdapter.createItems(0);
    private List<FiltrateBean> gradeItems = TimeAdapter.createItems(1);
    private List<FiltrateBean> stageItems = TimeAdapter.createItems(2);

    /**
     * Collects the chosen filters; resetFilter replaces it with a new object, so confirm posts
     * whichever instance is current when it is pressed.
     */
    private WorkBean filterBean = new WorkBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding, since binding looks up the grid and button
        // views in it, and initAllFlows needs those bound fields.
        setContentView(R.layout.activity_filtrate);
        ActivityStack.getInstance().addActivity(this);
        binder = ButterKnife.bind(this);


        initAllFlows();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the grid fields and detaches the button listeners, so no click handler
        // runs after this point.
        binder.unbind();
        ActivityStack.getInstance().removeActivity(this);
    }

    /**
     * 创建流列表控件
     */
    public void initAllFlows() {
        initTime1Flow();
        initTime2Flow();
        initGradeFlow();
        initStageFlow();
    }

    @OnClick({R.id.filter_confirm, R.id.filter_reset, R.id.filtrate_return})
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts the current filterBean, then leaves with the slide animation; the return
            // button and the hardware back key use the same exit sequence.
            case R.id.filter_confirm:
                //传递当前筛选参数
                EventBus.getDefault().c(new BaseEvent(Event.FILTARETE, filterBean));
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);

                break;
            case R.id.filter_reset:
                // Stays on the screen; only the selections and filterBean are cleared.
                resetFilter();
                break;
            case R.id.filtrate_return:
                onBackPressed();
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);


                break;
        }
    }

    private void initTime1Flow() {
        // Three-column grid with horizontal and vertical dividers and pull-to-refresh turned off;
        // the other three init methods repeat this setup for their own recycler.
        layoutManager = new GridLayoutManager(this, 3);
        flowTime1Rc.setLayoutManager(layoutManager);

        time1Adapter = new TimeAdapter(this, time1Items, R.layout.item_filtrate_text);
        flowTime1Rc.setAdapter(time1Adapter);
        flowTime1Rc.setPullRefreshEnabled(false);
        flowTime1Rc.addDivider(new GridDividerDecoration(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_grid));
        flowTime1Rc.addDivider(new GridDividerDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_grid));

        time1Adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggle first, refresh, then branch on the new state: position 1 maps to list
                // index 0, so tapping the first cell checks time1Items[0] and passes the raw
                // position 1 to getBeginDate, while tapping an already checked cell unchecks it
                // and passes -1 instead. Group number 1 routes the on/off state to filterBean's
                // first checked flag.
                selectItem(time1Items, position - 1, 1);
                time1Adapter.notifyDataSetChanged();
                if (!time1Items.get(position - 1).isChecked()) {
                    LogUtils.log(FiltrateDateUtils.getBeginDate(-1));
                    filterBean.setSendDateBegin(FiltrateDateUtils.getBeginDate(-1));
                } else {
                    LogUtils.log(FiltrateDateUtils.getBeginDate(position));
                    filterBean.setSendDateBegin(FiltrateDateUtils.getBeginDate(position));
                }

            }
        });
    }

    private void initTime2Flow() {
        layoutManager = new GridLayoutManager(this, 3);
        flowTime2Rc.setLayoutManager(layoutManager);

        time2Adapter = new TimeAdapter(this, time2Items, R.layout.item_filtrate_text);
        flowTime2Rc.setAdapter(time2Adapter);
        // 关闭下拉刷新
        flowTime2Rc.setPullRefreshEnabled(false);

        flowTime2Rc.addDivider(new GridDividerDecoration(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_grid));
        flowTime2Rc.addDivider(new GridDividerDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_grid));

        time2Adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same flow as the first time grid, but the date goes to setPlanDateBegin and the
                // on/off state to the second checked flag.
                selectItem(time2Items, position - 1, 2);
                time2Adapter.notifyDataSetChanged();
                if (!time2Items.get(position - 1).isChecked()) {
                    LogUtils.log(FiltrateDateUtils.getBeginDate(-1));
                    filterBean.setPlanDateBegin(FiltrateDateUtils.getBeginDate(-1));
                } else {
                    LogUtils.log(FiltrateDateUtils.getBeginDate(position));
                    filterBean.setPlanDateBegin(FiltrateDateUtils.getBeginDate(position));
                }
            }
        });
    }

    private void initGradeFlow() {
        layoutManager = new GridLayoutManager(this, 3);
        flowGradeRc.setLayoutManager(layoutManager);

        gradeAdapter = new TimeAdapter(this, gradeItems, R.layout.item_filtrate_text);
        flowGradeRc.setAdapter(gradeAdapter);
        // 关闭下拉刷新
        flowGradeRc.setPullRefreshEnabled(false);

        flowGradeRc.addDivider(new GridDividerDecoration(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_grid));
        flowGradeRc.addDivider(new GridDividerDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_grid));

        gradeAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the list index of the chosen grade: tapping the second cell (position 2)
                // stores 1, and deselecting stores 0.
                selectItem(gradeItems, position - 1, 3);
                gradeAdapter.notifyDataSetChanged();

                //如果选择了，就记录下标，没选择清无此序号
                if (gradeItems.get(position - 1).isChecked()) {
                    filterBean.setGrade(position - 1);
                } else {
                    filterBean.setGrade(0);
                }
                LogUtils.log(filterBean.getGrade() + "级别");
            }
        });
    }

    private void initStageFlow() {
        layoutManager = new GridLayoutManager(this, 3);
        flowStageRc.setLayoutManager(layoutManager);

        stageAdapter = new TimeAdapter(this, stageItems, R.layout.item_filtrate_text);
        flowStageRc.setAdapter(stageAdapter);
        // 关闭下拉刷新
        flowStageRc.setPullRefreshEnabled(false);

        flowStageRc.addDivider(new GridDividerDecoration(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_grid));
        flowStageRc.addDivider(new GridDividerDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.divider_grid));

        stageAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectItem(stageItems, position - 1, 4);
                stageAdapter.notifyDataSetChanged();

                //如果选择就设置下标，没选择就清了
                if (stageItems.get(position - 1).isChecked()) {
                    // Maps click positions to stage codes: position 1 gives 0, position 2 gives
                    // -1, and positions 3 to 6 give 1 to 4 (for example position 5 gives 3);
                    // deselecting gives 0.
                    switch (position) {
                        case 1:
                            filterBean.setStage(0);
                            break;
                        case 2:
                            filterBean.setStage(-1);
                            break;

                        default:
                            filterBean.setStage(position - 2);
                            break;
                    }

                } else {
                    filterBean.setStage(0);
                }
                LogUtils.log(filterBean.getStage() + "状态");
            }
        });
    }

    /**
     * 单选切换，pos 为 -1 时清空全部选中
     */
    private void selectItem(List<FiltrateBean> items, int pos, int currentPos) {
        // A pos of -1 clears every item and returns before setFilterChecked, so filterBean's flags
        // are left as they were; resetFilter uses this path and then replaces filterBean itself.
        if (pos == -1) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setChecked(false);
            }
            return;
        }

        // Keeps at most one item checked: the tapped index flips, every other index is cleared,
        // and the flipped state goes to setFilterChecked. A pos at or beyond the list size clears
        // everything and never calls setFilterChecked.
        for (int i = 0; i < items.size(); i++) {
            if (pos == i) {
                if (items.get(i).isChecked()) {
                    items.get(i).setChecked(false);
                } else {
                    items.get(i).setChecked(true);
                }
                setFilterChecked(currentPos, items.get(i).isChecked());
            } else {
                items.get(i).setChecked(false);
            }
        }
    }

    //过滤参数
    private void setFilterChecked(int position, boolean isChecked) {
        // Group numbers 1 to 4 select the time1, time2, grade and stage flags; any other number is
        // ignored.
        switch (position) {
            case 1:
                filterBean.setChecked1(isChecked);
                break;
            case 2:
                filterBean.setChecked2(isChecked);
                break;
            case 3:
                filterBean.setChecked3(isChecked);
                break;
            case 4:
                filterBean.setChecked4(isChecked);
                break;
        }
    }

    /**
     * 重置所有过滤预设
     */
    private void resetFilter() {
        // Each list is cleared and its adapter refreshed so all four grids redraw with no cell
        // selected.
        selectItem(time1Items, -1, 1);
        time1Adapter.notifyDataSetChanged();

        selectItem(time2Items, -1, 2);
        time2Adapter.notifyDataSetChanged();

        selectItem(gradeItems, -1, 3);
        gradeAdapter.notifyDataSetChanged();

        selectItem(stageItems, -1, 4);
        stageAdapter.notifyDataSetChanged();

        // A fresh WorkBean drops dates, grade, stage and the checked flags together, returning
        // them all to WorkBean's defaults.
        filterBean = new WorkBean();


    }


    /**
     * 返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here (returns true) so the exit animation is applied; every
        // other key returns false without reaching the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
            LogUtils.log("FiltrateActivity ---->");
            return true;
        } else {
            return false;
        }
    }
}

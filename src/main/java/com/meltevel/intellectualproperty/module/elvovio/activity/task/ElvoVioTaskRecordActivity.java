/*
 * Shows the recorded route entries of one task, whose id comes from the launching intent.
 * initData2 asks the presenter for them, and the presenter passes them to showRecordList.
 * showRecordList replaces the contents of the list the adapter was built on and switches between
 * the list and an empty-state layout. Tapping a row opens that record's detail screen.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.task.ElvoVioTaskRecordPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.task.ElvoVioTaskRecordView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.task.ElvoVioTaskRecordAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Patrol/TaskRecord")
public class ElvoVioTaskRecordActivity
        extends BaseMvpActivity<ElvoVioTaskRecordView, ElvoVioTaskRecordPresenter, BaseEvent>
        implements ElvoVioTaskRecordView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    //适配器
    private ElvoVioTaskRecordAdapter recordAdapter;

    /**
     * The adapter keeps this same list object, so it is changed in place with clear and addAll and
     * never reassigned.
     */
    private List<ElvoVioRecordPath> records = new ArrayList<>();
    private int taskId;
    private int taskType;

    /**
     * A null or empty list shows the empty-state layout. Only a non-empty list tells the adapter
     * to redraw.
     */
    private void refreshRecordVisibility() {
        if (records != null && records.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            recordAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ElvoVioTaskRecordPresenter createPresenter() {
        return new ElvoVioTaskRecordPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_task_record;
    }

    @Override
    public void initData() {
        taskId = getIntent().getIntExtra("", 0);
        // If the type extra is missing, the screen is treated as a Patrol task.
        taskType = getIntent().getIntExtra("type", ElvoVioTypeEm.Patrol.code);

        if (taskType == ElvoVioTypeEm.Patrol.code) {
            setTitleCenterText("");
        } else if (taskType == ElvoVioTypeEm.Facility.code) {
            setTitleCenterText("");
        }

        // The adapter is created here and not in initView, and initListener needs it, so
        // initListener must run after initData.
        recordAdapter = new ElvoVioTaskRecordAdapter(records);
        mRecyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void initListener() {
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.h_2() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks whose view id is container open the detail screen, passing that
                // row's logId cast to int.
                switch (view.getId()) {
                    case R.id.container:
                        com.alibaba.android.arouter.b.a.c().a("/Patrol/RecordDetail")
                                .withInt("", (int) records.get(position).getLogId())
                                .withInt("type", 1)
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showLoading(String msg) {
        showToast2(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * items must not be null, because addAll throws NullPointerException on null; an empty list
     * shows the empty-state layout.
     */
    @Override
    public void showRecordList(List<ElvoVioRecordPath> items) {
        records.clear();
        records.addAll(items);

        refreshRecordVisibility();
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    protected void initData2() {
        // A task id of 0, which is what a missing extra gives, shows the empty-state layout and
        // sends no request.
        if (taskId == 0) {
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mNoDataLayout.setVisibility(View.GONE);
            presenter.getTaskRecords(taskId);
        }
    }
}

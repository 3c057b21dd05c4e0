/*
 * Lists the path records of one patrol record. The record id and patrol type arrive as intent
 * extras, and the presenter loads the paths for that id. showRecordPaths copies them into the list
 * the adapter was built with, then switches between the list and the empty-state layout. Views are
 * looked up in initView, the adapter is created in initListener and its click listener is attached
 * in initData, so these steps rely on running in that order. Tapping an item's container view
 * opens the point record info screen for that item's log id.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.mvp.BaseMvpActivity;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTaskRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import patrol.impl.PatrolRecordPresenter2;
import app.elvovio.view.PatrolRecordPathView;

@Route(path = "/Patrol/ActivityTaskRecord")
public class ElvoVioTaskRecordActivity extends BaseMvpActivity<PatrolRecordPathView, PatrolRecordPresenter2, BaseEvent> implements PatrolRecordPathView {

    RecyclerView recyclerView;
    LinearLayout noDataLayout;

    private ElvoVioTaskRecordAdapter adapter;
    private int recordId;
    private int patrolType;
    private List<ElvoVioRecordPath> recordPaths = new ArrayList<>();

    /**
     * Shows the list and refreshes the adapter when there is at least one path; otherwise it hides
     * the list and shows the empty layout, so an empty result from the presenter lands on the
     * empty layout.
     */
    private void refreshList() {
        if (recordPaths != null && recordPaths.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patrol_mg_task_record;
    }

    @Override
    protected PatrolRecordPresenter2 createPresenter() {
        return new PatrolRecordPresenter2(this, this);
    }

    @Override
    protected void initData2() {
        // An id of 0 is the default when no "id" extra was passed, so nothing is requested and
        // only the empty layout is shown.
        if (recordId == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
            presenter.loadRecordPathList(recordId);
        }
    }

    @Override
    public void initListener() {
        recordId = getIntent().getIntExtra("id", 0);
        patrolType = getIntent().getIntExtra("type", PatrolTypeEm.Patrol.value);
        // Any type other than these two values keeps the default title.
        if (patrolType == PatrolTypeEm.Patrol.value) {
            setTitle("巡更列表");
        } else if (patrolType == PatrolTypeEm.Facility.value) {
            setTitle("巡检列表");
        }

        // The adapter is built here on recordPaths, which is why showRecordPaths refills that same
        // list instead of assigning a new one.
        adapter = new ElvoVioTaskRecordAdapter(recordPaths);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        noDataLayout = findViewById(R.id.noDataLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.container) {
                    // position indexes recordPaths, the list the adapter was constructed with; the
                    // long log id is narrowed to int for the extra, and type is fixed at 1.
                    ElvoVioRecordPath item = recordPaths.get(position);
                    ARouter.getInstance()
                            .build("/Patrol/ActivityPointRecordInfo")
                            .withInt("id", (int) item.getLogId())
                            .withInt("type", 1)
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void showRecordPaths(List<ElvoVioRecordPath> paths) {
        // Clearing before adding replaces the previous load rather than appending to it.
        recordPaths.clear();
        recordPaths.addAll(paths);
        refreshList();
    }
}

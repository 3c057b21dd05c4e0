/*
 * Shows the stored offline patrol sign records and lets the user send them to the server.
 * initData2 asks the presenter for the records, which come back through showOfflineRecords and
 * replace the adapter's rows. The sync button calls presenter.syncData, and its outcome arrives as
 * showOfflineSuccess or showOfflineError. Any error closes the screen after a toast, because
 * onError routes into showOfflineError. The adapter is only created in initView, so records can be
 * shown only after initView has run.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.mvp.BaseMvpActivity;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.db.entity.PatrolSignOfflineRecord;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioOfflineListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import presenter.PatrolOfflinePresenter;

import app.elvovio.view.PatrolOfflineView;

import submitbutton.ButtonFactory;

@Route(path = "/Patrol/ActivityOfflineList")
public class ElvoVioOfflineListActivity extends BaseMvpActivity<PatrolOfflineView, PatrolOfflinePresenter, BaseEvent>
        implements PatrolOfflineView {

    /**
     * Starts on an empty list in initView; showOfflineRecords replaces its contents whole rather
     * than appending.
     */
    private ElvoVioOfflineListAdapter adapter;

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    BottomSubmitLayout submitLayout;


    @Override
    protected void initData2() {
        presenter.loadRecords();
    }

    @Override
    protected PatrolOfflinePresenter createPresenter() {
        return new PatrolOfflinePresenter(this, this);
    }

    @Override
    public void showOfflineSuccess(String result) {
        showToast(result);
    }

    @Override
    public void showOfflineError(String err) {
        showToast(err);
        // Closing after the toast means a failed load or sync leaves no list on screen and returns
        // the user to the previous page.
        finish();
    }

    @Override
    public void onError(String error) {
        showOfflineError(error);
    }

    @Override
    public void showOfflineRecords(List<PatrolSignOfflineRecord> signRecords) {
        adapter.setNewData(signRecords);
        // The empty layout is set along with the data, so an empty result shows data_empty_view
        // instead of a blank area.
        adapter.setEmptyView(R.layout.data_empty_view);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patrol_mg_offline_list;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        submitLayout = findViewById(R.id.bottom_submit_layout);
        
        setTitle(getString(R.string.patrol_mg_offline_list));
        StatusBarUtils.initRefreshLayout(this, refreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), RecyclerView.HORIZONTAL, R.drawable.divider_item));
        // With a null animator, whole-list swaps from setNewData redraw without row animations.
        recyclerView.setItemAnimator(null);
        adapter = new ElvoVioOfflineListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);

        // 同步按钮
        submitLayout.addButton(ButtonFactory.create("同步数据", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.syncData();
            }
        })).refresh();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}

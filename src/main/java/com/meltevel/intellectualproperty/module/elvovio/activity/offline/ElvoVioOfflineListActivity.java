/*
 * Shows the patrol sign-in records kept on the device as a list, with their total count in a
 * closable header tip. initView builds the list and a bottom button that asks the presenter to
 * sync the records. initData2 asks the presenter to load the records, and the result comes back
 * through showRecords. The presenter reports through the view callbacks below, and it can close
 * the screen with showMessageAndFinish.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitBar;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.greendao.entity.PatrolSignRecordDB;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.offline.ElvoVioOfflineListPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.offline.ElvoVioOfflineListView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.offline.ElvoVioOfflineListAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Patrol/OfflineList")
public class ElvoVioOfflineListActivity extends BaseMvpActivity<ElvoVioOfflineListView, ElvoVioOfflineListPresenter, BaseEvent> implements ElvoVioOfflineListView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.headTipLayout)
    LinearLayout mHeadTipLayout;
    @BindView(R.id.tipMessage)
    TextView mTipMessageText;
    @BindView(R.id.bottom_submit_layout)
    BottomSubmitLayout mBottomSubmitLayout;

    /**
     * Created in initView with an empty list. showRecords replaces its data, so initView must have
     * run before the presenter's first result arrives.
     */
    private ElvoVioOfflineListAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_offline_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitleCenterText(getString(R.string.patrol_mg_offline_list));
        RefreshConfig.initRefreshLayout(this, mRefreshLayout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_item));
        // With no item animator, replacing the whole list does not animate each row.
        mRecyclerView.setItemAnimator(null);
        adapter = new ElvoVioOfflineListAdapter(new ArrayList<>());
        adapter.o(mRecyclerView);

        // Bottom button uploads the locally stored sign-in records
        mBottomSubmitLayout.addItem(BottomSubmitBar.create("同步数据", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.syncData();
            }
        })).build();
    }

    @Override
    protected void initData2() {
        // Starts the load of stored records. The list and the tip are only filled when the
        // presenter calls showRecords.
        presenter.loadRecords();
    }

    @Override
    protected ElvoVioOfflineListPresenter createPresenter() {
        return new ElvoVioOfflineListPresenter(this, this);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showError(String message) {
        showToast2(message);
    }

    @Override
    public void showRecords(List<PatrolSignRecordDB> list) {
        // A null list counts as 0. A list of three records puts 3 into the tip text, and the list
        // is then handed to the adapter as it is.
        int total = list != null ? list.size() : 0;
        mTipMessageText.setText(String.format("总计：签到%d次", total));
        adapter.setNewData(list);
        adapter.b0(R.layout.data_empty_view);
    }

    @Override
    public void showMessageAndFinish(String message) {
        // The toast is shown before finish() so the message is still visible after the screen
        // closes.
        showToast(message);
        finish();
    }

    @OnClick(R.id.tipClose)
    public void onViewClicked(View view) {
        // Hiding with GONE instead of INVISIBLE gives the tip's space back to the list below it.
        if (view.getId() == R.id.tipClose) {
            mHeadTipLayout.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows paged sign or check records for one facility or patrol point, using the id, type code and
 * title extras sent by the list screen. Each loading trigger sets page and refreshStatus, then
 * asks the presenter for that page. showRecords replaces the list or appends to it, and onError
 * moves the page back after a failed load-more. The title-right button opens an info screen chosen
 * by type. Tapping a record opens the record detail screen, except for offline records and type-2
 * records on a patrol-point screen.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.facility;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolSignRecord;
import com.meltevel.intellectualproperty.em.base.PullRefreshStatusEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.facility.ElvoVioFacilityDetailPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.facility.ElvoVioFacilityDetailView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.facility.ElvoVioFacilityDetailAdapter;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Patrol/FacilityDetail")
public class ElvoVioFacilityDetailActivity extends BaseMvpActivity<ElvoVioFacilityDetailView, ElvoVioFacilityDetailPresenter, BaseEvent> implements ElvoVioFacilityDetailView, XRecyclerView.LoadingListener {
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    /**
     * The adapter receives this same instance, so showRecords changes it in place.
     */
    private List<PatrolSignRecord> records = new ArrayList<>();
    //页码
    private int page = 1;
    private PullRefreshStatusEm refreshStatus;
    private ElvoVioFacilityDetailAdapter adapter;
    private int facilityId = -1; // 设施或点ID
    /**
     * Holds an ElvoVioTypeEm code rather than the enum, so every check compares it with .code.
     */
    private int type; // 巡更点或设施类型
    private String title; // 标题

    /**
     * The adapter is notified only when rows exist; otherwise the list is hidden and the no-data
     * layout is shown.
     */
    private void updateListVisibility() {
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
    protected ElvoVioFacilityDetailPresenter createPresenter() {
        return new ElvoVioFacilityDetailPresenter(this, this);
    }

    @Override
    public void initData() {
        // Missing extras give an id of 0 and the Patrol type code.
        facilityId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", ElvoVioTypeEm.Patrol.code);
        title = getIntent().getStringExtra("title");

        if (!TextUtils.isEmpty(title)) {
            setTitleCenterText(title);
        } else {
            setTitleCenterText(getString(R.string.facility_detail));
        }

        // 顶部右侧按钮
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        mRecyclerView.setRefreshing(true);
        mRecyclerView.setLoadingListener(this);
        // The adapter gets the integer type code, not the enum.
        adapter = new ElvoVioFacilityDetailAdapter(this, type, records, R.layout.item_patrol_mg_facility_detail);
        mRecyclerView.setAdapter(adapter);
        // 按钮文本
        TextView info = mTitleRightLayout.findViewById(R.id.info);
        info.setText(R.string.detail);
    }

    @Override
    public void initListener() {
        // Facility opens the facility info route and Patrol opens the point info route; any other
        // code makes the button do nothing.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == ElvoVioTypeEm.Facility.code) {
                    ARouter.getInstance().build("/Patrol/FacilityInfo")
                            .withInt("id", facilityId)
                            .navigation();
                } else if (type == ElvoVioTypeEm.Patrol.code) {
                    ARouter.getInstance().build("/Patrol/PointInfo")
                            .withInt("id", facilityId)
                            .navigation();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.container:
                        PatrolSignRecord record = records.get(position);
                        // Offline records ignore taps completely, and the keyboard is left as it
                        // is.
                        if (record.isOffline()) {
                            return;
                        }
                        // This local shadows the field, so the screen's own type is read through
                        // ElvoVioFacilityDetailActivity.this.type.
                        int type = record.getType();
                        hideSoftInput();
                        // On a patrol-point screen, a record of type 2 gets a toast instead of
                        // opening the detail screen.
                        if (ElvoVioFacilityDetailActivity.this.type == ElvoVioTypeEm.Patrol.code && type == 2) {
                            showToast("当前巡更点为设施签到点，暂无详情");
                        } else {
                            Postcard postcard = ARouter.getInstance().build("/Patrol/RecordDetail")
                                    .withInt("id", records.get(position).getId());
                            // The detail screen gets type 3 for Patrol and 2 for Facility; any
                            // other code sends no type extra.
                            if (ElvoVioFacilityDetailActivity.this.type == ElvoVioTypeEm.Patrol.code) {
                                postcard.withInt("type", 3);
                            } else if (ElvoVioFacilityDetailActivity.this.type == ElvoVioTypeEm.Facility.code) {
                                postcard.withInt("type", 2);
                            }
                            postcard.navigation();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void dismissLoading() {
        dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        showToast2(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onError(String errorCode) {
        // Example: if loading page 3 fails, page goes back to 2, so the next load-more asks for
        // page 3 again. Page 1 is never lowered.
        if (refreshStatus == PullRefreshStatusEm.LOADMORE && page > 1) {
            page -= 1;
        }
        showToast(errorCode);
    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshStatus = PullRefreshStatusEm.REFRESH;
        mRecyclerView.refreshComplete();
        // Always requests page 1 and replaces the list through REFRESH.
        mPresenter.getSignRecordList(page, facilityId, type);
    }

    @Override
    public void onLoadMore() {
        page += 1;
        refreshStatus = PullRefreshStatusEm.LOADMORE;
        mRecyclerView.loadMoreComplete();
        mPresenter.getSignRecordList(page, facilityId, type);
    }

    @Override
    protected void initData2() {
        // The literal 1 sent below matches this page reset.
        page = 1;
        refreshStatus = PullRefreshStatusEm.INIT;
        mPresenter.getSignRecordList(1, facilityId, type);
    }

    @Override
    public void showRecords(List<PatrolSignRecord> signRecords) {
        if (refreshStatus == PullRefreshStatusEm.INIT || refreshStatus == PullRefreshStatusEm.REFRESH) {
            records.clear();
            if (signRecords != null && signRecords.size() > 0) {
                records.addAll(signRecords);
            }
        } else {
            //更多数据
            if (signRecords == null || signRecords.isEmpty()) {
                mRecyclerView.setNoMore(true);
                showError(getString(R.string.patrol_mg_point_no_data));
            } else {
                records.addAll(signRecords);
            }
        }
        updateListVisibility();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_facility_detail;
    }
}

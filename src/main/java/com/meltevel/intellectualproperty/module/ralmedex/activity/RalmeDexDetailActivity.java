/*
 * Shows the detail records for one burId, date and meterType, which initData reads from the
 * launching Intent; the activity is reachable through the /RalmeDex/Detail route. loadData passes
 * those three fields to RalmeDexDetailPresenter.loadRecords, so it relies on initData having run
 * first. The presenter answers through showRecords or onError, and showRecords fills the
 * RecyclerView that initView configured.
 */
package com.meltevel.intellectualproperty.module.ralmedex.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.ralmedex.RalmeDexDetail;
import com.meltevel.intellectualproperty.mvp.ralmedex.presenter.RalmeDexDetailPresenter;
import com.meltevel.intellectualproperty.mvp.ralmedex.view.RalmeDexDetailView;
import com.meltevel.intellectualproperty.module.ralmedex.adapter.RalmeDexDetailAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs: 抄表记录详情
 */
@Route(path = "/RalmeDex/Detail")
public class RalmeDexDetailActivity extends BaseMvpActivity<RalmeDexDetailView, RalmeDexDetailPresenter, BaseEvent> implements RalmeDexDetailView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<RalmeDexDetail> records = new ArrayList<>();

    private String burId;
    private String date;
    private RalmeDexDetailAdapter adapter;
    private int meterType;

    @Override
    public void initData() {
        burId = getIntent().getStringExtra("burId");
        date = getIntent().getStringExtra("date");
        // meterType falls back to 0 when the Intent lacks it; burId and date stay null if absent.
        meterType = getIntent().getIntExtra("meterType",0);
        setTitleCenterText("详情");
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showLoading(String msg) {
        showMessage(msg);
    }

    @Override
    public void showToastMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void initListener() {

    }

    /**
     * A new adapter is built and set on each call, so every result redraws the whole list; records
     * keeps a reference to the latest list.
     */
    @Override
    public void showRecords(List<RalmeDexDetail> newRecords) {
        this.records = newRecords;
        adapter = new RalmeDexDetailAdapter(this,newRecords,R.layout.meter_item_detail);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 修改RecyclerView的默认方向
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.meter_activity_detail;
    }

    @Override
    public void onError(String err) {
        showToast(err);
    }

    @Override
    protected void loadData() {
        presenter.loadRecords(burId,date,meterType);
    }

    @Override
    protected RalmeDexDetailPresenter createPresenter() {
        return new RalmeDexDetailPresenter(this, this);
    }
}

/*
 * Shows one list of meter detail records, chosen by the building id, date and meter type that
 * arrive as intent extras. onBeforeInitView stores the extras, and initContent sets up a vertical
 * RecyclerView and passes them to the presenter's loadDetails. The presenter answers through
 * showDetails, which fills the list, or onError, which shows a toast.
 */
package com.eltenor.tenement.module.ralmedex.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.ralmedex.RalmeDexDetail;
import com.eltenor.tenement.databinding.MeterActivityDetailBinding;
import com.eltenor.tenement.module.ralmedex.adapter.RalmeDexDetailAdapter;

import app.ralmedex.view.MeterDetailPresenter;
import app.ralmedex.view.MeterDetailView;

import app.presenter3.ChannelListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityRalmeDexDetail")
public class RalmeDexDetailActivity extends BaseMvpActivity2<MeterActivityDetailBinding, MeterDetailPresenter>
        implements MeterDetailView {

    private String burId;
    private String date;
    /**
     * Set to 0 when the intent carries no "meterType" extra.
     */
    private int meterType;
    private RalmeDexDetailAdapter adapter;

    private List<RalmeDexDetail> details = new ArrayList<>();

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void showDetails(List<RalmeDexDetail> details) {
        // A null result becomes an empty list, so the adapter always gets a list and the screen
        // shows no rows.
        if (details == null) {
            details = new ArrayList<>();
        }
        this.details = details;
        // A new adapter is built on every call, so each result replaces the previous rows rather
        // than adding to them.
        adapter = new RalmeDexDetailAdapter(this, details, R.layout.meter_item_detail);

        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_transparent));

        // Relies on the fields set in onBeforeInitView, since they go straight to the presenter.
        presenter.loadDetails(burId, date, meterType);
    }

    @Override
    protected MeterDetailPresenter createPresenter() {
        return new ChannelListPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        burId = getIntent().getStringExtra("burId");
        date = getIntent().getStringExtra("date");
        meterType = getIntent().getIntExtra("meterType", 0);
    }
}
